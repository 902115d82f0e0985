package app.jackpot;

import android.content.SharedPreferences;

import com.jeremyliao.liveeventbus.LiveEventBus;

import d2.x_2;

import i3.r_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import app.ui.ObserverFunctionAdapter;

import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers.UpdateUserTokenWorker;

import le.l_2;

import z2.e0_2;
import z2.f0_2;
import z2.w_2;

/**
 * type 0 handles a loaded notification token, 1 and 2 handle work status updates, and any other
 * type handles a selected date in milliseconds.
 */
public final class HomeWorkCallback extends me.i_2 implements l_2 {
	public final int type;
	public final HomeActivity activity;

	public HomeWorkCallback(HomeActivity homeActivity, int i) {
		super(1);
		this.type = i;
		this.activity = homeActivity;
	}

	@Override
	public final Object invoke(Object value) {
		yd.k_2 unit = yd.k_2.a;
		int type = this.type;
		HomeActivity homeActivity = this.activity;
		switch (type) {
			case 0:
				String token = (String) value;
				bg.a_2 logger2 = bg.c_2.a;
				logger2.g(homeActivity.getClass().getSimpleName());
				logger2.c("Loaded token");
				// With no stored token, the new one is saved and uploaded. A matching stored token
				// skips the upload and goes straight to afterTokenSync. A different one is
				// uploaded without being saved here.
				if (homeActivity.getSessionManager().getEncryptedPrefs().getString("user_device_notification_token", null) == null) {
					SharedPreferences encryptedPrefs = homeActivity.getSessionManager().getEncryptedPrefs();
					ld.i_2.t(encryptedPrefs, "<get-encryptedPrefs>(...)");
					SharedPreferences.Editor edit = encryptedPrefs.edit();
					edit.putString("user_device_notification_token", token);
					// apply writes to disk asynchronously, but the new value is readable at once.
					edit.apply();
					logger2.g("HomeActivity");
					logger2.c("Token currently null");
					token = token.toString();
				} else if (homeActivity.getSessionManager().getEncryptedPrefs().getString("user_device_notification_token", null) == null || ld.i_2.e(homeActivity.getSessionManager().getEncryptedPrefs().getString("user_device_notification_token", null), token)) {
					HomeActivity.afterTokenSync(homeActivity);
					return unit;
				} else {
					logger2.g("HomeActivity");
					logger2.c("Token don't match");
					ld.i_2.q(token);
				}
				// A fresh id per sync keeps requests distinct and lets the status be observed by
				// id below.
				UUID workId = UUID.randomUUID();
				yd.f_2[] pairs = {new yd.f_2("user_unique_identification", homeActivity.getSessionManager().getUserUniqueId()),
						new yd.f_2("user_device_notification_token", token)};
				x_2 builder = new x_2(1);
				// Input data carries exactly two keys: the user id and the token.
				for (int index = 0; index < 2; index++) {
					yd.f_2 pair = pairs[index];
					String key = (String) pair.a;
					builder.c(pair.b, key);
				}
				z2.j_2 construct = builder.b();
				Set set = zd.o_2.I1(new LinkedHashSet());
				z2.g_2 constraints = new z2.g_2(2, false, false, false, false, -1L,
						-1L, set);
				f0_2 workerBuilder = new w_2(UpdateUserTokenWorker.class);
				r_2 workSpec = workerBuilder.b;
				workSpec.j = constraints;
				workSpec.e = construct;
				ld.i_2.q(workId);
				z2.x_2 build = workerBuilder.b(workId).a();
				k3.j_2 result = (k3.j_2) ((i3.c_2) a3.f0_2.k0(homeActivity).q(build)).c;
				ld.i_2.t(result, "getResult(...)");
				bg.a_2 logger3 = bg.c_2.a;
				logger3.g("HomeActivity");
				logger3.c("Job results " + result);
				// Status updates go to a type 2 callback, which runs afterTokenSync when the state
				// is 3.
				a3.f0_2.k0(homeActivity).l0(workId).observe(homeActivity, new ObserverFunctionAdapter(2, new HomeWorkCallback(homeActivity, 2)));
				return unit;
			case 1:
				onWorkInfoChanged((e0_2) value);
				return unit;
			case 2:
				onWorkInfoChanged((e0_2) value);
				return unit;
			default:
				Long millis = (Long) value;
				// Stored as decimal text, for example "1700000000000".
				homeActivity.selectedDateMillis = String.valueOf(millis);
				ld.i_2.q(millis);
				long longValue = millis;
				String date = null;
				try {
					// Uses the default locale and time zone. 0 ms gives "1970-01-01" in a UTC
					// zone.
					date = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(new Date(longValue).getTime()));
					ld.i_2.q(date);
				} catch (Exception e) {
					// On failure, the exception text is logged and posted in place of a date.
					date = e.toString();
				}
				bg.a_2 logger4 = bg.c_2.a;
				logger4.g("HomeActivity");
				logger4.c("Current date ".concat(date));
				LiveEventBus.get("SELECTED_DATE", String.class).post(date);
				return unit;
		}
	}

	public final void onWorkInfoChanged(e0_2 workInfo) {
		int type = this.type;
		HomeActivity homeActivity = this.activity;
		switch (type) {
			case 1:
				bg.a_2 logger2 = bg.c_2.a;
				logger2.g(homeActivity.getClass().getSimpleName());
				logger2.c("Load user followers work details " + workInfo);
				// Only state 3 triggers the follow-up. Other states and null are just logged.
				if (workInfo != null && workInfo.b == 3) {
					homeActivity.onFollowersLoaded();
				}
				return;
			default:
				bg.a_2 logger3 = bg.c_2.a;
				logger3.g(homeActivity.getClass().getSimpleName());
				logger3.c("Update user details work details " + workInfo);
				if (workInfo != null && workInfo.b == 3) {
					HomeActivity.afterTokenSync(homeActivity);
				}
				return;
		}
	}
}
