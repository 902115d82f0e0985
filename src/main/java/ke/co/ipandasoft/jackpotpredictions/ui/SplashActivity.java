/*
 * Shows a loading indicator, then after two seconds opens TipsActivity and finishes itself, so the
 * back button does not return to this screen.
 */
package ke.co.ipandasoft.jackpotpredictions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.databinding.ActivitySplashBinding;
import ke.co.ipandasoft.jackpotpredictions.ui.base.BaseActivity;

public final class SplashActivity extends BaseActivity {


    public static final int INITIAL_STATE = 0;

    public ActivitySplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding returns the field that getContentView fills, so this line needs
        // getContentView to have run before this point.
        getBinding().loadingProgress.setVisibility(View.VISIBLE);
        // A Handler built without a Looper uses the current thread's looper, here the main thread
        // during onCreate, so navigation also runs on the main thread.
        new Handler().postDelayed(() -> navigateIntent(), 2000L);

    }

    private void navigateIntent() {
        Intent intent = new Intent(this, TipsActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public View getContentView() {
        // This inflation is the only place in the class that creates the binding; until it runs,
        // getBinding returns null.
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    public ActivitySplashBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivitySplashBinding binding) {
        this.binding = binding;
    }
}
