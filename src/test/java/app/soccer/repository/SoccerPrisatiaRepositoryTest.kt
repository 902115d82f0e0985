/*
 * Checks SoccerPrisatiaRepositoryImpl end to end. Before each test, StandInServer is started and
 * the app's settings are seeded. The repository is then built around the API service taken from
 * the app's singleton component, so each call goes through the app's own client to the server.
 * Results come back as SuccessState or ErrorState, and the tests cast them or check their type.
 */
package app.soccer.repository

import app.api.SoccerPrisatiaApiService
import app.inject.SingletonComponentImpl
import ke.co.ipandasoft.jackpotpredictions.SoccerPrisatiaApp
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses.CreateUserFollowerResponse
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.CreateUserFollowerPayload
import ke.co.ipandasoft.jackpotpredictions.modules.home.models.UserFollowersResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import ui.base.ErrorState
import ui.base.SuccessState

/** The repository through the app's injection graph (SwitchingProvider cases 3-6) and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SoccerPrisatiaRepositoryTest {
    /**
     * Rebuilt before every test, so no test sees another test's repository.
     */
    private lateinit var repository: SoccerPrisatiaRepositoryImpl

    @Before
    fun setUp() {
        StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        // Seeding points the app's settings at the server. It runs before the API service is
        // fetched from the component below, so that service is built against the seeded settings.
        StandInServer.seedSettings(context)
        val root = (context as SoccerPrisatiaApp).generatedComponent() as SingletonComponentImpl
        repository = SoccerPrisatiaRepositoryImpl(root.apiServiceProvider.get() as SoccerPrisatiaApiService)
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
        // Creating the follower must issue exactly one token; the fetch below comes after this
        // count is taken.
        assertEquals(1, StandInServer.tokensIssued())

        // Fetching by the same uid must list exactly the follower just created, so the ids must
        // match one for one.
        val fetched = repository.fetchJackpotWithDefaultId("uid-jane") as SuccessState
        assertEquals(listOf((created.result as CreateUserFollowerResponse).id),
            (fetched.result as UserFollowersResponse).map { it.id })
    }

    @Test
    fun unknownUserGivesErrorState() = runBlocking {
        // Same payload, two user ids: id 1 exists in the seed data and succeeds, while id 999 does
        // not, and the repository returns it as ErrorState instead of failing the call.
        assertTrue(repository.updateUserCoins(UpdateUserCoinsPayload("10"), "1") is SuccessState)
        assertTrue(repository.updateUserCoins(UpdateUserCoinsPayload("10"), "999") is ErrorState)
    }
}
