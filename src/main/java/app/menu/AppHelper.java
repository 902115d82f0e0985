/*
 * Builds and shows one fixed, non-cancelable alert dialog, chosen by an integer type given at
 * construction. The constructor stores the context. For types 4 and 6 through 15 it checks the
 * context for null, and for every other type it stores the application context instead.
 * showNotificationDialog later switches on the same type to pick the title, message, icon and
 * button listeners. Each dialog passes this helper to its listener objects along with an int that
 * differs by dialog, so the button actions run outside this class.
 */
package app.menu;

import android.content.Context;

import ke.co.ipandasoft.jackpotpredictions.R;

import app.dialogs.RateAppDialogListener;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import androidx.appcompat.app.AlertDialog;
import listeners.DialogClickListener;
import cancel.CancelClickListener;

/**
 * Holds a context and an int type that picks the constructor's null check and the dialog shown by
 * showNotificationDialog.
 */
public final class AppHelper {
    /**
     * Read by both the constructor and showNotificationDialog; being final, an instance keeps the
     * context choice and the dialog branch that were fixed when it was built.
     */
    public final int type;
    /**
     * Holds either the caller's own context or, for types outside 4 and 6–15, its application
     * context; every dialog builder below uses it directly.
     */
    public Context context;

    public AppHelper(Context context, int type) {
        this.type = type;
        switch (type) {
            case 4:
                // Type 4 keeps the caller's context as given; a null argument fails here with
                // Kotlin's null-check exception rather than later, when the context is used.
                Intrinsics.checkNotNull(context);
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
                // Types 6–15 must be non-null and keep the caller's own context rather than the
                // application one; these are the types that showNotificationDialog handles, and 15
                // reaches its default branch.
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            default:
                // Any other type, such as 5, stores the application context; there is no explicit
                // check, so a null argument throws a NullPointerException from this call.
                this.context = context.getApplicationContext();
                return;
        }
    }

    /**
     * Every branch uses the same dialog theme and calls setCancelable(false), so the dialog closes
     * only through its buttons. For example, type 9 shows the error-report strings, with
     * DialogClickListener(this, 6) on OK and CancelClickListener(4) on cancel.
     */
    public final void showNotificationDialog() {
        switch (this.type) {
            case 6: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                builder.setTitle(R.string.close_app_notification);
                builder.setMessage(R.string.close_app_message);
                builder.setIcon(R.drawable.login_user_icon);
                // Across the branches DialogClickListener gets 2, 4, 5, 6, 7, 8, 10, 12 and 13,
                // and CancelClickListener gets 0, 2, 3, 4, 5, 6 and 8, with no value repeated.
                // Changing one number changes what that listener receives for this dialog.
                builder.setPositiveButton(R.string.yes_very_text, new DialogClickListener(this, 2));
                builder.setNegativeButton(R.string.cancel_exit, new CancelClickListener(0));
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            case 7: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                builder.setTitle(R.string.please_fill_the_form);
                builder.setMessage(R.string.please_fill_the_form_to_become_a_tipster);
                builder.setIcon(R.drawable.tipster_user);
                builder.setPositiveButton(R.string.okay, new DialogClickListener(this, 4));
                builder.setNegativeButton(R.string.cancel_exit, new CancelClickListener(2));
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            case 8: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                builder.setTitle(R.string.thanks_for_loving_us);
                builder.setMessage(R.string.thanks_for_loving_us_rate);
                builder.setIcon(R.drawable.rate_app_ic);
                builder.setPositiveButton(R.string.okay, new DialogClickListener(this, 5));
                builder.setNegativeButton(R.string.cancel_exit, new CancelClickListener(3));
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            case 9: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                builder.setTitle(R.string.please_feel_free_to_report_any_error);
                builder.setMessage(R.string.please_feel_free_to_report_any_error_message);
                builder.setIcon(R.drawable.report_error_ic);
                builder.setPositiveButton(R.string.okay, new DialogClickListener(this, 6));
                builder.setNegativeButton(R.string.cancel_exit, new CancelClickListener(4));
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            case 10: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                builder.setTitle(R.string.thanks_for_loving_us);
                builder.setMessage(R.string.thanks_for_loving_us_share);
                builder.setIcon(R.drawable.share_app_ic);
                builder.setPositiveButton(R.string.okay, new DialogClickListener(this, 7));
                builder.setNegativeButton(R.string.cancel_exit, new CancelClickListener(5));
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            case 11: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                builder.setTitle(R.string.thanks_for_loving_us);
                builder.setMessage(R.string.support_jackpot_predictions_app);
                builder.setIcon(R.drawable.support_ja_ic);
                builder.setPositiveButton(R.string.okay, new DialogClickListener(this, 8));
                builder.setNegativeButton(R.string.cancel_exit, new CancelClickListener(6));
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            case 12: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                builder.setTitle(R.string.title_visit_telegram);
                builder.setMessage(R.string.title_visit_our_telegram_group);
                builder.setIcon(R.drawable.telegram_ic);
                builder.setPositiveButton(R.string.okay, new DialogClickListener(this, 10));
                builder.setNegativeButton(R.string.cancel_exit, new CancelClickListener(8));
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            case 13: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                builder.setTitle(R.string.app_update_available);
                builder.setMessage(R.string.emergency_update_message);
                builder.setIcon(R.drawable.update_app_ic);
                // Only this update dialog uses RateAppDialogListener, for both buttons, and the
                // two are told apart by 0 for download and 1 for close.
                builder.setPositiveButton(R.string.download, new RateAppDialogListener(this, 0));
                builder.setNegativeButton(R.string.close, new RateAppDialogListener(this, 1));
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            case 14: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                builder.setTitle(R.string.no_network);
                builder.setMessage(R.string.no_network_connection_available);
                builder.setIcon(R.drawable.network_connection_error);
                // This dialog has only a positive button, and cancel is disabled, so OK is the one
                // way to close it.
                builder.setPositiveButton(R.string.okay, new DialogClickListener(this, 12));
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            // Reached by type 15 and by any value not matched above, such as 4 or 5; each gets the
            // rooted-device dialog with DialogClickListener(this, 13).
            default: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                builder.setTitle(R.string.device_rooted_notification);
                builder.setMessage(R.string.device_rooted_notification_message);
                builder.setIcon(R.drawable.root_user);
                builder.setPositiveButton(R.string.okay, new DialogClickListener(this, 13));
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
        }
    }
}
