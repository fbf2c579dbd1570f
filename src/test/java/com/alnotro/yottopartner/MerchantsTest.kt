/*
 * Opens the merchants screen from the dashboard drawer and checks its unit list against the
 * server: the online-order switch in a row, the owner's region spinner, search and its closing,
 * and scroll events during a region reload. openMerchants waits until all four units are listed,
 * and unitsShown reads ids from UnitDetailsAdapter's unitList rather than from the views. The
 * server keeps its state for the whole run, so the switch test reads the current online state
 * before flipping it.
 */
package com.alnotro.yottopartner

import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alnotro.yottopartner.uis.activity.DashboardActivity
import com.alnotro.yottopartner.uis.adapter.unitdetails.UnitDetailsAdapter
import com.alnotro.yottopartner.uis.fragment.merchantlist.MerchantListFragment
import com.alnotro.yottopartner.uis.fragment.merchantlist.MerchantListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MerchantsTest : StandInTest() {

    /** The dashboard, with Merchants chosen in its drawer and the stand-in's units listed. */
    private fun openMerchants(): DashboardActivity {
        val activity = launchDashboard()
        activity.openFromDrawer(R.id.nav_merchants, MerchantListFragment::class.java)
        idleUntil("4 units") { activity.unitsShown().size == 4 }
        return activity
    }

    private fun DashboardActivity.unitsShown(): List<Long> =
        (findViewById<RecyclerView>(R.id.rvUnits)!!.adapter as UnitDetailsAdapter).unitList.map { it.id }

    private fun DashboardActivity.row(position: Int) = findViewById<RecyclerView>(R.id.rvUnits).row(position)

    /**
     * single fails if a row holds no SwitchCompat or more than one.
     */
    private fun View.onlineSwitch() = views(this).filterIsInstance<SwitchCompat>().single()

    @Test
    fun listsUnits_switchFlipsOnlineOrderAtServerAndInRow() {
        signIn()
        val activity = openMerchants()
        assertEquals(listOf(11L, 12L, 13L, 14L), activity.unitsShown().sorted())

        val position = activity.unitsShown().indexOf(12L)
        idleUntil("row of Spice Corner Cafe") { "Spice Corner Cafe" in texts(activity.row(position)) }
        val wasOnline = server.onlineOrder(12) == "Yes" // "No" in the data; the stand-in is shared by the run
        val switch = activity.row(position).onlineSwitch()
        assertEquals(wasOnline, switch.isChecked)
        switch.performClick()
        // Either way the expected value is the opposite of wasOnline: Yes becomes No, and No
        // becomes Yes.
        idleUntil("unit 12 flipped at the stand-in") { server.onlineOrder(12) == if (wasOnline) "No" else "Yes" }
        // Fetches the row again on each poll, so the check sees the view bound after the reply.
        idleUntil("row shows the new state") { activity.row(position).onlineSwitch().isChecked != wasOnline }
    }

    @Test
    fun ownerRegionChoiceAndSearchNarrow_closingSearchReloadsAll() {
        signIn()
        val activity = openMerchants()

        val regions = activity.findViewById<Spinner>(R.id.spRegionSelector)!!
        assertEquals(View.VISIBLE, regions.visibility)
        assertEquals(listOf("All", "North Zone", "South Zone"), (0 until regions.count).map { regions.getItemAtPosition(it) })
        regions.setSelection(2)
        idleUntil("South Zone units") { activity.unitsShown().sorted() == listOf(13L, 14L) }
        assertEquals("2", server.lastRequest("/api/v2/units")!!.params()["region_id"])
        // Back to position 0, All, so the search below starts from all four units.
        regions.setSelection(0)
        idleUntil("all units again") { activity.unitsShown().size == 4 }

        val search = activity.findViewById<SearchView>(R.id.svUnits)!!
        search.findViewById<View>(androidx.appcompat.R.id.search_button)!!.performClick()
        search.setQuery("spice", false)
        idleUntil("Spice units") { activity.unitsShown().sorted() == listOf(11L, 12L) }
        assertEquals("spice", server.lastRequest("/api/v2/units")!!.params()["filter_text"])

        val close = search.findViewById<View>(androidx.appcompat.R.id.search_close_btn)!!
        close.performClick() // clears the text
        close.performClick() // closes the search
        idleUntil("all units after closing the search") { activity.unitsShown().size == 4 }
        // After closing, the last request carries no filter_text at all rather than an empty one.
        assertNull(server.lastRequest("/api/v2/units")!!.params()["filter_text"])

        // The list's scroll events wait while the region's refresh is in flight.
        val list = ViewModelProvider(activity.screen())[MerchantListViewModel::class.java]
        val rows = activity.findViewById<RecyclerView>(R.id.rvUnits).apply { row(0) }
        // Region 2 is picked through the listener, then the scroll fires at once while that reload
        // is pending; the list must settle on the South Zone units 13 and 14.
        regions.onItemSelectedListener!!.onItemSelected(regions, null, 2, 2)
        list.onScrolled.onScrolled(rows, 0, 0)
        idleUntil("South Zone units after the scroll") { activity.unitsShown().sorted() == listOf(13L, 14L) }
    }
}
