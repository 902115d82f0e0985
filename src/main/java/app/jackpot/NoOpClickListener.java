package app.jackpot;

import android.view.View;

import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;

/**
 * A click has no visible effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		// Only touches HomeActivity's static state.
		int homeInit = HomeActivity.INIT_MARKER;
	}
}
