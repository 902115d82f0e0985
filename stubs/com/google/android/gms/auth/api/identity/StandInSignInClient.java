package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-auth's One Tap SignInClient: under Robolectric there are no Google
 * Play services, and sign-in services are not rebuilt. It signs in only the Google account given
 * with {@link #giveAccount} (by a test or the start command). With none given, beginSignIn fails
 * as One Tap does when no account matches, and a returned result reads as cancelled.
 */
public final class StandInSignInClient implements SignInClient {
    private static final String TOKEN_PREFIX = "stand-in-google-id-token\n";
    private static String accountEmail;
    private static String accountName;

    private final Context context;

    StandInSignInClient(Context context) {
        this.context = context;
    }

    /** The account the next sign-in picks; null e-mail: no account. */
    public static synchronized void giveAccount(String email, String displayName) {
        accountEmail = email;
        accountName = displayName;
    }

    /** [e-mail, display name] of the account a Google ID token of this stand-in was issued for, else null. */
    public static String[] accountOf(String idToken) {
        if (idToken == null || !idToken.startsWith(TOKEN_PREFIX)) {
            return null;
        }
        return idToken.substring(TOKEN_PREFIX.length()).split("\n", 2);
    }

    @Override
    public synchronized Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        if (accountEmail == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Cannot find a matching credential.")));
        }
        Intent picker = new Intent("stand-in.ONE_TAP").setPackage(context.getPackageName());
        return Tasks.forResult(new BeginSignInResult(PendingIntent.getActivity(context, 0, picker, PendingIntent.FLAG_IMMUTABLE)));
    }

    @Override
    public synchronized SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        // Unlike One Tap, which reads the credential from the returned Intent, this needs only
        // non-null data and returns the given account.
        if (accountEmail == null || data == null) {
            throw new ApiException(Status.RESULT_CANCELED);
        }
        return new SignInCredential(accountEmail, accountName, null, null, null, null, TOKEN_PREFIX + accountEmail + "\n" + accountName, null, null);
    }

    @Override
    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        // The Play services client returns a hint PendingIntent, while this always fails.
        return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }

    @Override
    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }

    @Override
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    @Override
    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        throw new ApiException(Status.RESULT_CANCELED);
    }

    @Override
    public ApiKey<zbu> getApiKey() {
        return null;
    }
}
