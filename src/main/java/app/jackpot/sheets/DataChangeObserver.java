package app.jackpot.sheets;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import logging.Logger;

/**
 * Observer on PrisatiaChildFragment. Mode 0 reacts to date changes, and other modes react to
 * dialog events.
 */
public final class DataChangeObserver implements Observer {
    public final PrisatiaChildFragment fragment;
    public final int mode;

    public DataChangeObserver(PrisatiaChildFragment prisatiaChildFragment, int mode) {
        this.mode = mode;
        this.fragment = prisatiaChildFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
        case 0:
            String changedDate = (String) obj;
            final PrisatiaChildFragment childFragment = this.fragment;
            Intrinsics.checkNotNullParameter(childFragment, "this$0");
            Logger logger = AppLogger.logger;
            logger.setTag(PrisatiaChildFragment.class.getSimpleName());
            logger.log("Data Changes " + changedDate);
            String actualDate = childFragment.actualSoccerPrisatiaDate;
            // Throws if actualSoccerPrisatiaDate has not been set yet, before any comparison is
            // made.
            if (actualDate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actualSoccerPrisatiaDate");
                throw null;
            }
            // Only a change equal to the current jackpot date triggers a fetch. Other values are
            // just logged.
            if (Intrinsics.areEqual(changedDate, actualDate)) {
                String date = childFragment.actualSoccerPrisatiaDate;
                if (date == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actualSoccerPrisatiaDate");
                    throw null;
                }
                Pair request = new Pair(date, Boolean.TRUE);
                ArrayList pendingRequests = childFragment.pendingDateRequests;
                // The duplicate check uses Pair.equals. A fetch starts only when the
                // request is added, not when it matches one already pending.
                if (!pendingRequests.contains(request)) {
                    pendingRequests.add(request);
                    childFragment.fetchSoccerPrisatia();
                }
            }
            return;

        default:
            String event = (String) obj;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            // Only "dismissed_dialog" reloads the prisatia. Other strings are ignored, and a null
            // value throws.
            if (event.equals("dismissed_dialog")) {
                this.fragment.loadPrisatia();
            }
            return;
        }
    }
}
