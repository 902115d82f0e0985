/*
 * Shows a bottom sheet where the user reviews the betslip entries for one jackpot category and
 * turns them into a tip payload. onBindingCreated reads the bet list and the category from the
 * fragment arguments. It then sorts and displays the entries, wires the create, cancel and premium
 * controls, and fills the shared payload from the category and from stored user values. The create
 * button goes through ActionClickListener. updateDialogState picks the loading, success or error
 * dialog by the title it receives. On success it also counts the tip and, two seconds later,
 * notifies the host activity and closes the sheet.
 */
package app.jackpot.sheets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.betslip.BetslipItemsAdapter
import app.betslip.TipCreationListener
import app.databinding.BottomSheetCreateJackpotTipBinding
import app.dialogs.StatusDialog
import com.google.gson.Gson
import app.jackpot2.PrisatiaViewModel
import logging.AppLogger.logger as Logger
import androidx.core.os.BundleCompat
import dagger.hilt.android.AndroidEntryPoint
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateJackpotPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.JackpotCategoryModel
import ui.base.SheetStateCallback
import user.prefs.UserPreferences
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
internal class CreateTipBottomSheet(activity: HomeActivity) : HiltBaseFragment(), SheetStateCallback {

    /**
     * The constructor's activity must be a TipCreationListener for this assignment to compile.
     * Only the success branch of updateDialogState calls it.
     */
    private val hostListener: TipCreationListener = activity

    /**
     * Filled from the CREATE_TIP_PAYLOAD argument in onBindingCreated and sorted in place there.
     * The same list object goes to the adapter and feeds betForm.
     */
    lateinit var individualBetPayloadList: ArrayList<IndividualBetPayload>
    private lateinit var jackpotCategoryData: JackpotCategoryModel
    private lateinit var betslipItemsAdapter: BetslipItemsAdapter

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var gson: Gson

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the sheet does.
     */
    private val viewModel: PrisatiaViewModel by viewModels()

    // The view model as ActionClickListener reads it.
    @JvmField val viewModelLazy: Lazy<PrisatiaViewModel> = lazy { viewModel }

    /**
     * Filled once in onBindingCreated. After that, only the premium switch changes it, by
     * overwriting betValue.
     */
    val payload = CreateJackpotPayload()

    // Dialogs for state updates
    val loadingDialog: StatusDialog by lazy {
        // Built on first use. updateDialogState replaces its title and message each time the
        // loading state is shown.
        createLoadingDialog(
            title = getString(R.string.loading_title),
            description = getString(R.string.creating_tip_message)
        )
    }

    private val successDialog: StatusDialog by lazy {
        createSuccessDialog {
            title = getString(R.string.success_title)
            description = getString(R.string.your_tip_was_successfully_created_cheers_message)
            icon = R.drawable.ic_circle_check
        }
    }

    private val errorDialog: StatusDialog by lazy {
        createErrorDialog {
            title = getString(R.string.error_title)
            description = getString(R.string.an_error_occurred_message)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        return BottomSheetCreateJackpotTipBinding.inflate(inflater, container, false)
    }

    /**
     * Logs every new sheet state as a number, tagged with this class's simple name.
     */
    override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
        Logger.setTag(CreateTipBottomSheet::class.java.simpleName)
        Logger.log(newState.toString())
    }

    override fun onSheetSettled(sheet: View) {

    }

    override fun onBindingCreated(viewBinding: ViewBinding, bundle: Bundle?) {
        viewBinding as BottomSheetCreateJackpotTipBinding
        // Registers this sheet so that onSheetStateChanged and onSheetSettled receive state
        // changes.
        addStateCallback(this)

        // The !! throws if the CREATE_TIP_PAYLOAD argument is missing, so callers must always
        // supply it.
        individualBetPayloadList =
            requireArguments().getParcelableArrayList<IndividualBetPayload>("CREATE_TIP_PAYLOAD")!!
        // If the category argument is absent, getParcelable returns null and the non-null cast
        // throws.
        jackpotCategoryData = BundleCompat.getParcelable(
            requireArguments(),
            "CREATE_TIP_CATEGORY_PAYLOAD",
            JackpotCategoryModel::class.java
        ) as JackpotCategoryModel

        // The category name and start date fill the description placeholders, in that order.
        val categoryName = jackpotCategoryData.categoryName
        val drawDate = jackpotCategoryData.jackpotStartDate

        (binding as BottomSheetCreateJackpotTipBinding).txtTipDescription.text = resources.getString(
            R.string.jackpot_category_description_betslip,
            categoryName,
            drawDate
        )

        // order the betslip entries before showing them
        individualBetPayloadList.sortBy { it.fixtureBetPosition }

        // Initialize and set up the adapter
        betslipItemsAdapter = BetslipItemsAdapter(individualBetPayloadList)
        (binding as BottomSheetCreateJackpotTipBinding).userBetRecyclerView.adapter = betslipItemsAdapter

        (_binding as BottomSheetCreateJackpotTipBinding?)?.createTipButton?.setOnClickListener(ActionClickListener(this, 0))

        // Handle close button click
        (_binding as BottomSheetCreateJackpotTipBinding?)?.cancelButton?.setOnClickListener {
            // Closes the sheet without building or sending anything further.
            dismiss()
        }

        (_binding as BottomSheetCreateJackpotTipBinding?)?.switchPremiumTip?.setOnCheckedChangeListener { _, isChecked ->
            val isPremium = if (isChecked) 1 else DEFAULT_FLAG

            // DEFAULT_FLAG is 0, so an unchecked switch gives "free_bet" and a checked one gives
            // "premium_bet".
            payload.betValue = when (isPremium) {
                0 -> "free_bet"
                else -> "premium_bet"
            }
        }

        val jackpotId = jackpotCategoryData.jackpotId
        val jackpotCategory = jackpotCategoryData.jackpotCategoryId
        val jackpotCategoryName = jackpotCategoryData.categoryName
        val drawTime = jackpotCategoryData.jackpotStartTime
        val description =
            "${jackpotCategoryData.categoryName} - ${jackpotCategoryData.jackpotStartDate} - $drawTime"

        // Starts as free_bet to match the switch's unchecked state. The listener only fires when
        // the switch changes.
        payload.betValue = "free_bet"
        payload.jackpotId = jackpotId
        payload.jackpotCategoriesId = jackpotCategory
        payload.jackpotCategoryName = jackpotCategoryName
        payload.betDescription = description

        // betForm must follow fixture order, so the list is ordered by fixtureBetPosition before the
        // choices are joined.
        individualBetPayloadList.sortBy { it.fixtureBetPosition }

        // Join the choices into a single string without whitespace
        val betsChoices = individualBetPayloadList.map {
            // Each choice becomes a code, and any unknown value falls to "12". For example,
            // home_win, draw and away_draw join to "1, X, 2X", and removing whitespace gives
            // "1,X,2X", so the commas remain.
            when (it.betChoice) {
                "home_win" -> 1
                "away_win" -> 2
                "draw" -> "X"
                "home_draw" -> "1X"
                "away_draw" -> "2X"
                else -> "12"
            }
        }.joinToString().filterNot { it.isWhitespace() }

        val betsCategoryLogo = jackpotCategoryData.categoryLogo
        // A new random reference is made each time the view is bound, so reopening the sheet gives
        // a different reference.
        val referenceId = UUID.randomUUID().toString()
        val userId = userPreferences.userDetailsUpdateId
        // Each stored user value comes back as null when it is not saved, and that null goes into
        // the payload unchanged.
        val userAvatar = userPreferences.encryptedPrefs.getString("user_avatar_image", null)
        val lastTenRate = userPreferences.encryptedPrefs.getString("user_last_ten_win_rate", null)
        val lastThirtyRate = userPreferences.encryptedPrefs.getString("user_last_thirty_win_rate", null)
        val status = "pending"
        val userName = userPreferences.encryptedPrefs.getString("current_user_name", null)
        val jackpotStartDate = jackpotCategoryData.jackpotStartDate
        val jackpotStartTime = jackpotCategoryData.jackpotStartTime
        val userCreatedAt = userPreferences.encryptedPrefs.getString("user_created_at_value", null)

        payload.betForm = betsChoices
        payload.categoryLogoUrl = betsCategoryLogo
        payload.referenceId = referenceId
        payload.userId = userId
        payload.userAvatar = userAvatar
        payload.lastTenWinRate = lastTenRate
        payload.lastThirtyWinRate = lastThirtyRate
        payload.status = status
        payload.userName = userName
        payload.startDate = jackpotStartDate
        payload.startTime = jackpotStartTime
        payload.userCreateAt = userCreatedAt
    }

    /**
     * Chooses a branch by comparing title with the loading, success and error resource strings. A
     * title that matches none of them does nothing. message is used only by the error branch.
     */
    fun updateDialogState(title: String?, message: String?) {
        when (title) {
            getString(R.string.loading_title) -> {
                // The loading dialog takes the creating-tip text as its title, in place of the
                // loading title it was built with.
                loadingDialog.setTitleText(getString(R.string.creating_tip_message))
                loadingDialog.setMessageText(
                    getString(R.string.we_are_creating_your_tip_please_wait_message)
                )
                loadingDialog.show()
            }

            getString(R.string.success_title) -> {
                loadingDialog.dismiss()
                successDialog.setTitleText(getString(R.string.good_job))
                successDialog.setMessageText(getString(R.string.your_tip_was_successfully_created_cheers_message))
                successDialog.show()

                // todays created tips count
                val createdTipsCount =
                    userPreferences.encryptedPrefs.getInt("todays_created_tips_count", 0)
                        .plus(+1)
                userPreferences.encryptedPrefs.edit {
                    putInt("todays_created_tips_count", createdTipsCount)
                }
                // Posts to the main looper with a 2000 ms delay. The success dialog stays visible
                // until the host is told, the error dialog is dismissed and the sheet closes.
                Handler(Looper.getMainLooper()).postDelayed({

                    // submit user detail listener
                    hostListener.onTipCreationSuccessful()
                    // dismiss error dialog
                    errorDialog.dismiss()
                    // dismiss ui
                    dismiss()
                }, 2000)
            }

            getString(R.string.error_title) -> {
                loadingDialog.dismiss()
                errorDialog.setTitleText(getString(R.string.oops_title))
                // The error message is formatted into the an_error_occurred text.
                errorDialog.setMessageText(resources.getString(R.string.an_error_occurred_message, message))
                errorDialog.show()
                // ActionClickListener disabled both buttons while creating; after an error they work again.
                (_binding as BottomSheetCreateJackpotTipBinding?)?.createTipButton?.isClickable = true
                (_binding as BottomSheetCreateJackpotTipBinding?)?.cancelButton?.isClickable = true
            }
        }
    }

    companion object {
        /**
         * Compared against the switch value, so 0 means an unchecked switch and a free bet.
         */
        private const val DEFAULT_FLAG = 0
    }
}
