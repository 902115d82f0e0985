/*
 * Receives an AppUpdateInfo from the splash activity's in-app update checks; as a Kotlin Function1
 * it can be passed where a one-argument lambda is expected, and invoke forwards to onUpdateState.
 * Mode 0 handles the first check: when a flexible update is available it registers the activity as
 * a listener and starts the update flow with request code 1; otherwise, or if the flow cannot
 * start, it continues startup. Any other mode tells the activity when a download has finished and
 * restarts the flow while a started update is still in progress.
 */
package app.dialogs;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import ke.co.ipandasoft.jackpotpredictions.modules.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class SplashUpdateListener extends Lambda implements Function1 {
   public final int mode;
   public final SplashActivity activity;

   public SplashUpdateListener(SplashActivity activity, int mode) {
      // The argument 1 declares the lambda's arity, matching the single AppUpdateInfo parameter of
      // Function1.
      super(1);
      this.mode = mode;
      this.activity = activity;
   }

   public final void onUpdateState(AppUpdateInfo updateInfo) {
      Timber.Forest logger;
      SplashActivity activity;
      switch (this.mode) {
         case 0: {
            // Both conditions must hold: an update that is available but not allowed as a flexible
            // update goes to the else branch, and startup continues as if there were none.
            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
               activity = this.activity;
               AppUpdateManager updateManager = activity.getUpdateManager();
               // Takes the manager lock, then the registry lock. Other code taking both locks must
               // use the same order, or the threads can deadlock.
               // The activity is registered before the update flow starts below.
               updateManager.registerListener(activity);

               logger = Timber.Forest;
               logger.tag(this.activity.getClass().getSimpleName());
               logger.d("New App update available");
               this.activity.getClass();

               try {
                  // Request code 1 is the value the activity receives in its result callback for
                  // this flow.
                  activity.getUpdateManager().startUpdateFlowForResult(updateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 1);
               } catch (IntentSender.SendIntentException e) {
                  logger = Timber.Forest;
                  logger.tag("SplashActivity");
                  logger.d("Error " + e.getMessage());
                  e.printStackTrace();
                  // If the flow cannot be launched, startup continues, so the failure does not
                  // stop the app.
                  activity.continueStartup();
               }
            } else {
               logger = Timber.Forest;
               logger.tag(this.activity.getClass().getSimpleName());
               logger.d("No new App updates");
               this.activity.continueStartup();
            }
            break;
         }
         default:
            int installStatus = updateInfo.installStatus();
            activity = this.activity;
            // The download check does not depend on the availability check below, so both branches
            // can run for the same update info.
            if (installStatus == InstallStatus.DOWNLOADED) {
               activity.onUpdateDownloaded();
            }

            // This availability value means an update flow started earlier is still running, and
            // starting the flow again brings its screen back; a failure here is only printed and
            // startup is not continued.
            if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
               try {
                  activity.getUpdateManager().startUpdateFlowForResult(updateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 1);
               } catch (IntentSender.SendIntentException e) {
                  e.printStackTrace();
               }
            }
      }
   }

   /**
    * Both modes go to onUpdateState, which picks the behaviour. The return value is always Unit.
    */
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            this.onUpdateState((AppUpdateInfo) value);
            break;
         default:
            this.onUpdateState((AppUpdateInfo) value);
      }

      return unit;
   }
}
