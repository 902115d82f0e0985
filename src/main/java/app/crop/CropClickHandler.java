/*
 * Click handler for a crop screen, with the branch chosen by mode: 0 applies or flips an aspect
 * ratio from the tapped option and selects it, 1 turns the activity's E view back to zero degrees,
 * 2 turns it 90 degrees more, and any other mode hands an unselected view's id to the activity's u
 * method. Modes 0 to 2 each end with setImageToWrapCropBounds(true) on E.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;
import java.util.Locale;

import sa.g_2;

public final class CropClickHandler implements View.OnClickListener {
	public final int mode;
	public final UCropActivity activity;

	public CropClickHandler(UCropActivity uCropActivity, int i) {
		this.mode = i;
		this.activity = uCropActivity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				sa.c_2 cropView = this.activity.E;
				// The tapped view must be a ViewGroup whose first child is an AspectRatioTextView,
				// or the casts throw.
				AspectRatioTextView aspectRatioTextView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
				// Tapping an already selected option flips its ratio: D 4 and E 3 swap to 3 and 4,
				// and B becomes 3 / 4 = 0.75. When B is 0 the swap is skipped, but m() still runs.
				if (view.isSelected()) {
					if (aspectRatioTextView.B != 0.0f) {
						float ratioX = aspectRatioTextView.D;
						float ratioY = aspectRatioTextView.E;
						aspectRatioTextView.D = ratioY;
						aspectRatioTextView.E = ratioX;
						aspectRatioTextView.B = ratioY / ratioX;
					}
					aspectRatioTextView.m();
				}
				cropView.setTargetAspectRatio(aspectRatioTextView.B);
				this.activity.E.setImageToWrapCropBounds(true);
				// The selection is read again after the ratio is applied, so only a first tap
				// moves it, and the tapped group becomes the only selected one among those in M.
				if (!view.isSelected()) {
					Iterator it = this.activity.M.iterator();
					while (it.hasNext()) {
						ViewGroup viewGroup = (ViewGroup) it.next();
						viewGroup.setSelected(viewGroup == view);
					}
				}
				break;
			case 1:
				GestureCropImageView gestureCropImageView = this.activity.E;
				// Rotating by the negated angle about the centre of J brings the total angle back
				// to zero; at an angle of 0 the matrix is left untouched.
				float currentAngle = -gestureCropImageView.getCurrentAngle();
				RectF rectF = gestureCropImageView.J;
				float centerX = rectF.centerX();
				float centerY = rectF.centerY();
				if (currentAngle != 0.0f) {
					Matrix matrix = gestureCropImageView.x;
					matrix.postRotate(currentAngle, centerX, centerY);
					gestureCropImageView.setImageMatrix(matrix);
					// A non-null A must be a CropProgressUpdater or the cast throws; N then shows
					// c(matrix) to one decimal plus a degree sign, e.g. 12.34 as 12.3° where the
					// locale uses a dot.
					g_2 rotateListener = gestureCropImageView.A;
					if (rotateListener != null) {
						float angle = gestureCropImageView.c(matrix);
						TextView textView = ((CropProgressUpdater) rotateListener).activity.N;
						if (textView != null) {
							textView.setText(String.format(Locale.getDefault(), "%.1f", Float.valueOf(angle)) + "°");
						}
					}
				}
				this.activity.E.setImageToWrapCropBounds(true);
				break;
			case 2:
				GestureCropImageView gestureCropImageView2 = this.activity.E;
				int degrees = 90;
				RectF rectF2 = gestureCropImageView2.J;
				float centerX2 = rectF2.centerX();
				float centerY2 = rectF2.centerY();
				if (degrees != 0) {
					Matrix matrix2 = gestureCropImageView2.x;
					// Same steps as mode 1, but a fixed 90 degree turn is added to whatever
					// rotation the matrix already holds.
					matrix2.postRotate(degrees, centerX2, centerY2);
					gestureCropImageView2.setImageMatrix(matrix2);
					g_2 rotateListener2 = gestureCropImageView2.A;
					if (rotateListener2 != null) {
						float angle2 = gestureCropImageView2.c(matrix2);
						TextView textView2 = ((CropProgressUpdater) rotateListener2).activity.N;
						if (textView2 != null) {
							textView2.setText(String.format(Locale.getDefault(), "%.1f", Float.valueOf(angle2)) + "°");
						}
					}
				}
				this.activity.E.setImageToWrapCropBounds(true);
				break;
			default:
				if (!view.isSelected()) {
					UCropActivity uCropActivity = this.activity;
					Bitmap.CompressFormat compressFormat = UCropActivity.W;
					uCropActivity.u(view.getId());
					break;
				}
				break;
		}
	}
}
