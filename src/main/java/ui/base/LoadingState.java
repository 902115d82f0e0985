/*
 * Shared loading case of UiState. equals() treats every LoadingState as equal and hashCode()
 * returns a fixed constant, so the two stay consistent even for separately created instances.
 */
package ui.base;

public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final int hashCode() {
        return 678908404;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }
}
