/*
 * Holds a success IntentSenderRequest, error text or loading text, each null unless set.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.userauth.models

import androidx.activity.result.IntentSenderRequest

data class UserLoginStateGoogle(
    val success: IntentSenderRequest? = null,
    val error: String? = null,
    val loading: String? = null
)
