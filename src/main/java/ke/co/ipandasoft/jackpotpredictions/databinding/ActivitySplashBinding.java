/*
 * Inflates the splash layout and exposes its root and progress bar. The bar is looked up once in
 * the constructor, so it is null if the layout lacks that id.
 */
package ke.co.ipandasoft.jackpotpredictions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.activity_splash. */
public final class ActivitySplashBinding implements ViewBinding {
    private final View root;
    public final ProgressBar loadingProgress;

    private ActivitySplashBinding(View root) {
        this.root = root;
        this.loadingProgress = root.findViewById(R.id.loadingProgress);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root, for example with
        // setContentView.
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
