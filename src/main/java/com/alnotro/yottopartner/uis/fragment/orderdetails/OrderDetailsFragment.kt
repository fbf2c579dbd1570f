/*
 * Shows one order and acts on events from its view model. The order arrives as a Parcelable
 * argument built by newInstance, is read in onCreate and is handed to the view model once the view
 * exists. The fragment observes the view model's LiveData and turns each UiInfo into a UI action:
 * a progress dialog on REQUEST_INITIATE, hiding it and maybe showing a delivery-boy picker on
 * REQUEST_FINISH, or opening the dialer on ACTION_CALL. A broadcast receiver owned by the view
 * model is registered on the host activity for push updates and unregistered in onDestroy. Tapping
 * a picker row passes the chosen delivery boy back to the view model, which starts a new request
 * cycle.
 */
package com.alnotro.yottopartner.uis.fragment.orderdetails

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alnotro.yottopartner.constants.AppConstant
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.databinding.FragmentOrderDetailsBinding
import com.alnotro.yottopartner.models.UiInfo
import com.alnotro.yottopartner.models.deliveryboy.DeliveryData
import com.alnotro.yottopartner.models.order.OrderDetails
import com.alnotro.yottopartner.uis.activity.BaseActivity
import com.alnotro.yottopartner.uis.adapter.DeliveryAdapter

class OrderDetailsFragment : Fragment(), Observer<UiInfo<Any>?> {
    private var orderDetail: OrderDetails? = null
    private lateinit var binding: FragmentOrderDetailsBinding
    private val orderDetailsViewModel: OrderDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the argument must be present, or the non-null cast throws; newInstance is
        // the path that sets it.
        orderDetail = arguments?.get(ARG_ORDER_DETAILS) as OrderDetails
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no order the view is left unbound: no view model state, observer or receiver is set
        // up.
        val detail = orderDetail ?: return
        orderDetailsViewModel.orderDetail.set(detail)
        // Tied to the view's lifecycle, so updates stop once the view is destroyed even if the
        // fragment lives on. A recreated view must not replay the last event (dialer, picker).
        orderDetailsViewModel.uiLiveData.value = null
        orderDetailsViewModel.uiLiveData.observe(viewLifecycleOwner, this)
        activity?.apply {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(
                this,
                orderDetailsViewModel.broadcastReceiver,
                IntentFilter().apply {
                    addAction(AppConstant.ACTION_PUSH_RECEIVE)
                },
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        // Bound last, after the order is set, so the layout's bindings read a filled orderDetail.
        binding.vmOrderDetails = orderDetailsViewModel
    }

    override fun onChanged(t: UiInfo<Any>?) {
        t?.let {
            when (it.state) {
                // The progress dialog is shown only when the host is a BaseActivity; other hosts
                // get no indicator.
                RequestTypeOnUI.REQUEST_INITIATE -> {
                    if (this.activity is BaseActivity) {
                        (this.activity as BaseActivity).showProgressDialog()
                    }
                }
                RequestTypeOnUI.REQUEST_FINISH -> {
                    if (this.activity is BaseActivity) {
                        (this.activity as BaseActivity).hideProgressDialog()
                    }
                    // A picker opens only when the finished request carried DeliveryData; any
                    // other payload just hides the progress dialog.
                    if (it.data is DeliveryData) {
                        context?.let { cx ->
                            MaterialAlertDialogBuilder(cx).apply {
                                setTitle("Choose Delivery Boy: ")
                                // A null list becomes an empty one, so the dialog opens with no
                                // rows.
                                val data = (it.data as DeliveryData?)?.data ?: arrayListOf()
                                setAdapter(
                                    DeliveryAdapter(
                                        cx,
                                        data
                                    ).buildListAdapter()
                                ) { dialog, which ->
                                    dialog.dismiss()
                                    // which is the tapped row's position, used as the index into
                                    // the same list that was given to the adapter.
                                    orderDetailsViewModel.assignInitiate(data[which])
                                }

                            }.show()
                        }
                    }
                }

                // The dialer opens only when the payload is a String; a null phone number does
                // nothing.
                RequestTypeOnUI.ACTION_CALL -> Intent(Intent.ACTION_DIAL).apply {
                    (it.data as? String)?.let { phone ->
                        data = Uri.parse("tel:$phone")
                        startActivity(this)
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.apply {
            unregisterReceiver(orderDetailsViewModel.broadcastReceiver)
        }
        // Clears the last event when the fragment is destroyed.
        orderDetailsViewModel.uiLiveData.value = null
    }

    companion object {
        /**
         * Stores the order under ARG_ORDER_DETAILS, the key onCreate reads it back from.
         */
        fun newInstance(orderDetails: OrderDetails) =
            OrderDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ORDER_DETAILS, orderDetails)
                }
            }

        const val ARG_ORDER_DETAILS = "order_details_data"
        const val TAG = "OrderDetailsFragment"
    }
}
