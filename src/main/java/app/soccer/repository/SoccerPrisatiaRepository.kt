/*
 * Declares the data operations the rest of the app depends on: users, coins, transactions,
 * purchases, followers, notifications, bets and several jackpot listings. Every member is a
 * suspend function, so it must be called from a coroutine. Every result comes back as a UiState
 * for the caller to inspect, instead of a typed reply. An implementation decides which request
 * each call sends; the interface fixes only names and parameters.
 */
package app.soccer.repository

import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreatePurchasePayload
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreateTransactionPayload
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateJackpotPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateNotificationPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.CreateUserFollowerPayload
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.CreateUserPayload
import ui.base.UiState

/**
 * The app's data calls. Each returns SuccessState with the reply body, or ErrorState.
 */
interface SoccerPrisatiaRepository {
    /**
     * The device id travels beside the payload rather than inside it; fetchSoccerJackpot takes a
     * device id alone.
     */
    suspend fun updateUserCoins(payload: UpdateUserCoinsPayload, deviceId: String): UiState

    suspend fun createTransaction(payload: CreateTransactionPayload): UiState

    suspend fun fetchSoccerJackpot(deviceId: String): UiState

    suspend fun createJackpot(payload: CreateJackpotPayload): UiState

    suspend fun createPurchase(payload: CreatePurchasePayload): UiState

    suspend fun createUser(payload: CreateUserPayload): UiState

    suspend fun getUsersByEmail(email: String): UiState

    suspend fun createUserFollower(payload: CreateUserFollowerPayload): UiState

    suspend fun createNotification(payload: CreateNotificationPayload): UiState

    suspend fun placeIndividualBet(payload: IndividualBetPayload): UiState

    suspend fun fetchJackpotById(jackpotID: String): UiState

    /**
     * fetchPrisatiaForPair and fetchPrisatiaByTwoKeys share the same signature, so a caller must
     * pick the right one by name.
     */
    suspend fun fetchPrisatiaForPair(cat1: String, cat2: String): UiState

    suspend fun fetchPrisatiaByTwoKeys(cat1: String, cat2: String): UiState

    suspend fun fetchPrisatiaByCategory(category: String): UiState

    /**
     * Range bounds are strings like every other key here, so a caller passes, say, "1" and "5",
     * not numbers.
     */
    suspend fun fetchPrisatiaByRange(cat1: String, cat1Min: String, cat1Max: String, category: String): UiState

    suspend fun fetchPrisatiaByCode(code: String): UiState

    suspend fun fetchPrisatiaByName(jackpotName: String): UiState

    suspend fun fetchPrisatiaByFourKeys(cat1: String, cat2: String, cat3: String, cat4: String): UiState

    suspend fun fetchPrisatiaByFiveKeys(cat1: String, cat2: String, cat3: String, cat4: String, cat5: String): UiState

    /**
     * Takes a single key; the implementation settles which id is used as the default.
     */
    suspend fun fetchJackpotWithDefaultId(cat1: String): UiState

    suspend fun fetchPrisatiaByTriple(key1: String, key2: String, key3: String): UiState
}
