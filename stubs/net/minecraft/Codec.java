// Stand-in for the serialization codec (its library is not served): turns a value into saved data and back.
package net.minecraft;

import java.util.function.Function;

public record Codec<T>(Function<T, Object> encoder, Function<Object, T> decoder) {
}
