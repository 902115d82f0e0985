package ke.co.ipandasoft.jackpotpredictions.modules.userauth.models

import login.LoginSuccess

/**
 * All fields default to null, so one state can be passed alone.
 */
data class UserLoginStateGoogle(
    val success: LoginSuccess? = null,
    val error: String? = null,
    val loading: String? = null
)
