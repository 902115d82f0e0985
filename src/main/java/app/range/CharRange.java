/*
 * Closed range of characters with step 1, compared by its bounds.
 */
package app.range;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange extends CharProgression {
    /**
     * The start is above the end, so this range is empty.
     */
    private static final CharRange EMPTY = new CharRange((char)1, (char)0);

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive);
    }

    // Two empty ranges are equal whatever their bounds
    public boolean equals(Object other) {
        return other instanceof CharRange && (Intrinsics.compare(first, last) > 0 && Intrinsics.compare(((CharRange)other).first, ((CharRange)other).last) > 0 || (first == ((CharRange)other).first && last == ((CharRange)other).last));
    }

    public int hashCode() {
        // Empty ranges share -1, which keeps hashCode consistent with equals; 'a'..'c' gives 97 *
        // 31 + 99 = 3106.
        return Intrinsics.compare(first, last) > 0?-1:first * 31 + last;
    }

    public String toString() {
        return first + ".." + last;
    }
}
