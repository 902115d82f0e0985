/*
 * Tip details screen: it reads the tip and its bets from the launching intent and shows them as
 * one expandable header row. It also wires the tipster's followers and the coin purchase flow to
 * LiveData observers. Header clicks go through onTipClicked, which sends a signed-out user to
 * login, asks the coins ViewModel about purchases, or toggles expansion. Both ViewModels come from
 * the activity's ViewModelProvider, so their states survive recreation, while plain fields such as
 * uiState and interstitialAd start over. Users who are not premium also get an interstitial ad,
 * loaded on first creation only.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.IntentCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import app.jackpot.sheets.AdLoadListener;
import app.lambdas.DispatchLambda;
import app.coins.viewmodel.SoccerViewModel;
import app.ui.FixtureDetailsRequest;

import databinding.ActivityBinding;

import dialogs.InfoDialogs;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;

import messages.MessageType;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreatePurchasePayload;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.JackpotDetailsModel;

import models.TipItem;

import ui.activity.TipFollowObserver;
import ui.base.LoadingState;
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
    public com.google.gson.Gson gsonEncoder;
    public UserPreferences userPreferences;

    public JackpotDetailsModel jackpotDetails;
    public ArrayList<IndividualBetPayload> betsList;
    public final ArrayList followers = new ArrayList();
    /**
     * The base tip price from preferences, read once in onCreate; purchaseTip sends exactly this
     * value.
     */
    public String currentTipPrice;
    public ItemAdapter dataAdapter;
    /**
     * Holds only the single TipItem built in onCreate; onTipClicked reads it at index 0.
     */
    public final List tips = new ArrayList();
    public final MutableLiveData<UiState> uiState = new MutableLiveData<>();
    // The loaded interstitial ad (AdLoadListener and AdCallback kind 2 set and clear it).
    public InterstitialAd interstitialAd;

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
        // IntentCompat returns null when the extra is absent, and the tipster-name line below
        // would then fail, so this extra is required.
        jackpotDetails = IntentCompat.getParcelableExtra(getIntent(), "extra_tip_jackpot_details", JackpotDetailsModel.class);
        betsList = IntentCompat.getParcelableArrayListExtra(getIntent(), "extra_tip_bets_lists", IndividualBetPayload.class);
        currentTipPrice = userPreferences.getBaseTipPrice();

        binding.tipsterInfo.tipsterName.setText(jackpotDetails.getUserName());
        TipItem tipItem = new TipItem(jackpotDetails, betsList, view -> onTipClicked());
        tips.add(tipItem);
        // The adapter gets a copy of tips, so later changes to this list do not reach it; the
        // TipItem object itself is shared.
        dataAdapter = new ItemAdapter(new ArrayList<>(tips), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(dataAdapter);
        binding.appBarLayout.addOnOffsetChangedListener(new FixtureDetailsRequest(this, 1));

        // The ViewModels outlive recreation, so after a rotation each new observer receives the
        // last posted value again.
        tipsterViewModel().followersState.observe(this, new TipFollowObserver(this, 0));
        tipsterViewModel().followState.observe(this, new TipFollowObserver(this, 5));
        tipsterViewModel().unfollowState.observe(this, new TipFollowObserver(this, 4));
        coinsViewModel().queryLiveData.observe(this, new TipFollowObserver(this, 2));
        coinsViewModel().coinsLiveData.observe(this, new TipFollowObserver(this, 1));
        // Fetches only while no followers are held; after recreation the ViewModel's earlier
        // result is reused instead of sending a second request.
        if (tipsterViewModel().followersState.getValue() == null) {
            tipsterViewModel().fetchFollowers(jackpotDetails.getUserId());
        }
        // The interstitial (DispatchLambda kind 13: the header's progress while it loads, shown
        // once loaded); premium users get none.
        uiState.observe(this, new DispatchLambda(this, 13)::invoke);
        // savedInstanceState is null only on first creation, so a rotation requests no further ad;
        // uiState then starts empty, and its observer is not called until a new value is set.
        if (savedInstanceState == null && !userPreferences.isUserPremium()) {
            uiState.setValue(LoadingState.INSTANCE);
            InterstitialAd.load(this, getString(R.string.admob_interstitial_main_ad_unit), new AdRequest.Builder().build(), new AdLoadListener(this, 2));
        }
    }

    /** A premium tip not yet opened starts the purchase; otherwise the header toggles. */
    private void onTipClicked() {
        TipItem tipItem = (TipItem) tips.get(0);
        // Worked cases: a premium tip, collapsed, with no user id opens login; the same tip with a
        // user id queries purchases; a free tip, or any tip already expanded, just toggles.
        if ("premium_bet".equals(jackpotDetails.getBetValue()) && !tipItem.isExpanded() && userPreferences.getUserId() == null) {
            // Buying needs the signed-in user's id: a signed-out user is sent to login.
            InfoDialogs.show(this, getString(R.string.info_message), getString(R.string.please_login_to_buy_tip), MessageType.INFO, 2000L,
                    ResourcesCompat.getFont(this, R.font.open_sans_light));
            startActivity(new Intent(this, UserLoginActivity.class));
        } else if ("premium_bet".equals(jackpotDetails.getBetValue()) && !tipItem.isExpanded()) {
            // The query pairs the user's server record id with the tip id; its answer arrives on
            // queryLiveData.
            coinsViewModel().query(String.valueOf(userPreferences.getUserDetailsUpdateId()), String.valueOf(jackpotDetails.getId()));
        } else {
            // Expanding shows the tip's bet rows, which are the TipItem's sub-items; collapsing
            // hides them.
            dataAdapter.toggleExpansion(dataAdapter.getGlobalPositionOf(tipItem));
        }
    }

    /** Confirmed in the purchase dialog: stores the purchase (TipFollowObserver mode 1 then deducts the price). */
    public final void purchaseTip() {
        // A fresh random UUID is made on every call, so confirming twice sends two payloads that
        // differ in that value.
        coinsViewModel().createPurchase(new CreatePurchasePayload(String.valueOf(jackpotDetails.getId()), UUID.randomUUID().toString(),
                jackpotDetails.getBetDescription(), currentTipPrice, String.valueOf(userPreferences.getUserDetailsUpdateId()),
                jackpotDetails.getUserId()));
    }

    public final JackpotDetailsModel getJackpotDetails() {
        return jackpotDetails;
    }

    public final UserPreferences userPreferences() {
        return userPreferences;
    }

    /**
     * Created on the first call and cached; ViewModelProvider returns the same instance for this
     * activity across recreation in any case.
     */
    public final SoccerViewModel coinsViewModel() {
        if (soccerViewModel == null) {
            soccerViewModel = new ViewModelProvider(this).get(SoccerViewModel.class);
        }
        return soccerViewModel;
    }

    /**
     * ClickListener kind 3 uses this ViewModel too, for follow and unfollow.
     */
    public final TipsterDetailsViewModel tipsterViewModel() {
        if (tipsterViewModel == null) {
            tipsterViewModel = new ViewModelProvider(this).get(TipsterDetailsViewModel.class);
        }
        return tipsterViewModel;
    }
}
