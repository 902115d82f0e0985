/*
 * Sends the device's notification token to the API for the user named in the input data, then
 * copies the user record the server returns into UserPreferences. updateRemoteToken builds the
 * payload and returns the body, or null on an unsuccessful call, which doWork turns into
 * Result.failure. On success the output carries the token as the server now holds it, under
 * user_device_notification_token, rather than the one passed in.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import logging.AppLogger
import ke.co.ipandasoft.jackpotpredictions.modules.home.models.UpdateUserDetailsPayload
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse
import user.prefs.UserPreferences
import android.text.TextUtils
import app.api.SoccerPrisatiaApiService

class UpdateUserTokenWorker(
    context: Context,
    workerParams: WorkerParameters,
    val soccerPrisatiaApiService: SoccerPrisatiaApiService,
    val preferences: UserPreferences,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val uniqueId: String? = inputData.getString("user_unique_identification")
        val fcmToken = inputData.getString("user_device_notification_token")
        val logger = AppLogger.logger
        logger.setTag("UpdateUserTokenWorker")
        logger.log("BC--UPDATE-TOKEN-Work-started $uniqueId $fcmToken")

        val response = updateRemoteToken(uniqueId, fcmToken)

        if (response == null) return Result.failure()

        val data = response

        // The fields stored here match what LoadUserDetailsWorker stores, except that no coins
        // timestamp is written.
        if (!TextUtils.isEmpty(data.id.toString())) {
            preferences.setUserUniqueIdentification(data.userUniqueId)
            preferences.setCurrentUserName(data.username)
            // A user without an avatar comes back with a null avatar_url, stored as "null".
            preferences.setUserAvatarImage((data.avatarUrl as String?).toString())
            preferences.setCurrentUserCoinsCount(data.coinsCount)
            preferences.setCurrentUserType(data.userType)
            preferences.setUserDetailsUpdateId(data.id.toString())

            preferences.setUserCreatedAtValue(data.createdAt)

            preferences.setUserLastTenWinRate(data.lastTenWinRate)
            preferences.setUserLastThirtyWinRate(data.lastThirtyWinRate)

            preferences.setUserEmail(data.email)

        } else {
            AppLogger.logger.log("Error data on  success")
        }

        return Result.success(workDataOf("user_device_notification_token" to data.notificationToken))
    }

    /**
     * Both arguments go through toString, so a missing id or token is sent as the text "null".
     * Only the notification token is set in the payload.
     */
    suspend fun updateRemoteToken(uniqueId: String?, fcmToken: String?): CreateUserResponse? {

        val payload = UpdateUserDetailsPayload(
            notificationToken = fcmToken.toString()
        )

        val apiResult = soccerPrisatiaApiService.updateUserDetails(
            id = uniqueId.toString(),
            payload = payload
        )
        // A non-2xx reply maps to null, and so does a successful reply with an empty body, through
        // body().
        return if (apiResult.isSuccessful) {
            apiResult.body()
        } else {
            null
        }
    }
}
