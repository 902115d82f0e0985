/*
 * Runs the whole app from its launcher activity inside one Robolectric test. Native graphics mode
 * and a fixed 360 by 640 dp xhdpi screen give the screenshot real pixels at a known size. The loop
 * takes each intent the current activity started. One without a component is only logged, and the
 * activity stays current. Any other intent has the current screen's texts printed and then
 * replaces that screen with the activity it names.
 */
package ke.co.ipandasoft.jackpotpredictions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import com.google.android.gms.auth.api.identity.StandInSignInClient;
import stubs.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stand-in server with its seed data and points the app's
 * settings at it, launches the manifest's launcher activity, follows each activity
 * it hands on to, prints the texts each screen shows and writes target/start.png of the last one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer.start();
        StandInServer.seedSettings(RuntimeEnvironment.getApplication());
        // The Google account One Tap offers when the app asks for sign-in (-Daccount=e-mail).
        StandInSignInClient.giveAccount(System.getProperty("account", "new.user@example.org"), "New User");
        Activity activity = Launcher.launch();
        Intent next;
        // Runs until the current activity has started nothing more; intents are taken from the
        // shadow one at a time, so several started intents are handled in order.
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                // A system screen over the activity, such as Android 13's notification-permission prompt.
                System.out.println("[" + activity.getClass().getSimpleName() + " asks the system: " + next.getAction() + "]");
                // The same activity stays current, and its next started intent is read.
                continue;
            }
            print(activity);
            activity = Launcher.follow(activity, next);
        }
        print(activity);
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view's laid-out size; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first in child order; a view that is not VISIBLE is skipped with
     * all its children, and empty TextViews print nothing.
     */
    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }
}
