package fragments2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.EmptyStateBinding;

import bindings.TipsterRankingBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

import le.l_2;

import me.i_2;

import s1.b0_2;
import s1.c3_2;
import s1.f3_2;
import s1.w0_2;
import s1.x0_2;
import s1.y0_2;
import s1.z0_2;

import yd.k_2;

/**
 * One function object serves two roles, chosen by kind. Kind 0 handles a load-state update; any
 * other kind passes paging data to the adapter.
 */
public final class LoadStateHandler extends i_2 implements l_2 {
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
        k_2 unit = k_2.a;
        int kind = this.kind;
        TipsterRankingChildFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                b0_2 loadState = (b0_2) p0;
                ld.i_2.u(loadState, "loadState");
                TipsterRankingBinding tipsterRankingBinding = (TipsterRankingBinding) fragment.binding;
                // binding can be null. Each view lookup then yields null and that view's update is
                // skipped.
                View view = tipsterRankingBinding != null ? tipsterRankingBinding.contentView : null;
                if (view != null) {
                    z0_2 loadStateBase = loadState.a;
                    // 0 is VISIBLE and 8 is GONE. Content shows only for a y0_2 state; progress
                    // and refreshing only for x0_2.
                    view.setVisibility(loadStateBase instanceof y0_2 ? 0 : 8);
                }
                TipsterRankingBinding tipsterRankingBinding2 = (TipsterRankingBinding) fragment.binding;
                View view2 = tipsterRankingBinding2 != null ? tipsterRankingBinding2.progressView : null;
                if (view2 != null) {
                    z0_2 loadStateBase2 = loadState.a;
                    view2.setVisibility(loadStateBase2 instanceof x0_2 ? 0 : 8);
                }
                TipsterRankingBinding tipsterRankingBinding3 = (TipsterRankingBinding) fragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = tipsterRankingBinding3 != null ? tipsterRankingBinding3.swipeRefresh : null;
                if (swipeRefreshLayout != null) {
                    z0_2 loadStateBase3 = loadState.a;
                    swipeRefreshLayout.setRefreshing(loadStateBase3 instanceof x0_2);
                }
                int i = TipsterRankingChildFragment.classInit;
                // The empty-state check runs only when d.a is y0_2 and c.a is true. The adapter's
                // item count then decides whether the empty state shows.
                if ((loadState.d.a instanceof y0_2) && loadState.c.a) {
                    f3_2 listAdapter = fragment.dataAdapter;
                    // An unset adapter is an error. V0 is called with the field name, and if it
                    // returns, throw null raises a NullPointerException.
                    if (listAdapter == null) {
                        ld.i_2.V0("dataAdapter");
                        throw null;
                    } else if (listAdapter.c() < 1) {
                        EmptyStateBinding emptyStateBinding3;
                        TipsterRankingBinding tipsterRankingBinding4 = (TipsterRankingBinding) fragment.binding;
                        LinearLayout linearLayout2 = (tipsterRankingBinding4 == null || (emptyStateBinding3 = tipsterRankingBinding4.emptyState) == null) ? null : (LinearLayout) emptyStateBinding3.emptyLayout;
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(0);
                        }
                        EmptyStateBinding emptyStateBinding2;
                        TipsterRankingBinding tipsterRankingBinding5 = (TipsterRankingBinding) fragment.binding;
                        TextView textView2 = (tipsterRankingBinding5 == null || (emptyStateBinding2 = tipsterRankingBinding5.emptyState) == null) ? null : (TextView) emptyStateBinding2.emptyText;
                        if (textView2 != null) {
                            textView2.setText(fragment.w(R.string.no_data_available_at_the_moment));
                        }
                        EmptyStateBinding emptyStateBinding;
                        TipsterRankingBinding tipsterRankingBinding6 = (TipsterRankingBinding) fragment.binding;
                        if (tipsterRankingBinding6 != null && (emptyStateBinding = tipsterRankingBinding6.emptyState) != null) {
                            ImageView imageView = emptyStateBinding.emptyImage;
                            if (imageView != null) {
                                Integer drawable = R.drawable.empty_state;
                                n3.l_2 imageLoader = u7.e_2.p(imageView.getContext());
                                // The request targets imageView with the drawable resource id as
                                // its data. It is then handed to the loader for that view's
                                // context.
                                w3.i_2 request = new w3.i_2(imageView.getContext());
                                request.c = drawable;
                                request.b(imageView);
                                imageLoader.b(request.a());
                            }
                        }
                    }
                } else {
                    // In every other case, the empty layout is visible only while loadState.a is a
                    // w0_2.
                    EmptyStateBinding emptyStateBinding4;
                    TipsterRankingBinding tipsterRankingBinding7 = (TipsterRankingBinding) fragment.binding;
                    if (!(tipsterRankingBinding7 == null || (emptyStateBinding4 = tipsterRankingBinding7.emptyState) == null)) {
                        linearLayout = (LinearLayout) emptyStateBinding4.emptyLayout;
                    }
                    if (linearLayout != null) {
                        z0_2 loadStateBase4 = loadState.a;
                        linearLayout.setVisibility(loadStateBase4 instanceof w0_2 ? 0 : 8);
                    }
                }
                return unit;
            default:
                // Any non-zero kind treats p0 as paging data and submits it with the fragment's
                // lifecycle.
                c3_2 pagingData = (c3_2) p0;
                f3_2 listAdapter2 = fragment.dataAdapter;
                if (listAdapter2 == null) {
                    ld.i_2.V0("dataAdapter");
                    throw null;
                }
                // The adapter needs the lifecycle so that submission is tied to this fragment's
                // lifecycle.
                LifecycleRegistry lifecycle = fragment.f0;
                ld.i_2.t(lifecycle, "<get-lifecycle>(...)");
                ld.i_2.q(pagingData);
                listAdapter2.x(lifecycle, pagingData);
                return unit;
        }
    }
}
