package com.alnotro.yottopartner

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alnotro.yottopartner.models.user.SignedUser
import com.alnotro.yottopartner.repos.UserAuthRepository
import com.alnotro.yottopartner.storages.PartnerDB
import com.alnotro.yottopartner.storages.SharedPrefHelper
import com.alnotro.yottopartner.uis.activity.DashboardActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.PartnerStubServer

/**
 * Base of the app's tests: the stand-in server, a verified install behind the licence check, a
 * signed-in user, and waiting for network replies on the main looper.
 */
abstract class StandInTest {
    companion object {
        const val OWNER = "owner@partner.test"
        const val OWNER_PASSWORD = "owner123"

        val server: PartnerStubServer by lazy {
            PartnerStubServer.start().also {
                System.setProperty("partner.license.url", it.baseUrl() + "/subdomains/verify_device.json")
                System.setProperty("partner.store.url", it.baseUrl() + "/store/apps/details?id=com.alnotro.yottopartner")
            }
        }
    }

    val prefs: SharedPrefHelper get() = PartnerApplication.mPreference!!

    /** As if the licence had been verified earlier: server_info points at the stand-in. */
    fun verifiedInstall() {
        prefs.storeString("server_info", """{"domain":{"url":"${server.baseUrl()}","status":"active"},"device":{"id":7,"device_id":"test-device"}}""")
        prefs.storeInt("app_state", 1)
    }

    /** Signs in against the stand-in through the app's repository and stores what sign-in stores. */
    fun signIn(email: String = OWNER, password: String = OWNER_PASSWORD): SignedUser {
        verifiedInstall()
        var user: SignedUser? = null
        UserAuthRepository().login(email, password) { user = it.apiResponse?.data }
        idleUntil("sign-in reply") { user != null }
        prefs.storeInt("app_state", 2)
        prefs.storeString("user_info", Gson().toJson(user))
        return user!!
    }

    /** Runs the main looper until the condition holds, while replies arrive on Volley's threads. */
    fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun launchDashboard(): DashboardActivity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

    /** The destination the dashboard's nav host shows. */
    fun DashboardActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard)!!.childFragmentManager.fragments.last()

    /** Chooses a drawer entry and waits for its screen. */
    fun DashboardActivity.openFromDrawer(item: Int, screen: Class<out Fragment>) {
        findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(item, 0)
        idleUntil(screen.simpleName) { screen.isInstance(screen()) }
    }

    /** A row of the list, laid out. */
    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The app (and Material's snackbar queue) keep these in statics; each test must build its own. */
    @After
    fun resetSingletons() {
        PartnerApplication.partnerDB?.close()
        val snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        for ((type, field) in listOf(SharedPrefHelper::class.java to "instance", PartnerDB::class.java to "partnerDb", snackbars to "snackbarManager")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        PartnerApplication.notifyInitiated = false
    }
}
