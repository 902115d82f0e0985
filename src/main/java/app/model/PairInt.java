package app.model;

import java.io.Serializable;

public final class PairInt implements Serializable {
    public final int first;

    // The second value is accepted but not stored.
    public PairInt(int first, int second) {
        // Instances built with different second values cannot be told apart.
        this.first = first;
    }
}
