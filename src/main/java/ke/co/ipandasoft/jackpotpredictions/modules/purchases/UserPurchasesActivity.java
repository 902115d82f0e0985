/*
 * onCreate connects a paging adapter to the list, lets swipe-to-refresh reload it and sends the
 * adapter's load states to DispatchLambda kind 12. A Pager of 30-item pages builds its sources
 * from SessionRequestFactory, using the repository and the user's id. The resulting PagingData
 * stream is cached for the lifecycle and submitted to the adapter. updateEmptyState turns the
 * refresh state into the empty view's text and visibility.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.purchases;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.coins.viewmodel.SoccerViewModel;
import app.soccer.repository.SessionRequestFactory;
import app.soccer.repository.SoccerPrisatiaRepositoryImpl;

import bindings.PurchasesBinding;

import app.lambdas.DispatchLambda;

import ke.co.ipandasoft.jackpotpredictions.R;

/** The signed-in user's purchases, paged from the server, newest first. */
public final class UserPurchasesActivity extends purchases.UserPurchasesBaseActivity {
    public user.prefs.UserPreferences userPreferences;
    public UserPurchasesAdapter userPurchasesDataAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(PurchasesBinding.inflate(getLayoutInflater()));
        PurchasesBinding binding = (PurchasesBinding) getBinding();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.user_purchases_title);
        userPurchasesDataAdapter = new UserPurchasesAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(userPurchasesDataAdapter);
        // refresh drops the loaded pages and reloads from the first page through a new paging
        // source.
        binding.swipeRefreshLayout.setOnRefreshListener(userPurchasesDataAdapter::refresh);
        userPurchasesDataAdapter.addLoadStateListener(new DispatchLambda(this, 12));
        SoccerViewModel viewModel = new ViewModelProvider(this).get(SoccerViewModel.class);
        Pager pager = new Pager(new PagingConfig(30), null,
                new SessionRequestFactory((SoccerPrisatiaRepositoryImpl) viewModel.repository, String.valueOf(userPreferences.getUserId())));
        // cachedIn keeps the loaded pages for the lifecycle, so observing again does not restart
        // paging.
        PagingLiveData.cachedIn(PagingLiveData.getLiveData(pager), getLifecycle())
                .observe(this, pagingData -> userPurchasesDataAdapter.submitData(getLifecycle(), (androidx.paging.PagingData) pagingData));
    }

    /** The empty text when the list loaded nothing, the error text when it failed. */
    public static void updateEmptyState(UserPurchasesActivity activity, CombinedLoadStates loadState) {
        PurchasesBinding binding = (PurchasesBinding) activity.getBinding();
        LoadState refresh = loadState.getRefresh();
        // Empty only after a finished refresh with zero rows. While a refresh is loading the view
        // stays hidden, and a failed refresh shows the error's message instead.
        boolean empty = refresh instanceof LoadState.NotLoading && activity.userPurchasesDataAdapter.getItemCount() == 0;
        if (refresh instanceof LoadState.Error) {
            // getMessage may be null, which leaves the view without text.
            binding.emptyView.setText(((LoadState.Error) refresh).getError().getMessage());
        } else {
            binding.emptyView.setText(R.string.no_purchases_yet);
        }
        binding.emptyView.setVisibility(empty || refresh instanceof LoadState.Error ? View.VISIBLE : View.GONE);
    }
}
