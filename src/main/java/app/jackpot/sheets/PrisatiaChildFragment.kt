/*
 * Shows one date's jackpot fixtures as expandable category headers with match rows, and turns taps
 * on odds into entries in a bet slip. onCreate reads the date from the fragment arguments.
 * onBindingCreated then calls loadPrisatia when online. loadPrisatia subscribes to a bus event
 * keyed by that date and, only for today's date, calls fetchSoccerPrisatia, which launches
 * loadCategories and observes categoriesLiveData. onItemClick sends header taps to expansion and
 * an interstitial ad on every other tap, odd taps to BetSlip add or remove with adapter payload
 * updates and a slip event, and other match taps to FixtureDetailsActivity. The state shared
 * across clicks is betSlip, currentJackpotId with headerSelected, adClickCount and interstitialAd.
 */
package app.jackpot.sheets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jeremyliao.liveeventbus.LiveEventBus

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.FixtureDetailsActivity
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.FixtureDetailsIntentExtra
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.SoccerPrisatiaResponse
import app.prisatia.fixtures.JackpotCategoryItem
import app.prisatia.fixtures.JackpotFixtureItem as MatchItem
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.BetDetailsModel
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.JackpotCategoryModel
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.SelectionDialogDataObject
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.SinglePredictionModel

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.Payload
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdRequest
import app.betslip.BetSlip
import app.databinding.FragmentPrisatiaChildBinding
import dialogs.InfoDialogs
import messages.MessageType
import app.dialogs.selection.SelectionDialog
import app.jackpot2.PrisatiaViewModel
import app.jackpot2.loadCategories
import app.lambdas.DispatchLambda
import app.ui.ObserverFunctionAdapter
import com.google.gson.Gson
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders.ItemClickListener
import logging.AppLogger
import app.network.errors.NetworkErrorDialog
import app.network.errors.NetworkErrorListener
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.EmptyStateBinding
import app.util.AppUtils
import app.util.network.isNetworkConnected
import app.util.network.networkInfo
import androidx.viewbinding.ViewBindings
import user.prefs.UserPreferences

/**
 * Fragment whose view binding is built by hand in createBinding; it is also the retry listener for
 * NetworkErrorDialog and the click listener for the list items.
 */
class PrisatiaChildFragment : HiltInjectedFragment<FragmentPrisatiaChildBinding>(), NetworkErrorListener,
    ItemClickListener {

    companion object {
        /**
         * Page index passed as "view_pager_start_position" when FixtureDetailsActivity is opened.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Its isUserPremium flag decides whether interstitial ads are loaded and shown at all.
     */
    @Inject
    lateinit var userPreferences: UserPreferences
    /**
     * Stays false until the first tap on an odd; after that it is never reset in this class, so
     * currentJackpotId stays bound to the first jackpot tapped.
     */
    private var headerSelected = false
    /**
     * Holds a loaded ad until it is shown and dismissed or a load fails; both cases set it back to
     * null.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Counts header taps by non-premium users; an even value means an ad is due. Example: counts 0
     * and 2 show an ad, count 1 does not.
     */
    private var adClickCount = 0
    /**
     * Used both as the LiveEventBus key and as the date passed to loadCategories; loadPrisatia
     * compares it with today in yyyy-MM-dd form.
     */
    lateinit var actualSoccerPrisatiaDate: String
    val viewModel: PrisatiaViewModel by viewModels()
    /**
     * loadPrisatia appends (date, true) on each load of today's date, so repeated loads add
     * duplicate pairs.
     */
    @JvmField
    val pendingDateRequests: ArrayList<Pair<String, Boolean>> = ArrayList()
    /**
     * Looked up by global position to find headers and match items; as a lateinit property,
     * reading it before assignment throws.
     */
    lateinit var dataAdapter: ItemAdapter
    val headerItems: ArrayList<Any> = ArrayList()
    @JvmField
    val matchItems: ArrayList<Any> = ArrayList()
    /**
     * Serializes predictions and bet details to JSON strings; BetSlip membership is tested with
     * those strings, so equal field values give equal entries.
     */
    lateinit var gson: Gson
    /**
     * One slip per fragment instance, keyed by fixtureId; each fixture holds prediction strings
     * plus a single details string.
     */
    private val betSlip: BetSlip = BetSlip()
    /**
     * Compared with each tapped fixture's jackpotId to decide between editing the slip and opening
     * SelectionDialog.
     */
    var currentJackpotId: String = "null"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument is absent, the nullable toString() yields the string "null". That
        // never equals a formatted date, so loadPrisatia fetches nothing.
        actualSoccerPrisatiaDate =arguments?.getString("FIXTURES_CURRENT_DATE").toString()
    }

    /**
     * Each required view is looked up in turn, and missingViewId is set before each lookup, so the
     * exception names the first view not found. Example: if the recycler is found but the refresh
     * layout is not, the message names prisatiaRefreshLayout. The root must be a ConstraintLayout
     * or the cast throws.
     */
    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): FragmentPrisatiaChildBinding {
        val view = inflater.inflate(R.layout.fragment_prisatia_child, container, false)
        // Remembers which required view was not found, for the error message below
        var missingViewId = R.id.fixturesRecyclerView
        val fixturesRecyclerView = ViewBindings.findChildViewById(view, R.id.fixturesRecyclerView) as RecyclerView?
        if (fixturesRecyclerView != null) {
            missingViewId = R.id.prisatiaRefreshLayout
            val prisatiaRefreshLayout = ViewBindings.findChildViewById(view, R.id.prisatiaRefreshLayout) as SwipeRefreshLayout?
            if (prisatiaRefreshLayout != null) {
                missingViewId = R.id.layoutNoData
                val layoutNoData: View? = ViewBindings.findChildViewById(view, R.id.layoutNoData)
                if (layoutNoData != null) {
                    // The included empty-state layout gets its own nested binding.
                    val noDataBinding = EmptyStateBinding.bind(layoutNoData)
                    missingViewId = R.id.loadingProgress
                    val loadingProgress = ViewBindings.findChildViewById(view, R.id.loadingProgress) as ProgressBar?
                    if (loadingProgress != null) {
                        return FragmentPrisatiaChildBinding(
                            view as ConstraintLayout,
                            fixturesRecyclerView,
                            prisatiaRefreshLayout,
                            noDataBinding,
                            loadingProgress
                        )
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for a readable
        // message.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * When offline, the dialog receives this fragment as its listener, so onRetryRequested can
     * load later.
     */
    override fun onBindingCreated(viewBinding: FragmentPrisatiaChildBinding, savedInstanceState: Bundle?) {
        // Loading happens on every view creation, a state restore included.
        val context = context
        if (context != null && isNetworkConnected(context.networkInfo)) {
            loadPrisatia()
        } else {
            NetworkErrorDialog(requireContext(), this, 0).show()
        }
        // Pull-to-refresh calls fetchSoccerPrisatia directly and skips the date check in
        // loadPrisatia, so a swipe refetches for any date.
        binding?.prisatiaRefreshLayout?.setOnRefreshListener {
            fetchSoccerPrisatia()
        }
        // Observed with the fragment itself as owner, unlike the date event in loadPrisatia, which
        // uses viewLifecycleOwner; the observer gets code 1 here and code 0 there.
        LiveEventBus.get(
            "DISMISS_BET_BOTTOM_SHEET", String::class.java
        ).observe(this, DataChangeObserver(this, 1))
    }

    override fun onRetryRequested(requestCode: Int) {
        // Only the dialog's retry request triggers a retry. Any other code does nothing.
        when (requestCode) {
            NetworkErrorDialog.RETRY_REQUEST -> {
                // Connectivity is checked again, so while still offline the dialog reopens and the
                // retry loop continues until the device is online or the dialog is left.
                if (isNetworkConnected(requireContext().networkInfo)) {
                    loadPrisatia()
                } else {
                    NetworkErrorDialog(requireContext(), this, 0)
                        .show()
                }

            }
        }
    }

    /**
     * Three paths: a tap on a header's own area expands it and may show an ad, any other tap on a
     * header marks it checked, and a tap on a match row either edits the bet slip (odd areas) or
     * opens fixture details.
     */
    override fun onItemClick(
        item: Any,
        itemPosition: Int,
        isItemHeader: Boolean,
        isClickOnHeader: Boolean,
        isClickOnOdd: Boolean,
        clickedAreaName: String?
    ) {
        var matchData: SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.JackpotFixture
        var category: JackpotCategoryModel
        AppLogger.logger.setTag(PrisatiaChildFragment::class.java.simpleName)
        AppLogger.logger.log(
            "item clicked%s", "$itemPosition $isItemHeader $isClickOnHeader"
        )
        if (isItemHeader) {
            if (isClickOnHeader) {
                category = item as JackpotCategoryModel
                AppLogger.logger.setTag(PrisatiaChildFragment::class.java.simpleName)
                AppLogger.logger.log(
                    "item clicked%s",
                    "$itemPosition $isItemHeader ${category.categoryName}"
                )

                // The header is fetched again from the adapter by position; the nullable cast
                // means a missing item skips the toggle and the EXPANDED payload redraw.
                val jackpotCategoryItem = dataAdapter.getItem(itemPosition) as JackpotCategoryItem?
                if (jackpotCategoryItem != null) {
                    dataAdapter.toggleExpansion(itemPosition)
                    dataAdapter.updateItem(jackpotCategoryItem, Payload.EXPANDED)
                }
                if (!userPreferences.isUserPremium) {
                    if (adClickCount % 2 == 0) {
                        // Counted here too, so the next click takes the branch below: an ad on
                        // every other click.
                        adClickCount++

                        if (interstitialAd != null) {
                            // When an ad is shown while online the method returns without
                            // preloading. A missing ad, or a showing while offline, falls through
                            // to loadInterstitialAd.
                            interstitialAd?.show(requireActivity())
                            if (isNetworkConnected(requireContext().networkInfo)) {
                                return
                            }
                        } else {
                            AppLogger.logger.setTag(PrisatiaChildFragment::class.java.simpleName)
                            AppLogger.logger.log("The interstitial ad wasn't ready yet.")
                        }
                        loadInterstitialAd()

                    } else {
                        adClickCount++
                    }
                }

            } else {

                // Taps on a header outside its header area only mark that header as checked.
                dataAdapter.setChecked(itemPosition, true)
            }

        } else {
            // Every non-header item is cast to JackpotFixture, so any other type throws
            // ClassCastException here.
            matchData = item as SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.JackpotFixture


            // Uses the jackpot's start date and time rather than the fixture's, so all matches in
            // a jackpot lock together once the jackpot has started.
            val matchStartTimestamp = AppUtils.toEpochSeconds(
                matchData.jackpotStartDate, matchData.jackpotStartTime
            )

            if (isClickOnOdd) {
                if (!AppUtils.isMatchStarted(matchStartTimestamp)) {

                    AppLogger.logger.setTag(PrisatiaChildFragment::class.java.simpleName)
                    AppLogger.logger.log("item clicked%s", "${itemPosition} $clickedAreaName")


                    // The tapped row's header position goes into SelectionDialogDataObject when
                    // the jackpot differs from the current one.
                    val selectedItem = dataAdapter.getItem(itemPosition)
                    val header = dataAdapter.getHeaderFor(selectedItem as MatchItem)
                    var currentHeaderPosition =dataAdapter.getGlobalPositionOf(header)
                    val headerMatches = ArrayList<Any>()
                    dataAdapter.getItem(dataAdapter.getGlobalPositionOf(null) + 1)
                    val size: Int = headerMatches.size
                    // currentJackpotId starts as the string "null". The first odd click records
                    // the jackpot and sets headerSelected; that click and later clicks on that
                    // jackpot edit the slip. A click on a different jackpot opens SelectionDialog
                    // with the new jackpot id and header position instead.
                    if (!headerSelected){
                        currentJackpotId = matchData.jackpotId
                        headerSelected = true
                    }
                    // When the jackpot differs, the slip is left untouched and only the dialog
                    // opens, with this fragment as its listener.
                    if (currentJackpotId != matchData.jackpotId){
                        AppLogger.logger.setTag(PrisatiaChildFragment::class.java.simpleName)
                        AppLogger.logger.log("Current Header changed 1st click ${currentHeaderPosition}  ${size} ")
                            val jackpotModalData = SelectionDialogDataObject(matchData.jackpotId,currentHeaderPosition)
                            SelectionDialog(requireContext(),this, jackpotModalData).show()

                    }else  {
                        AppLogger.logger.setTag(PrisatiaChildFragment::class.java.simpleName)
                        AppLogger.logger.log("Current Header similar ${currentHeaderPosition}  ${size} ${matchData.jackpotCategoryName}")
                        val fixtureId = matchData.fixture.fixtureId
                        // Rebuilt on every tap. contains and remove compare its JSON, so the
                        // stored entry matches only while every copied field is unchanged.
                        val betDetailsModel =BetDetailsModel(
                            matchData.fixture.homeTeamName,
                            matchData.fixture.awayTeamName,
                            matchData.fixture.fixtureTimestamp,
                            matchData.fixture.fixtureStatus,
                            matchData.fixture.homeWinOdd,
                            matchData.fixture.drawOdd,
                            matchData.fixture.awayWinOdd,
                            matchData.fixture.homeDrawOdd,
                            matchData.fixture.homeAwayOdd,
                            matchData.fixture.awayDrawOdd,
                            matchData.jackpotId,
                            matchData.jackpotCategoryName,
                            matchData.jackpotCategoryUrl,
                            matchData.jackpotCategoryId,
                            fixtureId,
                            matchData.fixturesCount, matchData.jackpotStartDate,
                            matchData.jackpotStartTime,
                            matchData.jackpotStatus,
                            matchData.fixturePosition
                        )
                        // Any other area name, null included, changes nothing in the slip, but the
                        // slip event below is still posted.
                        when (clickedAreaName) {
                            "home_win" -> {
                                val singlePrediction = SinglePredictionModel("home_win", fixtureId)
                                // A tap toggles the pick. Example for one fixture: with an empty
                                // slip, home_win adds the pick and the details (size 2); a second
                                // pick makes size 3; a third pick is then refused with the message
                                // below.
                                if (betSlip.contains(
                                        fixtureId, gson.toJson(singlePrediction)
                                    )
                                ) {
                                    betSlip.remove(fixtureId, gson.toJson(singlePrediction))
                                    if (betSlip.contains(fixtureId, gson.toJson(betDetailsModel))) {

                                        // With the pick removed, a size of 1 means only the
                                        // details string is left, so it is removed too and the
                                        // fixture drops out of the slip.
                                        if (betSlip.get(fixtureId).size == 1) {
                                            betSlip.remove(fixtureId, gson.toJson(betDetailsModel))}
                                    }
                                    dataAdapter.updateItem(
                                        selectedItem, Payload.HOME_ODD_UNSELECTED
                                    )
                                } else if (betSlip.get(fixtureId).size != 3) {
                                    betSlip.add(
                                        fixtureId, gson.toJson(singlePrediction)
                                    )
                                    // The details are added once per fixture, however many picks
                                    // follow.
                                    if (!betSlip.contains(fixtureId, gson.toJson(betDetailsModel))) {
                                        betSlip.add(fixtureId, gson.toJson(betDetailsModel))
                                    }
                                    dataAdapter.updateItem(
                                        selectedItem, Payload.HOME_ODD_SELECTED
                                    )
                                } else {
                                    showInfoMessage(
                                        getString(R.string.only_single_double_chance_allowed),
                                        MessageType.INFO
                                    )

                                }
                            }
                            "draw" -> {
                                // Same toggle and limit rules as home_win, with the draw payloads.
                                val singlePrediction = SinglePredictionModel("draw", fixtureId)
                                if (betSlip.contains(
                                        fixtureId, gson.toJson(singlePrediction)
                                    )
                                ) {
                                    betSlip.remove(fixtureId, gson.toJson(singlePrediction))
                                    if (betSlip.contains(fixtureId, gson.toJson(betDetailsModel))) {

                                        if (betSlip.get(fixtureId).size == 1) {
                                            betSlip.remove(fixtureId, gson.toJson(betDetailsModel))}
                                    }
                                    dataAdapter.updateItem(
                                        selectedItem, Payload.DRAW_ODD_UNSELECTED
                                    )
                                } else if (betSlip.get(fixtureId).size != 3) {
                                    betSlip.add(
                                        fixtureId, gson.toJson(singlePrediction)
                                    )
                                    if (!betSlip.contains(fixtureId, gson.toJson(betDetailsModel))) {
                                        betSlip.add(fixtureId, gson.toJson(betDetailsModel))
                                    }
                                    dataAdapter.updateItem(
                                        selectedItem, Payload.DRAW_ODD_SELECTED
                                    )
                                } else {
                                    showInfoMessage(
                                        getString(R.string.only_single_double_chance_allowed),
                                        MessageType.INFO
                                    )

                                }
                            }
                            "away_win" -> {
                                // Same toggle and limit rules as home_win, with the away payloads.
                                val singlePrediction = SinglePredictionModel("away_win", fixtureId)
                                if (betSlip.contains(fixtureId, gson.toJson(singlePrediction))) {
                                    betSlip.remove(
                                        fixtureId, gson.toJson(singlePrediction)
                                    )
                                    if (betSlip.contains(fixtureId, gson.toJson(betDetailsModel))) {
                                        if (betSlip.get(fixtureId).size == 1) {
                                            betSlip.remove(fixtureId, gson.toJson(betDetailsModel))
                                        }
                                    }
                                    dataAdapter.updateItem(
                                        selectedItem, Payload.AWAY_ODD_UNSELECTED
                                    )
                                } else if (betSlip.get(fixtureId).size != 3) {
                                    betSlip.add(
                                        fixtureId, gson.toJson(singlePrediction)
                                    )
                                    if (!betSlip.contains(fixtureId, gson.toJson(betDetailsModel))) {
                                        betSlip.add(fixtureId, gson.toJson(betDetailsModel))
                                    }
                                    dataAdapter.updateItem(
                                        selectedItem, Payload.AWAY_ODD_SELECTED
                                    )

                                } else {
                                    showInfoMessage(
                                        getString(R.string.only_single_double_chance_allowed),
                                        MessageType.INFO
                                    )
                                }
                            }
                        }
                        AppLogger.logger.setTag(PrisatiaChildFragment::class.java.simpleName)
                        AppLogger.logger.log("Current selections $betSlip")
                        // The whole slip is posted after every same-jackpot odd tap, even when no
                        // branch changed it.
                        LiveEventBus.get(
                            "JACKPOT_BET_UPDATE_EVENT", BetSlip::class.java
                        ).post(betSlip)
                    }




                } else {
                    // Odds on a jackpot that has already started cannot be picked; only this
                    // message is shown.
                    showInfoMessage(
                        getString(R.string.jackpot_already_started_please_try_another_one), MessageType.INFO
                    )

                }

            } else {

                AppLogger.logger.setTag(PrisatiaChildFragment::class.java.simpleName)
                AppLogger.logger.log("item clicked%s", "$itemPosition ${matchData.fixture.fixtureDescription}")

                // Nullable league and score fields are put into string templates, so a null value
                // arrives as the text "null".
                val fixtureIntentModel = FixtureDetailsIntentExtra(
                    matchData.fixture.awayTeamName,
                    matchData.fixture.fixtureId,
                    matchData.fixture.homeTeamName,
                    matchData.fixture.fixtureTimestamp,
                    matchData.fixture.fixtureStatus,
                    "${matchData.fixture.leagueName}",
                    matchData.fixture.awayTeamLogo,
                    matchData.fixture.homeTeamLogo,
                    "${matchData.fixture.homeTeamFtScore}",
                    "${matchData.fixture.awayTeamFtScore}",
                )

                val intent = Intent(requireActivity(), FixtureDetailsActivity::class.java)
                // Both extras travel together; the fixture details model must be Parcelable or
                // Serializable for putExtra to accept it.
                intent.putExtra("fixture_details", fixtureIntentModel)
                    .putExtra("view_pager_start_position", DEFAULT_POSITION)
                startActivity(intent)
            }
        }
    }

    /**
     * Loading is asynchronous; the result arrives only through the callback, which replaces any ad
     * already held.
     */
    private fun loadInterstitialAd() {
        val interstitialAdRequest = AdRequest.Builder().build()
        // The ad unit id is read from a string resource.
        InterstitialAd.load(requireContext(),
            getString(R.string.admob_interstitial_main_ad_unit),
            interstitialAdRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(newInterstitialAd: InterstitialAd) {
                    // The interstitialAd reference will be null until
                    // an ad is loaded.
                    interstitialAd = newInterstitialAd
                    // The callback goes on the ad that has just loaded.
                    interstitialAd?.setFullScreenContentCallback(
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Set the ad reference to null so you don't show the ad a second time.

                                interstitialAd = null
                            }
                        })
                }

                // Clearing the reference on failure makes the next due header tap log "not ready"
                // and try loading again.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    AppLogger.logger.setTag(PrisatiaChildFragment::class.java.simpleName)
                    AppLogger.logger.log("exception interstitial ad failed %s", adError)
                }
            })
    }


    /**
     * Each call adds another bus observer for the date key, so retries and re-created views stack
     * observers until their lifecycle ends.
     */
    fun loadPrisatia() {
        LiveEventBus.get(actualSoccerPrisatiaDate, String::class.java)
            .observe(viewLifecycleOwner, DataChangeObserver(this, 0))
        // SimpleDateFormat without a locale formats with the default locale and time zone. Any
        // argument other than today's date only subscribes and does not fetch.
        if (actualSoccerPrisatiaDate == SimpleDateFormat("yyyy-MM-dd").format(Date())) {
            pendingDateRequests.add(Pair(actualSoccerPrisatiaDate, true))

            fetchSoccerPrisatia()
        }

    }

    /**
     * Non-premium users get an ad preloaded on every fetch, including each pull-to-refresh.
     */
    fun fetchSoccerPrisatia() {
        if (!userPreferences.isUserPremium) {
            loadInterstitialAd()
        }
        // Launched in the view model's scope, so the load keeps running after the fragment's view
        // is destroyed, until the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadCategories(
                actualSoccerPrisatiaDate
            )
        }

        // Each fetch registers another observer on the same LiveData, tied to viewLifecycleOwner;
        // the adapter and the lambda both receive code 10.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(10, DispatchLambda(this, 10)))

    }


    /**
     * Shows the message in InfoDialogs with a fixed title, the fixed value 5000 and the light Open
     * Sans font; getFont may return null.
     */
    fun showInfoMessage(message: String, messageType: MessageType) {


        InfoDialogs.show(
            requireActivity(),
            getString(R.string.info_message),
            message,
            messageType,
            5000,
            ResourcesCompat.getFont(requireContext(), R.font.open_sans_light)
        )
    }

}
