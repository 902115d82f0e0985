/*
 * Handles the states of the first fetch in the previous-fixtures loading chain for a
 * PreviousFixturesFragment. Loading shows the spinner. An error hides the spinner and shows the
 * exception message in the empty-state view. A success stores the result in the fragment's
 * headToHeadResults, launches FetchSummaryTask on the view model scope with the home team name,
 * and attaches AwayFixturesStateHandler to tipsterState. The fragment's result lists, binding and
 * view model are the state this stage shares with the later stages.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.List;

import app.jackpot.viewmodel.FetchSummaryTask;
import app.jackpot.viewmodel.SoccerJackpotViewModel;
import app.ui.binding.EmptyStateBinding;
import databinding.FragmentFixturesBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses.FixturesResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.FixtureDetailsIntentExtra;

/**
 * This is the first stage of the loading chain. A result, empty or not, starts the next fetch and
 * attaches AwayFixturesStateHandler to tipsterState. An error stops the chain here.
 */
public final class HomeFixturesStateHandler extends Lambda implements Function1 {
   /**
    * The fragment whose binding, headToHeadResults and view model this handler uses; it is fixed
    * at construction.
    */
   public final PreviousFixturesFragment fragment;

   public HomeFixturesStateHandler(PreviousFixturesFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * Function1 entry point. It casts to UiState, so another argument type throws
    * ClassCastException, and it always returns Unit.INSTANCE.
    */
   @Override
   public Object invoke(Object value) {
      this.invoke((UiState)value);
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on the UiState subclass. Any subclass other than the three below is ignored.
    */
   public final Unit invoke(UiState state) {
      PreviousFixturesFragment fragment = this.fragment;
      if (state instanceof LoadingState) {
         // The binding is null-checked before each use, so the spinner change is skipped when no
         // binding exists while logging still happens.
         FragmentFixturesBinding binding = fragment.binding;
         if (binding != null) {
            View loadingView = binding.loadingView;
            if (loadingView != null) {
               loadingView.setVisibility(View.VISIBLE);
            }
         }

         Timber.tag((PreviousFixturesFragment.class.getSimpleName()));
         Timber.d("Data loading");
         return Unit.INSTANCE;
      } else if (state instanceof SuccessState) {
         SuccessState success = (SuccessState)state;
         // success.result must be a non-null Collection for this cast. Only a non-empty list logs
         // its first fixture id, since CollectionsKt.first throws on an empty list.
         if (!((Collection)success.result).isEmpty()) {
            Timber.tag((fragment.getClass().getSimpleName()));
            List results = (List)success.result;
            Timber.d((((FixturesResponse.FixturesResponseItem)CollectionsKt.first(results)).getFixtureId()));
         }
         // Items replace those of an earlier success. HeadToHeadStateHandler later reads
         // headToHeadResults for one of its sections.
         fragment.headToHeadResults.clear();
         fragment.headToHeadResults.addAll((Collection)success.result);
         SoccerJackpotViewModel viewModel = fragment.getViewModel();
         FixtureDetailsIntentExtra details = fragment.fixtureDetails;
         // With no fixtureDetails, or a null home name, String.valueOf yields the text "null",
         // which is then sent as the team argument.
         String homeTeamName = String.valueOf(details != null ? details.getHomeTeamName() : null);

         // Launched in viewModelScope, so the fetch's lifetime follows the view model rather than
         // this handler. The literal arguments are passed through unchanged.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSummaryTask(viewModel, "Previous_Fixture", "fixture_date:desc", "-1", homeTeamName, null));
         LiveData tipsterState = fragment.getViewModel().tipsterState;
         LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
         AwayFixturesStateHandler handler = new AwayFixturesStateHandler(fragment);
         // Each success creates and attaches a new AwayFixturesStateHandler, so repeated successes
         // add further observers on tipsterState. LiveData drops them when the view lifecycle
         // ends.
         tipsterState.observe(lifecycleOwner, new ObserverFunctionAdapter(1, handler));
         return Unit.INSTANCE;
      } else if (state instanceof ErrorState) {
         // No next fetch is started on error, so nothing is attached to tipsterState and the later
         // stages never run.
         FragmentFixturesBinding binding = fragment.binding;
         if (binding != null) {
            View loadingView = binding.loadingView;
            if (loadingView != null) {
               loadingView.setVisibility(View.GONE);
            }
         }

         Timber.tag((PreviousFixturesFragment.class.getSimpleName()));
         ErrorState error = (ErrorState)state;
         Timber.e(error.exception);
         binding = fragment.binding;
         if (binding != null) {
            EmptyStateBinding emptyState = binding.emptyState;
            if (emptyState != null) {
               LinearLayout layout = (LinearLayout)emptyState.container;
               if (layout != null) {
                  layout.setVisibility(View.VISIBLE);
               }
            }
         }

         binding = fragment.binding;
         if (binding != null) {
            EmptyStateBinding emptyState = binding.emptyState;
            if (emptyState != null) {
               TextView errorText = (TextView)emptyState.errorViewTxt;
               if (errorText != null) {
                  errorText.setText(error.exception.getMessage());
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
