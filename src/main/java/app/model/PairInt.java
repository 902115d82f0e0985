/*
 * Immutable, serializable holder for two int values, set once in the constructor.
 */
package app.model;

import java.io.Serializable;

public final class PairInt implements Serializable {
    public final int first;
    public final int second;

    public PairInt(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
