package app.jackpot;

import android.os.Build;

import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;

import le.p_2;

import we.a0_2;

public final class NotificationPermissionCoroutine extends ee.h_2 implements p_2 {
    public final HomeActivity activity;

    public NotificationPermissionCoroutine(HomeActivity homeActivity, ce.d_2 continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((NotificationPermissionCoroutine) create((a0_2) coroutineScope, (ce.d_2) continuation)).invokeSuspend(yd.k_2.a);
        return yd.k_2.a;
    }

    @Override
    public final ce.d_2 create(Object obj, ce.d_2 continuation) {
        return new NotificationPermissionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qc.g_2.i0(obj);
        HomeActivity homeActivity = this.activity;
        // The permission check runs only on API 33 and above. A result of 0 (granted) skips the
        // request, so a granted permission is never asked for again.
        if (Build.VERSION.SDK_INT >= 33 && b0.h_2.checkSelfPermission(homeActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
            // Request code 1 identifies this request in the activity's permission result callback.
            a0.f_2.a(homeActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        return yd.k_2.a;
    }
}
