/*
 * Closed int range with step 1, built on IntProgression. It adds inclusive membership, plus
 * equality and hashing by bounds.
 */
package app.range;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /**
     * Both bounds are inclusive; an empty range such as EMPTY (1, 0) contains nothing, because no
     * int is both at least 1 and at most 0.
     */
    public boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) other;
            if (this.first == intRange.first) {
                if (this.last == intRange.last) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Empty ranges hash to -1 to match equals; 2..5 gives 2 * 31 + 5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
