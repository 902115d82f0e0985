/*
 * Runs the main screen. It links a navigation controller to the bottom bar and the action bar, and
 * attaches a side drawer fragment and its toggle. On creation it also starts a subscription
 * purchase query and stores the result as config. Back presses depend on the current destination:
 * some destinations use the default behaviour, and the rest either close an open drawer or ask
 * before exiting. onCreate reads binding, which only getContentView assigns. onResume republishes
 * the controller and posts a refresh event.
 */
package ke.co.ipandasoft.jackpotpredictions.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.messaging.FirebaseMessaging
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.api.models.config.Config
import ke.co.ipandasoft.jackpotpredictions.api.repository.JackpotTipsRepository
import ke.co.ipandasoft.jackpotpredictions.data.updateConfig
import ke.co.ipandasoft.jackpotpredictions.databinding.ActivityHomeBinding
import ke.co.ipandasoft.jackpotpredictions.ui.base.BaseActivity
import ke.co.ipandasoft.jackpotpredictions.ui.dialogs.Dialogs
import ke.co.ipandasoft.jackpotpredictions.ui.leftnavigation.NavigationDrawerFragment
import ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.BillingClientWrapper
import ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.BillingClientWrapper.OnQueryActivePurchasesListener
import ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.BillingError
import ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.BillingPurchasesCallback
import ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.QueryActivePurchasesRunnable
import ke.co.ipandasoft.jackpotpredictions.utils.NavHolder
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives the result of the active-purchase query that onCreate starts.
 */
class HomeActivity : BaseActivity(), OnQueryActivePurchasesListener {

  internal lateinit var binding: ActivityHomeBinding

  lateinit var navController: NavController
  lateinit var appBarConfiguration: AppBarConfiguration
  private var drawerFragment: NavigationDrawerFragment? = null
  var drawerToggle: ActionBarDrawerToggle? = null

  @Inject
  lateinit var billingClientWrapper: BillingClientWrapper

  @Inject
  lateinit var prisatiaTipsRepository: JackpotTipsRepository

  override fun onSuccess(activePurchases: List<Purchase>) {
    Timber.d("ACTIVE PURCHASES $activePurchases")
    // With no active purchases, the stored config marks the user as neither subscribed nor
    // auto-renewing.
    if (activePurchases.isEmpty()) {
      updateConfig(Config(isUserSubscribed = false, isAutoRenewing = false))
    } else {
      // Only the first purchase is read. Both the subscribed flag and the renewing flag come from
      // isAutoRenewing, so a purchase that does not renew is recorded as not subscribed, while its
      // purchase time is still stored.
      val activePurchase = activePurchases[0]
      val isSubscribed = activePurchase.isAutoRenewing
      val startDate = activePurchase.purchaseTime
      updateConfig(
          Config(
              isUserSubscribed = activePurchase.isAutoRenewing,
              subscribedDate = startDate,
              isAutoRenewing = isSubscribed))
      Timber.d("USER HAS ACTIVE SUBSCRIPTION $activePurchases")
    }
  }

  /**
   * The failure is only logged, and the stored config stays as it was.
   */
  override fun onFailure(error: BillingError) {
    Timber.d("LOAD PURCHASES ERROR $error")
  }

  override fun onBackPressed() {
    when (val destinationId = findNavController(
        R.id.nav_host_fragment).currentDestination?.id) {
      // These destinations log their id and then fall through to super.onBackPressed.
      R.id.favoriteTipsFragment, R.id.userChatFragment, R.id.jackpotCategories -> {
        Timber.d(destinationId.toString())
      }
      R.id.removeAdsFragment, R.id.aboutAppFragment -> {
        // handled by the default back behaviour below
      }
      else -> {
        // The comparison with true treats a missing drawer fragment or layout as a closed drawer.
        val isDrawerOpen = drawerFragment?.drawerLayout?.isDrawerOpen(
            GravityCompat.START) == true

        if (isDrawerOpen) {
          // Each early return here skips super, so the back press is consumed even when the drawer
          // view is missing.
          val target = drawerFragment ?: return
          val drawerView = target.fragmentContainerView ?: return
          return target.drawerLayout?.closeDrawer(drawerView, true) ?: return
        } else {
          // Exit is left to ExitConfirmListener. The return below stops super from finishing the
          // activity before the user answers.
          Dialogs.showConfirmationDialog(this,
              "You are About to exit from our App, are you sure",
              ExitConfirmListener(this), "Okay", "Cancel", Dialogs.DialogType.WARNING)
          return
        }
      }
    }
    return super.onBackPressed()
  }


  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    // Syncs the toggle icon with the drawer state after restoration has finished.
    drawerToggle?.syncState()
  }


  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    drawerToggle?.onConfigurationChanged(newConfig)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The toolbar must become the support action bar before setupActionBarWithNavController uses
    // it.
    setSupportActionBar(binding.toolbar)

    val navHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    navController = navHostFragment.navController

    // Set up the action bar.
    val topLevelDestinationIds: Set<Int> = setOf(R.id.systemJackpotTips,
        R.id.favoriteTipsFragment, R.id.userChatFragment, R.id.jackpotCategories)
    // At these destinations the action bar shows the drawer icon instead of an up arrow, because
    // the drawer layout is supplied.
    appBarConfiguration = AppBarConfiguration(topLevelDestinationIds, binding.drawerLayout)

    binding.bottomNavigationView.setupWithNavController(navController)
    setupActionBarWithNavController(navController, appBarConfiguration)


    val fragment = supportFragmentManager.findFragmentById(R.id.navigationDrawer)
    drawerFragment = fragment as? NavigationDrawerFragment
    // Fills the view and layout fields that onBackPressed and onKeyUp read. If the cast fails,
    // drawerFragment stays null and those paths do nothing.
    drawerFragment?.run {
      fragmentContainerView = activity?.findViewById(R.id.navigationDrawer)
      drawerLayout = this@HomeActivity.binding.drawerLayout
    }

    binding.bottomNavigationView.setOnNavigationItemSelectedListener(BottomNavItemListener(this))
    binding.bottomNavigationView.setOnItemReselectedListener(BottomNavReselectListener)

    // Clears the built-in title so that only toolbarTitle shows text.
    binding.toolbar.title = null
    binding.toolbarTitle.text = getString(R.string.app_name).toUpperCase()

    drawerToggle = HomeDrawerToggle(this, binding.drawerLayout)
    // The !! cannot fail, because drawerToggle was assigned just above.
    binding.drawerLayout.addDrawerListener(drawerToggle!!)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)

    // The wrapper runs the subscription query, and this activity is passed as the listener for its
    // outcome.
    with(billingClientWrapper) {
      execute(
          QueryActivePurchasesRunnable(this, BillingClient.SkuType.SUBS,
              BillingPurchasesCallback(this, this@HomeActivity)))
    }


    // The push token is only logged.
    FirebaseMessaging.getInstance().token.addOnSuccessListener {

      Timber.tag("PUSH TOKEN").d(it)

    }


    val constants: Config = Hawk.get("API_CONFIG_CONSTANTS")
    // The topic is subscribed only when the flag is explicitly false. A null flag skips the
    // subscription.
    if (constants.mainNotificationTopicSubscribed == false) {
      val topic = "SJT_MAIN_NOTIFICATIONS"
      FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(MainNotificationsCallback)
    }
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
    // The Menu key opens the drawer and consumes the event, even when there is no drawer view to
    // open.
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      drawerFragment?.run {
        fragmentContainerView?.let {
          drawerLayout?.openDrawer(it, true)
        }
      }
      return true
    }
    return super.onKeyUp(keyCode, event)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Let the drawer toggle handle the hamburger icon before other action bar items
    var handled = false
    if (drawerToggle != null) {
      handled = drawerToggle!!.onOptionsItemSelected(item)
    }
    // Falls back to the default handling only when the toggle is absent or did not take the item.
    return if (!handled) super.onOptionsItemSelected(item) else true
  }

  override fun onResume() {
    super.onResume()
    Timber.d("ACTIVITY RESUME")
    val navHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val controller = navHostFragment.navController
    // A weak reference lets other code reach the controller without keeping this activity alive.
    // It is reset on each resume.
    NavHolder.controller = WeakReference(controller)
    controller.addOnDestinationChangedListener(DestinationListener(this))
    // Posts a refresh request for the system jackpot screen on every resume.
    LiveEventBus.get("SHOULD_REFRESH_SYSTEM_JP").post("true")
  }

  override fun onSupportNavigateUp(): Boolean =
    this.findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration)



  /**
   * This is the only assignment of binding, which onCreate relies on.
   */
  override fun getContentView(): View {
    binding = ActivityHomeBinding.inflate(layoutInflater)
    return binding.root
  }

  private companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * Returns the same layout that ActivityHomeBinding inflates in getContentView.
   */
  override fun getLayoutResId(): Int = R.layout.activity_home
}
