/*
 * Runs the two background workers directly rather than through WorkManager's scheduler, blocking
 * on each worker's future for its Result. The token test builds its worker through the app's own
 * WorkerFactory, so the worker gets the app's dependencies, then checks both the output and the
 * user the worker stored. The details test constructs its worker by hand with a service proxy
 * whose answers have no body. The parameters helper supplies the WorkerParameters a scheduler
 * would otherwise build.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

import app.api.SoccerPrisatiaApiService;
import kotlinx.coroutines.Dispatchers;
import ke.co.ipandasoft.jackpotpredictions.SoccerPrisatiaApp;
import stubs.server.StandInServer;
import user.prefs.UserPreferences;

/**
 * The app's WorkerFactory builds the token worker, which sends the token to the stand-in; the details
 * worker keeps the cached profile when the user list comes back without a body.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateUserTokenWorkerTest {
    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void tokenReachesTheStandInAndItsUserIsStored() throws Exception {
        StandInServer.start();
        SoccerPrisatiaApp app = (SoccerPrisatiaApp) RuntimeEnvironment.getApplication();
        StandInServer.seedSettings(app);
        WorkerFactory factory = app.getWorkManagerConfiguration().getWorkerFactory();
        Data input = new Data.Builder()
                .putString("user_unique_identification", "uid-jane")
                .putString("user_device_notification_token", "token-from-fcm")
                .build();
        // createWorkerWithDefaultFallback asks the factory first and falls back to reflective
        // construction only if the factory returns null.
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, UpdateUserTokenWorker.class.getName(), parameters(input, factory));
        // Blocks for at most 30 seconds; a worker that never completes fails the test with a
        // TimeoutException instead of hanging it.
        ListenableWorker.Result result = worker.startWork().get(30, TimeUnit.SECONDS);

        // The output token is the one the stand-in now holds for the user.
        assertEquals("token-from-fcm", result.getOutputData().getString("user_device_notification_token"));
        // A separate UserPreferences instance reads the name and id back, so the checks see what
        // was written to preferences rather than anything held by the worker.
        UserPreferences preferences = new UserPreferences(app);
        assertEquals("Jane Tipster", preferences.getEncryptedPrefs().getString("current_user_name", null));
        assertEquals("uid-jane", preferences.getUserUniqueIdentification());
    }

    @Test
    public void aUserListWithNoBodyFailsTheDetailsWorkAndKeepsTheCachedProfile() throws Exception {
        SoccerPrisatiaApp app = (SoccerPrisatiaApp) RuntimeEnvironment.getApplication();
        UserPreferences preferences = new UserPreferences(app);
        preferences.setUserEmail("jane@example.org");
        preferences.setCurrentUserName("Jane Tipster");
        // Every method of the proxy returns a successful Retrofit Response whose body is null, so
        // the worker sees a success code but no user list.
        SoccerPrisatiaApiService noBody = (SoccerPrisatiaApiService) Proxy.newProxyInstance(SoccerPrisatiaApiService.class.getClassLoader(),
                new Class<?>[] {SoccerPrisatiaApiService.class}, (proxy, method, args) -> Response.success(null));
        // Built by hand so the worker takes the proxy and these preferences in place of the app's
        // service and settings.
        ListenableWorker worker = new LoadUserDetailsWorker(app, parameters(Data.EMPTY, app.getWorkManagerConfiguration().getWorkerFactory()), noBody, preferences);

        // Result.failure() carries empty output data, so the two results are equal only if the
        // worker fails without attaching output.
        assertEquals(ListenableWorker.Result.failure(), worker.startWork().get(30, TimeUnit.SECONDS));
        // The name saved before the run must survive the failed load.
        assertEquals("Jane Tipster", preferences.getEncryptedPrefs().getString("current_user_name", null));
    }

    private static WorkerParameters parameters(Data input, WorkerFactory factory) {
        // One single-thread executor serves as the background executor and, wrapped, as the task
        // executor, so worker work runs off the test thread.
        Executor executor = Executors.newSingleThreadExecutor();
        // No tags, run attempt 1 and generation 0; the factory passed in becomes the worker's
        // factory, and the two trailing updaters are left null.
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, executor, Dispatchers.getDefault(),
                new WorkManagerTaskExecutor(executor), factory, null, null);
    }
}
