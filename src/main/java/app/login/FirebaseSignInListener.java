/*
 * Completes a Firebase credential sign-in for the login screen. On failure it logs the exception
 * and restores the login controls. On success it builds a CreateUserPayload from the Firebase user
 * and starts FetchUserByEmailTask for that e-mail in the view model's scope. It then attaches a
 * StateObserver holding that payload to the view model's usersByEmail LiveData. The activity
 * supplies the binding, the view model and the lifecycle owner throughout.
 */
package app.login;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import java.util.UUID;

import logging.AppLogger;
import app.purchase.callbacks.StateObserver;
import databinding.LoginBinding;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.CreateUserPayload;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import login.FetchUserByEmailTask;
import login.GoogleLoginViewModel;

/**
 * After Firebase sign-in: the user is looked up on the server by e-mail, with the new-user record
 * ready in case there is none. A failed sign-in makes the screen usable again.
 */
public final class FirebaseSignInListener implements OnCompleteListener<AuthResult> {
    public final UserLoginActivity activity;

    public FirebaseSignInListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // A failed task would leave the screen waiting, so the loading view is hidden and the
        // button re-enabled before returning; no payload is built and no lookup starts.
        if (!task.isSuccessful()) {
            AppLogger.logger.setTag("UserLoginActivity");
            AppLogger.logger.log("Firebase sign-in failed: %s", String.valueOf(task.getException()));
            LoginBinding binding = (LoginBinding) activity.getBinding();
            binding.loadingView.setVisibility(View.GONE);
            binding.loginButton.setClickable(true);
            return;
        }
        FirebaseUser user = task.getResult().getUser();
        String email = user.getEmail();
        // A user with no display name is registered with their e-mail address as the name.
        String name = user.getDisplayName() != null ? user.getDisplayName() : email;
        // A new user starts with no coins, no win rates and no bet; the server never signs in with
        // the password, so it is random.
        CreateUserPayload payload = new CreateUserPayload("", false, "0", true, email, "0", "0", UUID.randomUUID().toString(),
                "google", new CreateUserPayload.Role(1), "user", name, user.getUid(), "");
        GoogleLoginViewModel viewModel = activity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserByEmailTask(viewModel, email, null));
        // Only this sign-in's observer (with its record) handles the lookup.
        viewModel.usersByEmail.removeObservers(activity);
        // Bound to the activity's lifecycle, this observer stops receiving when the activity is
        // destroyed.
        viewModel.usersByEmail.observe(activity, new StateObserver(activity, payload, 2));
    }
}
