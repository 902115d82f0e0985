/*
 * Closed range of longs with step 1, compared and hashed by its two bounds.
 */
package app.range;

public final class LongRange extends LongProgression {
    private static final LongRange EMPTY = new LongRange(1L, 0L);

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive);
    }

    // Two empty ranges are equal whatever their bounds
    public boolean equals(Object other) {
        return other instanceof LongRange && (first > last && ((LongRange)other).first > ((LongRange)other).last || (first == ((LongRange)other).first && last == ((LongRange)other).last));
    }

    public int hashCode() {
        // Each bound folds its high and low 32 bits together by xor before mixing; every empty
        // range hashes to -1.
        return first > last?-1:(int)(31 * (first ^ first >>> 32) + (last ^ last >>> 32));
    }

    public String toString() {
        return first + ".." + last;
    }
}
