package sheets;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows a sheet (a DialogFragment) in the given FragmentManager under the tag. */
public final class BottomSheets {
    private BottomSheets() {
    }

    public static void show(DialogFragment sheet, FragmentManager fragmentManager, String tag) {
        sheet.show(fragmentManager, tag);
    }
}
