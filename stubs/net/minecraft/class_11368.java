// Stand-in for Minecraft's read view (no registry serves Minecraft): reads lists from one in-memory map.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_11368 {
    private final Map<String, Object> data;

    public class_11368(Map<String, Object> data) { this.data = data; }

    public <T> Optional<List<T>> method_71435(String key, Codec<T> codec) {
        return Optional.ofNullable((List<?>) this.data.get(key)).map(list -> list.stream().map(codec.decoder()).toList());
    }
}
