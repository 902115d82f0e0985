/*
 * Runnable whose type picks the action: 0 and 1 pass the target and flag to
 * FirebaseInstallations.c or d, and any other type treats the target as a View and asks for the
 * soft keyboard on it. With flag set it first looks for a controller, an r2_2 built from the
 * hosting Activity's window below API 30 or the result of v0_2.c from API 30 on, and calls B on
 * its a field when one is found.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import b0.h_2;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.WeakHashMap;

import app.view.walk.a1_2;
import app.view.walk.r2_2;
import app.view.walk.v0_2;

public final class UiActionRunnable implements Runnable {
	public final int type;
	public final Object target;
	public final boolean flag;

	public UiActionRunnable(int type, Object target, boolean flag) {
		this.type = type;
		this.target = target;
		this.flag = flag;
	}

	@Override
	public final void run() {
		int type = this.type;
		boolean flag = this.flag;
		Object target = this.target;
		switch (type) {
			case 0:
				FirebaseInstallations.c((FirebaseInstallations) target, flag);
				return;
			case 1:
				FirebaseInstallations.d((FirebaseInstallations) target, flag);
				return;
			default:
				View view = (View) target;
				if (flag) {
					WeakHashMap weakHashMap = a1_2.a;
					r2_2 controller;
					if (Build.VERSION.SDK_INT < 30) {
						// Walk the ContextWrapper chain up to the hosting Activity's window.
						Context context = view.getContext();
						while (true) {
							// Checked before Activity: a context that is not a ContextWrapper ends
							// the walk with no controller, and an Activity without a window gives
							// none either.
							if (!(context instanceof ContextWrapper)) {
								controller = null;
								break;
							} else if (context instanceof Activity) {
								Window window = ((Activity) context).getWindow();
								controller = window != null ? new r2_2(window, view) : null;
								break;
							} else {
								context = ((ContextWrapper) context).getBaseContext();
							}
						}
					} else {
						controller = v0_2.c(view);
					}
					if (controller != null) {
						controller.a.B();
						return;
					}
				}
				// Reached when flag is false or no controller was found, so the request goes to
				// the InputMethodManager for the view's context.
				h_2.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
				return;
		}
	}
}
