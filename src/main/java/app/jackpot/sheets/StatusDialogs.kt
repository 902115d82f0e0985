/*
 * Fragment extensions that build StatusDialog instances from the fragment's context: the loading
 * dialog from plain text with no icon, the others from a StatusDialogSpec filled by a builder
 * lambda.
 */
package app.jackpot.sheets

import androidx.fragment.app.Fragment
import app.dialogs.StatusDialog
import app.dialogs.StatusDialogSpec

/** The status dialogs the create-tip sheet builds (loading, success, error). */
fun Fragment.createLoadingDialog(title: String, description: String) =
    StatusDialog(requireContext(), title, description, null)

/**
 * requireContext throws when the fragment is not attached; success and error dialogs are built
 * identically.
 */
fun Fragment.createSuccessDialog(spec: StatusDialogSpec.() -> Unit) =
    StatusDialogSpec().apply(spec).let { StatusDialog(requireContext(), it.title, it.description, it.icon) }

fun Fragment.createErrorDialog(spec: StatusDialogSpec.() -> Unit) =
    StatusDialogSpec().apply(spec).let { StatusDialog(requireContext(), it.title, it.description, it.icon) }
