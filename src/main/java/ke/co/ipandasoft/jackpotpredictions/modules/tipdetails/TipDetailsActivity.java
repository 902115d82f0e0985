package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails;

import android.os.Bundle;

import androidx.core.content.IntentCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.coins.viewmodel.SoccerViewModel;

import databinding.ActivityBinding;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreatePurchasePayload;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.JackpotDetailsModel;

import models.TipItem;

import ui.activity.TipFollowObserver;
import ui.base.UiState;

import user.prefs.UserPreferences;

import viewmodel.TipsterDetailsViewModel;

/**
 * A tip opened from the tips list ("extra_tip_jackpot_details", "extra_tip_bets_lists"): its
 * header row, the tipster with follow/unfollow, and buying the tip with coins. Tapping the header
 * of a premium tip checks the user's purchases first (TipFollowObserver mode 2); once bought, the
 * header expands.
 */
public final class TipDetailsActivity extends ui.activity.GeneratedComponentActivity {
    public static int requestCode;

    public com.google.gson.Gson gsonEncoder;
    public UserPreferences userPreferences;

    public JackpotDetailsModel jackpotDetails;
    public ArrayList<IndividualBetPayload> betsList;
    public final ArrayList followers = new ArrayList();
    public String currentTipPrice;
    public ItemAdapter dataAdapter;
    public final List tipItems = new ArrayList();
    // The same list under the name DispatchLambda (kind 13) reads.
    public final List tips = tipItems;
    public final MutableLiveData<UiState> uiState = new MutableLiveData<>();

    private SoccerViewModel soccerViewModel;
    private TipsterDetailsViewModel tipsterViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());
        setBinding(binding);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        jackpotDetails = IntentCompat.getParcelableExtra(getIntent(), "extra_tip_jackpot_details", JackpotDetailsModel.class);
        betsList = IntentCompat.getParcelableArrayListExtra(getIntent(), "extra_tip_bets_lists", IndividualBetPayload.class);
        currentTipPrice = userPreferences.getBaseTipPrice();

        binding.tipsterInfo.tipsterName.setText(jackpotDetails.getUserName());
        TipItem tipItem = new TipItem(jackpotDetails, betsList, view -> onTipClicked());
        tipItems.add(tipItem);
        dataAdapter = new ItemAdapter(new ArrayList<>(tipItems), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(dataAdapter);

        tipsterViewModel().followersState.observe(this, new TipFollowObserver(this, 0));
        tipsterViewModel().followState.observe(this, new TipFollowObserver(this, 5));
        tipsterViewModel().unfollowState.observe(this, new TipFollowObserver(this, 4));
        coinsViewModel().queryLiveData.observe(this, new TipFollowObserver(this, 2));
        coinsViewModel().coinsLiveData.observe(this, new TipFollowObserver(this, 1));
        if (tipsterViewModel().followersState.getValue() == null) {
            tipsterViewModel().fetchFollowers(jackpotDetails.getUserId());
        }
    }

    /** A premium tip not yet opened starts the purchase; otherwise the header toggles. */
    private void onTipClicked() {
        TipItem tipItem = (TipItem) tipItems.get(0);
        if ("premium_bet".equals(jackpotDetails.getBetValue()) && !tipItem.isExpanded()) {
            coinsViewModel().query(String.valueOf(userPreferences.getUserDetailsUpdateId()), String.valueOf(jackpotDetails.getId()));
        } else {
            dataAdapter.toggleExpansion(dataAdapter.getPosition(tipItem));
        }
    }

    /** Confirmed in the purchase dialog: stores the purchase (TipFollowObserver mode 1 then deducts the price). */
    public final void purchaseTip() {
        coinsViewModel().createPurchase(new CreatePurchasePayload(String.valueOf(jackpotDetails.getId()), UUID.randomUUID().toString(),
                jackpotDetails.getBetDescription(), currentTipPrice, String.valueOf(userPreferences.getUserDetailsUpdateId()),
                jackpotDetails.getUserId()));
    }

    public final JackpotDetailsModel getJackpotCategoryModel() {
        return jackpotDetails;
    }

    public final UserPreferences userPreferences() {
        return userPreferences;
    }

    public final SoccerViewModel coinsViewModel() {
        if (soccerViewModel == null) {
            soccerViewModel = new ViewModelProvider(this).get(SoccerViewModel.class);
        }
        return soccerViewModel;
    }

    public final TipsterDetailsViewModel tipsterViewModel() {
        if (tipsterViewModel == null) {
            tipsterViewModel = new ViewModelProvider(this).get(TipsterDetailsViewModel.class);
        }
        return tipsterViewModel;
    }
}
