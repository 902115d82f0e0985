/*
 * Carries one billing event with its message and response code. When it runs, it calls
 * onBillingEvent with those values on every entry of helper.listeners, in iteration order. The
 * list is read at run time, not when the runnable is built.
 */
package tasks;

import app.billing.BillingHelper;

import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingEvent;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingListener;

/** Hands one BillingHelper event to each of its listeners (kind 3), on the thread it runs on. */
public final class PostEventRunnable implements Runnable {
    public final BillingHelper helper;
    public final BillingEvent event;
    public final String message;
    public final Integer responseCode;
    public final int kind;

    public PostEventRunnable(BillingHelper helper, BillingEvent event, String message, Integer responseCode, int kind) {
        this.helper = helper;
        this.event = event;
        this.message = message;
        this.responseCode = responseCode;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each entry is cast to BillingListener, so an entry of another type throws and the
        // listeners after it receive nothing.
        for (Object listener : helper.listeners) {
            ((BillingListener) listener).onBillingEvent(event, message, responseCode);
        }
    }
}
