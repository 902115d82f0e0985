/*
 * Startup screen: it shows a progress bar, then asks Google Play whether an app update is
 * available and fetches Firebase Remote Config, both at once. SplashUpdateListener and
 * SplashFailureListener then decide when continueStartup runs. The AppUpdateManager is created on
 * first use and then shared by the update checks, by the completion of a downloaded update and by
 * the unregistering in onDestroy.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.dialogs.BaseInjectActivity;
import app.dialogs.SplashFailureListener;
import app.dialogs.SplashUpdateListener;

import ke.co.ipandasoft.jackpotpredictions.databinding.ActivitySplashBinding;
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;

import user.prefs.UserPreferences;

public final class SplashActivity extends BaseInjectActivity implements InstallStateUpdatedListener {


    public static final int INITIAL_STATE = 0;

    public ActivitySplashBinding binding;

    public UserPreferences userPreferences;

    /**
     * Created lazily by getUpdateManager and read only through it, so every call works on the same
     * manager.
     */
    private AppUpdateManager updateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and calling setContentView must come before the getBinding call below, which
        // returns this field and would be null otherwise.
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getBinding().loadingProgress.setVisibility(View.VISIBLE);
        // The update check decides when startup goes on: SplashUpdateListener(0) on an answer,
        // SplashFailureListener(0) when the check itself fails.
        getUpdateManager().getAppUpdateInfo()
                .addOnSuccessListener(new SplashUpdateListener(this, 0)::invoke)
                .addOnFailureListener(new SplashFailureListener(this, 0));
        // Runs alongside the update check. Only its failure is handled here, by
        // SplashFailureListener kind 1, so a successful fetch does not by itself move startup on.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnFailureListener(new SplashFailureListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up an update that finished downloading, or one left in progress, while away.
        getUpdateManager().getAppUpdateInfo().addOnSuccessListener(new SplashUpdateListener(this, 1)::invoke);
    }

    @Override
    public void onDestroy() {
        getUpdateManager().unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Only the DOWNLOADED status acts; downloading, installing and every other status is
        // ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            onUpdateDownloaded();
        }
    }

    public void onUpdateDownloaded() {
        // completeUpdate asks Play to install the downloaded update, which restarts the app.
        getUpdateManager().completeUpdate();
    }

    public AppUpdateManager getUpdateManager() {
        if (updateManager == null) {
            updateManager = AppUpdateManagerFactory.create(this);
        }
        return updateManager;
    }

    /** Opens Home, handing on the push notification's extras, and closes the splash. */
    public void continueStartup() {
        Intent intent = new Intent(this, HomeActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        // Closing the splash means Back from Home leaves the app instead of returning here.
        finish();
    }

    public ActivitySplashBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivitySplashBinding binding) {
        this.binding = binding;
    }
}
