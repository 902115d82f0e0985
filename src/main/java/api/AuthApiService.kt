/*
 * Declares one Retrofit call that posts the login payload to auth/local with the gateway token in
 * a header.
 */
package api

import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.AuthUserResponse
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.ApiAuthPayload
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The token service: trades the API user's login and password, plus the gateway token, for a JWT
 * that the main service takes as "Authorization: Bearer <jwt>".
 */
interface AuthApiService {
    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @POST("auth/local")
    fun authenticate(
        @Body payload: ApiAuthPayload,
        @Header("X-Gateway-Token") gatewayToken: String
    ): Call<AuthUserResponse>
}
