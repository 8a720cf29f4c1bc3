// Stand-in for Minecraft's defaulted list (no registry serves Minecraft): fixed size from method_10213, growable from create.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> elements;

    private class_2371(List<E> elements) {
        this.elements = elements;
    }

    public static <E> class_2371<E> create() {
        return new class_2371<>(new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        Object[] elements = new Object[size];
        Arrays.fill(elements, defaultValue);
        return new class_2371<>(Arrays.asList((E[]) elements));
    }

    @Override public E get(int index) { return this.elements.get(index); }
    /**
     * There is no null check here, while Minecraft's list rejects a null element.
     */
    @Override public E set(int index, E element) { return this.elements.set(index, element); }
    @Override public void add(int index, E element) { this.elements.add(index, element); }
    @Override public int size() { return this.elements.size(); }
}
