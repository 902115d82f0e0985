/*
 * A value type for one Firebase Remote Config rollout assignment: rollout and variant ids, a
 * parameter key and value, and a template version, all in final fields. equals accepts any
 * RolloutAssignment and compares through its getters, so it can match another implementation with
 * the same five values. hashCode mixes those same five fields.
 */
package rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;

public final class RolloutAssignmentData extends RolloutAssignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * No null checks are made. toString prints a null as "null", but equals and hashCode call
     * methods on all four strings, so each must be non-null.
     */
    public RolloutAssignmentData(String rolloutId, String variantId,
                                 String parameterKey, String parameterValue,
                                 long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final String getRolloutId() {
        return rolloutId;
    }

    @Override
    public final String getVariantId() {
        return variantId;
    }

    @Override
    public final String getParameterKey() {
        return parameterKey;
    }

    @Override
    public final String getParameterValue() {
        return parameterValue;
    }

    @Override
    public final long getTemplateVersion() {
        return templateVersion;
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{"
                + "rolloutId=" + rolloutId
                + ", variantId=" + variantId
                + ", parameterKey=" + parameterKey
                + ", parameterValue=" + parameterValue
                + ", templateVersion=" + templateVersion
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutAssignment) {
            RolloutAssignment that = (RolloutAssignment) o;
            return this.rolloutId.equals(that.getRolloutId())
                    && this.variantId.equals(that.getVariantId())
                    && this.parameterKey.equals(that.getParameterKey())
                    && this.parameterValue.equals(that.getParameterValue())
                    && this.templateVersion == that.getTemplateVersion();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, before each field, multiplies by 1000003 and XORs the field's hash; the
        // first step gives 1000003 ^ rolloutId.hashCode(), and int overflow wraps.
        int h = 1;
        h *= 1000003;
        h ^= rolloutId.hashCode();
        h *= 1000003;
        h ^= variantId.hashCode();
        h *= 1000003;
        h ^= parameterKey.hashCode();
        h *= 1000003;
        h ^= parameterValue.hashCode();
        h *= 1000003;
        // Folds the long into an int by XOR of its high and low halves: 5 stays 5, while
        // 4294967297 (high 1, low 1) gives 0.
        h ^= (int) ((templateVersion >>> 32) ^ templateVersion);
        return h;
    }
}
