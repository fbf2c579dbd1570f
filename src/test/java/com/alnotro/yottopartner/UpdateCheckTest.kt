package com.alnotro.yottopartner

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest : StandInTest() {

    @Test
    fun promptsWhenTheStorePageShowsAnotherVersion() {
        signIn()
        server.setPublishedVersion("1.0.10")
        launchDashboard()
        // No Play Store here: the in-app update request fails and the store-page check runs 6 s later.
        val main = shadowOf(Looper.getMainLooper())
        main.idleFor(Duration.ofSeconds(6))
        idleUntil("update prompt") {
            main.idleFor(Duration.ofMillis(200))
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == "Please update your app"
        }
    }
}
