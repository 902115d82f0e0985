/*
 * Progress listener that writes into the activity's O label; CropClickHandler also casts to this
 * type to reach its activity.
 */
package app.crop;

import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;

import java.util.Locale;

import sa.g_2;
import ta.a_2;

public final class CropProgressUpdater implements g_2, a_2 {
	public final int mode;
	public final UCropActivity activity;

	public CropProgressUpdater(UCropActivity uCropActivity, int mode) {
		this.mode = mode;
		this.activity = uCropActivity;
	}

	public final void a(float percent) {
		TextView textView = this.activity.O;
		if (textView != null) {
			// The fraction is scaled and then truncated, so 0.456 shows as 45%.
			textView.setText(String.format(Locale.getDefault(), "%d%%", (int) (percent * 100.0f)));
		}
	}
}
