package fragments2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.EmptyStateBinding;
import app.ui.hilt.KotlinIntrinsics;

import coil.Coil;
import coil.request.ImageRequest;

import databinding.TipsterRankingChildBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One function object serves two roles, chosen by kind. Kind 0 handles a load-state update; any
 * other kind passes paging data to the adapter.
 */
public final class LoadStateHandler extends Lambda implements Function1 {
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
                KotlinIntrinsics.checkNotNullParameter(loadState, "loadState");
                TipsterRankingChildBinding tipsterRankingBinding = (TipsterRankingChildBinding) fragment.binding;
                // binding can be null. Each view lookup then yields null and that view's update is
                // skipped.
                View view = tipsterRankingBinding != null ? tipsterRankingBinding.tipsRecyclerView : null;
                if (view != null) {
                    LoadState loadStateBase = loadState.getRefresh();
                    // 0 is VISIBLE and 8 is GONE. Content shows only for a y0_2 state; progress
                    // and refreshing only for x0_2.
                    view.setVisibility(loadStateBase instanceof LoadState.NotLoading ? 0 : 8);
                }
                TipsterRankingChildBinding tipsterRankingBinding2 = (TipsterRankingChildBinding) fragment.binding;
                View view2 = tipsterRankingBinding2 != null ? tipsterRankingBinding2.loadingProgress : null;
                if (view2 != null) {
                    LoadState loadStateBase2 = loadState.getRefresh();
                    view2.setVisibility(loadStateBase2 instanceof LoadState.Loading ? 0 : 8);
                }
                TipsterRankingChildBinding tipsterRankingBinding3 = (TipsterRankingChildBinding) fragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = tipsterRankingBinding3 != null ? tipsterRankingBinding3.prisatiaRefreshLayout : null;
                if (swipeRefreshLayout != null) {
                    LoadState loadStateBase3 = loadState.getRefresh();
                    swipeRefreshLayout.setRefreshing(loadStateBase3 instanceof LoadState.Loading);
                }
                // The empty-state check runs only when d.a is y0_2 and c.a is true. The adapter's
                // item count then decides whether the empty state shows.
                if ((loadState.getSource().getRefresh() instanceof LoadState.NotLoading) && loadState.getAppend().getEndOfPaginationReached()) {
                    PagingDataAdapter listAdapter = fragment.dataAdapter;
                    // An unset adapter is an error. V0 is called with the field name, and if it
                    // returns, throw null raises a NullPointerException.
                    if (listAdapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    } else if (listAdapter.getItemCount() < 1) {
                        EmptyStateBinding emptyStateBinding3;
                        TipsterRankingChildBinding tipsterRankingBinding4 = (TipsterRankingChildBinding) fragment.binding;
                        LinearLayout linearLayout2 = (tipsterRankingBinding4 == null || (emptyStateBinding3 = tipsterRankingBinding4.layoutNoData) == null) ? null : (LinearLayout) emptyStateBinding3.container;
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(0);
                        }
                        EmptyStateBinding emptyStateBinding2;
                        TipsterRankingChildBinding tipsterRankingBinding5 = (TipsterRankingChildBinding) fragment.binding;
                        TextView textView2 = (tipsterRankingBinding5 == null || (emptyStateBinding2 = tipsterRankingBinding5.layoutNoData) == null) ? null : (TextView) emptyStateBinding2.errorViewTxt;
                        if (textView2 != null) {
                            textView2.setText(fragment.getString(R.string.no_data_available_at_the_moment));
                        }
                        EmptyStateBinding emptyStateBinding;
                        TipsterRankingChildBinding tipsterRankingBinding6 = (TipsterRankingChildBinding) fragment.binding;
                        if (tipsterRankingBinding6 != null && (emptyStateBinding = tipsterRankingBinding6.layoutNoData) != null) {
                            ImageView imageView = emptyStateBinding.noDataYetImg;
                            if (imageView != null) {
                                Integer drawable = R.drawable.empty_state;
                                coil.ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                                // The request targets imageView with the drawable resource id as
                                // its data. It is then handed to the loader for that view's
                                // context.
                                ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
                                request.data(drawable);
                                request.target(imageView);
                                imageLoader.enqueue(request.build());
                            }
                        }
                    }
                } else {
                    // In every other case, the empty layout is visible only while loadState.a is a
                    // w0_2.
                    EmptyStateBinding emptyStateBinding4;
                    TipsterRankingChildBinding tipsterRankingBinding7 = (TipsterRankingChildBinding) fragment.binding;
                    if (!(tipsterRankingBinding7 == null || (emptyStateBinding4 = tipsterRankingBinding7.layoutNoData) == null)) {
                        linearLayout = (LinearLayout) emptyStateBinding4.container;
                    }
                    if (linearLayout != null) {
                        LoadState loadStateBase4 = loadState.getRefresh();
                        linearLayout.setVisibility(loadStateBase4 instanceof LoadState.Error ? 0 : 8);
                    }
                }
                return unit;
            default:
                // Any non-zero kind treats p0 as paging data and submits it with the fragment's
                // lifecycle.
                PagingData pagingData = (PagingData) p0;
                PagingDataAdapter listAdapter2 = fragment.dataAdapter;
                if (listAdapter2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                    throw null;
                }
                // The adapter needs the lifecycle so that submission is tied to this fragment's
                // lifecycle.
                Lifecycle lifecycle = fragment.getLifecycle();
                KotlinIntrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                KotlinIntrinsics.checkNotNull(pagingData);
                listAdapter2.submitData(lifecycle, pagingData);
                return unit;
        }
    }
}
