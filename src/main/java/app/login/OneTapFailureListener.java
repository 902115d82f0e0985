/*
 * Forwards a failed One Tap sign-in request to a callback as text; String.valueOf turns a missing
 * message into "null" instead of passing null.
 */
package app.login;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

/** Hands a failed One Tap request's message on. */
public final class OneTapFailureListener implements OnFailureListener {
    public final Function1 onError;

    public OneTapFailureListener(Function1 onError) {
        this.onError = onError;
    }

    @Override
    public void onFailure(Exception e) {
        onError.invoke(String.valueOf(e.getMessage()));
    }
}
