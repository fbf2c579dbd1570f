/*
 * Formats dates as short day labels and drives app updates through Google Play's in-app update
 * API. checkApplicationUpdate registers an install-state listener, then asks Play for update info:
 * it starts an immediate update when one is allowed, offers an install snackbar once an update is
 * downloaded, and falls back to forceUpdate six seconds after a failed query. forceUpdate gets the
 * latest version name from VersionUpdateController and shows a non-cancelable dialog that sends
 * the user to the store listing. The listener and the success callback share one AppUpdateManager
 * and both call popupSnackBarForCompleteUpdate.
 */
package com.alnotro.yottopartner.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.async.VersionUpdateController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Class helper for our app
 */

class AppUtils {

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult, so the activity's result callback can
         * recognise the update flow.
         */
        private const val RC_APP_UPDATE = 100
        /**
         * Returns "" for null, "Today" or "Yesterday" for those calendar days, and dd/MM/yyyy
         * otherwise; today is checked first, so a date is never labelled both.
         */
        fun getFormatDate(date: Date?): String {
            if (date == null) return ""
            val dayFormat = SimpleDateFormat("yyyyMMdd")
            val yesterday = Calendar.getInstance()
            yesterday.time = Date()
            // Calendar.add carries into month and year, so on the first of a month this lands on
            // the last day of the previous month.
            yesterday.add(Calendar.DAY_OF_MONTH, -1)
            return if (DateUtils.isToday(date.time)) {
                "Today"
            } else if (dayFormat.format(date).equals(
                    dayFormat.format(yesterday.time),
                    ignoreCase = true
                )
            ) {
                "Yesterday"
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Any other day, past or future, is formatted as day/month/year in the device's
                // default locale.
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
            }
        }
    }

    /**
     * Works asynchronously: the method returns at once, and the results arrive later through the
     * Play task callbacks and the install listener.
     */
    fun checkApplicationUpdate(activity: Activity) {
        val TAG = "TAG"
        val appUpdateManager = AppUpdateManagerFactory.create(activity)

        // Shows the install prompt once a download reaches DOWNLOADED. The listener removes itself
        // after INSTALLED, and is removed when no update is available or the request fails.
        val installListener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                when {
                    state.installStatus() == InstallStatus.DOWNLOADED -> {
                        popupSnackBarForCompleteUpdate(activity, appUpdateManager)
                    }
                    state.installStatus() == InstallStatus.INSTALLED -> {
                        appUpdateManager.unregisterListener(this)
                    }
                    else -> {
                        Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus())
                    }
                }
            }
        }
        // Registered before the info query so that install-state changes are reported while the
        // query is pending; it stays registered unless one of the removal cases below is reached.
        appUpdateManager.registerListener(installListener)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { result ->
            when {
                // Both conditions are required; an available update that does not allow the
                // IMMEDIATE type falls through to the later branches.
                result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            result,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            RC_APP_UPDATE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
                // Covers an update that has already been downloaded but not yet installed,
                // offering installation without a new flow.
                result.installStatus() == InstallStatus.DOWNLOADED -> {
                    popupSnackBarForCompleteUpdate(activity, appUpdateManager)
                }
                else -> {
                    Log.i(TAG, "InstallStateUpdatedListener: state: " + result.installStatus())
                    // The listener is removed only when no update exists; other availability
                    // states keep it registered for later state changes.
                    if (result.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) appUpdateManager.unregisterListener(installListener)
                }
            }
        }
        appUpdateInfoTask.addOnFailureListener {
            it.printStackTrace()
            appUpdateManager.unregisterListener(installListener)
            // The fallback is scheduled only if the current thread has a Looper; otherwise no
            // store prompt follows a failed query.
            Looper.myLooper()?.let { looper ->
                Handler(looper)
                    .postDelayed({ forceUpdate(activity) }, 6000)
            }
        }
    }

    private fun popupSnackBarForCompleteUpdate(activity: Activity,appUpdateManager: AppUpdateManager) {

        // LENGTH_INDEFINITE keeps the prompt visible until the user acts or it is dismissed; it is
        // attached to the window's root view, so no layout-specific anchor is needed.
        val snackbar =
            Snackbar.make(
                activity.window.decorView.rootView,
                "New app is ready!",
                Snackbar.LENGTH_INDEFINITE
            )
        snackbar.setAction("Install") {
            // Asks Play to install the update that has already been downloaded.
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(ContextCompat.getColor(activity, android.R.color.holo_green_dark))
        snackbar.show()
    }

    /**
     * Used only as the fallback when the Play update query fails; it compares the installed
     * versionName with the name supplied to the callback.
     */
    private fun forceUpdate(activity: Context) {
        @Suppress("DEPRECATION")
        VersionUpdateController { mLatestVersionName -> // Prompt only when the latest version differs from the installed one
            if (mLatestVersionName.isNotEmpty() && mLatestVersionName != activity.packageManager.getPackageInfo(activity.packageName, 0).versionName) {
                val alert = AlertDialog.Builder(activity)
                alert.setTitle("Please update your app")
                alert.setMessage(
                    activity.resources.getString(R.string.app_name) + " Recommends that you update to the latest version."
                )
                // Dismisses the dialog first, then tries the store app's market URI and falls back
                // to the web listing when no activity handles it; any other exception is only
                // logged.
                alert.setPositiveButton("UPDATE NOW") { dialog, _ ->
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    val appPackageName =
                        activity.packageName // getPackageName() from Context or Activity object
                    try {
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName")
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                        "https://play.google.com/store/apps/details?id=$appPackageName"
                                    )
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Non-cancelable, so back presses and taps outside cannot close it; only the
                // button dismisses it.
                alert.setCancelable(false)
                // Shown after 200 ms on the current thread's Looper; without a Looper the dialog
                // is built but never shown.
                Looper.myLooper()?.let {
                    Handler(it).postDelayed(
                        { alert.show() },
                        200
                    )
                }
            }
        }.executeOnExecutor()
    }
}
