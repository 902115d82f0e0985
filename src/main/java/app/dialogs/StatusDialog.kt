/*
 * Wraps one AlertDialog built at construction, so its title and message can be changed while it
 * shows. StatusDialogSpec carries the title, description and icon that a caller fills in first.
 */
package app.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The create-tip sheet's loading, success and error dialog: a title, a message and an optional icon. */
class StatusDialog(context: Context, title: String?, message: String?, icon: Int?) {
    /**
     * The icon is set only when one is given, so a null icon leaves the dialog without one.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        .apply { if (icon != null) setIcon(icon) }.create()

    fun setTitleText(text: String) = dialog.setTitle(text)

    fun setMessageText(text: String) = dialog.setMessage(text)

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}

/** What createSuccessDialog / createErrorDialog are given. */
class StatusDialogSpec {
    /**
     * All three fields start null and stay null until a caller sets them.
     */
    var title: String? = null
    var description: String? = null
    var icon: Int? = null
}
