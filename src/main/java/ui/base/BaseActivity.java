/*
 * Base activity that gives subclasses shared toolbar, theme and intent handling.
 * setContentView(int), setContentView(View) and setBinding() all install the layout and then, if
 * the view with id toolbar is a Toolbar, make it the support action bar. onCreate() applies the
 * night mode stored in UserPreferences, fetched through the Hilt entry point, before
 * super.onCreate(). It then turns off decor fitting so content draws behind the system bars, and
 * copies the intent's data Uri into a "data" extra; onNewIntent() does the same copy for later
 * intents. The Up (home) menu item is routed to onBackPressed().
 */
package ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.jvm.internal.Intrinsics;

import app.inject.SingletonComponentImpl;

import app.ui.hilt.AppEntryPoint;

import user.prefs.UserPreferences;

import ke.co.ipandasoft.jackpotpredictions.R;

public abstract class BaseActivity extends AppCompatActivity {

    public ViewBinding binding;

    /**
     * Until setBinding() has stored a binding, this throws through Intrinsics. That call always
     * throws, so the throw null after it is never reached.
     */
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The toolbar is looked up only after the layout is set; a missing view or a non-Toolbar
        // view leaves setSupportActionBar() uncalled.
        View toolbarView = this.findViewById(R.id.toolbar);
        Toolbar toolbar;
        if (toolbarView instanceof Toolbar){
            toolbar = (Toolbar) toolbarView;
        }else{
            toolbar = null;
        }

        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
        }

    }

    /**
     * The binding is stored first so getBinding() works, and its root becomes the content. The
     * toolbar is then searched inside that root instead of through the activity.
     */
    public final void setBinding(ViewBinding binding) {
        this.binding = binding;
        super.setContentView(binding.getRoot());
        View toolbarView = binding.getRoot().findViewById(R.id.toolbar);
        Toolbar toolbar;
        if (toolbarView instanceof Toolbar) {
            toolbar = (Toolbar) toolbarView;
        } else {
            toolbar = null;
        }

        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        View toolbarView = findViewById(R.id.toolbar);
        // Cast to Toolbar when possible, else null
        Toolbar toolbar = toolbarView instanceof Toolbar ? (Toolbar) toolbarView : null;
        if(toolbar!=null){setSupportActionBar(toolbar);}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // android.R.id.home is the Up button. It acts as Back, and only other items reach the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Final and pass-through, so subclasses cannot change key handling here.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Applied before super.onCreate() so the stored night-mode setting is already in place
        // when AppCompat sets up this activity.
        AppCompatDelegate.setDefaultNightMode(((UserPreferences)((SingletonComponentImpl)(AppEntryPoint)EntryPointAccessors.fromApplication(this, AppEntryPoint.class)).userPreferencesProvider.get()).getTheme());
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        Intent intent = getIntent();
        if (intent != null) {
            // getData() is copied into the "data" extra so that code reading extras sees the
            // launch Uri. A null Uri is stored as a null extra.
            intent.putExtra("data", intent.getData());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The same copy for intents delivered to an existing instance, done before
        // super.onNewIntent() runs.
        intent.putExtra("data", intent.getData());
        super.onNewIntent(intent);
    }
}
