/*
 * Positive-button handler for AppHelper dialogs that picks its behaviour from the action number.
 * The store page is built from the host context's package name on every click, so the same text
 * serves both rating and sharing.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.menu.AppHelper;

/**
 * The positive buttons of AppHelper's dialogs. 2 (close app) and 13 (rooted device) close the
 * activity; 5 (rate) opens the app's store page and 7 (share) shares its link; the others only
 * close the dialog, as no target for them is in the code.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AppHelper owner;
    public final int action;

    public DialogClickListener(AppHelper owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String storePage = "https://play.google.com/store/apps/details?id=" + owner.context.getPackageName();
        switch (action) {
            case 2:
            case 13:
                ((Activity) owner.context).finish();
                return;
            case 5:
                owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)));
                return;
            case 7:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storePage);
                // A null chooser title leaves the system's default title.
                owner.context.startActivity(Intent.createChooser(share, null));
                return;
            default:
                dialog.dismiss();
        }
    }
}
