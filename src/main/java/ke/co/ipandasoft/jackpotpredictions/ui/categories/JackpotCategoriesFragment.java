/*
 * Shows jackpot categories in a pull-to-refresh screen, choosing between locally stored and
 * remotely fetched categories by the ApiConfig flag, and passes a tapped category to
 * SystemTipsViewModel. onViewCreated and onRefresh both call loadCategoriesData. That method
 * starts a coroutine block in the view model's scope and then attaches either
 * LocalCategoriesObserver or RemoteCategoriesObserver to the matching LiveData. Without a network
 * connection it posts an ErrorResult instead of fetching, so the remote observer still receives a
 * result.
 */
package ke.co.ipandasoft.jackpotpredictions.ui.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import j.f.a.g_2;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.SoccerJackpotTipsApp;
import ke.co.ipandasoft.jackpotpredictions.data.config.model.ApiConfig;
import ke.co.ipandasoft.jackpotpredictions.data.network.result.ErrorResult;
import ke.co.ipandasoft.jackpotpredictions.databinding.JackpotCategoriesFragmentBinding;
import ke.co.ipandasoft.jackpotpredictions.model.JackpotCategory;
import ke.co.ipandasoft.jackpotpredictions.ui.base.BaseFragment;
import ke.co.ipandasoft.jackpotpredictions.ui.base.LocalCategoriesObserver;
import ke.co.ipandasoft.jackpotpredictions.ui.base.RemoteCategoriesObserver;
import ke.co.ipandasoft.jackpotpredictions.ui.mainviewmodel.LoadLocalCategoriesBlock;
import ke.co.ipandasoft.jackpotpredictions.ui.mainviewmodel.LoadRemoteCategoriesBlock;
import ke.co.ipandasoft.jackpotpredictions.ui.mainviewmodel.SelectCategoryBlock;
import ke.co.ipandasoft.jackpotpredictions.ui.mainviewmodel.SystemTipsViewModel;
import ke.co.ipandasoft.jackpotpredictions.ui.systemtips.adapters.ItemClickListener;
import ke.co.ipandasoft.jackpotpredictions.utils.NetworkUtils;

import r.a.a;

public final class JackpotCategoriesFragment extends BaseFragment<JackpotCategoriesFragmentBinding>
        implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener {

    public static final int DEFAULT_STATE = 0;

    public JackpotCategoriesFragmentBinding binding;

    // The fragment itself owns the store the view model lives in
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(
            SystemTipsViewModel.class
    ), new Function0<ViewModelStore>() {
        // Called when the lazy first resolves, on the first getViewModel call, so the view model
        // lives in and is cleared with this fragment's own store.
        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) JackpotCategoriesFragment.this).getViewModelStore();
            return viewModelStore;
        }
    }, (Function0) null);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JackpotCategoriesFragmentBinding binding = this.getBinding();
        SwipeRefreshLayout refreshingLayout;
        // With a null binding the listener is never set, so pulling down does nothing, but
        // categories still load below.
        if (binding != null) {
            refreshingLayout = binding.refreshingLayout;
            if (refreshingLayout != null) {
                refreshingLayout.setOnRefreshListener(this);
            }
        }

        // The cast to ApiConfig throws ClassCastException if the stored value has another type;
        // the value is only logged here.
        Object apiConfig = g_2.a.a("API_CONFIG_CONSTANTS");
        a.a_6.b(Intrinsics.stringPlus("API CONF", (ApiConfig) apiConfig));
        // Runs once per view creation, so a view recreated after returning from the back stack
        // loads and observes again.
        loadCategoriesData();
    }

    @Override
    public JackpotCategoriesFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        JackpotCategoriesFragmentBinding inflatedBinding = JackpotCategoriesFragmentBinding.inflate(getLayoutInflater(), container, false);
        return inflatedBinding;
    }

    public final void loadCategoriesData() {
        Object apiConfig = g_2.a.a("API_CONFIG_CONSTANTS");
        // The flag is compared as text and case-sensitively: "true" takes the local path, while
        // "TRUE", "false" or null all take the remote path.
        if (Intrinsics.areEqual(((ApiConfig) apiConfig).getDataExistsLocally(), "true")) {
            SystemTipsViewModel model = this.getViewModel();
            // launch in the view model scope with default context and start
            e.a.a.a.w0.m.j1.a.b0(ViewModelKt.getViewModelScope(model), null, null,
                    new LoadLocalCategoriesBlock(model, null), 3, null);
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed,
            // even though the fragment lives on.
            // A refresh runs this again; the earlier observer goes first so each update is handled once.
            this.getViewModel().getFavoriteCategoriesList().removeObservers(this.getViewLifecycleOwner());
            this.getViewModel().getFavoriteCategoriesList().observe(
                    this.getViewLifecycleOwner(), new LocalCategoriesObserver(this));
            a.a_6.b("DATA EXISTS LOCALLY");
        } else {
            a.a_6.b("LOADING REMOTE CATS");
            SystemTipsViewModel model = this.getViewModel();
            // Only with a network connection is the remote block launched; otherwise the same
            // LiveData gets an error, so the screen reacts either way.
            if (NetworkUtils.isNetworkAvailable(SoccerJackpotTipsApp.getApp())) {
                e.a.a.a.w0.m.j1.a.b0(ViewModelKt.getViewModelScope(model), null, null,
                        new LoadRemoteCategoriesBlock(model, null), 3, null);
            } else {
                MutableLiveData standingsData = model.getStandingsDataResponse();
                String message = SoccerJackpotTipsApp.getApp().getString(R.string.netrwork_connection_issue);
                // postValue may be called from any thread and is delivered on the main thread,
                // after the observer below is attached.
                standingsData.postValue(new ErrorResult(message));
            }
            // Attaching after the post still works, because LiveData hands its latest value to an
            // observer once its lifecycle becomes active.
            this.getViewModel().getStandingsDataResponse().removeObservers(this.getViewLifecycleOwner());
            this.getViewModel().getStandingsDataResponse().observe(
                    this.getViewLifecycleOwner(), new RemoteCategoriesObserver(this));
        }
    }

    @Override
    public void onRefresh() {
        JackpotCategoriesFragmentBinding binding = this.getBinding();
        SwipeRefreshLayout refreshingLayout;
        if (binding == null) {
            refreshingLayout = null;
        } else {
            refreshingLayout = binding.refreshingLayout;
        }

        if (refreshingLayout != null) {
            // The spinner is shown before reloading; with a null binding the reload still runs
            // without it.
            refreshingLayout.setRefreshing(true);
        }

        this.loadCategoriesData();
    }

    @Override
    public void onItemClick(Object obj, int position) {
        // The adapter must pass a JackpotCategory, since any other object makes this cast throw.
        JackpotCategory jackpotCategory = (JackpotCategory) obj;
        a.a_6.b(Intrinsics.stringPlus("Cat clicked ", jackpotCategory.getCategoryName()));
        SystemTipsViewModel model = this.getViewModel();
        // The clicked category is captured in the block, so the selection is completed in the view
        // model's scope rather than in the fragment.
        e.a.a.a.w0.m.j1.a.b0(ViewModelKt.getViewModelScope(model), null, null,
                new SelectCategoryBlock(model, jackpotCategory, null), 3, null);
    }

    public final SystemTipsViewModel getViewModel() {
        return (SystemTipsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public JackpotCategoriesFragmentBinding getBinding() {
        // Returns null until setBinding has stored a binding.
        return binding;
    }

    @Override
    public void setBinding(JackpotCategoriesFragmentBinding binding) {
        this.binding = binding;
    }
}
