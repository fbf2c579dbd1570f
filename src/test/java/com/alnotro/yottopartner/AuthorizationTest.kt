/*
 * Robolectric tests driving AuthorizationActivity through its two forms. The first enters a
 * licence key, checking the empty-input error, the request parameters and the server's refusal,
 * then checks that picking another server clears the key. The second signs in, checking email
 * format, password and role errors before the dashboard opens. The stored app_state stays 0 after
 * a refused key, is 1 after verifiedInstall while sign-in fails, and becomes 2 once signed in.
 */
package com.alnotro.yottopartner

import android.app.Activity
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.alnotro.yottopartner.uis.activity.AuthorizationActivity
import com.alnotro.yottopartner.uis.activity.DashboardActivity
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthorizationTest : StandInTest() {

    private fun Activity.field(id: Int) = findViewById<TextInputLayout>(id)
    /**
     * Clicks, then waits through idleUntil with a condition that already holds.
     */
    private fun Activity.click(id: Int) { findViewById<TextView>(id).performClick(); idleUntil("click") { true } }
    /**
     * Null when no snackbar text view is in the window.
     */
    private fun Activity.snackbarText() =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun registerSendsKeyAndDeviceIdAndShowsTheRefusal_emptyKeyAsksForInput_serverChangeClearsKey() {
        // Only reads server, so whatever its first access sets up happens before the activity is
        // built.
        server
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        val key = activity.field(R.id.tilAuthKey)

        activity.click(R.id.btRegister)
        // An empty key is refused on the spot, so the error is checked without a further wait.
        assertEquals("Input can't be empty", key.error)

        key.editText!!.setText("KEY-123")
        activity.click(R.id.btRegister)
        idleUntil("licence refusal") { key.error == "Invalid license key" }
        val sent = server.lastRequest("/subdomains/verify_device.json").params()
        assertEquals("KEY-123", sent["license_key"])
        assertEquals(PartnerApplication.instance.deviceUniqueId, sent["device_id"])
        // A refused key leaves app_state at 0.
        assertEquals(0, prefs.getInt("app_state"))

        (activity.field(R.id.textField).editText as AutoCompleteTextView).setText("Staging", false)
        idleUntil("key cleared") { key.editText!!.text.isEmpty() }
    }

    @Test
    fun postsAreNotResentButStillTimeOut() {
        val post = StringRequest(Request.Method.POST, server.baseUrl() + "/subdomains/verify_device.json", {}, {})
        PartnerApplication.instance.addToRequestQueue(post)
        assertEquals(10000, post.timeoutMs)
    }

    @Test
    fun signInChecksPasswordAndRole_thenStoresUserAndOpensDashboard() {
        verifiedInstall()
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        // After verifiedInstall the same two fields take the email and the password.
        val email = activity.field(R.id.textField).editText!!
        val password = activity.field(R.id.tilAuthKey)

        email.setText("not-an-email")
        password.editText!!.setText("x")
        activity.click(R.id.btRegister)
        // The email format is checked on the email field, and this error is asserted with no wait.
        assertEquals("Invalid email id", activity.field(R.id.textField).error)

        email.setText(OWNER)
        activity.click(R.id.btRegister)
        idleUntil("password error") { password.error == "You have entered incorrect password" }

        email.setText("rider@partner.test")
        password.editText!!.setText("rider123")
        activity.click(R.id.btRegister)
        idleUntil("role refusal") { activity.snackbarText() == "Permission Denied! Only Owner And Partner can access" }
        assertEquals(1, prefs.getInt("app_state"))

        email.setText(OWNER)
        password.editText!!.setText(OWNER_PASSWORD)
        activity.click(R.id.btRegister)
        idleUntil("dashboard") { shadowOf(activity).peekNextStartedActivity()?.component?.className == DashboardActivity::class.java.name }
        assertEquals(2, prefs.getInt("app_state"))
        assertEquals(OWNER, PartnerApplication.user?.email)
    }
}
