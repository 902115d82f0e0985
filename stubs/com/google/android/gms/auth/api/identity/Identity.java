package com.google.android.gms.auth.api.identity;

import android.app.Activity;

/**
 * Stand-in for play-services-auth's Identity entry point (it replaces the library's class in the
 * build): under Robolectric there are no Google Play services, so the sign-in client it hands out
 * is the One Tap stand-in, {@link StandInSignInClient}.
 */
public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new StandInSignInClient(activity);
    }
}
