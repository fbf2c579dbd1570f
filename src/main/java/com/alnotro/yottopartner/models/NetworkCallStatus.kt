package com.alnotro.yottopartner.models

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alnotro.yottopartner.constants.NetworkCallState

data class NetworkCallStatus constructor(
    var message: ObservableField<String> = ObservableField(),
    var clickListener: (() -> Unit)? = null,
    var state: ObservableInt = ObservableInt(),

    ) {
    /**
     * Every instance starts loading, with loading text, even when fields are passed in.
     */
    init {
        message.set("Loading ...")
        state.set(NetworkCallState.LOADING)
    }
}
