/*
 * Coroutine body for the e-mail lookup; it suspends on the repository call between its two posts.
 */
package login

import kotlinx.coroutines.CoroutineScope
import ui.base.LoadingState
import kotlin.coroutines.Continuation

/** Looks the users with [email] up on the server; posts loading, then the result, on usersByEmail. */
class FetchUserByEmailTask(
    private val viewModel: GoogleLoginViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.usersByEmail.postValue(LoadingState.INSTANCE)
        // The same postValue rule holds here: a fast answer can replace the loading value before
        // observers see it.
        viewModel.usersByEmail.postValue(viewModel.repository.getUsersByEmail(email))
    }
}
