/*
 * Refreshes the stored profile of the signed-in user in the background. It reads the saved email,
 * asks the API for users with that email, and copies the first match into UserPreferences. A
 * failed request or an empty list ends the work with Result.failure. Otherwise the work succeeds
 * and reports, under the user_unique_identification output key, a Boolean saying whether the match
 * had an id. The API service and preferences arrive through the constructor, so the WorkManager
 * factory has to supply them.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse
import logging.AppLogger
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.UserListResponse
import user.prefs.UserPreferences
import android.text.TextUtils
import app.api.SoccerPrisatiaApiService

class LoadUserDetailsWorker(
    context: Context,
    workerParams: WorkerParameters,
    val soccerPrisatiaApiService: SoccerPrisatiaApiService,
    val preferences: UserPreferences,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val uniqueId: String? = inputData.getString("user_unique_identification")
        val logger = AppLogger.logger
        logger.setTag("LoadUserDetailsWorker")
        logger.log("Load-User-DETAILS-BC-Work-started $uniqueId")

        // The email is read from the encrypted preferences, and toString turns a missing value
        // into the text "null" rather than a Kotlin null.
        val userEmail = preferences.encryptedPrefs.getString("user_email", null).toString()
        val response = fetchUsers(userEmail)

        // A missing or empty list, including the one fetchUsers returns after an unsuccessful
        // call, fails the work, so WorkManager won't retry it.
        if (response == null || response.isEmpty()) return Result.failure()

        // Only the first user in the list is used, and any further matches with the same email are
        // ignored.
        val data = response?.firstOrNull()

        if (!TextUtils.isEmpty(data?.id.toString())) {
            preferences.setUserUniqueIdentification(data?.userUniqueId)
            preferences.setCurrentUserName(data?.username)
            preferences.setUserAvatarImage(data?.avatarUrl.toString())
            preferences.setCurrentUserCoinsCount(data?.coinsCount)
            preferences.setCurrentUserType(data?.userType.toString())
            preferences.setUserDetailsUpdateId(data?.id.toString())
            preferences.setUserCreatedAtValue(data?.createdAt)

            preferences.setUserLastTenWinRate(data?.lastTenWinRate)
            preferences.setUserLastThirtyWinRate(data?.lastThirtyWinRate)

            preferences.setUserEmail(data?.email)
            // The server's updatedAt goes straight into the encrypted prefs under
            // last_coins_update_timestamp, and apply writes it asynchronously.
            preferences.encryptedPrefs.edit()
                .putString("last_coins_update_timestamp", data?.updatedAt)
                .apply()

        } else {
            AppLogger.logger.log("Error data on  success")
        }

        val hasId = !TextUtils.isEmpty(data?.id.toString())

        return Result.success(workDataOf("user_unique_identification" to hasId))
    }

    /**
     * Returns the body on an HTTP success, which can itself be null, and an empty UserListResponse
     * otherwise.
     */
    suspend fun fetchUsers(userEmail: String): UserListResponse? {
        val apiResult = soccerPrisatiaApiService.getUsersByEmail(
            userEmail = userEmail,
        )
        return if (apiResult.isSuccessful) {
            apiResult.body()
        } else {
            UserListResponse()
        }
    }
}
