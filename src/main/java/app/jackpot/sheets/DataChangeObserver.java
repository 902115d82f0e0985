package app.jackpot.sheets;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.Pair;
import app.ui.hilt.KotlinIntrinsics;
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
            String str = (String) obj;
            final PrisatiaChildFragment childFragment = this.fragment;
            int defaultPosition = PrisatiaChildFragment.DEFAULT_POSITION;
            KotlinIntrinsics.checkNotNullParameter(childFragment, "this$0");
            Logger logger = AppLogger.logger;
            logger.setTag(PrisatiaChildFragment.class.getSimpleName());
            logger.log("Data Changes " + str);
            String actualDate = childFragment.actualSoccerPrisatiaDate;
            // Throws if actualSoccerPrisatiaDate has not been set yet, before any comparison is
            // made.
            if (actualDate == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("actualSoccerPrisatiaDate");
                throw null;
            }
            // Only a change equal to the current jackpot date triggers a fetch. Other values are
            // just logged.
            if (KotlinIntrinsics.areEqual(str, actualDate)) {
                String date = childFragment.actualSoccerPrisatiaDate;
                if (date == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("actualSoccerPrisatiaDate");
                    throw null;
                }
                Boolean valueOf = Boolean.TRUE;
                Pair request = new Pair(date, valueOf);
                ArrayList arrayList = childFragment.pendingDateRequests;
                // The duplicate check uses PendingDateRequest.equals. A fetch starts only when the
                // request is added, not when it matches one already pending.
                if (!arrayList.contains(request)) {
                    arrayList.add(request);
                    childFragment.fetchSoccerPrisatia();
                }
            }
            return;

        default:
            String str4 = (String) obj;
            final PrisatiaChildFragment childFragment2 = this.fragment;
            int defaultPosition2 = PrisatiaChildFragment.DEFAULT_POSITION;
            KotlinIntrinsics.checkNotNullParameter(childFragment2, "this$0");
            // Only "dismissed_dialog" reloads the prisatia. Other strings are ignored, and a null
            // value throws.
            if (str4.equals("dismissed_dialog")) {
                childFragment2.loadPrisatia();
            }
            return;
        }
    }
}
