/*
 * Fragment that loads the data for one fixture by its id and reacts to connectivity. onCreate
 * reads the FixtureDetailsIntentExtra from the arguments. onViewCreated checks the network and
 * either calls loadHeadToHead or opens a NetworkErrorDialog, whose retry comes back through
 * onRetryRequested and repeats the same check. loadHeadToHead launches FetchSingleTask on the
 * shared SoccerJackpotViewModel and passes tipsState updates to OddsFeedResultObserver. Expand and
 * collapse events from TabSelectionListener are forwarded to dataAdapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.jackpot.viewmodel.FetchSingleTask;
import app.jackpot.viewmodel.SoccerJackpotViewModel;
import app.ui.details.DatePagerAdapter;
import app.network.errors.NetworkErrorDialog;
import app.network.errors.NetworkErrorListener;
import app.ui.details.TabSelectionListener;
import app.util.network.NetworkKt;
import androidx.viewbinding.ViewBinding;
import databinding.FragmentFixturesBinding;
import functions.LazySupplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.FixtureDetailsIntentExtra;

public final class FixtureDetailsFragment extends InjectableBindingFragment<FragmentFixturesBinding> implements TabSelectionListener, NetworkErrorListener {
   /**
    * The fixture parsed from the "fixture_details" argument. Its id is the key that loadHeadToHead
    * sends to FetchSingleTask.
    */
   public FixtureDetailsIntentExtra fixtureDetailsExtra;
   /**
    * Adapter whose rows onSelectionChanged expands or collapses by position.
    */
   public DatePagerAdapter dataAdapter;
   /**
    * Lazily resolved view model. The first getValue, in loadHeadToHead, creates or fetches it
    * through the producers built in the constructor.
    */
   public final ViewModelLazy viewModel;

   public FixtureDetailsFragment() {
      // The store, creation-extras and factory producers all receive the same ownerLazy.
      // ViewModelFactoryResolver falls back to this fragment's default factory when that owner
      // supplies none.
      FragmentManagerProvider fragmentProducer = new FragmentManagerProvider(0, this);
      Lazy ownerLazy = LazyKt.lazy(new LazySupplier(fragmentProducer, 1));
      this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SoccerJackpotViewModel.class), new ViewModelStoreProvider(ownerLazy, 0), new DefaultCreationExtrasProvider(ownerLazy), new ViewModelFactoryResolver(this, ownerLazy));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // fixtureDetailsExtra stays null without arguments, and loadHeadToHead still runs in that
         // case.
         this.fixtureDetailsExtra = (FixtureDetailsIntentExtra)BundleCompat.getParcelable(arguments, "fixture_details", FixtureDetailsIntentExtra.class);
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // The odds are loaded only when a network is available; otherwise the retry dialog opens.
      if (NetworkKt.isNetworkConnected(NetworkKt.getNetworkInfo(this.requireContext()))) {
         this.loadHeadToHead();
      } else {
         // The dialog is given this fragment as its NetworkErrorListener, which is how a retry
         // reaches onRetryRequested.
         new NetworkErrorDialog(this.requireContext(), this, 0).show();
      }

   }

   @Override
   public final void onSelectionChanged(int position, boolean expanded) {
      Timber.tag((FixtureDetailsFragment.class.getSimpleName()));
      Timber.d("Item clicked");
      if (expanded) {
         DatePagerAdapter adapter = this.dataAdapter;
         adapter.expand(position, true);
      } else {
         DatePagerAdapter adapter = this.dataAdapter;
         adapter.collapse(position, true);
      }

   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      FragmentFixturesBinding binding = FragmentFixturesBinding.inflate(inflater, container);
      return binding;
   }

   @Override
   public final void onRetryRequested(int requestCode) {
      // Only RETRY_REQUEST is handled. If the check fails again, a NetworkErrorDialog is shown
      // instead of loading.
      if (requestCode == NetworkErrorDialog.RETRY_REQUEST) {
         if (NetworkKt.isNetworkConnected(NetworkKt.getNetworkInfo(this.requireContext()))) {
            this.loadHeadToHead();
         } else {
            NetworkErrorDialog dialog = new NetworkErrorDialog(this.requireContext(), this, 0);
            dialog.show();
         }
      }

   }

   /**
    * Needs a live view, because getViewLifecycleOwner throws when the fragment has none. The fetch
    * is launched before the observer is attached. LiveData delivers the latest value to a newly
    * active observer, so a result that is already posted is still received.
    */
   public final void loadHeadToHead() {
      Lazy viewModelLazy = this.viewModel;
      SoccerJackpotViewModel model = (SoccerJackpotViewModel)viewModelLazy.getValue();
      FixtureDetailsIntentExtra extra = this.fixtureDetailsExtra;
      // A missing extra or a null id becomes the text "null" through String.valueOf, and that text
      // is sent as the id.
      String fixtureId = String.valueOf(extra != null ? extra.getFixtureId() : null);

      BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSingleTask(model, fixtureId, null));
      LiveData tipsState = ((SoccerJackpotViewModel)viewModelLazy.getValue()).tipsState;
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      OddsFeedResultObserver resultObserver = new OddsFeedResultObserver(this);
      // Every call, retries included, registers one more observer on tipsState for the lifecycle
      // owner getViewLifecycleOwner().
      tipsState.observe(lifecycleOwner, new ObserverFunctionAdapter(0, resultObserver));
   }
}
