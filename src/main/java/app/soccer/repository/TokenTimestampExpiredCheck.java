/*
 * Decides whether the saved token is at least 30 minutes old by comparing the current time with
 * the saved millisecond timestamp. It logs both numbers, and AuthTokenManager.intercept uses the
 * Boolean it returns.
 */
package app.soccer.repository;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import logging.Logger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TokenTimestampExpiredCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String lastTimestamp;
    public final AuthTokenManager authTokenManager;

    public TokenTimestampExpiredCheck(AuthTokenManager authTokenManager, String str, Continuation continuation) {
        super(2, continuation);
        this.authTokenManager = authTokenManager;
        this.lastTimestamp = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new TokenTimestampExpiredCheck(authTokenManager, this.lastTimestamp, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TokenTimestampExpiredCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long lastMillis;
        ResultKt.throwOnFailure(obj);
        long currentTimeMillis = System.currentTimeMillis();
        Logger logger = AppLogger.logger;
        logger.setTag(AuthTokenManager.class.getSimpleName());
        logger.log("current timestamp " + currentTimeMillis);
        if (this.lastTimestamp != null) {
            // A value that is not a whole number makes Long.parseLong throw NumberFormatException,
            // which escapes through runBlocking and intercept.
            lastMillis = Long.parseLong(this.lastTimestamp);
        } else {
            // Without a saved timestamp, count from 40 minutes ago so the token is treated as expired.
            currentTimeMillis = System.currentTimeMillis();
            // Against any present-day clock the difference is far above 1800 seconds, so the
            // result is true.
            lastMillis = 2400000;
        }
        // Integer division truncates: 1,799,999 ms gives 1799 seconds and false, and 1,800,000 ms
        // gives 1800 and true. A clock set back yields a negative count and false.
        long seconds = (currentTimeMillis - lastMillis) / 1000;
        logger.setTag(AuthTokenManager.class.getSimpleName());
        logger.log("time difference " + seconds);
        return Boolean.valueOf(seconds >= 1800L);
    }
}
