package app.soccer.repository

import app.api.SoccerPrisatiaApiService
import com.google.gson.Gson
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses.CreateUserFollowerResponse
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.CreateUserFollowerPayload
import ke.co.ipandasoft.jackpotpredictions.modules.home.models.UserFollowersResponse
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StandInServer
import ui.base.ErrorState
import ui.base.SuccessState
import user.prefs.UserPreferences
import java.util.concurrent.TimeUnit

/** The repository through the app's network stack (SwitchingProvider cases 3-6) and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SoccerPrisatiaRepositoryTest {
    private lateinit var repository: SoccerPrisatiaRepositoryImpl

    @Before
    fun setUp() {
        StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        StandInServer.seedSettings(context)
        val preferences = UserPreferences(context)
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthTokenManager(preferences))
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(preferences.getEncryptedPrefs().getString("server_api_base_url", "null").toString())
            .client(client)
            .build()
        repository = SoccerPrisatiaRepositoryImpl(retrofit.create(SoccerPrisatiaApiService::class.java))
    }

    @After
    fun tearDown() = StandInServer.stop()

    @Test
    fun createdFollowerComesBackWithAFreshToken() = runBlocking {
        val follower = CreateUserFollowerPayload(
            CreateUserFollowerPayload.UserFollower(CreateUserFollowerPayload.UserFollower.UsersPermissionsUser(1)),
            "uid-jane"
        )
        val created = repository.createUserFollower(follower) as SuccessState
        assertEquals("jane@example.org",
            (created.result as CreateUserFollowerResponse).userFollower.usersPermissionsUser.email)
        assertEquals(1, StandInServer.tokensIssued())

        val fetched = repository.fetchJackpotWithDefaultId("uid-jane") as SuccessState
        assertEquals(listOf((created.result as CreateUserFollowerResponse).id),
            (fetched.result as UserFollowersResponse).map { it.id })
    }

    @Test
    fun unknownUserGivesErrorState() = runBlocking {
        assertTrue(repository.updateUserCoins(UpdateUserCoinsPayload("10"), "1") is SuccessState)
        assertTrue(repository.updateUserCoins(UpdateUserCoinsPayload("10"), "999") is ErrorState)
    }
}
