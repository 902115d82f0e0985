package app.jackpot;

import le.l_2;

/**
 * Holds the callback as l_2. HomeWorkCallback fits because it implements l_2.
 */
public final class CallbackHolder {
	public final l_2 callback;

	public CallbackHolder(HomeWorkCallback callback) {
		this.callback = callback;
	}
}
