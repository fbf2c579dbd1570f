/*
 * Shows a splash screen that, on API 23 and above, requires Do Not Disturb policy access before
 * going on. It opens the system settings screen until access is granted, or skips that requirement
 * on a device detected as Go edition. It then sets the interruption filter to let all
 * notifications through and, after two seconds, starts the next activity with a shared-element
 * logo transition. Below API 23 it goes straight to that delayed navigation, and the stored
 * "app_state" value picks the dashboard or the authorization screen.
 */
package com.alnotro.yottopartner.uis.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.databinding.ActivityFlashBinding
import de.hdodenhof.circleimageview.CircleImageView

class FlashActivity : BaseActivity() {
    private lateinit var binding: ActivityFlashBinding
    /**
     * lazy defers registration until first use, which happens in doProgress during onCreate,
     * before the activity is started, as registerForActivityResult requires; if access is already
     * granted, it is never registered.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> by lazy {
        activityResultLauncher()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        doProgress()
    }


    private fun doProgress() {
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check if the notification policy access has been granted for the app.
            if (mNotificationManager.isNotificationPolicyAccessGranted || isAndroidGoEdition()) {
                // INTERRUPTION_FILTER_ALL lets all notifications through, so Do Not Disturb no
                // longer silences them. A Go edition device without access leaves it as it is.
                if (mNotificationManager.isNotificationPolicyAccessGranted) mNotificationManager.setInterruptionFilter(
                    NotificationManager.INTERRUPTION_FILTER_ALL)
                onSuccess()
            } else {
                val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                resultLauncher.launch(intent)
            }
        } else {
            onSuccess()
        }
    }

    private fun activityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Runs when the user returns from the settings screen, whatever the result code; only
            // the access flag is read.
            val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Check if the notification policy access has been granted for the app.
                if (mNotificationManager.isNotificationPolicyAccessGranted) {
                    mNotificationManager.setInterruptionFilter(
                        NotificationManager.INTERRUPTION_FILTER_ALL)
                    onSuccess()
                } else {
                    val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                    resultLauncher.launch(intent)
                }
            }
        }

    }

    /**
     * Treats the device as Go edition when either of the two packages checked together in
     * isAssistantGo is preinstalled, or when both of the other two are; either of those two alone
     * gives false.
     */
    private fun isAndroidGoEdition(): Boolean {
        val isGmailGoVersionTwo = isPreInstalledApp("com.google.android.gm.lite")
        val isYoutubeGo = isPreInstalledApp("com.google.android.apps.youtube.mango")
        val isAssistantGo = isPreInstalledApp("com.google.android.apps.searchlite") or isPreInstalledApp("com.google.android.apps.assistant")
        if (isAssistantGo) {
            return true
        } else if (isGmailGoVersionTwo && isYoutubeGo) {
            return true
        }
        return false
    }

    private fun isPreInstalledApp(app_name: String): Boolean {
        var isPreInstalled: Boolean = false
        try {
            Log.i("TAG", "isPreInstalledApp: $app_name")
            val packageInfo: PackageInfo? =
                packageManager.getPackageInfo(app_name, PackageManager.GET_ACTIVITIES)
            packageInfo?.apply {

                // True for apps on the system image, including ones updated since; a
                // user-installed copy gives false.
                isPreInstalled = applicationInfo.flags and
                        (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            }

        } catch (e: PackageManager.NameNotFoundException) {
            isPreInstalled = false
        }
        return isPreInstalled
    }


    private fun onSuccess() {
        val circleImageView = findViewById<CircleImageView>(R.id.civLogo)
        // Pairs the logo view with the transition name, which the next activity's logo must share
        // for the shared-element animation to match.
        val pairList =
            Pair.create<View, String>(circleImageView, resources.getString(R.string.transition_logo))
        val optionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, pairList)
        // Navigation waits 2000 ms on the main thread so the splash stays visible.
        Handler(Looper.getMainLooper()).postDelayed({
            // A splash recreated meanwhile (e.g. rotated) starts the next screen from the new one.
            if (isDestroyed) return@postDelayed
            var startingActivity: Class<*>? = AuthorizationActivity::class.java
            // Only a stored value of 2 opens DashboardActivity; any other value, or a null
            // preference store, leads to AuthorizationActivity.
            if (PartnerApplication.mPreference?.getInt("app_state") == 2
            ) {
                startingActivity = DashboardActivity::class.java
            }
            startActivity(Intent(this, startingActivity), optionsCompat.toBundle())
            // finish removes the splash so that Back from the next screen does not return here.
            finish()
        }, 2000)
    }

}
