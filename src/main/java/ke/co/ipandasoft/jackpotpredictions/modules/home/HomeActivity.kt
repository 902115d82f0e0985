package ke.co.ipandasoft.jackpotpredictions.modules.home

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.analytics.AnalyticsHelperImpl
import app.jackpot.BaseActivity
import app.jackpot.DrawerLogListener
import com.google.firebase.auth.FirebaseAuth
import databinding.HomeActivityBinding
import ke.co.ipandasoft.jackpotpredictions.R
import timber.log.Timber
import user.prefs.UserPreferences

class HomeActivity : BaseActivity() {

  lateinit var navController: NavController

  lateinit var appBarConfiguration: AppBarConfiguration

  var drawerToggle: ActionBarDrawerToggle? = null

  // Set by the injector (ActivityComponentInjector case 3) before onCreate runs.
  @JvmField
  var userPreferences: UserPreferences? = null

  @JvmField
  var analyticsHelper: AnalyticsHelperImpl? = null

  @JvmField
  var firebaseAuth: FirebaseAuth? = null

  private val homeBinding: HomeActivityBinding
    get() = getBinding() as HomeActivityBinding

  /**
   * An open drawer is closed first; otherwise Back leaves the app.
   */
  override fun onBackPressed() {
    val isDrawerOpen = homeBinding.drawerLayout.isDrawerOpen(GravityCompat.START)
    if (isDrawerOpen) {
      homeBinding.drawerLayout.closeDrawer(homeBinding.navigationDrawer, true)
      return
    }
    return super.onBackPressed()
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    drawerToggle?.syncState()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    drawerToggle?.onConfigurationChanged(newConfig)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setBinding(HomeActivityBinding.inflate(layoutInflater))
    val navHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    navController = navHostFragment.navController
    navController.setGraph(R.navigation.home_navigation)
    val topLevelDestinationIds: Set<Int> = homeBinding.bottomNavigation.menu.run {
      (0 until size()).map { getItem(it).itemId }.toSet()
    }
    appBarConfiguration = AppBarConfiguration(topLevelDestinationIds, homeBinding.drawerLayout)
    homeBinding.bottomNavigation.setupWithNavController(navController)
    setupActionBarWithNavController(navController, appBarConfiguration)
    homeBinding.toolbar.title = null
    supportActionBar?.setDisplayShowTitleEnabled(false)
    homeBinding.toolbarTitle.text = getString(R.string.app_name).toUpperCase()
    drawerToggle = ActionBarDrawerToggle(this, homeBinding.drawerLayout,
        R.string.all_prisatia_section_text, R.string.all_prisatia_section_text)
    homeBinding.drawerLayout.addDrawerListener(drawerToggle!!)
    homeBinding.drawerLayout.addDrawerListener(DrawerLogListener())
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      homeBinding.drawerLayout.openDrawer(homeBinding.navigationDrawer, true)
      return true
    }
    return super.onKeyUp(keyCode, event)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    var handled = false
    if (drawerToggle != null) {
      handled = drawerToggle!!.onOptionsItemSelected(item)
    }
    return if (!handled) super.onOptionsItemSelected(item) else true
  }

  override fun onResume() {
    super.onResume()
    Timber.d("ACTIVITY RESUME")
  }

  override fun onSupportNavigateUp(): Boolean =
    this.findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration)

  companion object {
    const val INIT_MARKER = 0
  }
}
