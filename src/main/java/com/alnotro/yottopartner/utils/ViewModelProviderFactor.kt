/*
 * Supplies ServerAuthViewModel instances to a ViewModelProvider; the Activity held in context
 * plays no part in create.
 */
package com.alnotro.yottopartner.utils

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alnotro.yottopartner.uis.fragment.serverauth.ServerAuthViewModel

class ViewModelProviderFactor(var context: Activity) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == ServerAuthViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return ServerAuthViewModel() as T
        }
        // Requesting any other ViewModel class fails here.
        throw RuntimeException("Unknown model class")
    }

}
