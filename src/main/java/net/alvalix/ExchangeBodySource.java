/*
 * Wraps a response body Source so the Exchange is told once when the body ends: at its declared
 * length, at end of stream, on close or on an I/O error. read counts bytes against contentLength
 * and rejects overlong bodies. Each of those endings funnels into complete, which reports to
 * exchange.bodyComplete. A zero-length body completes in the constructor, before any read.
 */
package net.alvalix;

import java.io.IOException;
import java.net.ProtocolException;

import androidx.annotation.NonNull;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import okhttp3.EventListener;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.RealCall;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeBodySource extends ForwardingSource {
    /**
     * A value of -1 means the length is unknown, which disables both the overrun check and
     * length-based completion.
     */
    public final long contentLength;
    public long bytesRead;
    /**
     * Starts true and is cleared by the first read or by a successful completion, so the step
     * guarded by it runs at most once.
     */
    public boolean invokeStartEvent;
    public boolean completed;
    public boolean closed;

    public final Exchange exchange;

    public ExchangeBodySource(@NonNull Exchange exchange, @NonNull Source delegate, long contentLength) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.invokeStartEvent = true;
        // An empty body is complete at once, and later end-of-stream or close calls then find
        // completed set and do not notify the exchange again.
        if (contentLength == 0L) {
            complete(null);
        }
    }

    @Override
    public final long read(@NonNull Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (closed) {
                throw new IllegalStateException("closed");
            }

            try {
                long bytesRead = delegate.read(sink, byteCount);
                if (invokeStartEvent) {
                    invokeStartEvent = false;
                    Exchange exchange = this.exchange;
                    EventListener eventListener = (EventListener) exchange.eventListener;
                    RealCall call = (RealCall) exchange.call;
                    eventListener.getClass();
                    Intrinsics.checkNotNullParameter(call, "call");
                }

                if (bytesRead == -1L) {
                    complete(null);
                    return -1L;
                }

                // For example, with contentLength 100 and 60 already read, 50 more bytes gives 110
                // and throws ProtocolException, while 40 more gives exactly 100 and completes.
                long totalBytesRead = this.bytesRead + bytesRead;
                if (contentLength != -1L && totalBytesRead > contentLength) {
                    throw new ProtocolException("expected " + contentLength + " bytes but received " + totalBytesRead);
                }

                this.bytesRead = totalBytesRead;
                if (totalBytesRead == contentLength) {
                    complete(null);
                }
                return bytesRead;
            } catch (IOException e) {
                // The failure goes through complete so the exchange learns of it, and the value
                // complete returns is what gets thrown.
                throw complete(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        // A repeated close does nothing, and closed is set before the delegate closes so that read
        // rejects further use even if closing fails.
        if (closed) return;
        closed = true;

        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    public final IOException complete(IOException e) {
        // Completion is idempotent: a second call, such as close after end of stream, returns the
        // given exception unchanged without notifying the exchange.
        if (completed) {
            return e;
        }
        completed = true;

        Exchange exchange = this.exchange;

        if (e == null && invokeStartEvent) {
            invokeStartEvent = false;
            EventListener eventListener = (EventListener) exchange.eventListener;
            RealCall call = (RealCall) exchange.call;
            eventListener.getClass();
            Intrinsics.checkNotNullParameter(call, "call");
        }

        // Returns what bodyComplete returns for e, and callers throw that result when reporting a
        // failure.
        return exchange.bodyComplete(true, false, e);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
