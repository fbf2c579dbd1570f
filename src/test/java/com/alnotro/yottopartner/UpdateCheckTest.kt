package com.alnotro.yottopartner

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest : StandInTest() {

    @Test
    fun promptsWhenTheStorePageShowsAnotherVersionThanTheInstalledOne() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.8"
        server.setPublishedVersion("1.0.9")
        launchDashboard()
        // No Play Store here: the in-app update request fails and the store-page check runs 6 s later.
        val main = shadowOf(Looper.getMainLooper())
        main.idleFor(Duration.ofSeconds(6))
        // Each poll first moves the main looper 200 ms on, then reads the newest dialog's title.
        // The safe-call chain treats a missing dialog, or one that is not an AlertDialog, as not
        // shown yet.
        idleUntil("update prompt") {
            main.idleFor(Duration.ofMillis(200))
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == "Please update your app"
        }
    }
}
