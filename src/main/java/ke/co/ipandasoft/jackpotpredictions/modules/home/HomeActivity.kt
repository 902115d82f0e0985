/*
 * Hosts the bottom-navigation screens with a side drawer and starts the app-wide work that follows
 * sign-in. onCreate builds the navigation graph and treats every bottom-menu item as a top-level
 * screen. It routes a notification's target to HomeNavigationTask, maps drawer items to screens or
 * AppHelper dialogs, then asks for the push token and the notification permission.
 * syncUserDetails, also reachable from Java as afterTokenSync, queues the user-details and
 * followers workers and watches the followers job. HomeWorkCallback receives the token, the
 * followers job's progress and the picked date, each under its own kind.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.home

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import com.google.android.material.datepicker.MaterialDatePicker
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.analytics.AnalyticsHelperImpl
import app.betslip.BetSlip
import app.betslip.TipCreationListener
import app.jackpot.BaseActivity
import app.jackpot.CallbackHolder
import app.jackpot.DrawerLogListener
import app.jackpot.HomeWorkCallback
import app.jackpot.NotificationPermissionCoroutine
import app.menu.AppHelper
import app.purchase.callbacks.ScreenObserver
import app.ui.ObserverFunctionAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.jackpot.HomeNavigationTask
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import databinding.HomeActivityBinding
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.coins.PurchaseCoinsActivity
import ke.co.ipandasoft.jackpotpredictions.modules.removeads.RemoveAdsActivity
import ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers.LoadUserDetailsWorker
import ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers.LoadUserFollowersWorker
import ke.co.ipandasoft.jackpotpredictions.modules.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ke.co.ipandasoft.jackpotpredictions.modules.purchases.UserPurchasesActivity
import timber.log.Timber
import user.prefs.UserPreferences

class HomeActivity : BaseActivity(), TipCreationListener {

  /**
   * Assigned in onCreate from the nav host; onSupportNavigateUp looks the controller up again by
   * view id instead of reading this field.
   */
  lateinit var navController: NavController

  /**
   * Built in onCreate; onSupportNavigateUp reads it, so Up must not be handled before onCreate has
   * run.
   */
  lateinit var appBarConfiguration: AppBarConfiguration

  /**
   * Null until onCreate creates it; the null-safe calls in onPostCreate and onConfigurationChanged
   * and the check in onOptionsItemSelected depend on that.
   */
  var drawerToggle: ActionBarDrawerToggle? = null

  // Set by the injector (ActivityComponentInjector case 3) before onCreate runs.
  @JvmField
  var userPreferences: UserPreferences? = null

  @JvmField
  var analyticsHelper: AnalyticsHelperImpl? = null

  @JvmField
  var firebaseAuth: FirebaseAuth? = null

  // Ids from a notification tap, read by HomeNavigationTask.
  @JvmField
  var tipDetailsId: String? = null

  @JvmField
  var jackpotDetailsId: String? = null

  /**
   * Casts whatever binding the base class holds, so it is valid only after onCreate's setBinding
   * call.
   */
  private val homeBinding: HomeActivityBinding
    get() = getBinding() as HomeActivityBinding

  /**
   * An open drawer is closed first; otherwise Back asks before leaving the app.
   */
  override fun onBackPressed() {
    // An open drawer takes the Back press for itself, and AppHelper is not reached.
    val isDrawerOpen = homeBinding.drawerLayout.isDrawerOpen(GravityCompat.START)
    if (isDrawerOpen) {
      homeBinding.drawerLayout.closeDrawer(homeBinding.navigationDrawer, true)
      return
    }
    // super.onBackPressed is never called here, so leaving the screen depends entirely on the
    // AppHelper dialog of kind 6.
    AppHelper(this, 6).showNotificationDialog()
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    // The toggle exists only after onCreate, so its icon is synced here to match a drawer that was
    // restored open or closed.
    drawerToggle?.syncState()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Keeps the toggle's icon in step when a configuration change does not recreate the activity.
    drawerToggle?.onConfigurationChanged(newConfig)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setBinding(HomeActivityBinding.inflate(layoutInflater))
    val navHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    navController = navHostFragment.navController
    navController.setGraph(R.navigation.home_navigation)
    // Every bottom menu item counts as top level. With three tabs, for example, each of the three
    // screens shows the drawer toggle, and any other destination shows an Up arrow.
    val topLevelDestinationIds: Set<Int> = homeBinding.bottomNavigation.menu.run {
      (0 until size()).map { getItem(it).itemId }.toSet()
    }
    appBarConfiguration = AppBarConfiguration(topLevelDestinationIds, homeBinding.drawerLayout)
    homeBinding.bottomNavigation.setupWithNavController(navController)
    setupActionBarWithNavController(navController, appBarConfiguration)
    // The toolbar's own title is cleared and hidden, so the uppercase app name in toolbarTitle is
    // the only title shown.
    homeBinding.toolbar.title = null
    supportActionBar?.setDisplayShowTitleEnabled(false)
    homeBinding.toolbarTitle.text = getString(R.string.app_name).toUpperCase()
    // The same string is used as the accessibility text for both opening and closing the drawer.
    drawerToggle = ActionBarDrawerToggle(this, homeBinding.drawerLayout,
        R.string.all_prisatia_section_text, R.string.all_prisatia_section_text)
    // The toggle must listen to drawer slides to animate its icon; DrawerLogListener is added as a
    // second, separate listener.
    homeBinding.drawerLayout.addDrawerListener(drawerToggle!!)
    homeBinding.drawerLayout.addDrawerListener(DrawerLogListener())
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)
    // A notification tap (its extras handed on by the splash) opens that jackpot's or tip's
    // purchase details; the drawer opens the user's purchases.
    when (intent.getStringExtra("intent_type")) {
      "jackpot" -> {
        // Stored even when the extra is missing. The task is posted to run after onCreate returns,
        // so the navigation happens once the layout is attached.
        jackpotDetailsId = intent.getStringExtra("extra_tipster_fcm_jackpot_id")
        homeBinding.drawerLayout.post(HomeNavigationTask(this, 1))
      }
      "jackpot_tip" -> {
        tipDetailsId = intent.getStringExtra("extra_tipster_fcm_jackpot_tip_id")
        homeBinding.drawerLayout.post(HomeNavigationTask(this, 0))
      }
    }
    // The drawer also opens the settings screen and AppHelper's info dialogs 7-12.
    val drawerDialogs = mapOf(R.id.nav_become_tipster to 7, R.id.nav_rate_app to 8, R.id.nav_report_error to 9,
        R.id.nav_share_app to 10, R.id.nav_support_app to 11, R.id.nav_telegram to 12)
    // Every tap closes the drawer and returns true, so the tapped item is marked as selected even
    // when no branch matched.
    homeBinding.navigationDrawer.setNavigationItemSelectedListener { item ->
      when (item.itemId) {
        R.id.userPurchasesItem -> startActivity(Intent(this, UserPurchasesActivity::class.java))
        R.id.drawerBuyCoins -> startActivity(Intent(this, PurchaseCoinsActivity::class.java))
        R.id.drawerRemoveAds -> startActivity(Intent(this, RemoveAdsActivity::class.java))
        R.id.nav_settings -> startActivity(Intent(this, SettingsActivity::class.java))
        in drawerDialogs -> AppHelper(this, drawerDialogs.getValue(item.itemId)).showNotificationDialog()
      }
      homeBinding.drawerLayout.closeDrawer(homeBinding.navigationDrawer, true)
      true
    }

    // The push token goes to the token sync (HomeWorkCallback kind 0); on API 33+ the
    // notification permission is asked for.
    FirebaseMessaging.getInstance().token.addOnSuccessListener(CallbackHolder(HomeWorkCallback(this, 0)))
    // Runs on the activity's lifecycle scope, so the permission flow is cancelled if the activity
    // is destroyed.
    lifecycleScope.launch(block = NotificationPermissionCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    // Each change of the jackpots tab's bet slip shows the bet-slip snackbar (ScreenObserver kind 1).
    LiveEventBus.get("JACKPOT_BET_UPDATE_EVENT", BetSlip::class.java).observe(this, ScreenObserver(this, 1))
  }

  /** The create-tip sheet created a tip: the jackpots page reloads (DataChangeObserver kind 1). */
  override fun onTipCreationSuccessful() {
    Timber.d("Tip created")
    // Posted on LiveEventBus under this key; observers of the key receive the fixed text
    // "dismissed_dialog".
    LiveEventBus.get("DISMISS_BET_BOTTOM_SHEET", String::class.java).post("dismissed_dialog")
  }

  // The date picker's value, as millisecond text (HomeWorkCallback's date kind).
  @JvmField
  var selectedDateMillis: String? = null

  /** The tips date picker: the picked day goes to HomeWorkCallback's date kind (SELECTED_DATE). */
  fun showDatePicker() {
    // A numeric selectedDateMillis preselects that day. With null or text such as "abc",
    // toLongOrNull gives null, so the picker opens on today in UTC.
    val picker = MaterialDatePicker.Builder.datePicker()
      .setSelection(selectedDateMillis?.toLongOrNull() ?: MaterialDatePicker.todayInUtcMilliseconds()).build()
    // The value passed on is the picked day's UTC midnight in milliseconds, as a Long.
    picker.addOnPositiveButtonClickListener { HomeWorkCallback(this, 3).invoke(it) }
    picker.show(supportFragmentManager, "SELECTED_DATE")
  }

  /**
   * Throws NullPointerException if called before userPreferences has been set.
   */
  fun getSessionManager(): UserPreferences = userPreferences!!

  /** Once the push token is on the server: refresh the user's details and followers count. */
  fun syncUserDetails() {
    // Both jobs wait for a connected network of any kind and receive the same input, the user's
    // unique identifier.
    val network = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    val input = workDataOf("user_unique_identification" to getSessionManager().getUserUniqueIdentification())
    val details = OneTimeWorkRequest.Builder(LoadUserDetailsWorker::class.java).setConstraints(network).setInputData(input).build()
    val followers = OneTimeWorkRequest.Builder(LoadUserFollowersWorker::class.java).setConstraints(network).setInputData(input).build()
    // Enqueued together but as independent jobs, so they may run in either order. Only the
    // followers job is observed below.
    WorkManager.getInstance(this).enqueue(listOf(details, followers))
    // The LiveData reports each state change of the followers job and stops with this activity's
    // lifecycle.
    WorkManager.getInstance(this).getWorkInfoByIdLiveData(followers.id)
        .observe(this, ObserverFunctionAdapter(1, HomeWorkCallback(this, 1)))
  }

  fun onFollowersLoaded() {
    // Logs the stored count, or "null" when the key is absent.
    Timber.d("Followers count %s", getSessionManager().getEncryptedPrefs().getString("current_user_followers_count", null))
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
    // The hardware Menu key opens the drawer instead of an options menu and consumes the event.
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      homeBinding.drawerLayout.openDrawer(homeBinding.navigationDrawer, true)
      return true
    }
    return super.onKeyUp(keyCode, event)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    var handled = false
    // The toggle consumes the home-button tap to open or close the drawer; any other item goes to
    // the default handling.
    if (drawerToggle != null) {
      handled = drawerToggle!!.onOptionsItemSelected(item)
    }
    return if (!handled) super.onOptionsItemSelected(item) else true
  }

  override fun onResume() {
    super.onResume()
    Timber.d("ACTIVITY RESUME")
  }

  /**
   * With this configuration, Up opens the drawer on top-level screens and pops the back stack on
   * all others.
   */
  override fun onSupportNavigateUp(): Boolean =
    this.findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration)

  companion object {
    // @JvmStatic lets Java code call HomeActivity.afterTokenSync(activity) without going through
    // the companion.
    @JvmStatic
    fun afterTokenSync(activity: HomeActivity) = activity.syncUserDetails()
  }
}
