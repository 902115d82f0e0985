/*
 * Checks the launch path. The launcher activity must be SplashActivity, which starts HomeActivity
 * and finishes itself. Home is then built from that intent and must show three bottom-navigation
 * items. It must not finish when back is pressed with the drawer open, and its injected
 * preferences and auth must be set.
 */
package ke.co.ipandasoft.jackpotpredictions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import databinding.HomeActivityBinding;
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.splash.SplashActivity;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        StandInServer.seedSettings(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void launcherEndsOnHome() throws Exception {
        Activity splash = Launcher.launch();
        assertTrue(splash instanceof SplashActivity);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Splash must finish itself as it hands over, so it does not stay behind Home.
        assertTrue(splash.isFinishing());
        HomeActivity home = (HomeActivity) Launcher.follow(splash, next);
        HomeActivityBinding binding = (HomeActivityBinding) home.getBinding();
        assertEquals(3, binding.bottomNavigation.getMenu().size());
        // Opened without animation, so the drawer counts as open at once for the back press.
        binding.drawerLayout.openDrawer(binding.navigationDrawer, false);
        home.onBackPressed();
        // Back with the drawer open must not finish Home.
        assertFalse(home.isFinishing());
        // Both injected fields must be filled once Home is created.
        assertTrue(home.userPreferences != null && home.firebaseAuth != null);
    }
}
