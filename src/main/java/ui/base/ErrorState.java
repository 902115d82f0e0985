/*
 * Error case of UiState, carrying the exception that caused it. Two ErrorStates are equal when
 * their exceptions are equal by equals(), and toString() gives "Error(exception=...)".
 */
package ui.base;

public final class ErrorState extends UiState {
    public final Exception exception;

    public ErrorState(Exception exception) {
        super();
        this.exception = exception;
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }

    @Override
    public final int hashCode() {
        // Relies on exception being non-null; a null one makes this throw NullPointerException.
        return this.exception.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ErrorState)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((ErrorState) other).exception)) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }
}
