/*
 * Opens the delivery boys screen from the dashboard drawer and checks the listed ids, a row's
 * name, the owner's region spinner and the search box against the server. Ids come from
 * DeliveryBoyAdapter's deliveryBoys list, and each filter is checked both in the list and in the
 * params of the last /api/v2/delivery_boys request.
 */
package com.alnotro.yottopartner

import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.alnotro.yottopartner.uis.activity.DashboardActivity
import com.alnotro.yottopartner.uis.adapter.deliveryboy.DeliveryBoyAdapter
import com.alnotro.yottopartner.uis.fragment.deliveryboys.DeliveryBoysFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryBoysTest : StandInTest() {

    private fun DashboardActivity.boysShown(): List<Long> =
        (findViewById<RecyclerView>(R.id.rvUnits)!!.adapter as DeliveryBoyAdapter).deliveryBoys.map { it.id }

    @Test
    fun listsTheStandInsBoys_ownerRegionChoiceNarrows() {
        signIn()
        val activity = launchDashboard()
        activity.openFromDrawer(R.id.nav_delivery_boys, DeliveryBoysFragment::class.java)
        idleUntil("3 boys") { activity.boysShown().size == 3 }
        assertEquals(listOf(21L, 22L, 23L), activity.boysShown().sorted())
        val position = activity.boysShown().indexOf(22L)
        idleUntil("row of Arjun Das") { "Arjun Das" in texts(activity.findViewById<RecyclerView>(R.id.rvUnits).row(position)) }

        val regions = activity.findViewById<Spinner>(R.id.spRegionSelector)!!
        assertEquals(View.VISIBLE, regions.visibility)
        // Position 1 is the first zone, expected as region_id 1 and leaving boys 21 and 22.
        regions.setSelection(1)
        idleUntil("North Zone boys") { activity.boysShown().sorted() == listOf(21L, 22L) }
        assertEquals("1", server.lastRequest("/api/v2/delivery_boys")!!.params()["region_id"])

        val search = activity.findViewById<SearchView>(R.id.svUnits)!!
        // Clicking the search button expands the SearchView; setQuery with submit false relies on
        // the text change alone to reload with filter_text.
        search.findViewById<View>(androidx.appcompat.R.id.search_button)!!.performClick()
        search.setQuery("arjun", false)
        idleUntil("Arjun Das alone") { activity.boysShown() == listOf(22L) }
        assertEquals("arjun", server.lastRequest("/api/v2/delivery_boys")!!.params()["filter_text"])
    }
}
