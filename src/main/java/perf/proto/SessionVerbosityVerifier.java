/*
 * Accepts an int only if SessionVerbosity.forNumber maps it to a constant; unknown numbers give
 * null and fail.
 */
package perf.proto;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.EnumVerifier;

public final class SessionVerbosityVerifier implements EnumVerifier {
    public static final SessionVerbosityVerifier instance = new SessionVerbosityVerifier();

    @Override
    public final boolean isInRange(int number) {
        return SessionVerbosity.forNumber(number) != null;
    }
}
