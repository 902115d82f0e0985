package app.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows a sheet (JackpotClickListener's create-tip sheet). */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static void showSheet(DialogFragment sheet, FragmentManager fragmentManager, String tag) {
        sheet.show(fragmentManager, tag);
    }
}
