package com.alnotro.yottopartner.models

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

data class NetworkCallStatus constructor(
    var message: ObservableField<String> = ObservableField(),
    var clickListener: (() -> Unit)? = null,
    var state: ObservableInt = ObservableInt(),

    ) {
    /**
     * Every instance starts in state 1 with loading text, even when fields are passed in.
     */
    init {
        message.set("Loading ...")
        state.set(1)
    }
}
