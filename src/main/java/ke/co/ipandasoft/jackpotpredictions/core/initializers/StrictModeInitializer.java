/*
 * Jetpack Startup initializer that installs a thread StrictMode policy and a default
 * FragmentStrictMode policy when the app starts. The thread policy logs violations. Because
 * permitDiskReads comes after detectDiskReads, disk-read detection is switched back off, so only
 * disk writes and network access are reported. The fragment policy turns on five fragment checks
 * with PENALTY_DEATH, so any such violation ends the process. It declares no dependencies and
 * returns Unit.
 */
package ke.co.ipandasoft.jackpotpredictions.core.initializers;

import android.content.Context;
import android.os.StrictMode;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class StrictModeInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .permitDiskReads()
                .build();

        StrictMode.setThreadPolicy(policy);
        // LinkedHashSet keeps each flag once, so adding the same flag twice has no effect.
        Set flags = new LinkedHashSet<>();
        // Stays empty and becomes the allowed-violations map, so no fragment class is exempt from
        // the checks below.
        LinkedHashMap violationMap = new LinkedHashMap<>();
        flags.add(FragmentStrictMode.Flag.PENALTY_DEATH);
        flags.add(FragmentStrictMode.Flag.DETECT_FRAGMENT_REUSE);
        flags.add(FragmentStrictMode.Flag.DETECT_WRONG_FRAGMENT_CONTAINER);
        flags.add(FragmentStrictMode.Flag.DETECT_RETAIN_INSTANCE_USAGE);
        flags.add(FragmentStrictMode.Flag.DETECT_SET_USER_VISIBLE_HINT);
        flags.add(FragmentStrictMode.Flag.DETECT_FRAGMENT_TAG_USAGE);
        // Fall back to logging when no death penalty is requested
        if (!flags.contains(FragmentStrictMode.Flag.PENALTY_DEATH)) {
            flags.add(FragmentStrictMode.Flag.PENALTY_LOG);
        }
        // Replaces FragmentStrictMode's default policy; a later setDefaultPolicy call would replace this one.
        FragmentStrictMode.INSTANCE.setDefaultPolicy(new FragmentStrictMode.Policy(flags, null, violationMap));
        return Unit.INSTANCE;
    }

    @Override
    public final List dependencies() {
        // An empty list lets Startup run this initializer without first running any other
        // initializer.
        return Collections.emptyList();
    }
}
