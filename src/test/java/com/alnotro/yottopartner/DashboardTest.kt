/*
 * Drives the dashboard under Robolectric against the shared test server: the order list, region
 * filter, pull to refresh, paging, date range, order details, delivery boy assignment, drawer, log
 * out and device token sync. Each test signs in, launches the activity, then polls with idleUntil
 * until network replies reach the screen before asserting. The private extensions read ids from
 * the OrderItemAdapter, lay out a row, and wait for an exact count. Several steps reach private
 * listener fields by reflection to fire a refresh, scroll or date pick as the UI would. The server
 * keeps its state for the whole run, so tests that add orders remove them in finally.
 */
package com.alnotro.yottopartner

import android.app.job.JobScheduler
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ListView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alnotro.yottopartner.databinding.StatusLayoutBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alnotro.yottopartner.dbmodels.OrderStatusInfo
import com.alnotro.yottopartner.uis.activity.AuthorizationActivity
import com.alnotro.yottopartner.uis.activity.DashboardActivity
import com.alnotro.yottopartner.uis.adapter.OrderItemAdapter
import com.alnotro.yottopartner.uis.fragment.codreports.CodReportsFragment
import com.alnotro.yottopartner.uis.fragment.orderdetails.OrderDetailsFragment
import com.alnotro.yottopartner.uis.fragment.userauth.UserAuthFragment
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DashboardTest : StandInTest() {

    /**
     * Reads ids from the adapter's orderList rather than from the rows, so rows that are not laid
     * out still count.
     */
    private fun DashboardActivity.ordersShown(): List<Long> {
        val adapter = findViewById<RecyclerView>(R.id.rvOrderList).adapter as OrderItemAdapter
        return adapter.orderList.map { it.id }
    }

    private fun DashboardActivity.row(position: Int) = findViewById<RecyclerView>(R.id.rvOrderList).row(position)

    /**
     * Waits for exactly count orders; a list that grows past count and stays there times out
     * rather than passing.
     */
    private fun DashboardActivity.waitForOrders(count: Int) = idleUntil("$count orders") { ordersShown().size == count }

    @Test
    fun ordersOfTodayWithCount_savedToRoom_regionFilter_pullToRefresh_dialOnPhoneTap() {
        signIn()
        val activity = launchDashboard()
        activity.waitForOrders(4)
        assertEquals(listOf(101L, 102L, 103L, 104L), activity.ordersShown().sorted())
        assertTrue(texts(activity.screen().requireView()).contains("4 Orders in queue"))
        // Only 101 to 103 are expected as held rows in Room, so order 104 is listed but not stored
        // as held; orderId is an Int here, hence the Int list.
        val held = PartnerApplication.partnerDB!!.orderStatusInfoDao().getHoldingAllData().map { it.orderId }
        assertEquals(listOf(101, 102, 103), held.sorted())

        val regions = activity.findViewById<Spinner>(R.id.spRegionChooser)
        // Position 0 is All and the zones follow, so setSelection(2) picks South Zone and is
        // expected to go out as region_id 2.
        assertEquals(listOf("All", "North Zone", "South Zone"), (0 until regions.count).map { regions.getItemAtPosition(it) })
        regions.setSelection(2)
        idleUntil("South Zone orders") { activity.ordersShown() == listOf(103L) }
        assertEquals("2", server.lastRequest("/api/v2/orders").params()["region_id"])
        assertEquals("Customer,Address", server.lastRequest("/api/v2/orders").params()["deliverable_types[]"])

        // Pull to refresh asks for the orders again.
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        // Kept so the request the refresh sends can be told apart from the one that loaded South
        // Zone.
        val before = server.lastRequest("/api/v2/orders")
        // mListener is SwipeRefreshLayout's private refresh listener; calling onRefresh on it runs
        // the activity's handler as a pull would.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
        (pull as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // !== compares references, so the wait ends only when lastRequest returns a request object
        // other than the one captured, with the list still on order 103.
        idleUntil("refreshed") { server.lastRequest("/api/v2/orders") !== before && activity.ordersShown() == listOf(103L) }
        // A region picked while a refresh is in flight replaces it.
        pull.onRefresh()
        // Fires the spinner's listener with position 1 (North Zone) right after the refresh
        // starts; the list must settle on 101, 102 and 104, not the refresh's South Zone result.
        regions.onItemSelectedListener!!.onItemSelected(regions, null, 1, 1)
        idleUntil("North Zone orders") { activity.ordersShown().sorted() == listOf(101L, 102L, 104L) }

        activity.row(0).findViewById<View>(R.id.tvCustomerMobile).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The expected data is tel:9800000 followed by row 0's order id, e.g. tel:9800000101 when
        // row 0 holds 101.
        assertEquals("tel:9800000" + activity.ordersShown()[0], dial.dataString)
    }

    @Test
    fun aScrollToTheEndDuringARefreshWaitsForIt() {
        signIn()
        (201L..208L).forEach { server.addOrder(it, 101) }
        try {
            val activity = launchDashboard()
            // Ten orders are expected before the scroll, so row(10) lays out one position past
            // them.
            activity.waitForOrders(10)
            val list = activity.findViewById<RecyclerView>(R.id.rvOrderList).apply { row(10) } // the loading row shows
            val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
            // The wait below ends only once the app sets isRefreshing back to false after the
            // reply, so it is set true by hand first.
            swipe.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // mScrollListeners is RecyclerView's private list of scroll listeners; each one is
            // handed an onScrolled as if the list had moved while the refresh is pending.
            val scrolls = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }.get(list) as List<*>
            scrolls.forEach { (it as RecyclerView.OnScrollListener).onScrolled(list, 0, 0) }
            idleUntil("refresh reply") { !swipe.isRefreshing }
            // Fails if the refresh and the deferred page load both added the same order.
            assertEquals(activity.ordersShown().distinct(), activity.ordersShown())
        } finally {
            (201L..208L).forEach { server.removeOrder(it) }
        }
    }

    @Test
    fun rejectedTokenShowsTheServerErrorAndRetryLoadsTheOrders() {
        signIn()
        // Swapping tok-owner-1 for expired in the stored user JSON makes the dashboard's first
        // requests carry a token the server rejects.
        val user = prefs.getString("user_info")!!
        prefs.storeString("user_info", user.replace("tok-owner-1", "expired"))
        val activity = launchDashboard()
        val screen = activity.screen().requireView()
        idleUntil("error message") { "Server Authentication Error" in texts(screen) }
        assertEquals(emptyList<Long>(), activity.ordersShown())

        // Restoring the original JSON before the retry lets the same screen load the four orders.
        prefs.storeString("user_info", user)
        // single demands exactly one shown retry button, so a hidden one elsewhere in the layout
        // does not match.
        views(screen).single { it.id == R.id.btRetry && it.isShown }.performClick()
        activity.waitForOrders(4)
    }

    @Test
    fun dateRangePickerReloadsTheOrdersOfTheChosenDays() {
        signIn()
        val activity = launchDashboard()
        activity.waitForOrders(4)
        val rows = views(activity.findViewById(R.id.rvOrderList))
        // The date control is found by shape: the only clickable TextView that is not a Button and
        // lies outside the order rows.
        views(activity.screen().requireView()).single { it is TextView && it !is Button && it.hasOnClickListeners() && it !in rows }.performClick()
        idleUntil("date range picker") { activity.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> } }
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        // The user's two taps: three days ago, then today (the picker's days are UTC midnights).
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        // dateSelector is the picker's private selection model; two select calls set the range
        // start, then its end.
        val days = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<*>
        days.select(today - TimeUnit.DAYS.toMillis(3))
        days.select(today)
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // The wider range adds order 105, which today's range left out.
        activity.waitForOrders(5)
        assertTrue(activity.ordersShown().contains(105L))
    }

    @Test
    fun rowOpensOrderDetailsWithItemsAndStatusLog() {
        signIn()
        val activity = launchDashboard()
        activity.waitForOrders(4)
        val position = activity.ordersShown().indexOf(103L)
        activity.row(position).findViewById<View>(R.id.cvItemRoot).performClick()
        idleUntil("order details") { activity.screen() is OrderDetailsFragment }

        val details = activity.screen().requireView()
        val shown = texts(details)
        assertTrue(shown.toString(), shown.any { "Fish Fry" in it } && shown.any { "Steamed Rice" in it })
        // Order 103 is expected to show five status entries.
        assertEquals(5, findStatusLog(details).childCount)
    }

    /**
     * childCount > 0 is needed because all() holds on an empty layout, and every empty
     * LinearLayout would then match and break single().
     */
    private fun findStatusLog(view: View): LinearLayout = views(view).filterIsInstance<LinearLayout>().single { v ->
        v.childCount > 0 && (0 until v.childCount).all { DataBindingUtil.getBinding<ViewDataBinding>(v.getChildAt(it)) is StatusLayoutBinding }
    }

    @Test
    fun assignButtonPicksAnActiveBoyAndTheOrderShowsHim() {
        signIn()
        val activity = launchDashboard()
        activity.waitForOrders(4)
        val position = activity.ordersShown().indexOf(102L)
        activity.row(position).findViewById<View>(R.id.btAssign).performClick()
        // getLatestDialog may be null or an older dialog until the tap is handled, so both the
        // type and isShowing are polled.
        idleUntil("delivery boy picker") { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        val picker = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(1, picker.adapter.count)
        shadowOf(picker as ListView).performItemClick(0)
        // The server must record boy 21 against order 102 before the row is checked for his name.
        idleUntil("assignment") { server.deliveryBoyIdOf(102) == 21L }
        idleUntil("row shows the boy") { texts(activity.row(position)).any { "Ravi Kumar" in it } }
    }

    @Test
    fun codReportsOpensFromTheDrawer() {
        signIn()
        val activity = launchDashboard()
        activity.openFromDrawer(R.id.nav_cod_reports, CodReportsFragment::class.java)
    }

    @Test
    fun logOutReturnsToSignIn_deletesTrashedRows_cancelsAlerts() {
        signIn()
        val dao = PartnerApplication.partnerDB!!.orderStatusInfoDao()
        // A trashed row (orderTrash 1), id 900, in status 2 so it counts as held, letting log
        // out's deletion of trashed rows be checked.
        dao.insertData(OrderStatusInfo().apply { id = 900; orderId = 900; orderTrash = 1; currentStatusId = 2 })
        val activity = launchDashboard()
        val jobs = activity.getSystemService(JobScheduler::class.java)
        // Waits until alert jobs exist, so that log out has something to cancel.
        idleUntil("held-order alerts scheduled") { jobs.allPendingJobs.isNotEmpty() }
        shadowOf(activity).clickMenuItem(R.id.actionLogout)
        // app_state returns to 1, the value verifiedInstall stores, one below the signed-in 2.
        assertEquals(1, prefs.getInt("app_state"))
        assertTrue(jobs.allPendingJobs.isEmpty())
        assertTrue(dao.getHoldingAllData().none { it.orderId == 900 })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, next.component!!.className)
        // Builds the next activity from the captured intent to check it opens on the sign-in
        // fragment alone.
        val auth = Robolectric.buildActivity(AuthorizationActivity::class.java, next).setup().get()
        assertTrue(auth.supportFragmentManager.fragments.single() is UserAuthFragment)
    }

    @Test
    fun unsyncedTokenIsRegisteredAndMarkedSynced() {
        signIn()
        prefs.storeString("device_token", "token-abc")
        prefs.storeBoolean("is_toked_synced", false)
        launchDashboard()
        idleUntil("token synced") { prefs.getBoolean("is_toked_synced") }
        // Picks the registration with this token out of all recorded ones, since other tests
        // register devices on the same server.
        val device = server.fcmRegistrations().map { it["fcm_device"].asJsonObject }.single { it["device_registration_id"].asString == "token-abc" }
        assertEquals("Unit", device["notifiable_type"].asString)
        val channels = device["fcm_device_channels_attributes"].asJsonArray.map { it.asJsonObject["channel"].asString }
        // Channels must match the channelList resource in the same order.
        assertEquals(PartnerApplication.instance.resources.getStringArray(R.array.channelList).toList(), channels)
    }
}
