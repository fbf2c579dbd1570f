/*
 * Checks where the splash activity sends the user at launch, depending on notification policy
 * access and on the sign-in state kept in preferences.
 */
package com.alnotro.yottopartner

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.alnotro.yottopartner.uis.activity.AuthorizationActivity
import com.alnotro.yottopartner.uis.activity.DashboardActivity
import com.alnotro.yottopartner.uis.activity.FlashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest : StandInTest() {

    /**
     * Runs the main looper 2000 ms ahead so that delayed work in FlashActivity fires, then returns
     * the next activity's class name, or its action when the intent names no component, as the
     * settings intent does.
     */
    private fun launch(policyGranted: Boolean): String? {
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(nm).setNotificationPolicyAccessGranted(policyGranted)
        val flash = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        val next = shadowOf(flash).nextStartedActivity
        return next?.component?.className ?: next?.action
    }

    @Test
    fun withoutPolicyAccessOpensSettings_thenRoutesByAppState() {
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, launch(policyGranted = false))
        assertEquals(AuthorizationActivity::class.java.name, launch(policyGranted = true))
        // signIn stores app_state 2, which moves the launch target from sign-in to the dashboard.
        signIn()
        assertEquals(DashboardActivity::class.java.name, launch(policyGranted = true))
    }
}
