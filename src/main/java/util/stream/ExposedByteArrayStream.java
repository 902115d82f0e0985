/*
 * A ByteArrayOutputStream whose internal array is returned by getBuffer without copying, where
 * only the first size() bytes hold written data.
 */
package util.stream;

import java.io.ByteArrayOutputStream;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public ExposedByteArrayStream() {
        super(8 * 1024 + 1);
    }

    @NonNull
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }
}
