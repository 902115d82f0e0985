/*
 * Failure listener for Play services tasks started by the splash activity, with the mode fixed at
 * construction choosing the reaction. Mode 0 logs the error and lets startup continue; any other
 * mode logs the failure and restarts the splash activity.
 */
package app.dialogs;

import android.content.Intent;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

import ke.co.ipandasoft.jackpotpredictions.modules.splash.SplashActivity;

public final class SplashFailureListener implements OnFailureListener {
   public final int mode;
   public final SplashActivity activity;

   public SplashFailureListener(SplashActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onFailure(Exception exception) {
      switch (this.mode) {
         case 0: {
            // Timber.tag applies only to the next log call, so it must come directly before the d
            // call it labels.
            Timber.tag("SplashActivity");
            Timber.d("Error checking " + exception.getMessage());
            activity.continueStartup();
            break;
         }
         default:
            Timber.d("REMOTE CONFIG " + exception.getLocalizedMessage());
            // Relaunches the splash screen, clearing the activities above it.
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
      }
   }
}
