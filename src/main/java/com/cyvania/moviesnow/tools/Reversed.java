/*
 * Wraps a list so that a for-each loop walks it from last to first, through a ListIterator that
 * starts at the end.
 */
package com.cyvania.moviesnow.tools;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Iterates a list from its last element to its first without copying it.
 */
public class Reversed<T> implements Iterable<T> {
    private final List<T> original;

    private Reversed(List<T> original) {
        this.original = original;
    }

    public static <T> Reversed<T> reversed(List<T> original) {
        return new Reversed<>(original);
    }

    @Override
    public Iterator<T> iterator() {
        // Starting at size() puts the cursor after the last element, so an empty list gives
        // hasNext false at once; each call reads the list as it is at that moment.
        final ListIterator<T> i = original.listIterator(original.size());
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return i.hasPrevious();
            }

            @Override
            public T next() {
                // Past the first element, previous throws NoSuchElementException, as Iterator's
                // contract expects.
                return i.previous();
            }
        };
    }
}
