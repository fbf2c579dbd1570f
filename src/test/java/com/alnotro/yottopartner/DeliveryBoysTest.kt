package com.alnotro.yottopartner

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnotro.yottopartner.uis.activity.DashboardActivity
import com.alnotro.yottopartner.uis.adapter.deliveryboy.DeliveryBoyAdapter
import com.alnotro.yottopartner.uis.fragment.deliveryboys.DeliveryBoysFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryBoysTest : StandInTest() {

    private fun DashboardActivity.boysShown(): List<Long> =
        (findViewById<RecyclerView>(R.id.rvUnits)!!.adapter as DeliveryBoyAdapter).deliveryBoys.map { it.id }

    private fun DashboardActivity.row(position: Int): View {
        val list = findViewById<RecyclerView>(R.id.rvUnits)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsTheStandInsBoys_ownerRegionChoiceNarrows() {
        signIn()
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        activity.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_delivery_boys, 0)
        idleUntil("delivery boys screen") {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard)!!
                .childFragmentManager.fragments.lastOrNull() is DeliveryBoysFragment
        }
        idleUntil("3 boys") { activity.boysShown().size == 3 }
        assertEquals(listOf(21L, 22L, 23L), activity.boysShown().sorted())
        val position = activity.boysShown().indexOf(22L)
        idleUntil("row of Arjun Das") { "Arjun Das" in texts(activity.row(position)) }

        val regions = activity.findViewById<Spinner>(R.id.spRegionSelector)!!
        assertEquals(View.VISIBLE, regions.visibility)
        regions.setSelection(1)
        idleUntil("North Zone boys") { activity.boysShown().sorted() == listOf(21L, 22L) }
        assertEquals("1", server.lastRequest("/api/v2/delivery_boys")!!.params()["region_id"])
    }
}
