/*
 * Steps through ints from first toward last by step, in the same way as the character iterator.
 * hasRemaining says whether a value is left, and nextObject returns next before moving it on.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator<Integer>, KMappedMarker {

    public final int step;

    public final int end;
    public boolean hasRemaining;

    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // Only a positive step counts up; a zero or negative step needs first at or above last,
        // otherwise nothing is yielded.
        boolean z = step > 0;
        boolean z2 = true;
        if (z) {
            if (first > last) {
                z2 = false;
            }
        } else if (first < last) {
            z2 = false;
        }

        this.hasRemaining = z2;

        this.next = this.hasRemaining ? first : last;
    }

    public int nextObject() {
        int value = this.next;
        // With 1 to 7 and step 3 this yields 1, 4 and 7, then clears hasRemaining so the next call
        // throws.
        if (value == this.end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.next += this.step;
        }
        return value;
    }

    public void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public Integer next() {
        return nextObject();
    }

    public void remove() {
        throwReadOnly();
    }
}
