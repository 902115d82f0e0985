/*
 * Runs one-time startup when the process is created. It exposes the application as a global
 * context, registers an activity lifecycle observer, stores a default API config in Hawk on first
 * launch, starts both ad SDKs and Timber logging, and, only when online, fetches Firebase Remote
 * Config on a background coroutine.
 */
package ke.co.ipandasoft.jackpotpredictions

import android.app.Application
import android.content.Context

import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.orhanobut.hawk.Hawk

import dagger.hilt.android.HiltAndroidApp

import ke.co.ipandasoft.jackpotpredictions.data.config.models.APIConfigConstants
import ke.co.ipandasoft.jackpotpredictions.log.CrashReportLogger
import ke.co.ipandasoft.jackpotpredictions.util.ActivityLifeCallbacks
import ke.co.ipandasoft.jackpotpredictions.util.LoggingTree
import ke.co.ipandasoft.jackpotpredictions.util.isInternetAvailable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltAndroidApp
class SoccerJackpotTipsApp : Application() {

    companion object {
        /**
         * Set in onCreate. Reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        lateinit var crashReportLogger: CrashReportLogger

        /**
         * This class never assigns crashReportLogger, so it must be set before the first read of
         * logger. Otherwise the lazy initializer throws.
         */
        val logger by lazy { crashReportLogger }
    }

    /**
     * Both hooks are empty, so registering this observer has no effect yet.
     */
    private val activityLifeCallbacks = object : ActivityLifeCallbacks() {
        override fun onApplicationEnteredBackground() {
        }

        override fun onApplicationEnteredForeground() {
        }
    }
    /**
     * This scope is never cancelled and lasts as long as the process.
     */
    private val applicationScope = CoroutineScope(Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()

        // This must come before Hawk.init and the connectivity check, which both read appContext.
        appContext = this@SoccerJackpotTipsApp
        this@SoccerJackpotTipsApp.registerActivityLifecycleCallbacks(activityLifeCallbacks)
        Hawk.init(appContext).build()
        // The default is written only when the key is absent, so a stored config survives
        // restarts.
        if (!Hawk.contains("API_CONFIG_CONSTANTS")) {
            val apiConfigConsts = APIConfigConstants()
            Hawk.put("API_CONFIG_CONSTANTS", apiConfigConsts)
        }


        MobileAds.initialize(this@SoccerJackpotTipsApp) {}


        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this)

        Timber.plant(LoggingTree())

       // Connectivity is checked only once. An offline launch skips setting the defaults and the
       // fetch for the whole session.
       if(appContext.isInternetAvailable()){
           applicationScope.launch {
               val remoteConfig = Firebase.remoteConfig
               remoteConfig.setConfigSettingsAsync(remoteConfigSettings { })
               remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
               // A failed fetch is logged twice, once by the else branch and once by the failure
               // listener.
               remoteConfig.fetchAndActivate()
                   .addOnCompleteListener { task ->
                       if (task.isSuccessful) {
                           val updated = task.result
                           Timber.tag("REMOTE FETCH RESULT: ")
                               .i("Config params updated: $updated")
                       } else {
                           Timber.tag("REMOTE FETCH ERROR: ")
                               .i("Fetch failed")
                       }
                   }
                   .addOnFailureListener { exception ->
                       Timber.tag("REMOTE FETCH ERROR: ")
                           .e(exception)
                   }
           }
       }
    }

}
