package app.dialogs;

import android.content.IntentSender;

import c8.m_2;

import ke.co.ipandasoft.jackpotpredictions.modules.splash.SplashActivity;

import le.l_2;

import me.i_2;

import yd.k_2;

/**
 * mode 0 handles the result of the update check. Any other value reacts to later install state.
 * The two checks there run independently, so both actions can happen for one update.
 */
public final class SplashUpdateListener extends i_2 implements l_2 {
   public final int mode;
   public final SplashActivity activity;

   public SplashUpdateListener(SplashActivity activity, int mode) {
      super(1);
      this.mode = mode;
      this.activity = activity;
   }

   public final void onUpdateState(c8.a_2 updateInfo) {
      bg.a_2 logger;
      SplashActivity activity;
      switch (this.mode) {
         case 0: {
            // Both conditions must hold; otherwise startup continues without an update.
            if (updateInfo.a == 2 && updateInfo.a(m_2.a()) != null) {
               activity = this.activity;
               c8.e_2 updateManager = activity.getUpdateManager();
               SplashActivity listener = this.activity;
               // Takes the manager lock, then the registry lock. Other code taking both locks must
               // use the same order, or the threads can deadlock.
               synchronized (updateManager) {
                  c8.c_2 registry = updateManager.b;

                  synchronized (registry) {
                     registry.a.d("registerListener");
                     if (listener == null) {
                        throw new NullPointerException(
                           "Registered Play Core listener should not be null."
                        );
                     }

                     // The activity is registered before the update flow starts below.
                     registry.d.add(listener);
                     registry.a();
                  }
               }

               logger = bg.c_2.a;
               logger.g(this.activity.getClass().getSimpleName());
               logger.c("New App update available");
               this.activity.getClass();

               try {
                  // Keeps the catch below legal for the compiler.
                  if (false) {
                     throw (IntentSender.SendIntentException)null;
                  }

                  activity.getUpdateManager().getClass();
                  c8.e_2.b(updateInfo, activity);
               } catch (IntentSender.SendIntentException e) {
                  logger = bg.c_2.a;
                  logger.g("SplashActivity");
                  logger.c(g.i_2.u("Error ", e.getMessage()));
                  e.printStackTrace();
                  // When the flow cannot start, startup falls back to the normal path instead of
                  // stopping on the splash screen.
                  activity.continueStartup();
               }
            } else {
               logger = bg.c_2.a;
               logger.g(this.activity.getClass().getSimpleName());
               logger.c("No new App updates");
               this.activity.continueStartup();
            }
            break;
         }
         default:
            int installStatus = updateInfo.b;
            activity = this.activity;
            if (installStatus == 11) {
               activity.onUpdateDownloaded();
            }

            // Checked separately from installStatus, so a single call can trigger both actions.
            if (updateInfo.a == 3) {
               activity.getUpdateManager().getClass();
               c8.e_2.b(updateInfo, activity);
            }
      }
   }

   /**
    * Both modes go to onUpdateState, which picks the behaviour. The return value is always k_2.a.
    */
   @Override
   public final Object invoke(Object value) {
      k_2 unit = k_2.a;
      switch (this.mode) {
         case 0:
            this.onUpdateState((c8.a_2) value);
            break;
         default:
            this.onUpdateState((c8.a_2) value);
      }

      return unit;
   }
}
