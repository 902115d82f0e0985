/*
 * Click listener that TipsterRankAdapter attaches to each row and its avatar to open a tipster's
 * details screen. It holds the adapter, the clicked user and a kind value. onClick() copies the
 * user's fields into a TipsterUserExtraDetails, gets an intent from
 * TipsterNavigation.detailsIntent() and starts it from the fragment stored as the adapter's click
 * listener. Kind 0 and every other kind run identical steps.
 */
package aldario.list;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import fragments2.TipsterRankingChildFragment;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity;

import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models.TipsterUserExtraDetails;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

import navigation.TipsterNavigation;

public final class TipsterUserClick implements View.OnClickListener {
    public final TipsterRankAdapter host;
    public final CreateUserResponse user;
    public final int kind;

    @Override
    public final void onClick(View it) {
        // host and user are final, so these checks fail only if the constructor was given null.
        Intrinsics.checkNotNullParameter(this.host, "this$0");
        Intrinsics.checkNotNullParameter(this.user, "$user");
        switch (kind){
            case 0: {
                int id = this.user.getId();
                String createdAt = this.user.getCreatedAt();
                String lastTenWinRate = this.user.getLastTenWinRate();
                String lastThirtyWinRate = this.user.getLastThirtyWinRate();
                String avatarUrl = this.user.getAvatarUrl();
                String username = this.user.getUsername();
                String userType = this.user.getUserType();
                String email = this.user.getEmail();
                // The int id is passed on as text, e.g. 42 becomes "42".
                String idText = String.valueOf(id);
                // All eight arguments are Strings, so the compiler cannot catch a reordering. Keep
                // this order in step with the TipsterUserExtraDetails constructor.
                TipsterUserExtraDetails tipsterUserExtraDetails = new TipsterUserExtraDetails(
                        createdAt,
                        idText, avatarUrl, email, lastTenWinRate, lastThirtyWinRate, userType, username
                );
                // Requires the adapter's click listener to be a TipsterRankingChildFragment; any
                // other TipsterItemListener throws ClassCastException here.
                Fragment hostFragment = ((TipsterRankingChildFragment)(this.host.clickListener));
                // requireContext() throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                hostFragment.startActivity(TipsterNavigation.detailsIntent(hostFragment.requireContext(), tipsterUserExtraDetails));
                return;
            }

            default: {
                int id = this.user.getId();
                String createdAt = this.user.getCreatedAt();
                String lastTenWinRate = this.user.getLastTenWinRate();
                String lastThirtyWinRate = this.user.getLastThirtyWinRate();
                String avatarUrl = this.user.getAvatarUrl();
                String username = this.user.getUsername();
                String userType = this.user.getUserType();
                String email = this.user.getEmail();
                String idText = String.valueOf(id);
                TipsterUserExtraDetails tipsterUserExtraDetails = new TipsterUserExtraDetails(
                        createdAt,
                        idText, avatarUrl, email, lastTenWinRate, lastThirtyWinRate, userType, username
                );
                Fragment hostFragment = ((TipsterRankingChildFragment)(this.host.clickListener));
                hostFragment.startActivity(TipsterNavigation.detailsIntent(hostFragment.requireContext(), tipsterUserExtraDetails));
                return;
            }
        }
    }

    public TipsterUserClick(TipsterRankAdapter host, CreateUserResponse user, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.user = user;
    }

}
