package app.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;

import ke.co.ipandasoft.jackpotpredictions.R;

import app.dialogs.RateAppDialogListener;
import app.ui.hilt.KotlinIntrinsics;
import app.util.AppUtils;
import emoji.Initializer;
import emoji.InitializeRunnable;
import emoji.NamedThreadFactory;
import checks.ResourceHelper;
import status.AppStatus;
import version.VersionUtils;
import dialog.AlertDialogBuilder;
import listeners.DialogClickListener;
import cancel.CancelClickListener;
import logging.AppComponents;
import logging.AppLogger;

/**
 * Holds a context and an int type that picks the constructor's null check and the dialog shown by
 * showNotificationDialog. It also runs the EmojiCompat initialization on its own background
 * thread.
 */
public final class AppHelper implements Initializer {
    public final int type;
    public Context context;

    /**
     * Types 4 and 6 to 15 keep the context as given, after a null check. Every other type keeps
     * only the application context, and a null context there throws NullPointerException from
     * getApplicationContext.
     */
    public AppHelper(Context context, int type) {
        this.type = type;
        switch (type) {
            case 4:
                ResourceHelper.checkNotNull(context);
                this.context = context;
                return;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                KotlinIntrinsics.checkParameterNotNull(context, "context");
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    /**
     * Unlike the other constructor, this one does no null check and no conversion to the
     * application context. The context is stored as passed and the third argument is ignored.
     */
    public AppHelper(Context context, int type, int i) {
        this.type = type;
        this.context = context;
    }

    /**
     * Throws NameNotFoundException when no package with this name is installed. The int is passed
     * on as the PackageManager flags.
     */
    public android.content.pm.ApplicationInfo getApplicationInfo2(int i, String name) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(name, i);
    }

    /**
     * Looks up the info with flags 0 and then resolves its label, so an unknown package throws
     * before any label lookup.
     */
    public CharSequence getApplicationLabel2(String name) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(name, 0));
    }

    public android.content.pm.PackageInfo getPackageInfo2(int i, String name) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(name, i);
    }

    @Override
    public final void initialize(AppUtils callback) {
        // The executor runs at most one thread, and the unbounded deque queues any further tasks
        // in order. With a core size of 0 the thread is still started on execute. After 15 idle
        // seconds it ends, so no thread stays alive once initialization is done.
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        java.util.concurrent.ThreadPoolExecutor threadPoolExecutor = new java.util.concurrent.ThreadPoolExecutor(0, 1, 15L, java.util.concurrent.TimeUnit.SECONDS, new java.util.concurrent.LinkedBlockingDeque(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor is handed to the runnable along with the callback, so the task can reach
        // the pool it runs on.
        threadPoolExecutor.execute(new InitializeRunnable(this, callback, threadPoolExecutor, 0));
    }

    /**
     * Reports whether the app on the other side of the current Binder call is an instant app. It
     * is false before Android O, and false when the caller's uid has no package name.
     */
    public final boolean isCallerInstantApp() {
        boolean result;
        // When the calling uid is this process's own uid, as in a call made outside any IPC, the
        // answer is this app's own instant-app status.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AppStatus.isInstantApp(this.context);
        }
        if (VersionUtils.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for a uid with no known package, so that case falls
            // through to false.
            if (nameForUid != null) {
                result = this.context.getPackageManager().isInstantApp(nameForUid);
                return result;
            }
        }
        result = false;
        return result;
    }

    /**
     * Every dialog is non-cancelable, so it closes only through its buttons. Types 14 and default
     * have just one button. The int given to each listener picks that listener's action.
     */
    public final void showNotificationDialog() {
        switch (this.type) {
            case 6: {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder.setTitle(R.string.close_app_notification);
                alertDialogBuilder.setMessage(R.string.close_app_message);
                alertDialogBuilder.params.iconId = R.drawable.login_user_icon;
                alertDialogBuilder.setPositiveButton(R.string.yes_very_text, new DialogClickListener(this, 2));
                alertDialogBuilder.setNegativeButton(R.string.cancel_exit, new CancelClickListener(0));
                alertDialogBuilder.params.cancelable = false;
                alertDialogBuilder.create().show();
                return;
            }
            case 7: {
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder2.setTitle(R.string.please_fill_the_form);
                alertDialogBuilder2.setMessage(R.string.please_fill_the_form_to_become_a_tipster);
                alertDialogBuilder2.params.iconId = R.drawable.tipster_user;
                alertDialogBuilder2.setPositiveButton(R.string.okay, new DialogClickListener(this, 4));
                alertDialogBuilder2.setNegativeButton(R.string.cancel_exit, new CancelClickListener(2));
                alertDialogBuilder2.params.cancelable = false;
                alertDialogBuilder2.create().show();
                return;
            }
            case 8: {
                AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder3.setTitle(R.string.thanks_for_loving_us);
                alertDialogBuilder3.setMessage(R.string.thanks_for_loving_us_rate);
                alertDialogBuilder3.params.iconId = R.drawable.rate_app_ic;
                alertDialogBuilder3.setPositiveButton(R.string.okay, new DialogClickListener(this, 5));
                alertDialogBuilder3.setNegativeButton(R.string.cancel_exit, new CancelClickListener(3));
                alertDialogBuilder3.params.cancelable = false;
                alertDialogBuilder3.create().show();
                return;
            }
            case 9: {
                AlertDialogBuilder alertDialogBuilder4 = new AlertDialogBuilder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder4.setTitle(R.string.please_feel_free_to_report_any_error);
                alertDialogBuilder4.setMessage(R.string.please_feel_free_to_report_any_error_message);
                alertDialogBuilder4.params.iconId = R.drawable.report_error_ic;
                alertDialogBuilder4.setPositiveButton(R.string.okay, new DialogClickListener(this, 6));
                alertDialogBuilder4.setNegativeButton(R.string.cancel_exit, new CancelClickListener(4));
                alertDialogBuilder4.params.cancelable = false;
                alertDialogBuilder4.create().show();
                return;
            }
            case 10: {
                AlertDialogBuilder alertDialogBuilder5 = new AlertDialogBuilder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder5.setTitle(R.string.thanks_for_loving_us);
                alertDialogBuilder5.setMessage(R.string.thanks_for_loving_us_share);
                alertDialogBuilder5.params.iconId = R.drawable.share_app_ic;
                alertDialogBuilder5.setPositiveButton(R.string.okay, new DialogClickListener(this, 7));
                alertDialogBuilder5.setNegativeButton(R.string.cancel_exit, new CancelClickListener(5));
                alertDialogBuilder5.params.cancelable = false;
                alertDialogBuilder5.create().show();
                return;
            }
            case 11: {
                AlertDialogBuilder alertDialogBuilder6 = new AlertDialogBuilder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder6.setTitle(R.string.thanks_for_loving_us);
                alertDialogBuilder6.setMessage(R.string.support_jackpot_predictions_app);
                alertDialogBuilder6.params.iconId = R.drawable.support_ja_ic;
                alertDialogBuilder6.setPositiveButton(R.string.okay, new DialogClickListener(this, 8));
                alertDialogBuilder6.setNegativeButton(R.string.cancel_exit, new CancelClickListener(6));
                alertDialogBuilder6.params.cancelable = false;
                alertDialogBuilder6.create().show();
                return;
            }
            case 12: {
                AlertDialogBuilder alertDialogBuilder7 = new AlertDialogBuilder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder7.setTitle(R.string.title_visit_telegram);
                alertDialogBuilder7.setMessage(R.string.title_visit_our_telegram_group);
                alertDialogBuilder7.params.iconId = R.drawable.telegram_ic;
                alertDialogBuilder7.setPositiveButton(R.string.okay, new DialogClickListener(this, 10));
                alertDialogBuilder7.setNegativeButton(R.string.cancel_exit, new CancelClickListener(8));
                alertDialogBuilder7.params.cancelable = false;
                alertDialogBuilder7.create().show();
                return;
            }
            case 13: {
                AlertDialogBuilder alertDialogBuilder8 = new AlertDialogBuilder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder8.setTitle(R.string.app_update_available);
                alertDialogBuilder8.setMessage(R.string.emergency_update_message);
                alertDialogBuilder8.params.iconId = R.drawable.update_app_ic;
                // Both buttons share one listener class, and 0 or 1 tells the download button from
                // the close button.
                alertDialogBuilder8.setPositiveButton(R.string.download, new RateAppDialogListener(this, 0));
                alertDialogBuilder8.setNegativeButton(R.string.close, new RateAppDialogListener(this, 1));
                alertDialogBuilder8.params.cancelable = false;
                alertDialogBuilder8.create().show();
                return;
            }
            case 14: {
                AlertDialogBuilder alertDialogBuilder9 = new AlertDialogBuilder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder9.setTitle(R.string.no_network);
                alertDialogBuilder9.setMessage(R.string.no_network_connection_available);
                alertDialogBuilder9.params.iconId = R.drawable.network_connection_error;
                alertDialogBuilder9.setPositiveButton(R.string.okay, new DialogClickListener(this, 12));
                alertDialogBuilder9.params.cancelable = false;
                alertDialogBuilder9.create().show();
                return;
            }
            // Reached for type 15 and for any type outside 6 to 14, including types whose context
            // was turned into the application context.
            default: {
                AlertDialogBuilder alertDialogBuilder10 = new AlertDialogBuilder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder10.setTitle(R.string.device_rooted_notification);
                alertDialogBuilder10.setMessage(R.string.device_rooted_notification_message);
                alertDialogBuilder10.params.iconId = R.drawable.root_user;
                alertDialogBuilder10.setPositiveButton(R.string.okay, new DialogClickListener(this, 13));
                alertDialogBuilder10.params.cancelable = false;
                alertDialogBuilder10.create().show();
                return;
            }
        }
    }

    public void handleUnbind(Intent intent) {
        // A null intent is logged as an error and never dereferenced.
        if (intent == null) {
            getLogger().errorLog.logMessage("onUnbind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().verboseLog.logMessageWithValue("onUnbind called for intent. action", action);
    }

    public void handleRebind(Intent intent) {
        if (intent == null) {
            getLogger().errorLog.logMessage("onRebind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().verboseLog.logMessageWithValue("onRebind called. action", action);
    }

    /**
     * Fetches the shared AppComponents on every call and checks that its logger is initialized
     * before it is returned.
     */
    public final AppLogger getLogger() {
        AppComponents appComponents = AppComponents.getInstance(this.context, null, null);
        AppLogger appLogger = appComponents.logger;
        AppComponents.checkInitialized(appLogger);
        return appLogger;
    }
}
