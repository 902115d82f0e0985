/*
 * Counts the followers of the user whose id arrives as input and caches that count in encrypted
 * preferences. fetchFollowers asks the API for the list. doWork fails the work when the call is
 * unsuccessful or has no body. Otherwise it stores the size as a string and returns it as an Int
 * under the user_unique_identification output key.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import logging.AppLogger
import ke.co.ipandasoft.jackpotpredictions.modules.home.models.UserFollowersResponse
import user.prefs.UserPreferences
import app.api.SoccerPrisatiaApiService

class LoadUserFollowersWorker(
    context: Context,
    workerParams: WorkerParameters,
    val soccerPrisatiaApiService: SoccerPrisatiaApiService,
    val preferences: UserPreferences,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val uniqueId: String? = inputData.getString("user_unique_identification")
        val logger = AppLogger.logger
        logger.setTag("LoadUserFollowersWorker")
        logger.log("Load-User-FOLLOWERS-BC-Work-started $uniqueId")

        val response = fetchFollowers(uniqueId)

        if (response == null) return Result.failure()

        val data: UserFollowersResponse = response

        val finalFollowersCount = data.size
        preferences.encryptedPrefs.edit()
            .putString("current_user_followers_count", finalFollowersCount.toString())
            .apply()

        return Result.success(workDataOf("user_unique_identification" to finalFollowersCount))
    }

    /**
     * A null id is sent as the text "null" and the limit goes as the string "-1". A non-2xx reply
     * maps to null.
     */
    suspend fun fetchFollowers(userUniqueId: String?): UserFollowersResponse? {
        val apiResult = soccerPrisatiaApiService.getFollowers(
            userUniqueId = userUniqueId.toString(),
            limit = "-1"
        )
        return if (apiResult.isSuccessful) {
            apiResult.body()
        } else {
            null
        }
    }
}
