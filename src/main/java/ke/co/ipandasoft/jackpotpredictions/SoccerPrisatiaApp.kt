/*
 * Application entry point that owns the one injection component, hands it to Hilt, keeps the
 * application context in a static field and initializes Firebase at startup. It also provides
 * WorkManager's configuration. Its worker factory takes the API service and the user preferences
 * from that same component, so workers and injected classes share one graph.
 */
package ke.co.ipandasoft.jackpotpredictions

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import app.api.SoccerPrisatiaApiService
import app.context.ContextHolder
import app.inject.SingletonComponentImpl
import app.modules.AppModule
import com.google.firebase.FirebaseApp

import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.internal.GeneratedComponentManager
import ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers.LoadUserDetailsWorker
import ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers.LoadUserFollowersWorker
import ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers.UpdateUserTokenWorker
import user.prefs.UserPreferences

@HiltAndroidApp
class SoccerPrisatiaApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider {

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }

    // The root of the injection graph, built on first use and shared by every component below it.
    private val singletonComponent by lazy {
        SingletonComponentImpl(AppModule(), ContextHolder(this), AppModule())
    }

    /**
     * Hilt asks for the component here; the first call builds it through the lazy delegate.
     */
    override fun generatedComponent(): Any = singletonComponent

    // WorkManager builds the three workers through this factory, with the service and the
    // preferences from the injection graph; other workers fall back to its default factory.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            // A new factory and Configuration are built each time the property is read.
            // Preferences are fetched on every worker request, but the service is fetched only
            // when a known class name matches, because api is called only inside a branch.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
                val api = { singletonComponent.apiServiceProvider.get() as SoccerPrisatiaApiService }
                val preferences = singletonComponent.userPreferencesProvider.get() as UserPreferences
                return when (workerClassName) {
                    // Worker classes are matched by their full Java class name, the string
                    // WorkManager passes in.
                    UpdateUserTokenWorker::class.java.name -> UpdateUserTokenWorker(appContext, workerParameters, api(), preferences)
                    LoadUserFollowersWorker::class.java.name -> LoadUserFollowersWorker(appContext, workerParameters, api(), preferences)
                    LoadUserDetailsWorker::class.java.name -> LoadUserDetailsWorker(appContext, workerParameters, api(), preferences)
                    else -> null
                }
            }
        }).build()

    override fun onCreate() {
        super.onCreate()

        // Assigned before Firebase is initialized; onCreate runs once per process, so both happen
        // once.
        appContext = this@SoccerPrisatiaApp
        FirebaseApp.initializeApp(this)
    }

}
