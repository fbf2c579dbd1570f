/*
 * Binding model for one delivery boy row that forwards view clicks to the onViewUpdate callback
 * with no model argument.
 */
package com.alnotro.yottopartner.uis.adapter.deliveryboy

import android.view.View
import android.widget.CompoundButton
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoy

class DeliveryBoyViewModel(
    var deliveryBoy: DeliveryBoy,
    var onViewUpdate: ((view: View, model: Any?) -> Unit)?
) {

    // Toggling the switch has no effect
    val onSwitchToggle = CompoundButton.OnCheckedChangeListener { _, _ ->
    }

    /**
     * Passes null as the model, so receivers get only the clicked view.
     */
    fun onClick(view: View) {
        onViewUpdate?.invoke(view, null)
    }
}
