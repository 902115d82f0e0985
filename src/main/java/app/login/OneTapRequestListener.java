/*
 * Turns a successful One Tap begin-sign-in result into an IntentSenderRequest built from its
 * pending intent's IntentSender, the form that an ActivityResultLauncher for
 * StartIntentSenderForResult takes, and hands it to the callback.
 */
package app.login;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands One Tap's account-picker intent on as an IntentSenderRequest. */
public final class OneTapRequestListener implements OnSuccessListener<BeginSignInResult> {
    public final Function1 onRequest;

    public OneTapRequestListener(Function1 onRequest) {
        this.onRequest = onRequest;
    }

    @Override
    public void onSuccess(BeginSignInResult result) {
        onRequest.invoke(new IntentSenderRequest.Builder(result.getPendingIntent().getIntentSender()).build());
    }
}
