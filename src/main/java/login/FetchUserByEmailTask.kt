package login

import kotlinx.coroutines.CoroutineScope
import ui.base.LoadingState
import kotlin.coroutines.Continuation

/** Looks the users with [email] up on the server; posts loading, then the result, on errorMessage. */
class FetchUserByEmailTask(
    private val viewModel: GoogleLoginViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorMessage.postValue(LoadingState.INSTANCE)
        viewModel.errorMessage.postValue(viewModel.repository.getUsersByEmail(email))
    }
}
