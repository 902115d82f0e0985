/*
 * Models a character progression whose step is fixed at 1. The constructor stores the start and
 * asks ContextUtils for the last element, and iterator() hands all three values to a fresh
 * CharProgressionIterator.
 */
package app.range;

import java.util.Iterator;

import markers.KMappedMarker;

import app.jackpot.sheets.ContextUtils;

public abstract class CharProgression implements Iterable<Character>, KMappedMarker {

    public final char first;

    public final char last;

    public final int step;

    public CharProgression(char start, char endInclusive) {
        this.first = start;
        this.last = (char) ContextUtils.getProgressionLastElement(start, endInclusive, 1);
        this.step = 1;
    }

    @Override
    public final Iterator<Character> iterator() {
        return (Iterator) new CharProgressionIterator(first, last, step);
    }

}
