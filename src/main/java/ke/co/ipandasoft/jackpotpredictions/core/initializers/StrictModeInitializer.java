package ke.co.ipandasoft.jackpotpredictions.core.initializers;

import android.content.Context;
import android.os.StrictMode;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import l2.b_2;

import m1.a_2;
import m1.c_2;

import yd.k_2;

import zd.q_2;

public final class StrictModeInitializer implements b_2 {
    @Override
    public final Object create(Context context) {
        // The thread checks only log, so a violation never stops the app under this policy.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .permitDiskReads()
                .build();

        StrictMode.setThreadPolicy(policy);
        // Fragment checks: a LinkedHashSet keeps insertion order and ignores a repeated flag.
        Set flags = new LinkedHashSet<>();
        LinkedHashMap violationMap = new LinkedHashMap<>();
        flags.add(a_2.PENALTY_DEATH);
        flags.add(a_2.DETECT_FRAGMENT_REUSE);
        flags.add(a_2.DETECT_WRONG_FRAGMENT_CONTAINER);
        flags.add(a_2.DETECT_RETAIN_INSTANCE_USAGE);
        flags.add(a_2.DETECT_SET_USER_VISIBLE_HINT);
        flags.add(a_2.DETECT_FRAGMENT_TAG_USAGE);
        // Fall back to logging when no death penalty is requested
        if (!flags.contains(a_2.PENALTY_DEATH)) {
            flags.add(a_2.PENALTY_LOG);
        }
        // Overwrites the static c_2.a, so any later assignment there would replace this policy.
        c_2.a = new m1.b_2(flags, violationMap);
        return k_2.a;
    }

    @Override
    public final List dependencies() {
        return q_2.a;
    }
}
