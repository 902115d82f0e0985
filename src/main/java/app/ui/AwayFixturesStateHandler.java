/*
 * Handles the states of the second fetch in the previous-fixtures loading chain for a
 * PreviousFixturesFragment. Loading shows the spinner. An error hides the spinner and shows the
 * exception message in the empty-state view. A success stores the result in the fragment's
 * homeTeamResults, launches FetchResultsTask on the view model scope with the away team name, and
 * attaches HeadToHeadStateHandler to the view model's loadingState. The fragment's result lists,
 * binding and view model are the only state this stage shares with the other stages.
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

import app.jackpot.viewmodel.FetchResultsTask;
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
 * This is the second stage of the loading chain, attached to tipsterState by
 * HomeFixturesStateHandler. A result, empty or not, starts the last fetch and hands over to
 * HeadToHeadStateHandler.
 */
public final class AwayFixturesStateHandler extends Lambda implements Function1 {
   /**
    * The fragment whose binding, result lists and view model every branch reads or writes; it is
    * fixed at construction.
    */
   public final PreviousFixturesFragment fragment;

   public AwayFixturesStateHandler(PreviousFixturesFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * Entry point used through Function1. It casts the argument to UiState, so any other type
    * throws ClassCastException, and it returns Unit.INSTANCE whatever the typed overload does.
    */
   @Override
   public Object invoke(Object value) {
      this.invoke((UiState)value);
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on the concrete UiState subclass. A state of any other subclass falls through all
    * three branches and changes nothing.
    */
   public final Unit invoke(UiState state) {
      PreviousFixturesFragment fragment = this.fragment;
      if (state instanceof LoadingState) {
         // Each binding access is guarded, so a null binding skips the view change while the log
         // line below still runs.
         FragmentFixturesBinding binding = fragment.binding;
         if (binding != null) {
            View loadingView = binding.loadingView;
            if (loadingView != null) {
               loadingView.setVisibility(View.VISIBLE);
            }
         }

         // Timber.tag applies only to the next log call on the same thread, so it has to come
         // directly before Timber.d.
         Timber.tag((PreviousFixturesFragment.class.getSimpleName()));
         Timber.d("Data loading");
         return Unit.INSTANCE;
      } else if (state instanceof SuccessState) {
         SuccessState success = (SuccessState)state;
         // The result is cast to Collection, so it must be a non-null collection. The first
         // fixture id is logged only for a non-empty list, because CollectionsKt.first throws on
         // an empty one.
         if (!((Collection)success.result).isEmpty()) {
            Timber.tag((fragment.getClass().getSimpleName()));
            List results = (List)success.result;
            Timber.d((((FixturesResponse.FixturesResponseItem)CollectionsKt.first(results)).getFixtureId()));
         }
         // Items replace those of an earlier success. HeadToHeadStateHandler later reads
         // homeTeamResults to build one of its sections.
         fragment.homeTeamResults.clear();
         fragment.homeTeamResults.addAll((Collection)success.result);
         SoccerJackpotViewModel viewModel = fragment.getViewModel();
         FixtureDetailsIntentExtra details = fragment.fixtureDetails;
         // String.valueOf turns a missing fixtureDetails or a null name into the four-letter text
         // "null", and that text is then passed as the team argument.
         String awayTeamName = String.valueOf(details != null ? details.getAwayTeamName() : null);

         // The fetch runs in the view model's scope, so its lifetime is not tied to this handler.
         // The literal arguments are passed to FetchResultsTask as they stand.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchResultsTask(viewModel, "Previous_Fixture", "fixture_date:desc", "-1", awayTeamName, null));
         LiveData loadingState = fragment.getViewModel().loadingState;
         LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
         HeadToHeadStateHandler handler = new HeadToHeadStateHandler(fragment);
         // The observer is tied to the fragment's view lifecycle. A new HeadToHeadStateHandler is
         // attached on each success, so a repeated success adds one more observer on loadingState.
         loadingState.observe(lifecycleOwner, new ObserverFunctionAdapter(1, handler));
         return Unit.INSTANCE;
      } else if (state instanceof ErrorState) {
         // On error no further fetch is started, so the chain stops at this stage and the stored
         // lists keep their earlier contents.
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
