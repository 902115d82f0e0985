/*
 * Iterates over the lines of the BufferedReader held by a LinesSequence, reading one line ahead in
 * hasNext and caching it until next takes it. Read errors propagate undeclared through
 * sneakyThrow, and remove always throws.
 */
package util.stream;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.LinesSequence;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public final LinesSequence reader;
    public String nextLine;
    /**
     * Set once readLine returns null, so the reader is never read again after the end of input.
     */
    public boolean done;

    public LineIterator(LinesSequence reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            if (nextLine == null && !done) {
                nextLine = ((BufferedReader) reader.bufferedReader).readLine();
                if (nextLine == null) {
                    done = true;
                }
            }
            return nextLine != null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String answer = nextLine;
        // Clearing the cache makes the next hasNext read a fresh line, while calling hasNext
        // repeatedly without next reads nothing more.
        nextLine = null;
        Intrinsics.checkNotNull(answer);
        return answer;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
