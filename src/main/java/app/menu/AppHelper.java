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
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    /**
     * Every dialog is non-cancelable, so it closes only through its buttons. Types 14 and default
     * have just one button. The int given to each listener picks that listener's action.
     */
    public final void showNotificationDialog() {
        switch (this.type) {
            case 6: {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder.setTitle(R.string.close_app_notification);
                alertDialogBuilder.setMessage(R.string.close_app_message);
                alertDialogBuilder.setIcon(R.drawable.login_user_icon);
                alertDialogBuilder.setPositiveButton(R.string.yes_very_text, new DialogClickListener(this, 2));
                alertDialogBuilder.setNegativeButton(R.string.cancel_exit, new CancelClickListener(0));
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.create().show();
                return;
            }
            case 7: {
                AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder2.setTitle(R.string.please_fill_the_form);
                alertDialogBuilder2.setMessage(R.string.please_fill_the_form_to_become_a_tipster);
                alertDialogBuilder2.setIcon(R.drawable.tipster_user);
                alertDialogBuilder2.setPositiveButton(R.string.okay, new DialogClickListener(this, 4));
                alertDialogBuilder2.setNegativeButton(R.string.cancel_exit, new CancelClickListener(2));
                alertDialogBuilder2.setCancelable(false);
                alertDialogBuilder2.create().show();
                return;
            }
            case 8: {
                AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder3.setTitle(R.string.thanks_for_loving_us);
                alertDialogBuilder3.setMessage(R.string.thanks_for_loving_us_rate);
                alertDialogBuilder3.setIcon(R.drawable.rate_app_ic);
                alertDialogBuilder3.setPositiveButton(R.string.okay, new DialogClickListener(this, 5));
                alertDialogBuilder3.setNegativeButton(R.string.cancel_exit, new CancelClickListener(3));
                alertDialogBuilder3.setCancelable(false);
                alertDialogBuilder3.create().show();
                return;
            }
            case 9: {
                AlertDialog.Builder alertDialogBuilder4 = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder4.setTitle(R.string.please_feel_free_to_report_any_error);
                alertDialogBuilder4.setMessage(R.string.please_feel_free_to_report_any_error_message);
                alertDialogBuilder4.setIcon(R.drawable.report_error_ic);
                alertDialogBuilder4.setPositiveButton(R.string.okay, new DialogClickListener(this, 6));
                alertDialogBuilder4.setNegativeButton(R.string.cancel_exit, new CancelClickListener(4));
                alertDialogBuilder4.setCancelable(false);
                alertDialogBuilder4.create().show();
                return;
            }
            case 10: {
                AlertDialog.Builder alertDialogBuilder5 = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder5.setTitle(R.string.thanks_for_loving_us);
                alertDialogBuilder5.setMessage(R.string.thanks_for_loving_us_share);
                alertDialogBuilder5.setIcon(R.drawable.share_app_ic);
                alertDialogBuilder5.setPositiveButton(R.string.okay, new DialogClickListener(this, 7));
                alertDialogBuilder5.setNegativeButton(R.string.cancel_exit, new CancelClickListener(5));
                alertDialogBuilder5.setCancelable(false);
                alertDialogBuilder5.create().show();
                return;
            }
            case 11: {
                AlertDialog.Builder alertDialogBuilder6 = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder6.setTitle(R.string.thanks_for_loving_us);
                alertDialogBuilder6.setMessage(R.string.support_jackpot_predictions_app);
                alertDialogBuilder6.setIcon(R.drawable.support_ja_ic);
                alertDialogBuilder6.setPositiveButton(R.string.okay, new DialogClickListener(this, 8));
                alertDialogBuilder6.setNegativeButton(R.string.cancel_exit, new CancelClickListener(6));
                alertDialogBuilder6.setCancelable(false);
                alertDialogBuilder6.create().show();
                return;
            }
            case 12: {
                AlertDialog.Builder alertDialogBuilder7 = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder7.setTitle(R.string.title_visit_telegram);
                alertDialogBuilder7.setMessage(R.string.title_visit_our_telegram_group);
                alertDialogBuilder7.setIcon(R.drawable.telegram_ic);
                alertDialogBuilder7.setPositiveButton(R.string.okay, new DialogClickListener(this, 10));
                alertDialogBuilder7.setNegativeButton(R.string.cancel_exit, new CancelClickListener(8));
                alertDialogBuilder7.setCancelable(false);
                alertDialogBuilder7.create().show();
                return;
            }
            case 13: {
                AlertDialog.Builder alertDialogBuilder8 = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder8.setTitle(R.string.app_update_available);
                alertDialogBuilder8.setMessage(R.string.emergency_update_message);
                alertDialogBuilder8.setIcon(R.drawable.update_app_ic);
                // Both buttons share one listener class, and 0 or 1 tells the download button from
                // the close button.
                alertDialogBuilder8.setPositiveButton(R.string.download, new RateAppDialogListener(this, 0));
                alertDialogBuilder8.setNegativeButton(R.string.close, new RateAppDialogListener(this, 1));
                alertDialogBuilder8.setCancelable(false);
                alertDialogBuilder8.create().show();
                return;
            }
            case 14: {
                AlertDialog.Builder alertDialogBuilder9 = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder9.setTitle(R.string.no_network);
                alertDialogBuilder9.setMessage(R.string.no_network_connection_available);
                alertDialogBuilder9.setIcon(R.drawable.network_connection_error);
                alertDialogBuilder9.setPositiveButton(R.string.okay, new DialogClickListener(this, 12));
                alertDialogBuilder9.setCancelable(false);
                alertDialogBuilder9.create().show();
                return;
            }
            // Reached for type 15 and for any type outside 6 to 14, including types whose context
            // was turned into the application context.
            default: {
                AlertDialog.Builder alertDialogBuilder10 = new AlertDialog.Builder(this.context, R.style.FutaaAlertDialogTheme);
                alertDialogBuilder10.setTitle(R.string.device_rooted_notification);
                alertDialogBuilder10.setMessage(R.string.device_rooted_notification_message);
                alertDialogBuilder10.setIcon(R.drawable.root_user);
                alertDialogBuilder10.setPositiveButton(R.string.okay, new DialogClickListener(this, 13));
                alertDialogBuilder10.setCancelable(false);
                alertDialogBuilder10.create().show();
                return;
            }
        }
    }
}
