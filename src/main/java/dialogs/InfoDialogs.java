/*
 * Static helper that shows a message as a system toast; it cannot be instantiated.
 */
package dialogs;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.Toast;

import messages.MessageType;

/** The in-app message toast: a title and a message, shown for about durationMs. */
public final class InfoDialogs {
    private InfoDialogs() {
    }

    public static void show(Activity activity, String title, String message, MessageType type, long durationMs, Typeface font) {
        // Title and message share one toast, split by a newline; 5000 ms picks LENGTH_LONG, and
        // 2000 ms or less picks LENGTH_SHORT.
        Toast.makeText(activity, title + "\n" + message, durationMs > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
