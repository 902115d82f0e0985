/*
 * A dialog button listener whose only effect is to close the dialog it is attached to.
 */
package cancel;

import android.content.DialogInterface;

/** The cancel buttons of AppHelper's dialogs: each only closes its dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public CancelClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is not read, so any button of any dialog can share this listener.
        dialog.dismiss();
    }
}
