/*
 * Coroutine body that reports a user creation through GoogleLoginViewModel.createdUser.
 */
package login

import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.CreateUserPayload
import kotlinx.coroutines.CoroutineScope
import ui.base.LoadingState
import kotlin.coroutines.Continuation

/** Creates the user on the server; posts loading, then the result, on createdUser. */
class CreateUserAction(
    private val viewModel: GoogleLoginViewModel,
    private val payload: CreateUserPayload,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createdUser.postValue(LoadingState.INSTANCE)
        // postValue delivers on the main thread later; if the result is posted before the loading
        // value is delivered, observers see only the result.
        viewModel.createdUser.postValue(viewModel.repository.createUser(payload))
    }
}
