package app.jackpot;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands the result of a successful task (the push token) to the callback. HomeWorkCallback fits
 * because it implements Function1.
 */
public final class CallbackHolder implements OnSuccessListener<String> {
	public final Function1 callback;

	public CallbackHolder(HomeWorkCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(String result) {
		this.callback.invoke(result);
	}
}
