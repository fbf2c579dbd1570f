/*
 * Binds one unit to its row layout, reporting toggles of the online switch and clicks to
 * onViewUpdate, which decides whether to apply the change.
 */
package com.alnotro.yottopartner.uis.adapter.unitdetails

import android.view.View
import android.widget.CompoundButton
import com.alnotro.yottopartner.models.unit.UnitDetails

class UnitDetailsViewModel(var unitDetails: UnitDetails, var onViewUpdate: ((View, Any?) -> Unit)?) {
    val onSwitchToggle = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val options = unitDetails.unitOthersDetails?.options
        // If the switch now disagrees with the stored state, it is set back before the request is
        // reported. Setting it back calls this listener again with a state equal to onlineActive,
        // so no second report is made.
        if (options != null && options.onlineActive() != isChecked) {
            buttonView.isChecked = !isChecked
            onViewUpdate?.invoke(buttonView, isChecked)
        }
    }

    fun onClick(view: View) {
        onViewUpdate?.invoke(view, null)
    }
}
