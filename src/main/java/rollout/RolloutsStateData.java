/*
 * Wraps the set of rollout assignments for a Firebase Remote Config rollouts state, with
 * value-based equals, hashCode and toString.
 */
package rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Set;

public final class RolloutsStateData extends RolloutsState {
    public final Set rolloutAssignments;

    public RolloutsStateData(Set rolloutAssignments) {
        if (rolloutAssignments == null) {
            throw new NullPointerException("Null rolloutAssignments");
        }
        // The set is kept as passed, not copied, and getRolloutAssignments returns that same
        // object, so later changes to it show through.
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final Set getRolloutAssignments() {
        return rolloutAssignments;
    }

    @Override
    public final String toString() {
        return "RolloutsState{"
                + "rolloutAssignments=" + rolloutAssignments
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsState) {
            RolloutsState that = (RolloutsState) o;
            return this.rolloutAssignments.equals(that.getRolloutAssignments());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // Sets with equal contents give equal results whatever their order, since the value is (1
        // × 1000003) XOR the set's own hash.
        h ^= rolloutAssignments.hashCode();
        return h;
    }
}
