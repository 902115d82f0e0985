/*
 * Reacts to paging events for a TipsterRankingChildFragment, choosing its behaviour by the kind
 * value fixed at construction. Kind 0 takes CombinedLoadStates and sets the list, the progress
 * indicator, the swipe-refresh spinner and the empty-state views. Any other kind takes PagingData
 * and submits it to the fragment's adapter. Both paths read the fragment's binding and dataAdapter
 * fields at call time, so they must run while the fragment still holds them, and each returns
 * Unit.
 */
package fragments2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.EmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;

import coil.Coil;
import coil.request.ImageRequest;

import databinding.TipsterRankingChildBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Being a Function1, an instance serves as a single-argument callback, and super(1) records that
 * arity.
 */
public final class LoadStateHandler extends Lambda implements Function1 {
    /**
     * 0 selects load-state handling; every other value selects PagingData submission.
     */
    public final int kind;
    public final TipsterRankingChildFragment fragment;

    public LoadStateHandler(TipsterRankingChildFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        LinearLayout linearLayout = null;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TipsterRankingChildFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                CombinedLoadStates loadState = (CombinedLoadStates) p0;
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                TipsterRankingChildBinding tipsterRankingBinding = fragment.binding;
                // Each view is reached through a fresh read of fragment.binding, so a null binding
                // skips that update without error.
                View view = tipsterRankingBinding != null ? tipsterRankingBinding.tipsRecyclerView : null;
                if (view != null) {
                    LoadState loadStateBase = loadState.getRefresh();
                    // Content shows only for a NotLoading state; progress
                    // and refreshing only for Loading.
                    view.setVisibility(loadStateBase instanceof LoadState.NotLoading ? View.VISIBLE : View.GONE);
                }
                TipsterRankingChildBinding tipsterRankingBinding2 = fragment.binding;
                View progressView = tipsterRankingBinding2 != null ? tipsterRankingBinding2.loadingProgress : null;
                if (progressView != null) {
                    LoadState loadStateBase2 = loadState.getRefresh();
                    progressView.setVisibility(loadStateBase2 instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
                }
                TipsterRankingChildBinding tipsterRankingBinding3 = fragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = tipsterRankingBinding3 != null ? tipsterRankingBinding3.prisatiaRefreshLayout : null;
                if (swipeRefreshLayout != null) {
                    LoadState loadStateBase3 = loadState.getRefresh();
                    // Traced: refresh Loading gives list GONE, progress VISIBLE, spinner on.
                    // Refresh NotLoading gives list VISIBLE, progress GONE, spinner off. Refresh
                    // Error hides the list and progress and stops the spinner.
                    swipeRefreshLayout.setRefreshing(loadStateBase3 instanceof LoadState.Loading);
                }
                // The empty-state check runs only when source.refresh is NotLoading and append.endOfPaginationReached is true. The adapter's
                // item count then decides whether the empty state shows.
                if ((loadState.getSource().getRefresh() instanceof LoadState.NotLoading) && loadState.getAppend().getEndOfPaginationReached()) {
                    // This gate reads the source's refresh state, while the updates above read the
                    // combined refresh state, so the two can disagree.
                    PagingDataAdapter listAdapter = fragment.dataAdapter;
                    // An unset adapter is an error. throwUninitializedPropertyAccessException is called with the field name, and if it
                    // returns, throw null raises a NullPointerException.
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    } else if (listAdapter.getItemCount() < 1) {
                        // Reached only with zero items: the empty container is shown, its text is
                        // set and its image is loaded. With one or more items, no empty-state view
                        // is touched, so the container keeps its previous visibility.
                        EmptyStateBinding emptyStateBinding3;
                        TipsterRankingChildBinding tipsterRankingBinding4 = fragment.binding;
                        LinearLayout noDataLayout = (tipsterRankingBinding4 == null || (emptyStateBinding3 = tipsterRankingBinding4.layoutNoData) == null) ? null : (LinearLayout) emptyStateBinding3.container;
                        if (noDataLayout != null) {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                        EmptyStateBinding emptyStateBinding2;
                        TipsterRankingChildBinding tipsterRankingBinding5 = fragment.binding;
                        TextView noDataText = (tipsterRankingBinding5 == null || (emptyStateBinding2 = tipsterRankingBinding5.layoutNoData) == null) ? null : (TextView) emptyStateBinding2.errorViewTxt;
                        if (noDataText != null) {
                            noDataText.setText(fragment.getString(R.string.no_data_available_at_the_moment));
                        }
                        EmptyStateBinding emptyStateBinding;
                        TipsterRankingChildBinding tipsterRankingBinding6 = fragment.binding;
                        if (tipsterRankingBinding6 != null && (emptyStateBinding = tipsterRankingBinding6.layoutNoData) != null) {
                            ImageView imageView = emptyStateBinding.noDataYetImg;
                            if (imageView != null) {
                                // Coil loads the empty_state drawable by resource ID into the
                                // image view; enqueue returns at once, so the image may appear
                                // after invoke has returned.
                                Integer drawable = R.drawable.empty_state;
                                coil.ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                                ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
                                request.data(drawable);
                                request.target(imageView);
                                imageLoader.enqueue(request.build());
                            }
                        }
                    }
                } else {
                    // In every other case, the empty layout is visible only while loadState.refresh is a
                    // LoadState.Error.
                    EmptyStateBinding emptyStateBinding4;
                    // Traced: refresh Error shows the empty container, and Loading or NotLoading
                    // hides it. The text and image are not set here, so they keep whatever was set
                    // last.
                    TipsterRankingChildBinding tipsterRankingBinding7 = fragment.binding;
                    if (!(tipsterRankingBinding7 == null || (emptyStateBinding4 = tipsterRankingBinding7.layoutNoData) == null)) {
                        linearLayout = (LinearLayout) emptyStateBinding4.container;
                    }
                    if (linearLayout != null) {
                        LoadState loadStateBase4 = loadState.getRefresh();
                        linearLayout.setVisibility(loadStateBase4 instanceof LoadState.Error ? View.VISIBLE : View.GONE);
                    }
                }
                return unit;
            default:
                // For any kind other than 0, the argument is cast to PagingData, and an argument
                // of another type throws ClassCastException.
                PagingData pagingData = (PagingData) p0;
                PagingDataAdapter pagingAdapter = fragment.dataAdapter;
                // The adapter is checked before the lifecycle is read, so a missing adapter fails
                // naming dataAdapter.
                if (pagingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                    throw null;
                }
                Lifecycle lifecycle = fragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                // A null PagingData throws here, before the adapter sees it.
                Intrinsics.checkNotNull(pagingData);
                // Passing the Lifecycle ties the submission to the fragment's lifecycle scope, so
                // collection stops once that lifecycle is destroyed.
                pagingAdapter.submitData(lifecycle, pagingData);
                return unit;
        }
    }
}
