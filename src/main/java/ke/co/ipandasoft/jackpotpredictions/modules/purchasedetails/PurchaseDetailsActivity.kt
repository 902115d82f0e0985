/*
 * Every server call goes through load, which sets a LiveData to loading and then to the
 * repository's result on the lifecycle scope. The observers registered in onCreate react to each
 * state. onCreate picks the first call from the intent type, and a tap on the tip header runs the
 * purchases lookup. onPurchaseConfirmed then stores the purchase. A second observer on the jackpot
 * and tip states starts at most one interstitial load.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.coins.viewmodel.SoccerViewModel
import app.dialogs.PurchaseDetailsIntents
import app.soccer.repository.SoccerPrisatiaRepository
import databinding.PurchaseDetailsBinding
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreatePurchasePayload
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.JackpotDetailsModel
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdRequest
import app.jackpot.sheets.AdLoadListener
import app.lambdas.DispatchLambda
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items.ExpandableItem
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders.ItemClickListener
import purchase.PurchaseDetailsObserver
import ui.base.SuccessState
import java.util.UUID
import messages.MessageType
import dialogs.InfoDialogs as DialogMessages
import purchase.HiltBaseActivity
import ui.base.LoadingState
import ui.base.UiState
import user.prefs.UserPreferences

/**
 * A jackpot ("jackpot_details") with its fixtures or a tip ("jackpot_tip_details") with its bets,
 * and buying the tip with coins. The states below are observed by purchase.PurchaseDetailsObserver:
 * [jackpotState] action 0, [tipState] action 1, [purchasesState] action 2 (already bought, or the
 * balance check before the confirm dialog), [purchaseState] action 3 (then the coin update,
 * action 4); [uiState] (the interstitial ad) by DispatchLambda kind 11.
 */
class PurchaseDetailsActivity : HiltBaseActivity(), ItemClickListener, clicklisteners.ItemClickListener {

    // Set by the injector (ActivityComponentInjector case 4) before onCreate runs.
    @JvmField
    var userPreferences: UserPreferences? = null

    /** The loaded interstitial ad; AdLoadListener and AdCallback (kind 1) set and clear it. */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Stays null until the first ad load; adOnce uses that null as its flag, so the interstitial
     * is loaded at most once per activity instance.
     */
    @JvmField
    val uiState = MutableLiveData<UiState>()

    lateinit var intentType: String

    lateinit var purchaseId: String

    /**
     * The click handlers use it without a check, so it must be assigned before the list can be
     * tapped.
     */
    lateinit var dataAdapter: ItemAdapter

    /** The jackpot header (one item) once loaded. */
    @JvmField
    val jackpotItems: MutableList<Any?> = ArrayList()

    /** The tip header (one item) once loaded. */
    @JvmField
    val tipItems: MutableList<Any?> = ArrayList()

    /**
     * The loaded tip. While it is null, the tip-header tap and onPurchaseConfirmed return without
     * doing anything.
     */
    @JvmField
    var jackpotDetails: JackpotDetailsModel? = null

    /**
     * Set from the base tip price at the header tap and read by onPurchaseConfirmed, so it must be
     * set before a purchase is confirmed. The price is taken once, at that tap.
     */
    lateinit var currentTipPrice: String

    @JvmField
    val jackpotState = MutableLiveData<UiState>()

    @JvmField
    val tipState = MutableLiveData<UiState>()

    @JvmField
    val purchasesState = MutableLiveData<UiState>()

    @JvmField
    val purchaseState = MutableLiveData<UiState>()

    /**
     * Created on first use. ViewModelProvider returns the same instance across configuration
     * changes.
     */
    private val soccerViewModel: SoccerViewModel by lazy {
        ViewModelProvider(this)[SoccerViewModel::class.java]
    }

    fun getUserPreferences(): UserPreferences = userPreferences!!

    fun coinsViewModel(): SoccerViewModel = soccerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding(PurchaseDetailsBinding.inflate(layoutInflater))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.purchase_details_title)
        // toString turns a missing extra into the text "null". A missing type therefore takes the
        // jackpot branch below, and a missing id is sent as "null".
        intentType = intent.getStringExtra(PurchaseDetailsIntents.EXTRA_INTENT_TYPE).toString()
        purchaseId = intent.getStringExtra(PurchaseDetailsIntents.EXTRA_PURCHASE_ID).toString()
        jackpotState.observe(this, PurchaseDetailsObserver(this, 0))
        tipState.observe(this, PurchaseDetailsObserver(this, 1))
        purchasesState.observe(this, PurchaseDetailsObserver(this, 2))
        purchaseState.observe(this, PurchaseDetailsObserver(this, 3))
        // Once the item is drawn, users without the premium flag get an interstitial
        // (DispatchLambda kind 11: the header's progress while it loads, shown once loaded).
        uiState.observe(this) { DispatchLambda(this, 11).invoke(it) }
        // Attached to both states. For a non-premium user whose tip has loaded with a header in
        // tipItems and no earlier ad, it sets uiState to loading and starts the load. Any later
        // SuccessState sees a non-null uiState and loads nothing.
        val adOnce = Observer<UiState> { state ->
            if (state is SuccessState && (jackpotItems.isNotEmpty() || tipItems.isNotEmpty()) && uiState.value == null && !getUserPreferences().isUserPremium) {
                uiState.value = LoadingState.INSTANCE
                InterstitialAd.load(this, getString(R.string.admob_interstitial_main_ad_unit), AdRequest.Builder().build(), AdLoadListener(this, 1))
            }
        }
        jackpotState.observe(this, adOnce)
        tipState.observe(this, adOnce)
        // Any type other than "jackpot_tip_details", including a missing one, loads a jackpot by
        // id.
        if (intentType == "jackpot_tip_details") {
            load(tipState) { it.fetchPrisatiaByCode(purchaseId) }
        } else {
            load(jackpotState) { it.fetchJackpotById(purchaseId) }
        }
    }

    /** A tap on the jackpot's header shows or hides its fixtures; other rows do nothing here. */
    override fun onItemClick(item: Any?, position: Int, anotherItem: Boolean, closeAll: Boolean, isVisible: Boolean, fixtureStatus: String?) {
        // Both flags must be true for the row to toggle; any other combination leaves the list
        // unchanged.
        if (anotherItem && closeAll) {
            dataAdapter.toggleExpansion(position)
        }
    }

    /**
     * A tap on the tip header starts buying it: the user's purchases of this tip are fetched
     * first (action 2 answers "already bought" or checks the balance).
     */
    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?) {
        val tip = jackpotDetails ?: return
        val header = tipItems.firstOrNull() as? ExpandableItem ?: return
        // A tip whose betValue is not "premium_bet", or a premium header that is already expanded,
        // only toggles. A purchase starts only from a collapsed premium header.
        if (tip.betValue != "premium_bet" || header.isExpanded) {
            dataAdapter.toggleExpansion(dataAdapter.getGlobalPositionOf(header))
            return
        }
        if (getUserPreferences().getUserId() == null) {
            // Buying needs the signed-in user's id: a signed-out user is sent to login.
            DialogMessages.show(this, getString(R.string.info_message), getString(R.string.please_login_to_buy_tip), MessageType.INFO, 2000L,
                ResourcesCompat.getFont(this, R.font.open_sans_light))
            startActivity(Intent(this, UserLoginActivity::class.java))
            return
        }
        // Read at the tap, so onPurchaseConfirmed charges the price seen at that moment.
        currentTipPrice = getUserPreferences().getBaseTipPrice()
        load(purchasesState) {
            // Looks up purchases by user id and tip id; the result lands in purchasesState, which
            // is handled by action 2.
            it.fetchPrisatiaByTwoKeys(getUserPreferences().getUserId().toString(), tip.id.toString())
        }
    }

    /** Confirmed in the purchase dialog: the purchase is stored, then action 3 deducts the price. */
    fun onPurchaseConfirmed() {
        val tip = jackpotDetails ?: return
        // A new random UUID goes into every payload, so two confirmations send two different
        // values.
        val payload = CreatePurchasePayload(
            tip.id.toString(), UUID.randomUUID().toString(), tip.betDescription, currentTipPrice,
            getUserPreferences().getUserId().toString(), tip.userId
        )
        load(purchaseState) { it.createPurchase(payload) }
    }

    /**
     * Loading is set synchronously before the coroutine starts. The call runs on lifecycleScope
     * and is cancelled with the activity; in that case the state stays at LoadingState.
     */
    private fun load(state: MutableLiveData<UiState>, call: suspend (SoccerPrisatiaRepository) -> UiState) {
        state.value = LoadingState.INSTANCE
        lifecycleScope.launch { state.value = call(soccerViewModel.repository) }
    }
}
