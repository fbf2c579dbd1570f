/*
 * Runs the late-order check whenever the clock or time zone changes or a minute tick arrives;
 * other broadcasts and a null intent are only logged.
 */
package com.alnotro.yottopartner.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.alnotro.yottopartner.utils.HelperUtil

import java.util.Date

class TimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        Log.i("TAG", "onReceive: ${intent?.action}")
        Log.i("TAG", "onReceive: ${Date()}")
        when(intent?.action){
            // ACTION_TIME_TICK is sent every minute.
            Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIME_TICK -> {
                Log.i("TAG", "onReceive:1 ${Date()}")
                HelperUtil(context).checkLateProcessOrder()
            }
        }
    }
}
