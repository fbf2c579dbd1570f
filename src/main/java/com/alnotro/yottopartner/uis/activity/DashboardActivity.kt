/*
 * Hosts the signed-in dashboard: a drawer, a toolbar and a navigation host, with the Up button and
 * drawer lock following the nav host's child back stack. onCreate wires the toolbar, drawer toggle
 * and NavigationUI, then starts the order alert mechanism and the messaging service. Logout from
 * the options menu undoes those steps before returning to AuthorizationActivity.
 * alertServiceActive and jobScheduleUtil are shared between startAlertService and logout, so
 * teardown only touches what was actually started.
 */
package com.alnotro.yottopartner.uis.activity

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.constants.AppState
import com.alnotro.yottopartner.constants.PrefConstant
import com.alnotro.yottopartner.databinding.ActivityDashboardBinding
import com.alnotro.yottopartner.databinding.HeaderLayoutBinding
import com.alnotro.yottopartner.receivers.TimeChangeReceiver
import com.alnotro.yottopartner.services.MyFirebaseMessagingService
import com.alnotro.yottopartner.utils.AppUtils
import com.alnotro.yottopartner.utils.JobScheduleUtil

class DashboardActivity : BaseActivity(),
    FragmentManager.OnBackStackChangedListener {
    private lateinit var binding: ActivityDashboardBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set only when startAlertService runs on API 21 or higher with held orders; otherwise it
     * stays null, which logout tolerates through its ?. call.
     */
    private var jobScheduleUtil: JobScheduleUtil? = null
    /**
     * Assigned at the end of onCreate, and logout stops the same service with it, so the logout
     * path relies on onCreate having completed.
     */
    private lateinit var fcmIntent: Intent
    private val mTimeChangedReceiver: BroadcastReceiver = TimeChangeReceiver()
    /**
     * Blocks a second schedule or registration, and tells logout whether the pre-API 21 receiver
     * needs unregistering.
     */
    private var alertServiceActive: Boolean = false
    override fun onResume() {
        super.onResume()
        // Runs the update check on every resume, including the first one after onCreate.
        AppUtils().checkApplicationUpdate(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar must be the support action bar before the drawer toggle and
        // setupActionBarWithNavController use it.
        setSupportActionBar(binding.content.toolBar)
        val navHeaderLayoutBinding = HeaderLayoutBinding.bind(
            binding.navView.getHeaderView(
                0
            )
        )
        navHeaderLayoutBinding.user = PartnerApplication.user
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.content.toolBar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // syncState draws the drawer indicator to match the drawer's current open or closed state.
        toggle.syncState()
        supportActionBar?.setTitle(R.string.app_name)
        val navController = findNavController(R.id.nav_host_fragment_content_dashboard)
        // The listener goes on the nav host's child fragment manager, where navigation
        // transactions land; if the host is absent, no listener is added and the Up/drawer
        // switching never runs.
        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) != null) {
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard)
                ?.childFragmentManager?.addOnBackStackChangedListener(this)
        }
        // Built from the whole graph, so only the start destination is top-level; with the drawer
        // as the openable layout, Up there opens the drawer instead of navigating.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(binding.drawerLayout)
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.navView, navController)
        startAlertService()
        fcmIntent = Intent(this, MyFirebaseMessagingService::class.java)
        startService(fcmIntent)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun startAlertService() {
        // Repeated calls do nothing once alerts are active.
        if (alertServiceActive) return
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        // Counts held order rows; a missing database or DAO gives 0, so nothing starts and the
        // flag stays false, letting a later call try again.
        val size = PartnerApplication.partnerDB?.orderStatusInfoDao()?.getHoldingAllData()
            ?.size ?: 0
        if (size > 0) {
            // From API 21 the job scheduler is used; older devices fall back to the time tick,
            // time zone and time change receiver, which is why the filter is built before this
            // branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                jobScheduleUtil = JobScheduleUtil(this)
                jobScheduleUtil!!.schedule()
            } else {
                registerReceiver(mTimeChangedReceiver, filter)
            }
            alertServiceActive = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionLogout) {
            // Logout resets the stored app state to SERVER_VERIFIED and clears held orders before
            // tearing down the alerts.
            PartnerApplication.mPreference?.storeInt(PrefConstant.PREF_APP_STATE, AppState.SERVER_VERIFIED)
            PartnerApplication.partnerDB?.orderStatusInfoDao()?.deleteAllData()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                jobScheduleUtil?.cancelAll()
            } else if (alertServiceActive) {
                unregisterReceiver(mTimeChangedReceiver)
            }
            stopService(fcmIntent)
            startActivity(Intent(this, AuthorizationActivity::class.java))
            finish()
        }
        // Every item, including logout, still falls through to super.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackStackChanged() {
        shouldDisplayHomeUp()
    }

    private fun shouldDisplayHomeUp() {
        val navController = findNavController(R.id.nav_host_fragment_content_dashboard)
        // Counts entries in the nav host's child back stack, and a missing host counts as 0.
        // Example: one destination pushed above the start gives 1, so the toolbar icon pops back
        // and the drawer is locked shut.
        val count =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard)
                ?.childFragmentManager?.backStackEntryCount
                ?: 0)

        //Enable Up button only  if there is entries in the back stack
        if (supportActionBar != null) {
            Log.i("TAG", "shouldDisplayHomeUp: " + supportFragmentManager.backStackEntryCount)
            if (count > 0) {
                binding.content.toolBar.setNavigationOnClickListener {
                    navController.popBackStack()
                }
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                // A new toggle takes over the toolbar icon from the pop listener set in the other
                // branch, so the icon opens the drawer again.
                val toggle = ActionBarDrawerToggle(
                    this,
                    binding.drawerLayout,
                    binding.content.toolBar,
                    R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close
                )
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                binding.drawerLayout.addDrawerListener(toggle)
                toggle.syncState()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_dashboard)
        // Delegates to NavigationUI, so Up at a top-level destination opens the drawer per
        // appBarConfiguration.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

    override fun onBackPressed() {
        // An open drawer consumes Back before any fragment or activity back handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }
}
