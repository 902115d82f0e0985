/*
 * Reacts to a rate-app dialog button by opening the app's store listing or finishing the owning
 * activity.
 */
package app.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.menu.AppHelper
import ke.co.ipandasoft.jackpotpredictions.R

/**
 * Action is fixed per listener; the clicked button index is ignored.
 */
class RateAppDialogListener(
    val owner: AppHelper,
    val action: Int
) : DialogInterface.OnClickListener {
    /**
     * Finishing casts owner.context to Activity, so any other context type throws.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Action 0 opens the store page, any other action closes the activity
        when (action) {
            0 -> {
                // Builds the listing link from this app's own package name.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${owner.context.packageName}&hl=en&gl=US")
                )
                owner.context.startActivity(
                    Intent.createChooser(
                        intent,
                        owner.context.getString(R.string.open_in_browser)
                    )
                )
            }

            else -> (owner.context as Activity).finish()
        }
    }
}
