/*
 * Holds the shown order and drives the order screen's requests, emitting each step as a UiInfo on
 * uiLiveData for the fragment to act on. Network calls go through DeliveryBoyRepository: first
 * fetching active delivery boys for the order's unit, then assigning the chosen one, each call
 * bracketed by REQUEST_INITIATE and REQUEST_FINISH. The call actions emit ACTION_CALL with a phone
 * number. A broadcast receiver swaps in pushed updates of the same order.
 */
package com.alnotro.yottopartner.uis.fragment.orderdetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alnotro.yottopartner.constants.AppConstant
import com.alnotro.yottopartner.constants.NetworkConstant
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.models.UiInfo
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoy
import com.alnotro.yottopartner.models.order.OrderDetails
import com.alnotro.yottopartner.repos.DeliveryBoyRepository

class OrderDetailsViewModel : ViewModel() {
    val orderDetail: ObservableField<OrderDetails> = ObservableField()
    val deliveryBoyRepository = DeliveryBoyRepository()
    val uiLiveData = MutableLiveData<UiInfo<Any>>()
    fun assignOrder() {
        fetchDeliveryBoyByUnit(orderDetail.get()?.unit?.id)
    }

    fun fetchDeliveryBoyByUnit(unitId: Long?) {
        // No unit id means nothing is emitted, so no progress dialog opens.
        if (unitId == null) return
        uiLiveData.value = UiInfo(state = RequestTypeOnUI.REQUEST_INITIATE)
        DeliveryBoyRepository().fetchDeliveryActiveBoys(unitId) {
            // Emits the response's data, which the fragment shows as a picker when it is
            // DeliveryData.
            uiLiveData.value = UiInfo(it.apiResponse?.data, RequestTypeOnUI.REQUEST_FINISH)
        }
    }

    fun assignInitiate(deliveryBoy: DeliveryBoy?) {
        if (deliveryBoy != null && orderDetail.get() != null) {
            uiLiveData.value = UiInfo(state = RequestTypeOnUI.REQUEST_INITIATE)
            DeliveryBoyRepository().assignOrder(orderDetail.get()?.id, deliveryBoy.id) {
                uiLiveData.value = UiInfo(it.apiResponse, RequestTypeOnUI.REQUEST_FINISH)
                // The status is compared ignoring case, and the local order gets the delivery boy
                // only on an OK status, so isAssigned turns true only after a successful
                // assignment.
                if (it.apiResponse != null && it.apiResponse?.status.equals(NetworkConstant.STATUS_OK, true)) {
                    orderDetail.get()?.deliveryBoy = deliveryBoy
                }
            }
        }
    }

    fun isAssigned(): Boolean = orderDetail.get()?.deliveryBoy != null

    fun unitCall() {
        // The phone may be null, in which case the fragment does not dial.
        uiLiveData.value =
            UiInfo(orderDetail.get()?.unit?.phone, RequestTypeOnUI.ACTION_CALL)
    }

    fun customerCall() {
        uiLiveData.value =
            UiInfo(orderDetail.get()?.customer?.mobileNo, RequestTypeOnUI.ACTION_CALL)
    }

    fun deliveryBoyCall() {
        uiLiveData.value =
            UiInfo(orderDetail.get()?.deliveryBoy?.phoneNo, RequestTypeOnUI.ACTION_CALL)
    }

    // Replaces the shown order when a pushed update for the same order arrives
    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val orderDetails = intent?.extras?.get(AppConstant.PUSH_DATA) as? OrderDetails
            // Pushes for any other order id are ignored.
            if (orderDetails != null && orderDetail.get()?.id == orderDetails.id) {
                orderDetail.set(orderDetails)
            }
        }
    }
}
