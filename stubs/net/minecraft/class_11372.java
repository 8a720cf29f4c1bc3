// Stand-in for Minecraft's write view (no registry serves Minecraft): writes lists into one in-memory map.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_11372 {
    private final Map<String, Object> data;

    public class_11372(Map<String, Object> data) { this.data = data; }

    public <T> class_11373<T> method_71467(String key, Codec<T> codec) {
        List<Object> list = new ArrayList<>();
        this.data.put(key, list);
        return value -> list.add(codec.encoder().apply(value));
    }

    public interface class_11373<T> {
        void method_71484(T value);
    }
}
