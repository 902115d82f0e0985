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

import adapters.ItemAdapter;
import app.jackpot.viewmodel.FetchExtendedTask;
import app.jackpot.viewmodel.SoccerJackpotViewModel;
import app.ui.details.TabSelectionListener;
import app.ui.hilt.KotlinIntrinsics;
import binding.ViewBindingBase;
import databinding.FixtureDetailsBinding;
import dialogs.NetworkErrorDialog;
import dialogs.NetworkErrorListener;
import functions.LazySupplier;
import items.ItemClickListener;
import lazy.LazyDelegate;
import logging.AppLogger;
import reflection.ClassReflection;
import utils.AppStatus;

import java.util.ArrayList;

import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.FixtureDetailsIntentExtra;

/**
 * Shows previous fixtures for the home and away teams passed in the arguments. It also handles tab
 * selection, network-error dialog actions and item clicks.
 */
public final class FixtureDetailsFragment2 extends InjectableBindingFragmentBase<FixtureDetailsBinding> implements TabSelectionListener, NetworkErrorListener, ItemClickListener {

    public ItemAdapter dataAdapter;
    public static final int DEFAULT_ITEM_TYPE;
    public FixtureDetailsIntentExtra fixtureDetails;
    public final ViewModelLazy viewModelLazy;
    public final ArrayList pendingItems = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();
    public final ArrayList expandedItems = new ArrayList<>();
    public final ArrayList notifiedItems = new ArrayList<>();

    static {
        DEFAULT_ITEM_TYPE = 0;
    }

    public FixtureDetailsFragment2() {
        OwnerProducer ownerProducer = new OwnerProducer(1, this);
        LazyDelegate ownerLazy = KotlinIntrinsics.lazy(new LazySupplier(ownerProducer, 2));
        // The view model is resolved lazily on the first getViewModel() call. It uses the store,
        // creation extras and factory of the owner held in ownerLazy.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                ClassReflection.getKotlinClass(SoccerJackpotViewModel.class),
                new ViewModelStoreProducer(ownerLazy, 1), new CreationExtrasProducer(ownerLazy),
                new ViewModelFactoryProducer(this, ownerLazy));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent; fixtureDetails then stays null and later team names become the
        // text "null".
        Bundle bundle = getArguments();
        if (bundle != null) {
            fixtureDetails = (FixtureDetailsIntentExtra) AppStatus.getParcelable(bundle,
                    "fixture_details", FixtureDetailsIntentExtra.class);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fixtures load only when a network is available; otherwise nothing is fetched here.
        if (KotlinIntrinsics.isConnected(KotlinIntrinsics.getNetworkState(requireContext()))) {
            loadPreviousFixtures();
        } else {
            // throws if the fragment is no longer attached
            requireContext();
        }
    }

    public final void loadPreviousFixtures() {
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
        AppStatus.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new FetchExtendedTask(viewModel, "Previous_Fixture", "fixture_date:desc", "-1",
                        homeTeamName, awayTeamName, null), 3);

        // Observing with the view lifecycle owner removes the observer when this view is
        // destroyed.
        getViewModel().filterState.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(1, new HomeFixturesStateHandler(this))
        );
    }

    public final SoccerJackpotViewModel getViewModel() {
        return (SoccerJackpotViewModel) viewModelLazy.getValue();
    }

    /**
     * Selecting updates only the chosen row, while deselecting also refreshes the whole list.
     */
    @Override
    public final void onSelectionChanged(int position, boolean isSelected) {
        AppLogger.INSTANCE.setTag(FixtureDetailsFragment2.class.getSimpleName());
        AppLogger.INSTANCE.log("Item clicked");
        if (isSelected) {
            dataAdapter.select(position, true);
            return;
        }

        dataAdapter.deselect(position, true);
        dataAdapter.notifyDataChanged();
    }

    @Override
    public final void onDialogAction(int actionId) {
        // Only action id 15 retries. If still offline, a new dialog with this fragment as listener
        // is shown, so the retry can repeat.
        if (actionId == 15) {
            if (KotlinIntrinsics.isConnected(KotlinIntrinsics.getNetworkState(requireContext()))) {
                loadPreviousFixtures();
            } else {
                new NetworkErrorDialog(requireContext(), this, 0).show();
            }
        }
    }

    @Override
    public final ViewBindingBase createBinding(@NonNull LayoutInflater layoutInflater,
                                               ViewGroup container) {
        return FixtureDetailsBinding.inflate(layoutInflater, container);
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
                dataAdapter.select(position, true);
                return;
            }

            dataAdapter.deselect(position, true);
        }
    }
}
