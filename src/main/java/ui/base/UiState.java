package ui.base;

/**
 * State of one request as the view models post it: LoadingState, then SuccessState holding the
 * result or ErrorState holding the exception.
 */
public abstract class UiState {
}
