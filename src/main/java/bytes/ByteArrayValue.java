/*
 * Wraps a private copy of a byte array so that equality and hashing go by content rather than
 * identity.
 */
package bytes;

import java.util.Arrays;

public final class ByteArrayValue {
    public final byte[] data;

    /**
     * Copies only the first length bytes. A length larger than the source array makes arraycopy
     * throw IndexOutOfBoundsException.
     */
    public ByteArrayValue(byte[] bytes, int length) {
        data = new byte[length];
        System.arraycopy(bytes, 0, data, 0, length);
    }

    public static ByteArrayValue copyOf(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        int length = data.length;
        return new ByteArrayValue(data, length);
    }

    @Override
    public final boolean equals(Object o) {
        // This also returns false for null, because instanceof fails on null.
        if (!(o instanceof ByteArrayValue)) {
            return false;
        }
        return Arrays.equals(((ByteArrayValue) o).data, data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        // Prints the contents as hexadecimal using Tink's Hex encoder.
        return "Bytes(" + com.google.crypto.tink.subtle.Hex.encode(data) + ")";
    }
}
