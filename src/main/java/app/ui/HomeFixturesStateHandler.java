package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.List;

import app.jackpot.viewmodel.FetchSummaryTask;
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
 * This is the first stage of the loading chain. A non-empty result starts the away-team fetch and
 * attaches AwayFixturesStateHandler to tipsterState. An empty result or an error stops the chain
 * here.
 */
public final class HomeFixturesStateHandler extends me.i_2 implements le.l_2 {
   public final FixtureDetailsFragment2 fragment;

   public HomeFixturesStateHandler(FixtureDetailsFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      // The cast is unchecked. A null value falls through every branch, and any other type throws
      // ClassCastException.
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
         // The loading branch returns early, and the spinner stays visible until a later state
         // hides it.
         return yd.k_2.a;
      } else if (state instanceof SuccessState) {
         SuccessState success = (SuccessState)state;
         if (!((Collection)success.result).isEmpty()) {
            bg.a_2 logger = bg.c_2.a;
            logger.g((fragment.getClass().getSimpleName()));
            List results = (List)success.result;
            logger.c((((FixturesResponse.FixturesResponseItem)zd.o_2.m1(results)).getFixtureId()));
            // Items are appended, never cleared here. HeadToHeadStateHandler later reads
            // pendingItems for one of its sections.
            fragment.pendingItems.addAll((Collection)success.result);
            SoccerJackpotViewModel viewModel = fragment.getViewModel();
            FixtureDetailsIntentExtra details = fragment.fixtureDetails;
            // A missing fixtureDetails or home name sends the text "null" as the team name.
            String homeTeamName = String.valueOf(details != null ? details.getHomeTeamName() : null);

            // The fetch is launched before observing. A value posted first still reaches the
            // observer once it becomes active.
            i6.a_2.J(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchSummaryTask(viewModel, "Previous_Fixture", "fixture_date:desc", "-1", homeTeamName, null), 3);
            LiveData tipsterState = fragment.getViewModel().tipsterState;
            t1_2 lifecycleOwner = fragment.y();
            AwayFixturesStateHandler handler = new AwayFixturesStateHandler(fragment);
            // Every success adds another observer to tipsterState, each with its own
            // AwayFixturesStateHandler.
            tipsterState.observe(lifecycleOwner, new ObserverFunctionAdapter(1, handler));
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
         // The exception message becomes the empty-state text. A null message leaves the text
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
