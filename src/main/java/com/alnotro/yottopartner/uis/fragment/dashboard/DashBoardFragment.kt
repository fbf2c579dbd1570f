/*
 * Shows a paged list of orders and reacts to states that DashBoardViewModel posts through one
 * LiveData. Each state is handled in the observer: a refresh replaces the list, a scroll appends
 * to it, a push updates or inserts one order, and request states drive the progress dialog and the
 * delivery-boy picker. Taps on rows go through adapterViewClick, which navigates, starts an
 * assignment, retries or opens the dialer. The view model's broadcast receiver is registered
 * against the activity in onViewCreated and unregistered in onDestroy. The isDataLoading flag is
 * shared between the observer, which sets it after each page, and the scroll listener, which only
 * asks for another page while it is true.
 */
package com.alnotro.yottopartner.uis.fragment.dashboard

import android.content.DialogInterface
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.constants.AppConstant
import com.alnotro.yottopartner.constants.NetworkConstant
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.databinding.FragmentDashBoardBinding
import com.alnotro.yottopartner.models.deliveryboy.AssignedDeliveryBoy
import com.alnotro.yottopartner.models.deliveryboy.DeliveryData
import com.alnotro.yottopartner.models.order.OrderData
import com.alnotro.yottopartner.models.order.OrderDetails
import com.alnotro.yottopartner.uis.activity.BaseActivity
import com.alnotro.yottopartner.uis.activity.DashboardActivity
import com.alnotro.yottopartner.uis.adapter.DeliveryAdapter
import com.alnotro.yottopartner.uis.adapter.OrderItemAdapter
import com.alnotro.yottopartner.uis.dialog.MaterialDateRangeDialog
import com.alnotro.yottopartner.uis.fragment.orderdetails.OrderDetailsFragment

class DashBoardFragment : Fragment() {

    private val viewModel by viewModels<DashBoardViewModel>()
    /**
     * Starts true so the first scroll to the end may request a page. After each page it is set to
     * whether the server count differs from the number of orders held, so it really means that
     * more pages remain.
     */
    private var isDataLoading = true

    /**
     * Built once per fragment instance rather than per view, so listUpdated may attach an adapter
     * that already holds orders and observers.
     */
    private var orderItemAdapter: OrderItemAdapter = OrderItemAdapter(arrayListOf())
    private lateinit var binding: FragmentDashBoardBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashBoardBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the adapter and scroll listener before the observer below can deliver data into
        // it.
        listUpdated()

        context?.let { ctx ->

            viewModel.liveDataOnDashboard.observe(viewLifecycleOwner) { info->
                info?.let {
                    // The state picks the branch, and the class of it.data picks what is done
                    // within a branch.
                    when(it.state) {
                        RequestTypeOnUI.UPDATE_ON_REFRESH -> {

                            if (it.data is OrderData){
                                val data = it.data as OrderData?
                                binding.swipeLayout.isRefreshing = false
                                orderItemAdapter.orderList = data?.orders ?: arrayListOf()
                                // With count 25 and 20 orders loaded the flag stays true and
                                // scrolling keeps paging. At 25 of 25 it becomes false and paging
                                // stops.
                                isDataLoading = data?.count != orderItemAdapter.orderList.size
                                orderItemAdapter.isDataLoading = isDataLoading
                                orderItemAdapter.notifyDataSetChanged()
                                (activity as? DashboardActivity)?.startAlertService()
                            }
                        }
                        RequestTypeOnUI.UPDATE_ON_SCROLL -> {
                            if (it.data is OrderData) {
                                val data = it.data as OrderData?
                                orderItemAdapter.orderList.addAll(data?.orders ?: arrayListOf())
                                // The count is compared after the new page is appended, so a page
                                // bringing the list from 20 to 25 of 25 turns paging off.
                                isDataLoading = data?.count != orderItemAdapter.orderList.size
                                orderItemAdapter.isDataLoading = isDataLoading
                                orderItemAdapter.notifyDataSetChanged()
                            }
                        }

                        RequestTypeOnUI.SHOW_DATE_RANGE -> {
                            setupRangePickerDialog()
                        }

                        // Casts without a check, so the hosting activity must be a BaseActivity.
                        RequestTypeOnUI.REQUEST_INITIATE -> (activity as BaseActivity).showProgressDialog()

                        RequestTypeOnUI.REQUEST_FINISH -> {
                            (activity as BaseActivity).hideProgressDialog()
                            // A DeliveryData payload opens the picker. An AssignedDeliveryBoy
                            // payload is the reply to an assignment made from that picker.
                            if (it.data is DeliveryData) {
                                val data = it.data as DeliveryData?
                                val list = data?.data ?: arrayListOf()
                                MaterialAlertDialogBuilder(ctx)
                                    .setTitle("Choose Delivery Boy: ")
                                    .setAdapter(
                                        DeliveryAdapter(ctx, list).buildListAdapter()
                                    ) { dialog: DialogInterface, which: Int ->
                                        dialog.dismiss()
                                        // The index of the tapped row is used on the same list
                                        // that was given to DeliveryAdapter, so both stay in step.
                                        viewModel.assignInitiate(list[which])
                                    }
                                    .show()
                            } else if (it.data is AssignedDeliveryBoy) {
                                val data = it.data as AssignedDeliveryBoy
                                // Compares the status ignoring case. Only a matching status copies
                                // the view model's assigned delivery boy onto its assignable
                                // order.
                                if (data.status.equals(NetworkConstant.STATUS_OK, true)) {
                                    viewModel.assignableOrder?.deliveryBoy = viewModel.assignedDeliveryBoy
                                    orderItemAdapter.notifyDataSetChanged()
                                }
                            }
                        }

                        RequestTypeOnUI.UPDATE_FOR_PUSH -> {
                            // Matches the pushed order by id. With ids 7, 9 and 12 listed, a push
                            // for 9 replaces the second entry in place, while a push for 15 is
                            // added as the new first entry.
                            var replaced = false
                            val size = orderItemAdapter.orderList.size
                            val orders = orderItemAdapter.orderList
                            for (i in 0 until size) {
                                if (orderItemAdapter.orderList[i].id == (it.data as OrderDetails).id) {
                                    replaced = true
                                    orders[i] = it.data as OrderDetails
                                    break
                                }
                            }
                            if (!replaced) {
                                orders.add(0, it.data as OrderDetails)
                            }
                            orderItemAdapter.notifyDataSetChanged()
                        }
                        else -> {}
                    }
                }
            }
        }

        activity?.let { act ->
            ContextCompat.registerReceiver(
                act,
                viewModel.broadcastReceiver,
                IntentFilter().apply {
                    // Only the push action is delivered, and RECEIVER_NOT_EXPORTED keeps other
                    // apps from sending it.
                    addAction(AppConstant.ACTION_PUSH_RECEIVE)
                },
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // Hands the view model to the layout's data-binding variable.
        binding.vmDashboard = viewModel
    }


    private fun listUpdated() {
        binding.rvOrderList.layoutManager = LinearLayoutManager(context)
        binding.rvOrderList.setHasFixedSize(false)
        orderItemAdapter.onItemClick(mFun = ::adapterViewClick)
        // RecyclerView.Adapter throws if stable ids are changed while observers are registered.
        // This check lets a reused adapter be attached again.
        if (!orderItemAdapter.hasObservers())  orderItemAdapter.setHasStableIds(true)
        binding.rvOrderList.adapter = orderItemAdapter
        binding.rvOrderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Falls back to 0 if the layout manager is not a LinearLayoutManager, which then
                // never reaches the end test for a non-empty list.
                val lastVisible = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findLastCompletelyVisibleItemPosition() ?: 0
                // Load the next page once the end of the list is reached
                if (lastVisible >= orderItemAdapter.orderList.size){
                    // The position reaches orderList.size only when a row past the last order is
                    // fully visible. With 20 orders, position 20 must be showing.
                    if (isDataLoading){
                        viewModel.loadDataOnScroll()
                    }
                }
            }
        })
    }
   
    private fun adapterViewClick(v:View?, pos:Int) {
        // Dispatches on the id of the tapped child view. Any id not listed falls through to
        // dialing.
        when(v?.id) {
            R.id.cvItemRoot-> {
                val data = Bundle()
                data.putParcelable(OrderDetailsFragment.ARG_ORDER_DETAILS, orderItemAdapter.orderList[pos])
                // Marks the view model before leaving the screen for the order details.
                viewModel.saved = true
                findNavController().navigate(R.id.action_nav_home_to_orderDetailsFragment, data)
            }

            R.id.btAssign-> {
                viewModel.assignableOrderInQueue(orderItemAdapter.orderList[pos])
                // Fetches delivery boys for this order's unit. The picker then opens when the
                // REQUEST_FINISH state with a DeliveryData payload arrives.
                viewModel.fetchDeliveryBoyByUnit(orderItemAdapter.orderList[pos].unitId)
            }

            R.id.btRetry-> {
                viewModel.onRegionChange()
            }

            else -> {
                // ACTION_DIAL only fills in the dialer, so no call permission is needed. The
                // unit's phone is the default, replaced by the customer's or delivery boy's number
                // for those views. If the chosen number is null, nothing is started.
                val callIntent = Intent(Intent.ACTION_DIAL)
                var mobileNo = orderItemAdapter.orderList[pos].unit?.phone
                if (v?.id == R.id.tvCustomerMobile) {
                    mobileNo = orderItemAdapter.orderList[pos].customer?.mobileNo
                }
                if (v?.id == R.id.tvDBPhone) {
                    mobileNo = orderItemAdapter.orderList[pos].deliveryBoy?.phoneNo
                }
                mobileNo?.let { pn->
                    callIntent.data = Uri.parse("tel:$pn")
                    startActivity(callIntent)
                }
            }
        }
    }

    private fun setupRangePickerDialog() {
        activity?.supportFragmentManager?.run {
            // The chosen dates are stored on the view model before the refresh, so the refresh can
            // use the new range.
            MaterialDateRangeDialog { startDate, endDate ->
                viewModel.fromDate.set(startDate)
                viewModel.toDate.set(endDate)
                viewModel.onRefreshForDateUpdate()
            }.show(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when navigating to order details.
        viewModel.resetLiveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated, which used the same receiver and the
        // activity as context.
        activity?.unregisterReceiver(viewModel.broadcastReceiver)
    }

    companion object {
        fun newInstance() = DashBoardFragment()

        const val TAG = "DashBoardFragment"
    }
}
