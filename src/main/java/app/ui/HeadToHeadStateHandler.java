package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.jackpot.sheets.ContextUtils;
import app.ui.binding.EmptyStateBinding;
import app.ui.odds.OddsHeaderItem;
import app.ui.odds.PreviousFixtureItem;
import databinding.FragmentFixturesBinding;
import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller.SmoothScrollLinearLayoutManager;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses.FixturesResponse;

/**
 * This is the last stage of the loading chain. AwayFixturesStateHandler attaches it to
 * loadingState after starting its fetch. It turns the final result into three titled sections and
 * installs the list adapter.
 */
public final class HeadToHeadStateHandler extends me.i_2 implements le.l_2 {
   public final FixtureDetailsFragment2 fragment;

   public HeadToHeadStateHandler(FixtureDetailsFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // A null value matches no branch and changes nothing. A value that is not a UiState throws
      // ClassCastException.
      UiState state = (UiState)value;
      FixtureDetailsFragment2 fragment = this.fragment;
      if (state instanceof LoadingState) {
         // The binding is read again before every view step, and each step is skipped if the
         // binding or its view is null.
         FragmentFixturesBinding binding = (FragmentFixturesBinding)fragment.binding;
         if (binding != null) {
            View loadingView = binding.loadingView;
            if (loadingView != null) {
               // 0 is View.VISIBLE.
               loadingView.setVisibility(0);
            }
         }

         bg.a_2 logger = bg.c_2.a;
         logger.g((FixtureDetailsFragment2.class.getSimpleName()));
         logger.c("Data loading");
      } else if (state instanceof SuccessState) {
         SuccessState success = (SuccessState)state;
         // The result must be a Collection. An empty one shows the empty-state text instead of the
         // sections.
         if (!((Collection)success.result).isEmpty()) {
            bg.a_2 logger = bg.c_2.a;
            logger.g((fragment.getClass().getSimpleName()));
            List results = (List)success.result;
            // This runs only after the emptiness check, on a list with at least one item.
            logger.c((((FixturesResponse.FixturesResponseItem)zd.o_2.m1(results)).getFixtureId()));
            ArrayList expandedItems = fragment.expandedItems;
            // Items are appended to expandedItems, which is not cleared here, so a repeated
            // success adds the same items again.
            expandedItems.addAll((Collection)success.result);
            FragmentFixturesBinding binding = (FragmentFixturesBinding)fragment.binding;
            if (binding != null) {
               View loadingView = binding.loadingView;
               if (loadingView != null) {
                  // 8 is View.GONE, so the spinner is hidden once data arrives.
                  loadingView.setVisibility(8);
               }
            }

            // pendingItems and selectedItems were filled by the earlier HomeFixturesStateHandler
            // and AwayFixturesStateHandler stages. Each list is wrapped item by item into
            // PreviousFixtureItem rows under its own header.
            String title = fragment.w(R.string.fixture_h2h);
            OddsHeaderItem h2hHeader = new OddsHeaderItem(title, fragment, 0);
            ArrayList pendingItems = fragment.pendingItems;
            int size = zd.k_2.d1(pendingItems);
            ArrayList h2hFixtures = new ArrayList(size);

            for(Object item : pendingItems) {
               h2hFixtures.add(
                  new PreviousFixtureItem((FixturesResponse.FixturesResponseItem)item, fragment)
               );
            }

            h2hHeader.addItems(h2hFixtures);
            title = fragment.w(R.string.home_name);
            OddsHeaderItem homeHeader = new OddsHeaderItem(title, fragment, 0);
            ArrayList selectedItems = fragment.selectedItems;
            size = zd.k_2.d1(selectedItems);
            ArrayList homeFixtures = new ArrayList(size);

            for(Object item : selectedItems) {
               homeFixtures.add(
                  new PreviousFixtureItem((FixturesResponse.FixturesResponseItem)item, fragment)
               );
            }

            homeHeader.addItems(homeFixtures);
            title = fragment.w(R.string.away_name);
            OddsHeaderItem awayHeader = new OddsHeaderItem(title, fragment, 0);
            size = zd.k_2.d1(expandedItems);
            ArrayList awayFixtures = new ArrayList(size);

            for(Object item : expandedItems) {
               awayFixtures.add(
                  new PreviousFixtureItem((FixturesResponse.FixturesResponseItem)item, fragment)
               );
            }

            awayHeader.addItems(awayFixtures);
            // notifiedItems also only grows, and the three new headers are appended after anything
            // already in it.
            ArrayList notifiedItems = fragment.notifiedItems;
            OddsHeaderItem[] headers = new OddsHeaderItem[]{h2hHeader, homeHeader, awayHeader};
            zd.g_2 headerCollection = new zd.g_2(headers, true);
            notifiedItems.addAll(new ArrayList(headerCollection));
            List items = ContextUtils.toItemList(notifiedItems);
            h0_2 activity = fragment.X();
            lb.h_2 adapter = new lb.h_2(items, activity, false);
            // The adapter is stored on the fragment before the RecyclerView setup below, which
            // reads it back from fragment.dataAdapter.
            fragment.dataAdapter = adapter;
            adapter.x(fragment);
            adapter.U();
            adapter.H();
            adapter.T(Integer.MAX_VALUE);
            adapter.V();
            adapter.w(true);
            binding = (FragmentFixturesBinding)fragment.binding;
            if (binding != null) {
               RecyclerView recyclerView = binding.recyclerView;
               if (recyclerView != null) {
                  h0_2 layoutActivity = fragment.X();
                  recyclerView.setLayoutManager((new SmoothScrollLinearLayoutManager(layoutActivity)));
               }
            }

            binding = (FragmentFixturesBinding)fragment.binding;
            if (binding != null) {
               RecyclerView recyclerView = binding.recyclerView;
               if (recyclerView != null) {
                  recyclerView.setAdapter(fragment.dataAdapter);
               }
            }
         } else {
            // An empty result is not treated as an error. The empty-state panel shows the
            // no_previous_fixtures_available text, and the spinner is hidden.
            bg.a_2 logger = bg.c_2.a;
            logger.g((fragment.getClass().getSimpleName()));
            logger.c((new z9.n_2()).i(success.result));
            FragmentFixturesBinding binding = (FragmentFixturesBinding)fragment.binding;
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

            binding = (FragmentFixturesBinding)fragment.binding;
            if (binding != null) {
               View loadingView = binding.loadingView;
               if (loadingView != null) {
                  loadingView.setVisibility(8);
               }
            }
         }
      } else if (state instanceof ErrorState) {
         // On error the spinner is hidden and the exception message fills the empty-state text. A
         // null message leaves the text blank.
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
