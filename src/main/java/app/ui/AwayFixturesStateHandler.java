package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.List;

import app.jackpot.viewmodel.FetchResultsTask;
import app.jackpot.viewmodel.SoccerJackpotViewModel;
import app.ui.binding.EmptyStateBinding;
import databinding.FragmentFixturesBinding;
import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses.FixturesResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.FixtureDetailsIntentExtra;

/**
 * This is the second stage of the loading chain, attached to tipsterState by
 * HomeFixturesStateHandler. A non-empty result starts the head-to-head fetch and hands over to
 * HeadToHeadStateHandler.
 */
public final class AwayFixturesStateHandler extends me.i_2 implements le.l_2 {
   public final FixtureDetailsFragment2 fragment;

   public AwayFixturesStateHandler(FixtureDetailsFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      // The bridge casts without a check. A null value matches no branch, and a non-UiState value
      // throws ClassCastException.
      this.invoke((UiState)value);
      return yd.k_2.a;
   }

   public final yd.k_2 invoke(UiState state) {
      FixtureDetailsFragment2 fragment = this.fragment;
      if (state instanceof LoadingState) {
         FragmentFixturesBinding binding = (FragmentFixturesBinding)fragment.binding;
         if (binding != null) {
            View loadingView = binding.loadingView;
            if (loadingView != null) {
               loadingView.setVisibility(0);
            }
         }

         bg.a_2 logger = bg.c_2.a;
         logger.g((FixtureDetailsFragment2.class.getSimpleName()));
         logger.c("Data loading");
         // The loading branch returns early, so the spinner stays visible until a success or an
         // error arrives.
         return yd.k_2.a;
      } else if (state instanceof SuccessState) {
         SuccessState success = (SuccessState)state;
         // An empty result ends the chain here. No further fetch is started and the empty-state
         // text is shown.
         if (!((Collection)success.result).isEmpty()) {
            bg.a_2 logger = bg.c_2.a;
            logger.g((fragment.getClass().getSimpleName()));
            List results = (List)success.result;
            logger.c((((FixturesResponse.FixturesResponseItem)zd.o_2.m1(results)).getFixtureId()));
            // Items are appended, not replaced. HeadToHeadStateHandler later reads selectedItems
            // to build one of its sections.
            fragment.selectedItems.addAll((Collection)success.result);
            SoccerJackpotViewModel viewModel = fragment.getViewModel();
            FixtureDetailsIntentExtra details = fragment.fixtureDetails;
            // With no fixtureDetails or no away name, the text "null" is sent as the team name.
            String awayTeamName = String.valueOf(details != null ? details.getAwayTeamName() : null);

            // The fetch starts before observing. LiveData still delivers the latest value to the
            // new observer once it is active.
            i6.a_2.J(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchResultsTask(viewModel, "Previous_Fixture", "fixture_date:desc", "-1", awayTeamName, null), 3);
            LiveData loadingState = fragment.getViewModel().loadingState;
            t1_2 lifecycleOwner = fragment.y();
            HeadToHeadStateHandler handler = new HeadToHeadStateHandler(fragment);
            // Each success registers one more observer on loadingState, so repeated successes
            // attach more HeadToHeadStateHandler instances.
            loadingState.observe(lifecycleOwner, new ObserverFunctionAdapter(1, handler));
            return yd.k_2.a;
         }

         bg.a_2 logger = bg.c_2.a;
         logger.g((fragment.getClass().getSimpleName()));
         logger.c((new z9.n_2()).i(success.result));
         FragmentFixturesBinding binding = (FragmentFixturesBinding)fragment.binding;
         if (binding != null) {
            View loadingView = binding.loadingView;
            if (loadingView != null) {
               loadingView.setVisibility(8);
            }
         }

         binding = (FragmentFixturesBinding)fragment.binding;
         if (binding != null) {
            EmptyStateBinding emptyState = binding.emptyState;
            if (emptyState != null) {
               LinearLayout layout = (LinearLayout)emptyState.layout;
               if (layout != null) {
                  layout.setVisibility(0);
               }
            }
         }

         binding = (FragmentFixturesBinding)fragment.binding;
         if (binding != null) {
            EmptyStateBinding emptyState = binding.emptyState;
            if (emptyState != null) {
               TextView errorText = (TextView)emptyState.errorText;
               if (errorText != null) {
                  errorText.setText(fragment.w(R.string.no_previous_fixtures_available));
               }
            }
         }
      } else if (state instanceof ErrorState) {
         FragmentFixturesBinding binding = (FragmentFixturesBinding)fragment.binding;
         if (binding != null) {
            View loadingView = binding.loadingView;
            if (loadingView != null) {
               loadingView.setVisibility(8);
            }
         }

         bg.a_2 logger = bg.c_2.a;
         logger.g((FixtureDetailsFragment2.class.getSimpleName()));
         ErrorState error = (ErrorState)state;
         // On error the exception message fills the empty-state text. A null message leaves it
         // blank.
         logger.b(error.exception);
         binding = (FragmentFixturesBinding)fragment.binding;
         if (binding != null) {
            EmptyStateBinding emptyState = binding.emptyState;
            if (emptyState != null) {
               LinearLayout layout = (LinearLayout)emptyState.layout;
               if (layout != null) {
                  layout.setVisibility(0);
               }
            }
         }

         binding = (FragmentFixturesBinding)fragment.binding;
         if (binding != null) {
            EmptyStateBinding emptyState = binding.emptyState;
            if (emptyState != null) {
               TextView errorText = (TextView)emptyState.errorText;
               if (errorText != null) {
                  errorText.setText(error.exception.getMessage());
               }
            }
         }
      }

      return yd.k_2.a;
   }
}
