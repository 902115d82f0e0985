/*
 * Tipster profile screen: it reads the tipster from the launching intent and shows the name. It
 * lists the tipster's tips through a paged TipsterTipsAdapter with pull-to-refresh, and binds
 * follower state from TipsterDetailsViewModel to FollowStateObserver. The ViewModel is created on
 * the first getValue, here in onCreate, and ClickListener kind 7 reaches the same instance when
 * the follow button is tapped. Followers are fetched once per ViewModel, so recreation reuses the
 * loaded list.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails;

import android.os.Bundle;

import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.lambdas.DispatchLambda;
import app.ui.FixtureDetailsRequest;
import app.ui3.FollowStateObserver;

import bindings.TipsterBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models.TipsterUserExtraDetails;

import navigation.TipsterNavigation;

import user.prefs.UserPreferences;

import viewmodel.TipsterDetailsViewModel;

/**
 * A tipster opened with TipsterNavigation.detailsIntent: profile, follower count and
 * follow/unfollow (FollowStateObserver), and their tips, paged.
 */
public final class TipsterDetailsActivity extends app.ui3.InjectableActivity {
    public UserPreferences userPreferences;

    public TipsterUserExtraDetails tipsterUserExtraDetails;
    public final ArrayList followers = new ArrayList();
    public PagingDataAdapter dataAdapter;
    /**
     * The Lazy builds the ViewModel from this activity's ViewModelProvider on first access and
     * returns the same instance afterwards.
     */
    public final Lazy<TipsterDetailsViewModel> tipsterDetailsViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(TipsterDetailsViewModel.class));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TipsterBinding binding = TipsterBinding.inflate(getLayoutInflater());
        setBinding(binding);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Null when the extra is absent, which makes the next line fail, so this extra is
        // required.
        tipsterUserExtraDetails = IntentCompat.getParcelableExtra(getIntent(), TipsterNavigation.EXTRA_TIPSTER_DETAILS, TipsterUserExtraDetails.class);
        binding.profileLayout.usernameText.setText(tipsterUserExtraDetails.getUsername());
        binding.appBarLayout.addOnOffsetChangedListener(new FixtureDetailsRequest(this, 2));

        // Every row's coin price is derived from this base price, which is read once here.
        dataAdapter = new TipsterTipsAdapter(userPreferences.getBaseTipPrice());
        binding.tipsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.tipsRecyclerView.setAdapter(dataAdapter);
        // refresh asks the Paging library to reload the list from the start.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> dataAdapter.refresh());
        dataAdapter.addLoadStateListener(new DispatchLambda(this, 15));

        TipsterDetailsViewModel viewModel = tipsterDetailsViewModel.getValue();
        viewModel.followersState.observe(this, new FollowStateObserver(this, 0));
        viewModel.followState.observe(this, new FollowStateObserver(this, 1));
        viewModel.unfollowState.observe(this, new FollowStateObserver(this, 2));
        // An empty followersState means no fetch has yet run for this ViewModel; the tipster's id
        // selects whose followers are loaded.
        if (viewModel.followersState.getValue() == null) {
            viewModel.fetchFollowers(tipsterUserExtraDetails.getId());
        }
    }

    public final TipsterUserExtraDetails getTipsterUserExtraDetails() {
        return tipsterUserExtraDetails;
    }

    public final UserPreferences getUserPreferences() {
        return userPreferences;
    }
}
