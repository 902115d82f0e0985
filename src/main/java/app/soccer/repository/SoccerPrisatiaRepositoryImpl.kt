/*
 * Turns API service calls into UiState values. Each public method passes its arguments to one
 * service call, checks the response and returns a state rather than throwing. Every method repeats
 * the same try/when/catch shape. They differ only in which service method runs and how parameters
 * are renamed or reordered on the way. The methods share only the injected service, and none needs
 * another to have run first. One method, the tipster-followers fetch, reads the error body's text,
 * while the others build the error message from errorBody().toString().
 */
package app.soccer.repository

import logging.AppLogger
import app.api.SoccerPrisatiaApiService
import ui.base.ErrorState
import ui.base.SuccessState
import ui.base.UiState
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreatePurchasePayload
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreateTransactionPayload
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateJackpotPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateNotificationPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.CreateUserFollowerPayload
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.CreateUserPayload
import okhttp3.internal.readBomAsCharset

/**
 * Each override wraps one call on soccerPrisatiaApiService and turns its outcome into a UiState. A
 * 2xx response with a body gives SuccessState holding that body. A non-2xx response gives
 * ErrorState. Any Exception thrown during the call or the mapping also gives ErrorState, so
 * callers branch on the returned state rather than catching.
 */
class SoccerPrisatiaRepositoryImpl(
    private val soccerPrisatiaApiService: SoccerPrisatiaApiService,
    ) : SoccerPrisatiaRepository {
    @JvmField val soccerPrisatiaApi = soccerPrisatiaApiService

    /**
     * The payload and deviceId are passed by position rather than by name, so their order must
     * match the service's parameter order.
     */
    override suspend fun updateUserCoins(
        payload: UpdateUserCoinsPayload,
        deviceId: String
    ): UiState {
        // The try covers both the network call and the mapping below. An exception from either
        // becomes ErrorState.
        return try {
            val result = soccerPrisatiaApiService.updateUserCoins(payload, deviceId)
            // This when has no subject and checks only isSuccessful. Any non-success status, such
            // as 404 or 500, falls to the else branch whatever its body holds.
            when {
                // body()!! throws a NullPointerException when a successful response has no body,
                // for example a 204. The catch below then returns ErrorState instead of
                // SuccessState.
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            // The new Exception is built only from what AppLogger.logger.format returns, and e
            // reaches format as throwable. When e.message is null, the text passed in reads
            // "Error: null".
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * The transaction payload goes to the service unchanged. On success, the SuccessState holds
     * the response body exactly as the service returned it.
     */
    override suspend fun createTransaction(
        payload: CreateTransactionPayload,
    ): UiState {
        return try {
            val result = soccerPrisatiaApiService.createTransaction(payload = payload)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }


    /**
     * The deviceId argument is sent to fetchFixtureOdds as fixtureId. Whatever string the caller
     * passes is the value the service receives under that name.
     */
    override suspend fun fetchSoccerJackpot(
        deviceId: String,
    ): UiState {
    
        return try {
            val result = soccerPrisatiaApiService.fetchFixtureOdds(fixtureId = deviceId)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * The jackpot payload goes to createJackpot unchanged, with no checks made here. Any
     * validation happens in the service or the server, and a rejection arrives as a non-success
     * response.
     */
    override suspend fun createJackpot(payload:CreateJackpotPayload): UiState {
    
        return try {
            val result = soccerPrisatiaApiService.createJackpot(payload = payload)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * The purchase payload is sent once per call. Calling this twice sends two separate
     * createPurchase requests, because nothing here tracks earlier calls.
     */
    override suspend fun createPurchase(payload:CreatePurchasePayload): UiState {
    
        return try {
            val result = soccerPrisatiaApiService.createPurchase(payload = payload)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * The user payload goes to the service unchanged. A failure response becomes ErrorState just
     * as a thrown exception does, so callers cannot tell the two apart from the state type alone.
     */
    override suspend fun createUser(payload:CreateUserPayload): UiState {
    
        return try {
            val result = soccerPrisatiaApiService.createUser(payload = payload)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    override suspend fun getUsersByEmail(email: String): UiState {
        return try {
            val result = soccerPrisatiaApiService.getUsersByEmail(userEmail = email)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            // Written on one line, but it builds the same ErrorState as the multi-line catch
            // blocks in the other methods.
            ErrorState(Exception(AppLogger.logger.format(function = "SoccerPrisatiaRepositoryImpl", message = "Error: ${e.message}", throwable = e)))
        }
    }

    /**
     * The follower payload goes to createUserFollower. The matching removal is deleteUserFollower
     * below, which takes only an id.
     */
    override suspend fun createUserFollower(payload:CreateUserFollowerPayload): UiState {
    
        return try {
            val result = soccerPrisatiaApiService.createUserFollower(payload = payload)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /** Unfollow: deletes the follower record [id]. */
    suspend fun deleteUserFollower(id: String): UiState {
        // The function is declared without override, so it is not a member of
        // SoccerPrisatiaRepository. Code that holds only the interface type cannot call it and
        // needs a SoccerPrisatiaRepositoryImpl reference. The id is passed to the service by
        // position.
        return try {
            val result = soccerPrisatiaApiService.deleteUserFollower(id)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(Exception(AppLogger.logger.format(function = "SoccerPrisatiaRepositoryImpl", message = "Error: ${e.message}", throwable = e)))
        }
    }

    /**
     * The notification payload is forwarded unchanged. The result is mapped with the same rules as
     * every other method.
     */
    override suspend fun createNotification(payload:CreateNotificationPayload): UiState {
    
        return try {
            val result = soccerPrisatiaApiService.createNotification(payload = payload)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * The bet payload goes to placeIndividualBet in a single request. Any exception, including a
     * body()!! failure on an empty success, is reported as ErrorState.
     */
    override suspend fun placeIndividualBet(payload:IndividualBetPayload): UiState {
    
        return try {
            val result = soccerPrisatiaApiService.placeIndividualBet(payload = payload)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * jackpotID keeps its name on the way to the service, so the caller's value is what
     * fetchJackpotById receives.
     */
    override suspend fun fetchJackpotById(jackpotID: String): UiState {
        return try {
            val result = soccerPrisatiaApiService.fetchJackpotById(jackpotID = jackpotID)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }

    }

    /**
     * Example: fetchPrisatiaForPair("x", "5") calls fetchJackpotCategories with sortBy = "x" and
     * limit = "5". Both stay strings, and this code converts neither.
     */
    override suspend fun fetchPrisatiaForPair(
        cat1: String,
        cat2: String,
    ): UiState {
        return try {
            // The two keys are passed in the order given, cat1 then cat2. This and
            // fetchPrisatiaByTwoKeys take the same arguments but call different service methods.
            val result = soccerPrisatiaApiService.fetchJackpotCategories(
                sortBy = cat1,
                limit = cat2
            )
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * Example: fetchPrisatiaByTwoKeys("u1", "b7") calls fetchTipPurchases with userId = "u1" and
     * jackpotBetId = "b7".
     */
    override suspend fun fetchPrisatiaByTwoKeys(
        cat1: String,
        cat2: String,
    ): UiState {
        return try {
            // Same argument shape as fetchPrisatiaForPair but a different service method. Swapping
            // the two methods would query a different endpoint.
            val result = soccerPrisatiaApiService.fetchTipPurchases(
                userId = cat1,
                jackpotBetId = cat2
            )
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * The category string goes to the service method of the same name with the same argument name.
     * No mapping happens beyond wrapping the result.
     */
    override suspend fun fetchPrisatiaByCategory(category: String): UiState {
    
        return try {
            val result = soccerPrisatiaApiService.fetchPrisatiaByCategory(category = category)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * The parameter names do not match the service fields they fill, so go by the mapping.
     * Example: ("a", "b", "c", "d") becomes fixtureType = "a", sortBy = "b", limit = "c", team =
     * "d" on fetchAwayTeamFixtures.
     */
    override suspend fun fetchPrisatiaByRange(
        cat1: String,
        cat1Min: String,
        cat1Max: String,
        category: String,
    ): UiState {
        return try {
            val result = soccerPrisatiaApiService.fetchAwayTeamFixtures(
                fixtureType = cat1,
                sortBy = cat1Min,
                limit = cat1Max,
                team = category
            )
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * The code argument is sent to fetchJackpotBetById as jackpotBetId.
     */
    override suspend fun fetchPrisatiaByCode(code: String): UiState {
        return try {
            val result = soccerPrisatiaApiService.fetchJackpotBetById(jackpotBetId = code)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * jackpotName is forwarded under the same name to the service's fetchPrisatiaByName.
     */
    override suspend fun fetchPrisatiaByName(jackpotName: String): UiState {
        return try {
            val result = soccerPrisatiaApiService.fetchPrisatiaByName(jackpotName = jackpotName)
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

   

    /**
     * The arguments map in order, the same way as in fetchPrisatiaByRange: cat1 to fixtureType,
     * cat2 to sortBy, cat3 to limit, cat4 to team. This method, however, calls
     * fetchHomeTeamFixtures instead of fetchAwayTeamFixtures.
     */
    override suspend fun fetchPrisatiaByFourKeys(
        cat1: String,
        cat2: String,
        cat3: String,
        cat4: String,
    ): UiState {
        return try {
            val result = soccerPrisatiaApiService.fetchHomeTeamFixtures(
                fixtureType = cat1,
                sortBy = cat2,
                limit = cat3,
                team = cat4
            )
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * The first four arguments map as in fetchPrisatiaByFourKeys, and cat5 becomes otherTeam on
     * fetchHeadToHeadFixtures. Example: ("a", "b", "c", "d", "e") sends team = "d" and otherTeam =
     * "e".
     */
    override suspend fun fetchPrisatiaByFiveKeys(
        cat1: String,
        cat2: String,
        cat3: String,
        cat4: String,
        cat5: String,
    ): UiState {
        return try {
            val result = soccerPrisatiaApiService.fetchHeadToHeadFixtures(
                fixtureType = cat1,
                sortBy = cat2,
                limit = cat3,
                team = cat4,
                otherTeam = cat5
            )
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    /**
     * cat1 is sent to fetchTipsterFollowers as userId.
     */
    override suspend fun fetchJackpotWithDefaultId(
        cat1: String,
    ): UiState {
        return try {
            // limit is always sent as "-1". Callers of this method cannot choose it, and only cat1
            // varies.
            val result = soccerPrisatiaApiService.fetchTipsterFollowers(
                userId = cat1,
                limit = "-1",
            )
            // Unlike the other methods, the error branch here turns the body's text into the
            // message. The text is decoded with the Content-Type charset, or UTF-8 if none is
            // declared, unless a leading byte-order mark selects another. If errorBody() is null,
            // the chain gives null and toString() returns the text "null". An IOException while
            // reading is caught below and also becomes ErrorState.
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                // Reads the error body without consuming it, honouring a BOM or the declared charset
                else -> ErrorState(Exception(result.errorBody()?.source()?.peek()?.let { it.readString(it.readBomAsCharset(result.errorBody()?.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)) }.toString()))
            }
        } catch (e: Exception) {
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

    override suspend fun fetchPrisatiaByTriple(
        key1: String,
        key2: String,
        key3: String,
    ): UiState {
        // Example: key1 = "a", key2 = "b", key3 = "c" reaches the service as startDate = "a", sortBy =
        // "c", limit = "b". Callers keep the key1, key2, key3 order, and the swap happens only
        // here.
        return try {
            // The API takes the third key before the second
            val result = soccerPrisatiaApiService.fetchPrisatiaByDate(
                startDate = key1,
                sortBy = key3,
                limit = key2
            )
            // The result is mapped the same way as in every other method. The key swap above has
            // no effect on how success or error is decided.
            when {
                result.isSuccessful -> SuccessState(result.body()!!)
                else -> ErrorState(Exception(result.errorBody().toString()))
            }
        } catch (e: Exception) {
            // A failure here is reported the same way as elsewhere in the class. Callers cannot
            // tell from the ErrorState alone whether the request was sent.
            ErrorState(
                Exception(
                    AppLogger.logger.format(
                        function = "SoccerPrisatiaRepositoryImpl",
                        message = "Error: ${e.message}",
                        throwable = e
                    )
                )
            )
        }
    }

 
}
