/*
 * Tells the protobuf runtime whether an int is a known ApplicationProcessState number; an unknown
 * number makes forNumber return null, giving false.
 */
package perf.proto;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.protobuf.EnumVerifier;

public final class ApplicationProcessStateVerifier implements EnumVerifier {
    public static final ApplicationProcessStateVerifier instance = new ApplicationProcessStateVerifier();

    @Override
    public final boolean isInRange(int number) {
        return ApplicationProcessState.forNumber(number) != null;
    }
}
