package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.t1_2;
import androidx.fragment.app.u1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.jackpot.viewmodel.FetchSingleTask;
import app.jackpot.viewmodel.SoccerJackpotViewModel;
import app.ui.details.DatePagerAdapter;
import app.ui.details.TabSelectionListener;
import databinding.FragmentFixturesBinding;
import dialogs.NetworkErrorDialog;
import dialogs.RetryListener;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.FixtureDetailsIntentExtra;

public final class FixtureDetailsFragment extends InjectableBindingFragment<FragmentFixturesBinding> implements TabSelectionListener, RetryListener {
   public FixtureDetailsIntentExtra fixtureDetailsExtra;
   public DatePagerAdapter dataAdapter;
   public final ViewModelLazy viewModel;
   public static final int defaultIndex = 0;

   /**
    * The view model is not created here. ViewModelLazy builds it on the first getValue(), using
    * the store, extras and factory providers passed below.
    */
   public FixtureDetailsFragment() {
      FragmentProducer fragmentProducer = new FragmentProducer(0, this);
      yd.d_2 ownerLazy = ld.i_2.i0(new c1.d_2(fragmentProducer, 1));
      this.viewModel = u1_2.b(this, me.s.a(SoccerJackpotViewModel.class), new ViewModelStoreProvider(ownerLazy, 0), new DefaultCreationExtrasProvider(ownerLazy), new ViewModelFactoryResolver(this, ownerLazy));
   }

   @Override
   public final void I(Bundle bundle) {
      super.I(bundle);
      Bundle arguments = this.f;
      if (arguments != null) {
         // fixtureDetailsExtra stays null when f is null, and loadHeadToHead still runs in that
         // case.
         this.fixtureDetailsExtra = (FixtureDetailsIntentExtra)i6.a_2.D(arguments, "fixture_details", FixtureDetailsIntentExtra.class);
      }

   }

   @Override
   public final void S(View view, Bundle bundle) {
      super.S(view, bundle);
      // Head-to-head data is loaded only when this check on Z() passes.
      if (ld.i_2.g0(ld.i_2.R(this.Z()))) {
         this.loadHeadToHead();
      } else {
         this.Z();
      }

   }

   @Override
   public final void onSelectionChanged(int position, boolean expanded) {
      bg.a_2 logger = bg.c_2.a;
      logger.g((FixtureDetailsFragment.class.getSimpleName()));
      logger.c("Item clicked");
      if (expanded) {
         DatePagerAdapter adapter = this.dataAdapter;
         adapter.E(position, true);
      } else {
         DatePagerAdapter adapter = this.dataAdapter;
         adapter.C(position, true);
      }

   }

   @Override
   public final s2.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
      FragmentFixturesBinding binding = FragmentFixturesBinding.inflate(inflater, container);
      return binding;
   }

   @Override
   public final void onRetry(int requestCode) {
      // Only request code 15 is handled. If the check fails again, a NetworkErrorDialog is shown
      // instead of loading.
      if (requestCode == 15) {
         if (ld.i_2.g0(ld.i_2.R(this.Z()))) {
            this.loadHeadToHead();
         } else {
            NetworkErrorDialog dialog = new NetworkErrorDialog(this.Z(), this, 0);
            dialog.show();
         }
      }

   }

   public final void loadHeadToHead() {
      yd.d_2 viewModelLazy = this.viewModel;
      SoccerJackpotViewModel model = (SoccerJackpotViewModel)viewModelLazy.getValue();
      FixtureDetailsIntentExtra extra = this.fixtureDetailsExtra;
      // A null extra or a null id becomes the text "null" through String.valueOf, and that text is
      // what gets fetched.
      String fixtureId = String.valueOf(extra != null ? extra.getFixtureId() : null);

      // The fetch starts before the observer is attached. LiveData hands its latest value to a
      // newly active observer, so an early result is not lost.
      i6.a_2.J(ViewModelKt.getViewModelScope(model), null, null, new FetchSingleTask(model, fixtureId, null), 3);
      LiveData tipsState = ((SoccerJackpotViewModel)viewModelLazy.getValue()).tipsState;
      t1_2 lifecycleOwner = this.y();
      OddsFeedResultObserver resultObserver = new OddsFeedResultObserver(this);
      // Every call, retries included, registers one more observer on tipsState for the lifecycle
      // owner y().
      tipsState.observe(lifecycleOwner, new ObserverFunctionAdapter(0, resultObserver));
   }
}
