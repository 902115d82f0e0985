/*
 * Declares the Retrofit endpoints for users, coins, purchases, followers, notifications, tips,
 * jackpots, odds and fixtures. Every method is a suspend function returning the raw Response. HTTP
 * error statuses come back as unsuccessful responses with a null body rather than as exceptions,
 * while network failures still throw. Callers must check the result themselves, as
 * TipsterRankingPagingSource does with its non-null assertion. All filter and paging values travel
 * as strings, so callers format numbers first. Retrofit sends a repeated @Query name as a repeated
 * parameter, which is how the head-to-head call passes both teams.
 */
package app.api

import ke.co.ipandasoft.jackpotpredictions.modules.coins.apiresponses.CreatePurchaseResponse
import ke.co.ipandasoft.jackpotpredictions.modules.coins.apiresponses.CreateTransactionResponse
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreatePurchasePayload
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreateTransactionPayload
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses.FixturesResponse
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses.OddsFeedResponse
import ke.co.ipandasoft.jackpotpredictions.modules.home.models.UpdateUserDetailsPayload
import ke.co.ipandasoft.jackpotpredictions.modules.home.models.UserFollowersResponse
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.CreateIndividualBetResponse
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.CreateJackpotBetResponse
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.CreateNotificationResponse
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.SoccerPrisatiaResponse
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateJackpotPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateNotificationPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses.CreateUserFollowerResponse
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses.UserPurchasesResponse
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.CreateUserFollowerPayload
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotCategoriesResponse
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.UserListResponse
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.CreateUserPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's main REST service. Lists are top-level JSON arrays; every list call filters by its
 * field parameters, sorts by `_sort` ("field:asc|desc") and pages by `_start` (items skipped) and
 * `_limit` ("-1" = all). Each call needs the Bearer token and the gateway header (AuthTokenManager).
 */
interface SoccerPrisatiaApiService {

    /** Sets the coin balance of the user whose numeric id is [userId]. */
    @PUT("users/{id}")
    suspend fun updateUserCoins(
        @Body payload: UpdateUserCoinsPayload,
        @Path("id") userId: String
    ): Response<CreateUserResponse>

    /** Sets the notification token of the user whose user_unique_id is [id]. */
    @PUT("users/unique/{id}")
    suspend fun updateUserDetails(
        @Path("id") id: String,
        @Body payload: UpdateUserDetailsPayload
    ): Response<CreateUserResponse>

    /**
     * Posts a new user record. It returns the same CreateUserResponse type that updateUserCoins
     * and updateUserDetails return for the changed user.
     */
    @POST("users")
    suspend fun createUser(@Body payload: CreateUserPayload): Response<CreateUserResponse>

    /**
     * Filters users by the email field. The result is a list type, so a caller wanting one user
     * must handle an empty list or several matches.
     */
    @GET("users")
    suspend fun getUsersByEmail(@Query("email") userEmail: String): Response<UserListResponse>

    /**
     * Posts one transaction record built only from the payload. No user id travels in the path, so
     * anything linking it to a user must be inside the payload.
     */
    @POST("transactions")
    suspend fun createTransaction(@Body payload: CreateTransactionPayload): Response<CreateTransactionResponse>

    /**
     * Posts a purchase record. fetchTipPurchases and getUserPurchases read purchases back by
     * purchase_user_id and jackpot_bet_id, so those fields in the payload decide whether a tip
     * later counts as bought.
     */
    @POST("purchases")
    suspend fun createPurchase(@Body payload: CreatePurchasePayload): Response<CreatePurchaseResponse>

    /** Purchases of user [userId] for tip [jackpotBetId]: non-empty means already bought. */
    @GET("purchases")
    suspend fun fetchTipPurchases(
        @Query("purchase_user_id") userId: String,
        @Query("jackpot_bet_id") jackpotBetId: String
    ): Response<UserPurchasesResponse>

    /** Purchases of user [userId], sorted by [sortBy], paged by [offset] and [limit]. */
    @GET("purchases")
    suspend fun getUserPurchases(
        @Query("purchase_user_id") userId: String,
        @Query("_sort") sortBy: String,
        @Query("_start") offset: String,
        @Query("_limit") limit: String
    ): Response<UserPurchasesResponse>

    /**
     * Creates a follow record. The id of the returned record is what deleteUserFollower takes to
     * unfollow.
     */
    @POST("user-followers")
    suspend fun createUserFollower(@Body payload: CreateUserFollowerPayload): Response<CreateUserFollowerResponse>

    /**
     * Sends the same user_id and _limit query as fetchTipsterFollowers. With a limit of "-1",
     * every follower of the user comes back in one list.
     */
    @GET("user-followers")
    suspend fun getFollowers(
        @Query("user_id") userUniqueId: String,
        @Query("_limit") limit: String
    ): Response<UserFollowersResponse>

    /** Unfollow: deletes the follower record [id] and returns it. */
    @DELETE("user-followers/{id}")
    suspend fun deleteUserFollower(@Path("id") id: String): Response<CreateUserFollowerResponse>

    /** Followers of user [userId], [limit] at most. */
    @GET("user-followers")
    suspend fun fetchTipsterFollowers(
        @Query("user_id") userId: String,
        @Query("_limit") limit: String
    ): Response<UserFollowersResponse>

    /**
     * Posts a notification record built from the payload and returns the stored record.
     */
    @POST("notifications")
    suspend fun createNotification(@Body payload: CreateNotificationPayload): Response<CreateNotificationResponse>

    /** Stores one pick; its id goes into the tip's jackpot_bet list. */
    @POST("bets")
    suspend fun placeIndividualBet(@Body payload: IndividualBetPayload): Response<CreateIndividualBetResponse>

    /** Creates a tip from picks stored before. */
    @POST("jackpot-bets")
    suspend fun createJackpot(@Body payload: CreateJackpotPayload): Response<CreateJackpotBetResponse>

    /**
     * Tips of one start_date across all categories. fetchCategoryBets adds jackpot_categories_id
     * to this query, and getJackpotBets swaps the date for user_id. With _limit "20", the third
     * page is _start "40". The date string is sent as given, so its format must match the stored
     * field.
     */
    @GET("jackpot-bets")
    suspend fun fetchJackpotBets(
        @Query("start_date") startDate: String,
        @Query("_sort") sortBy: String,
        @Query("_start") offset: String,
        @Query("_limit") limit: String
    ): Response<JackpotBetsResponse>

    /**
     * Both jackpot_categories_id and start_date apply, so a tip appears only if it is in that
     * category on that date. The offset counts items skipped within that narrowed list.
     */
    @GET("jackpot-bets")
    suspend fun fetchCategoryBets(
        @Query("jackpot_categories_id") jackpotCategoryId: String,
        @Query("start_date") startDate: String,
        @Query("_sort") sortBy: String,
        @Query("_start") offset: String,
        @Query("_limit") limit: String
    ): Response<JackpotBetsResponse>

    /** Tips of one tipster. */
    @GET("jackpot-bets")
    suspend fun getJackpotBets(
        @Query("user_id") tipsterId: String,
        @Query("_sort") sortBy: String,
        @Query("_start") offset: String,
        @Query("_limit") limit: String
    ): Response<JackpotBetsResponse>

    /** Users whose last tip is on or after [lastBetDate], ordered by [sortBy] (the tipster rankings). */
    @GET("users")
    suspend fun fetchTipsterRankings(
        @Query("last_bet_date_gte") lastBetDate: String,
        @Query("_sort") sortBy: String,
        @Query("_start") offset: String,
        @Query("_limit") limit: String
    ): Response<UserListResponse>

    /** One tip by id, as a one-item list. */
    @GET("jackpot-bets")
    suspend fun fetchJackpotBetById(@Query("id") jackpotBetId: String): Response<JackpotBetsResponse>

    /** One jackpot by id, as a one-item list. */
    @GET("jackpots")
    suspend fun fetchJackpotById(@Query("id") jackpotID: String): Response<SoccerPrisatiaResponse>

    /**
     * Filters on the nested field categories.id, matching jackpots through their categories
     * relation. No _sort, _start or _limit is sent, so order and count are left to the server.
     */
    @GET("jackpots")
    suspend fun fetchPrisatiaByCategory(@Query("categories.id") category: String): Response<SoccerPrisatiaResponse>

    /**
     * The same kind of query as fetchPrisatiaByCategory, matched on the category's name instead of
     * its id. It also sends no sort or paging parameters.
     */
    @GET("jackpots")
    suspend fun fetchPrisatiaByName(
        @Query("categories.category_name") jackpotName: String
    ): Response<SoccerPrisatiaResponse>

    /** The jackpots of day [startDate] ("yyyy-MM-dd"), sorted by [sortBy], [limit] at most. */
    @GET("jackpots")
    suspend fun fetchPrisatiaByDate(
        @Query("start_date") startDate: String,
        @Query("_sort") sortBy: String,
        @Query("_limit") limit: String
    ): Response<SoccerPrisatiaResponse>

    /** Jackpot categories sorted by [sortBy], [limit] at most. */
    @GET("jackpot-categories")
    suspend fun fetchJackpotCategories(
        @Query("_sort") sortBy: String,
        @Query("_limit") limit: String
    ): Response<JackpotCategoriesResponse>

    /** The odds items of the fixture [fixtureId]. */
    @GET("odds")
    suspend fun fetchFixtureOdds(@Query("odd_id") fixtureId: String): Response<OddsFeedResponse>

    /** Fixtures of type [fixtureType] in which [team], the shown fixture's away team, played, sorted by [sortBy], [limit] at most. */
    @GET("fixtures")
    suspend fun fetchAwayTeamFixtures(
        @Query("fixture_type") fixtureType: String,
        @Query("_sort") sortBy: String,
        @Query("_limit") limit: String,
        @Query("team") team: String
    ): Response<FixturesResponse>

    /** Fixtures of type [fixtureType] in which [team], the shown fixture's home team, played, sorted by [sortBy], [limit] at most. */
    @GET("fixtures")
    suspend fun fetchHomeTeamFixtures(
        @Query("fixture_type") fixtureType: String,
        @Query("_sort") sortBy: String,
        @Query("_limit") limit: String,
        @Query("team") team: String
    ): Response<FixturesResponse>

    /** Fixtures of type [fixtureType] between teams [team] and [otherTeam], either side home. */
    @GET("fixtures")
    suspend fun fetchHeadToHeadFixtures(
        @Query("fixture_type") fixtureType: String,
        @Query("_sort") sortBy: String,
        @Query("_limit") limit: String,
        @Query("team") team: String,
        @Query("team") otherTeam: String
    ): Response<FixturesResponse>
}
