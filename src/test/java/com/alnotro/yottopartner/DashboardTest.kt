package com.alnotro.yottopartner

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alnotro.yottopartner.databinding.StatusLayoutBinding
import androidx.recyclerview.widget.RecyclerView
import com.alnotro.yottopartner.dbmodels.OrderStatusInfo
import com.alnotro.yottopartner.uis.activity.AuthorizationActivity
import com.alnotro.yottopartner.uis.activity.DashboardActivity
import com.alnotro.yottopartner.uis.adapter.OrderItemAdapter
import com.alnotro.yottopartner.uis.fragment.codreports.CodReportsFragment
import com.alnotro.yottopartner.uis.fragment.orderdetails.OrderDetailsFragment
import com.alnotro.yottopartner.uis.fragment.userauth.UserAuthFragment
import com.google.android.material.navigation.NavigationView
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

    private fun launch(): DashboardActivity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

    private fun DashboardActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard)!!.childFragmentManager.fragments.last()

    private fun DashboardActivity.ordersShown(): List<Long> {
        val adapter = findViewById<RecyclerView>(R.id.rvOrderList).adapter as OrderItemAdapter
        return adapter.orderList.map { it.id }
    }

    /** The order rows, laid out. */
    private fun DashboardActivity.row(position: Int): View {
        val list = findViewById<RecyclerView>(R.id.rvOrderList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun DashboardActivity.waitForOrders(count: Int) = idleUntil("$count orders") { ordersShown().size == count }

    @Test
    fun ordersOfTodayWithCount_savedToRoom_regionFilter_dialOnPhoneTap() {
        signIn()
        val activity = launch()
        activity.waitForOrders(4)
        assertEquals(listOf(101L, 102L, 103L, 104L), activity.ordersShown().sorted())
        assertTrue(texts(activity.screen().requireView()).contains("4 Orders in queue"))
        val held = PartnerApplication.partnerDB!!.orderStatusInfoDao().getHoldingAllData().map { it.orderId }
        assertEquals(listOf(101, 102, 103), held.sorted())

        val regions = activity.findViewById<Spinner>(R.id.spRegionChooser)
        assertEquals(listOf("All", "North Zone", "South Zone"), (0 until regions.count).map { regions.getItemAtPosition(it) })
        regions.setSelection(2)
        idleUntil("South Zone orders") { activity.ordersShown() == listOf(103L) }
        assertEquals("2", server.lastRequest("/api/v2/orders").params()["region_id"])

        activity.row(0).findViewById<View>(R.id.tvCustomerMobile).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9800000103", dial.dataString)
    }

    @Test
    fun rejectedTokenShowsTheServerErrorAndRetryLoadsTheOrders() {
        signIn()
        val user = prefs.getString("user_info")!!
        prefs.storeString("user_info", user.replace("tok-owner-1", "expired"))
        val activity = launch()
        val screen = activity.screen().requireView()
        idleUntil("error message") { "Server Authentication Error" in texts(screen) }
        assertEquals(emptyList<Long>(), activity.ordersShown())

        prefs.storeString("user_info", user)
        val retry = mutableListOf<View>()
        fun walk(v: View) { if (v.id == R.id.btRetry && v.isShown) retry += v; if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(screen)
        retry.single().performClick()
        activity.waitForOrders(4)
    }

    @Test
    fun rowOpensOrderDetailsWithItemsAndStatusLog() {
        signIn()
        val activity = launch()
        activity.waitForOrders(4)
        val position = activity.ordersShown().indexOf(103L)
        activity.row(position).findViewById<View>(R.id.cvItemRoot).performClick()
        idleUntil("order details") { activity.screen() is OrderDetailsFragment }

        val details = activity.screen().requireView()
        val shown = texts(details)
        assertTrue(shown.toString(), shown.any { "Fish Fry" in it } && shown.any { "Steamed Rice" in it })
        assertEquals(5, findStatusLog(details).childCount)
    }

    private fun findStatusLog(view: View): LinearLayout {
        val rows = mutableListOf<LinearLayout>()
        fun walk(v: View) {
            if (v is LinearLayout && v.childCount > 0 && (0 until v.childCount).all { DataBindingUtil.getBinding<ViewDataBinding>(v.getChildAt(it)) is StatusLayoutBinding }) rows += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        return rows.single()
    }

    @Test
    fun assignButtonPicksAnActiveBoyAndTheOrderShowsHim() {
        signIn()
        val activity = launch()
        activity.waitForOrders(4)
        val position = activity.ordersShown().indexOf(102L)
        activity.row(position).findViewById<View>(R.id.btAssign).performClick()
        idleUntil("delivery boy picker") { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        val picker = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(1, picker.adapter.count)
        shadowOf(picker as ListView).performItemClick(0)
        idleUntil("assignment") { server.deliveryBoyIdOf(102) == 21L }
        idleUntil("row shows the boy") { texts(activity.row(position)).any { "Ravi Kumar" in it } }
    }

    @Test
    fun codReportsOpensFromTheDrawer() {
        signIn()
        val activity = launch()
        activity.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.nav_cod_reports, 0)
        idleUntil("COD reports") { activity.screen() is CodReportsFragment }
    }

    @Test
    fun logOutReturnsToSignIn_deletesTrashedRows() {
        signIn()
        val dao = PartnerApplication.partnerDB!!.orderStatusInfoDao()
        dao.insertData(OrderStatusInfo().apply { id = 900; orderId = 900; orderTrash = 1; currentStatusId = 2 })
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.actionLogout)
        assertEquals(1, prefs.getInt("app_state"))
        assertTrue(dao.getHoldingAllData().none { it.orderId == 900 })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, next.component!!.className)
        val auth = Robolectric.buildActivity(AuthorizationActivity::class.java, next).setup().get()
        assertTrue(auth.supportFragmentManager.fragments.single() is UserAuthFragment)
    }

    @Test
    fun unsyncedTokenIsRegisteredAndMarkedSynced() {
        signIn()
        prefs.storeString("device_token", "token-abc")
        prefs.storeBoolean("is_toked_synced", false)
        launch()
        idleUntil("token synced") { prefs.getBoolean("is_toked_synced") }
        val device = server.fcmRegistrations().map { it["fcm_device"].asJsonObject }.single { it["device_registration_id"].asString == "token-abc" }
        assertEquals("Unit", device["notifiable_type"].asString)
        val channels = device["fcm_device_channels_attributes"].asJsonArray.map { it.asJsonObject["channel"].asString }
        assertEquals(PartnerApplication.instance.resources.getStringArray(R.array.channelList).toList(), channels)
    }
}
