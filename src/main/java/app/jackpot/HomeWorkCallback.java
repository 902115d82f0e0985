package app.jackpot;

import android.content.SharedPreferences;

import com.jeremyliao.liveeventbus.LiveEventBus;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import app.ui.ObserverFunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers.UpdateUserTokenWorker;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * type 0 handles a loaded notification token, 1 and 2 handle work status updates, and any other
 * type handles a selected date in milliseconds.
 */
public final class HomeWorkCallback extends Lambda implements Function1 {
	public final int type;
	public final HomeActivity activity;

	public HomeWorkCallback(HomeActivity homeActivity, int i) {
		super(1);
		this.type = i;
		this.activity = homeActivity;
	}

	@Override
	public final Object invoke(Object value) {
		Unit unit = Unit.INSTANCE;
		int type = this.type;
		HomeActivity homeActivity = this.activity;
		switch (type) {
			case 0:
				String token = (String) value;
				Timber.Forest logger2 = Timber.Forest;
				logger2.tag(homeActivity.getClass().getSimpleName());
				logger2.d("Loaded token");
				// With no stored token, the new one is saved and uploaded. A matching stored token
				// skips the upload and goes straight to afterTokenSync. A different one is
				// saved and uploaded too.
				if (homeActivity.getSessionManager().getEncryptedPrefs().getString("user_device_notification_token", null) == null) {
					SharedPreferences encryptedPrefs = homeActivity.getSessionManager().getEncryptedPrefs();
					Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
					SharedPreferences.Editor edit = encryptedPrefs.edit();
					edit.putString("user_device_notification_token", token);
					// apply writes to disk asynchronously, but the new value is readable at once.
					edit.apply();
					logger2.tag("HomeActivity");
					logger2.d("Token currently null");
					token = token.toString();
				} else if (homeActivity.getSessionManager().getEncryptedPrefs().getString("user_device_notification_token", null) == null || Intrinsics.areEqual(homeActivity.getSessionManager().getEncryptedPrefs().getString("user_device_notification_token", null), token)) {
					HomeActivity.afterTokenSync(homeActivity);
					return unit;
				} else {
					logger2.tag("HomeActivity");
					logger2.d("Token don't match");
					Intrinsics.checkNotNull(token);
					homeActivity.getSessionManager().getEncryptedPrefs().edit().putString("user_device_notification_token", token).apply();
				}
				// A fresh id per sync keeps requests distinct and lets the status be observed by
				// id below.
				UUID workId = UUID.randomUUID();
				Pair[] pairs = {new Pair("user_unique_identification", homeActivity.getSessionManager().getUserUniqueIdentification()),
						new Pair("user_device_notification_token", token)};
				Data.Builder builder = new Data.Builder();
				// Input data carries exactly two keys: the user id and the token.
				for (int index = 0; index < 2; index++) {
					Pair pair = pairs[index];
					String key = (String) pair.getFirst();
					builder.put(key, pair.getSecond());
				}
				Data construct = builder.build();
				Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
				OneTimeWorkRequest.Builder workerBuilder = new OneTimeWorkRequest.Builder(UpdateUserTokenWorker.class);
				workerBuilder.setConstraints(constraints);
				workerBuilder.setInputData(construct);
				Intrinsics.checkNotNull(workId);
				OneTimeWorkRequest build = workerBuilder.setId(workId).build();
				ListenableFuture result = WorkManager.getInstance(homeActivity).enqueue(build).getResult();
				Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
				Timber.Forest logger3 = Timber.Forest;
				logger3.tag("HomeActivity");
				logger3.d("Job results " + result);
				// Status updates go to a type 2 callback, which runs afterTokenSync when the work
				// has succeeded.
				WorkManager.getInstance(homeActivity).getWorkInfoByIdLiveData(workId).observe(homeActivity, new ObserverFunctionAdapter(2, new HomeWorkCallback(homeActivity, 2)));
				return unit;
			case 1:
				onWorkInfoChanged((WorkInfo) value);
				return unit;
			case 2:
				onWorkInfoChanged((WorkInfo) value);
				return unit;
			default:
				Long millis = (Long) value;
				// Stored as decimal text, for example "1700000000000".
				homeActivity.selectedDateMillis = String.valueOf(millis);
				Intrinsics.checkNotNull(millis);
				long longValue = millis;
				String date = null;
				try {
					// Uses the default locale and time zone. 0 ms gives "1970-01-01" in a UTC
					// zone.
					date = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(new Date(longValue).getTime()));
					Intrinsics.checkNotNull(date);
				} catch (Exception e) {
					// On failure, the exception text is logged and posted in place of a date.
					date = e.toString();
				}
				Timber.Forest logger4 = Timber.Forest;
				logger4.tag("HomeActivity");
				logger4.d("Current date ".concat(date));
				LiveEventBus.get("SELECTED_DATE", String.class).post(date);
				return unit;
		}
	}

	public final void onWorkInfoChanged(WorkInfo workInfo) {
		int type = this.type;
		HomeActivity homeActivity = this.activity;
		switch (type) {
			case 1:
				Timber.Forest logger2 = Timber.Forest;
				logger2.tag(homeActivity.getClass().getSimpleName());
				logger2.d("Load user followers work details " + workInfo);
				// Only SUCCEEDED triggers the follow-up. Other states and null are just logged.
				if (workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
					homeActivity.onFollowersLoaded();
				}
				return;
			default:
				Timber.Forest logger3 = Timber.Forest;
				logger3.tag(homeActivity.getClass().getSimpleName());
				logger3.d("Update user details work details " + workInfo);
				if (workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
					HomeActivity.afterTokenSync(homeActivity);
				}
				return;
		}
	}
}
