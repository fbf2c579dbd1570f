// Stand-in for Android's launcher: starts the app the way Android does (its manifest's
// application, then the launcher activity) on Robolectric, with the stand-in server running, and
// prints the visible text of each screen it reaches.
//   mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
// With -Dstart.verified=true it begins as an install whose licence was verified earlier and
// signs in as the stand-in's owner.
package stubs

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alnotro.yottopartner.PartnerApplication
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = PartnerStubServer.start()
        System.setProperty("partner.license.url", server.baseUrl() + "/subdomains/verify_device.json")
        System.setProperty("partner.store.url", server.baseUrl() + "/store/apps/details")
        val app = RuntimeEnvironment.getApplication()
        println("stand-in server: ${server.baseUrl()}; application: ${app.javaClass.name}")
        if (System.getProperty("start.verified") == "true") {
            PartnerApplication.mPreference?.storeString("server_info", """{"domain":{"url":"${server.baseUrl()}"},"device":{"id":1,"device_id":"start"}}""")
            PartnerApplication.mPreference?.storeInt("app_state", 1)
        }
        // The user grants notification-policy access when the app asks for it.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationPolicyAccessGranted(true)

        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        repeat(3) {
            val activity = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            show(activity)
            if (System.getProperty("start.verified") == "true" && activity.findViewById<View>(com.alnotro.yottopartner.R.id.btRegister) != null) signIn(activity)
            intent = shadowOf(activity).nextStartedActivity ?: return
        }
    }

    private fun signIn(activity: Activity) {
        activity.findViewById<TextInputLayout>(com.alnotro.yottopartner.R.id.textField).editText!!.setText("owner@partner.test")
        activity.findViewById<TextInputLayout>(com.alnotro.yottopartner.R.id.tilAuthKey).editText!!.setText("owner123")
        activity.findViewById<View>(com.alnotro.yottopartner.R.id.btRegister).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextInputLayout && view.hint != null) println("  [${view.hint}] ${view.editText?.text ?: ""} ${view.error ?: ""}")
            else if (view is TextView && view.text.isNotBlank() && view.parent?.parent !is TextInputLayout) println("  ${view.text}")
            if (view is ViewGroup && view !is TextInputLayout) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
    }
}
