/*
 * Coroutine body that asks for the notification permission for HomeActivity when it is needed.
 * invoke builds a fresh instance bound to the same activity through create and runs it at once.
 * invokeSuspend never suspends, so all the work finishes within that single call.
 */
package app.jackpot;

import android.os.Build;

import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public NotificationPermissionCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((NotificationPermissionCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationPermissionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any permission work
        // is done.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        // The runtime permission exists only from API 33. A check result other than 0 (granted)
        // leads to a request with code 1, and the answer goes to the activity's permission-result
        // callback.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(homeActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
            ActivityCompat.requestPermissions(homeActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        return Unit.INSTANCE;
    }
}
