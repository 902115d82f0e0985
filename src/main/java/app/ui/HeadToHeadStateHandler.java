/*
 * Final stage of the previous-fixtures loading chain, attached to the view model's loadingState by
 * AwayFixturesStateHandler. On success it stores the result as awayTeamResults. It then rebuilds
 * the list from the three lists the fragment holds: one header each for head-to-head, home and
 * away, each with one PreviousFixtureItem per stored result. The headers replace the fragment's
 * sectionHeaders, which back a new ItemAdapter set on the RecyclerView. When the new result and
 * both earlier lists are empty, or when an error arrives, the empty-state view is shown instead.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;
import kotlin.jvm.internal.TypeIntrinsics;
import app.ui.binding.EmptyStateBinding;
import app.ui.odds.OddsHeaderItem;
import app.ui.odds.PreviousFixtureItem;
import databinding.FragmentFixturesBinding;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller.SmoothScrollLinearLayoutManager;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses.FixturesResponse;

public final class HeadToHeadStateHandler extends Lambda implements Function1 {
   /**
    * Fragment that owns the binding, the three result lists, sectionHeaders and dataAdapter, all
    * of which this handler reads or replaces.
    */
   public final PreviousFixturesFragment fragment;

   public HeadToHeadStateHandler(PreviousFixturesFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast straight to UiState, so any other type throws ClassCastException. A
      // UiState of any other subclass changes nothing.
      UiState state = (UiState)value;
      PreviousFixturesFragment fragment = this.fragment;
      // Loading only shows the spinner. The list and empty-state views keep whatever an earlier
      // state left.
      if (state instanceof LoadingState) {
         FragmentFixturesBinding binding = fragment.binding;
         if (binding != null) {
            View loadingView = binding.loadingView;
            if (loadingView != null) {
               loadingView.setVisibility(View.VISIBLE);
            }
         }

         Timber.tag((PreviousFixturesFragment.class.getSimpleName()));
         Timber.d("Data loading");
      } else if (state instanceof SuccessState) {
         SuccessState success = (SuccessState)state;
         // The result must be a Collection. When it and both earlier lists are empty, the
         // empty-state text shows instead of the sections.
         if (!((Collection)success.result).isEmpty() || !fragment.headToHeadResults.isEmpty() || !fragment.homeTeamResults.isEmpty()) {
            Timber.tag((fragment.getClass().getSimpleName()));
            // Example: an empty result, headToHeadResults with 2 items and an empty
            // homeTeamResults still pass the check above. Nothing is logged, awayTeamResults
            // becomes empty, and three headers are built with 2, 0 and 0 rows.
            List results = (List)success.result;
            // Logged only for a list with at least one item.
            if (!results.isEmpty()) Timber.d((((FixturesResponse.FixturesResponseItem)CollectionsKt.first(results)).getFixtureId()));
            ArrayList awayTeamResults = fragment.awayTeamResults;
            // awayTeamResults is cleared first, so a repeated success does not add the same items
            // again.
            awayTeamResults.clear();
            awayTeamResults.addAll((Collection)success.result);
            FragmentFixturesBinding binding = fragment.binding;
            if (binding != null) {
               View loadingView = binding.loadingView;
               if (loadingView != null) {
                  // The spinner is hidden once data arrives.
                  loadingView.setVisibility(View.GONE);
               }
            }

            // headToHeadResults and homeTeamResults were filled by the earlier HomeFixturesStateHandler
            // and AwayFixturesStateHandler stages. Each list is wrapped item by item into
            // PreviousFixtureItem rows under its own header.
            String title = fragment.getString(R.string.fixture_h2h);
            OddsHeaderItem h2hHeader = new OddsHeaderItem(title, fragment, 0);
            ArrayList headToHeadResults = fragment.headToHeadResults;
            // collectionSizeOrDefault returns the list's own size because the list is a
            // Collection, so each row list is allocated at its exact capacity. The 10 is only a
            // default for iterables that are not collections.
            int size = CollectionsKt.collectionSizeOrDefault(headToHeadResults, 10);
            ArrayList h2hFixtures = new ArrayList(size);

            // Each stored item is cast to FixturesResponseItem, so an element of another type
            // throws ClassCastException while the rows are built.
            for(Object item : headToHeadResults) {
               h2hFixtures.add(
                  new PreviousFixtureItem((FixturesResponse.FixturesResponseItem)item, fragment)
               );
            }

            h2hHeader.addSubItems(h2hFixtures);
            title = fragment.getString(R.string.home_name);
            OddsHeaderItem homeHeader = new OddsHeaderItem(title, fragment, 0);
            ArrayList homeTeamResults = fragment.homeTeamResults;
            size = CollectionsKt.collectionSizeOrDefault(homeTeamResults, 10);
            ArrayList homeFixtures = new ArrayList(size);

            for(Object item : homeTeamResults) {
               homeFixtures.add(
                  new PreviousFixtureItem((FixturesResponse.FixturesResponseItem)item, fragment)
               );
            }

            homeHeader.addSubItems(homeFixtures);
            title = fragment.getString(R.string.away_name);
            OddsHeaderItem awayHeader = new OddsHeaderItem(title, fragment, 0);
            // awayTeamResults is the local alias of the fragment field refilled just above, so
            // these rows reflect the current result.
            size = CollectionsKt.collectionSizeOrDefault(awayTeamResults, 10);
            ArrayList awayFixtures = new ArrayList(size);

            for(Object item : awayTeamResults) {
               awayFixtures.add(
                  new PreviousFixtureItem((FixturesResponse.FixturesResponseItem)item, fragment)
               );
            }

            awayHeader.addSubItems(awayFixtures);
            // sectionHeaders is cleared too, so the three new headers replace those of an earlier
            // success.
            ArrayList sectionHeaders = fragment.sectionHeaders;
            sectionHeaders.clear();
            // The array order is the on-screen order: head-to-head, then home, then away. All
            // three headers are added even when their row lists are empty.
            OddsHeaderItem[] headers = new OddsHeaderItem[]{h2hHeader, homeHeader, awayHeader};
            List headerCollection = Arrays.asList(headers);
            sectionHeaders.addAll(new ArrayList(headerCollection));
            // asMutableList checks that sectionHeaders can be used as a mutable List and passes
            // that list itself to the adapter.
            List items = TypeIntrinsics.asMutableList(sectionHeaders);
            FragmentActivity activity = fragment.requireActivity();
            // A new adapter replaces dataAdapter on each success and is registered with the
            // fragment as its listener. All configuration calls run before the adapter is set on
            // the RecyclerView.
            ItemAdapter adapter = new ItemAdapter(items, activity, false);
            fragment.dataAdapter = adapter;
            adapter.addListener(fragment);
            adapter.expandItemsAtStartUp();
            adapter.showAllHeaders();
            adapter.setMinCollapsibleLevel(Integer.MAX_VALUE);
            adapter.setStickyHeaders(true);
            adapter.setAutoCollapseOnExpand(true);
            binding = fragment.binding;
            if (binding != null) {
               RecyclerView recyclerView = binding.recyclerView;
               if (recyclerView != null) {
                  FragmentActivity layoutActivity = fragment.requireActivity();
                  // A new layout manager is set on each success, before the adapter.
                  // requireActivity throws if the fragment is no longer attached to an activity.
                  recyclerView.setLayoutManager((new SmoothScrollLinearLayoutManager(layoutActivity)));
               }
            }

            binding = fragment.binding;
            if (binding != null) {
               RecyclerView recyclerView = binding.recyclerView;
               if (recyclerView != null) {
                  recyclerView.setAdapter(fragment.dataAdapter);
               }
            }
         } else {
            Timber.tag((fragment.getClass().getSimpleName()));
            // Gson serialises the result only for the log, so an empty list logs as [].
            Timber.d((new Gson()).toJson(success.result));
            // This branch shows the empty-state container and hides the spinner. The RecyclerView
            // keeps any adapter set by an earlier success.
            FragmentFixturesBinding binding = fragment.binding;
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
                     errorText.setText(fragment.getString(R.string.no_previous_fixtures_available));
                  }
               }
            }

            binding = fragment.binding;
            if (binding != null) {
               View loadingView = binding.loadingView;
               if (loadingView != null) {
                  loadingView.setVisibility(View.GONE);
               }
            }
         }
      } else if (state instanceof ErrorState) {
         // An error hides the spinner, logs the exception and shows its message in the empty-state
         // view. The stored lists, sectionHeaders and dataAdapter are left unchanged.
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
