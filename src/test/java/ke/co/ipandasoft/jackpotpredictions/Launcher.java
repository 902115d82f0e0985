/*
 * Starts activities the way the app itself would. launch() resolves the manifest's launcher
 * activity for this package and hands it to follow(). follow() builds whatever activity an
 * intent's component names, with that intent, and sets it up through Robolectric. The main looper
 * is idled once afterwards, so work posted during startup has run before the caller inspects the
 * activity.
 */
package ke.co.ipandasoft.jackpotpredictions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app the way the launcher does, and follows the activities it starts. */
final class Launcher {
    private Launcher() {
    }

    static Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The first activity answering MAIN with the LAUNCHER category in this package; get(0)
        // throws if there is none.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(context, info.activityInfo.name);
        return follow(null, main);
    }

    @SuppressWarnings("unchecked")
    static Activity follow(Activity from, Intent intent) throws Exception {
        // The intent must name a component, whose class is loaded by name; an intent without one
        // fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
