/*
 * Walks characters from first toward last by step. It tracks the next int code and whether any
 * element remains; nextChar returns the current code, then either advances it or, at end, clears
 * the flag.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

public final class CharProgressionIterator implements Iterator<Character>, KMappedMarker {

    public final int step;

    public final int end;
    public boolean hasRemaining;

    public int next;

    public CharProgressionIterator(char first, char last, int step) {
        super();
        this.step = step;
        this.end = (int) last;
        boolean z = true;
        // The iterator is empty when a positive step starts past last, or a zero or negative step
        // starts below it; for example, 'b' to 'a' with step 1 is empty.
        if (step > 0 ? Intrinsics.compare(first, last) > 0 : Intrinsics.compare(first, last) < 0) {
            z = false;
        }
        this.hasRemaining = z;
        this.next = !z ? (int) last : (int) first;
    }

    public boolean hasNext() {
        return hasRemaining;
    }

    public Character next() {
        return nextChar();
    }

    public void remove() {
        throwReadOnly();
    }

    public char nextChar() {
        int value = next;
        // Matching end returns the last element once; the call after that throws.
        if (value == end) {
            if (!hasRemaining) {
                throw new NoSuchElementException();
            }
            hasRemaining = false;
        } else {
            next += step;
        }
        return (char) value;
    }

    public void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
