/*
 * Lists earlier fixtures of the two teams named in a FixtureDetailsIntentExtra argument. onCreate
 * reads the argument. onViewCreated then either starts loading or, when offline, shows
 * NetworkErrorDialog with this fragment as listener, and each retry repeats the network check.
 * Loading launches a FetchExtendedTask in SoccerJackpotViewModel's scope and observes the view
 * model's filterState through HomeFixturesStateHandler for as long as the view lives. Tab
 * selection and item clicks both expand or collapse rows of dataAdapter by position.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;
import app.jackpot.viewmodel.FetchExtendedTask;
import app.jackpot.viewmodel.SoccerJackpotViewModel;
import app.ui.details.TabSelectionListener;
import app.network.errors.NetworkErrorDialog;
import app.network.errors.NetworkErrorListener;
import app.util.network.NetworkKt;
import androidx.core.os.BundleCompat;
import androidx.viewbinding.ViewBinding;
import databinding.FragmentFixturesBinding;
import functions.LazySupplier;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders.ItemClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import logging.AppLogger;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.FixtureDetailsIntentExtra;

/**
 * Shows previous fixtures for the home and away teams passed in the arguments. It also handles tab
 * selection, network-error dialog actions and item clicks.
 */
public final class PreviousFixturesFragment extends InjectableBindingFragmentBase<FragmentFixturesBinding> implements TabSelectionListener, NetworkErrorListener, ItemClickListener {

    public ItemAdapter dataAdapter;
    public FixtureDetailsIntentExtra fixtureDetails;
    /**
     * Created in the constructor but resolved only on the first getValue, so constructing the
     * fragment touches no ViewModelStore.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * These lists belong to the fragment instance and are created once, at construction, so they
     * outlive any recreation of the view.
     */
    public final ArrayList headToHeadResults = new ArrayList<>();
    public final ArrayList homeTeamResults = new ArrayList<>();
    public final ArrayList awayTeamResults = new ArrayList<>();
    public final ArrayList sectionHeaders = new ArrayList<>();

    public PreviousFixturesFragment() {
        FragmentManagerProvider ownerProducer = new FragmentManagerProvider(1, this);
        // Kotlin's lazy runs its initializer once, so the store provider, extras provider and
        // factory resolver all share one owner.
        Lazy ownerLazy = LazyKt.lazy(new LazySupplier(ownerProducer, 2));
        // The view model is resolved lazily on the first getViewModel() call. It uses the store,
        // creation extras and factory of the owner held in ownerLazy.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SoccerJackpotViewModel.class),
                new ViewModelStoreProvider(ownerLazy, 1), new DefaultCreationExtrasProvider(ownerLazy),
                new ViewModelFactoryResolver(this, ownerLazy));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent; fixtureDetails then stays null and later team names become the
        // text "null".
        Bundle bundle = getArguments();
        if (bundle != null) {
            // BundleCompat.getParcelable returns null for a missing key, which leaves
            // fixtureDetails null as well.
            fixtureDetails = (FixtureDetailsIntentExtra) BundleCompat.getParcelable(bundle,
                    "fixture_details", FixtureDetailsIntentExtra.class);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fixtures load only when a network is available; otherwise the retry dialog opens.
        if (NetworkKt.isNetworkConnected(NetworkKt.getNetworkInfo(requireContext()))) {
            // Loading starts here rather than in onCreate because the observe call needs
            // getViewLifecycleOwner, which throws before a view exists.
            loadPreviousFixtures();
        } else {
            new NetworkErrorDialog(requireContext(), this, 0).show();
        }
    }

    public final void loadPreviousFixtures() {
        // A fixture with home "Lions" and away "Tigers" sends those two strings after the fixed
        // status, sort and "-1" arguments.
        SoccerJackpotViewModel viewModel = getViewModel();
        // String.valueOf turns a missing fixtureDetails or name into the literal "null", so the
        // fetch still runs with that text as the team name.
        String homeTeamName = String.valueOf(fixtureDetails != null ?
                fixtureDetails.getHomeTeamName()
                : null);
        String awayTeamName = String.valueOf(fixtureDetails != null ?
                fixtureDetails.getAwayTeamName()
                : null);
        // Launched in the view model's coroutine scope rather than the view's, so the fetch is
        // tied to the view model's lifetime.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchExtendedTask(viewModel, "Previous_Fixture", "fixture_date:desc", "-1",
                        homeTeamName, awayTeamName, null));

        // Observing with the view lifecycle owner removes the observer when this view is
        // destroyed.
        getViewModel().filterState.observe(
                getViewLifecycleOwner(),
                new ObserverFunctionAdapter(1, new HomeFixturesStateHandler(this))
        );
    }

    /**
     * The first call creates or fetches the view model through the lazy; later calls return the
     * same instance.
     */
    public final SoccerJackpotViewModel getViewModel() {
        return (SoccerJackpotViewModel) viewModelLazy.getValue();
    }

    /**
     * Selecting updates only the chosen row, while deselecting also refreshes the whole list.
     */
    @Override
    public final void onSelectionChanged(int position, boolean isSelected) {
        // The tag is set on the shared logger just before the log line, so the line names this
        // fragment even if another class changed the tag.
        AppLogger.INSTANCE.setTag(PreviousFixturesFragment.class.getSimpleName());
        AppLogger.INSTANCE.log("Item clicked");
        if (isSelected) {
            // Returning here skips the collapse and the full refresh below.
            dataAdapter.expand(position, true);
            return;
        }

        dataAdapter.collapse(position, true);
        dataAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onRetryRequested(int actionId) {
        // Only RETRY_REQUEST retries. If still offline, a new dialog with this fragment as listener
        // is shown, so the retry can repeat.
        if (actionId == NetworkErrorDialog.RETRY_REQUEST) {
            // The network is checked again when retry is tapped rather than reusing the
            // onViewCreated result, so a connection that has come back loads at once.
            if (NetworkKt.isNetworkConnected(NetworkKt.getNetworkInfo(requireContext()))) {
                loadPreviousFixtures();
            } else {
                new NetworkErrorDialog(requireContext(), this, 0).show();
            }
        }
    }

    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater layoutInflater,
                                               ViewGroup container) {
        return FragmentFixturesBinding.inflate(layoutInflater, container);
    }

    @Override
    public final void onItemClick(
            Object item,
            int position, boolean anotherItem, boolean closeAll, boolean isVisible,
            @NonNull String fixtureStatus
    ) {
        // Clicks with anotherItem false do nothing; closeAll chooses between selecting and
        // deselecting the row.
        if (anotherItem) {
            if (closeAll) {
                // With anotherItem and closeAll both true, a click at position 2 expands row 2 and
                // returns.
                dataAdapter.expand(position, true);
                return;
            }

            // Unlike onSelectionChanged, no notifyDataSetChanged follows here, so only this row's
            // change is posted.
            dataAdapter.collapse(position, true);
        }
    }
}
