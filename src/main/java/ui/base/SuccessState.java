/*
 * Success case of UiState, wrapping a non-null result. Equality and hash code both follow the
 * result's own equals() and hashCode(), so two states with equal results compare equal.
 */
package ui.base;

public final class SuccessState extends UiState {
    public final Object result;

    public SuccessState(Object result) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public final String toString() {
        return "Success(result=" + this.result + ")";
    }

    @Override
    public final int hashCode() {
        // The constructor has already rejected null, so calling hashCode() on result cannot hit a
        // null here.
        return this.result.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else if (!(other instanceof SuccessState)) {
            equal = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.result, ((SuccessState)other).result)) {
            equal = false;
        } else {
            equal = true;
        }

        return equal;
    }
}
