/*
 * Typed view holder for the login screen. inflate creates the LinearLayout root, and the
 * constructor resolves the terms checkbox and link, the login button, the spinner and the status
 * text once. LoginStateCallback reads loadingView, loginButton and statusText from it as sign-in
 * states arrive.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.activity_login. */
public final class LoginBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox termsCheckBox;
    public final TextView termsLink;
    public final Button loginButton;
    public final ProgressBar loadingView;
    public final TextView statusText;

    private LoginBinding(LinearLayout root) {
        this.root = root;
        this.termsCheckBox = root.findViewById(R.id.termsCheckBox);
        this.termsLink = root.findViewById(R.id.termsLink);
        this.loginButton = root.findViewById(R.id.loginButton);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.statusText = root.findViewById(R.id.statusText);
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // Built without a parent; the caller attaches the root, which must be a LinearLayout.
        return new LoginBinding((LinearLayout) inflater.inflate(R.layout.activity_login, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
