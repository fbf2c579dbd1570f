/*
 * Drives a dashboard: for owners it loads regions, then pages of orders for a date range; it
 * caches each order's status in the local database and sends results to the screen through one
 * LiveData of UiInfo values tagged with a RequestTypeOnUI. The init block starts everything by
 * setting the date range to today and calling loadInitData. Spinner picks, date changes, refreshes
 * and scrolls all lead to downLoadOrders, which shares page, selectedRegion, requestTypeOnUI and
 * fetchOrderRequested with them. Push broadcasts, delivery-boy lookups and order assignment use
 * the same LiveData with their own tags.
 */
package com.alnotro.yottopartner.uis.fragment.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.AppConstant
import com.alnotro.yottopartner.constants.NetworkCallState
import com.alnotro.yottopartner.constants.NetworkConstant
import com.alnotro.yottopartner.constants.PrefConstant
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.dbmodels.OrderStatusInfo
import com.alnotro.yottopartner.models.NetworkCallStatus
import com.alnotro.yottopartner.models.UiInfo
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoy
import com.alnotro.yottopartner.models.order.OrderDetails
import com.alnotro.yottopartner.models.region.RegionDetails
import com.alnotro.yottopartner.repos.DeliveryBoyRepository
import com.alnotro.yottopartner.repos.DeviceRegisterRepository
import com.alnotro.yottopartner.repos.OrderRepository
import com.alnotro.yottopartner.repos.RegionRepository

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class DashBoardViewModel : ViewModel() {

    /**
     * Null means all regions: fetchOrders then gets a null region id, and isValidOrderToPopulate
     * skips its region check.
     */
    private var selectedRegion: RegionDetails? = null
    val selectedRegionPosition = ObservableInt()
    var saved = false

    /**
     * Page size passed to fetchOrders; with 10, page 1 covers the first ten orders, page 2 the
     * next ten.
     */
    private val count = 10
    private var page = 1

    val hasMultipleRegion = ObservableBoolean()

    /**
     * Retry actions: a failed initial load reruns loadInitData, and a failed order load restarts
     * from page 1.
     */
    var initNetworkCallStatus = NetworkCallStatus(clickListener = { loadInitData() })
    var orderNetworkCallStatus = NetworkCallStatus(clickListener = { onRefresh() })

    private var regions: List<RegionDetails> = ArrayList()

    /**
     * Accepts an order only if its creation day falls within fromDate..toDate, both ends
     * inclusive, and it belongs to the selected region. Any parse failure returns false.
     */
    private fun isValidOrderToPopulate(orderDetails: OrderDetails?): Boolean {
        val tempDate = AppConstant.SERVER_DATE_FORMAT.parse(orderDetails?.createdAt) ?: return false

        try {
            val format = SimpleDateFormat("yyyy-MM-dd")
            // Formatting to yyyy-MM-dd and parsing back drops the time of day. So an order created
            // late on the toDate day becomes that day's midnight and matches through the equality
            // branch below.
            val orderDate = format.parse(format.format(AppConstant.SERVER_DATE_FORMAT.parse(orderDetails?.createdAt)))
            val fromDate = format.parse(format.format(fromDate.get()))
            val toDate = format.parse(format.format(toDate.get()))

            if ((orderDate != null && orderDate.before(toDate) && orderDate.after(fromDate))
                || orderDate?.time == toDate?.time
                || orderDate?.time == fromDate?.time) {

                selectedRegion?.let {
                    if (it.id != orderDetails?.unit?.regionId) return false
                }

                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    private fun loadInitData() {
        val region = PartnerApplication.user?.regionId
        // With no user or no region id, the placeholder region gets id 0.
        val regionId = if (PartnerApplication.user != null && region != null) {
            region.toLong()
        } else {
            0L
        }

        selectedRegion = RegionDetails(regionId)
        // Owners must fetch the region list before any orders. Other roles skip straight to orders
        // and mark the initial load as done.
        if (hasMultipleRegion()) {
            loadRegions()
        } else {
            initNetworkCallStatus.state.set(NetworkCallState.FETCH_SUCCESS)
            downLoadOrders()
        }
    }

    private fun loadRegions() {
        Log.i("TAG", "prev====: Load Regions}")

        initNetworkCallStatus.state.set(NetworkCallState.LOADING)

        regionRepository.fetchRegions {
            if (it.status.equals(NetworkConstant.STATUS_OK, ignoreCase = true)) {
                it.apiResponse?.let { apiResponse ->
                    if (apiResponse.status.equals(NetworkConstant.STATUS_OK, ignoreCase = true)) {
                        initNetworkCallStatus.state.set(NetworkCallState.FETCH_SUCCESS)

                        // If the list is null or empty, the spinner shows only "All" and
                        // hasMultipleRegion stays false.
                        regions = apiResponse.data?.regions ?: ArrayList()
                        // Index 0 is "All", so spinner position p maps to regions[p - 1]; for
                        // regions [A, B] the array is ["All", "A", "B"], and position 2 selects B.
                        regionsStrings.set(Array((regions.size + 1), init = {
                            if (it == 0) "All" else regions[it - 1].name ?: ""
                        }))

                        if (regions.size > 0) {
                            hasMultipleRegion.set(true)
                        }

                        //Load Orders
                        downLoadOrders()
                    } else {
                        initNetworkCallStatus.state.set(NetworkCallState.FETCH_ERROR)
                        initNetworkCallStatus.message.set(apiResponse.messages?.simpleMessage)
                    }
                } ?: initNetworkCallStatus.state.set(NetworkCallState.FETCH_ERROR)
            } else {
                initNetworkCallStatus.state.set(NetworkCallState.FETCH_ERROR)
                initNetworkCallStatus.message.set(it.networkErrorMsg)
            }
        }
    }

    var onItemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Set before the position check, so even a repeated pick leaves selectedRegion
            // matching the spinner.
            selectedRegion = if (position == 0) null else regions[position - 1]

            // Skips refetching when the same position is picked again. A fetch in flight is
            // replaced: the new request cancels the pending one with the same tag.
            if (selectedRegionPosition.get() != position) {
                onRegionChange()
            }
            selectedRegionPosition.set(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    fun onRegionChange() {
        onRefresh()
    }

    /**
     * True from the start of an order request until its callback runs. loadDataOnScroll checks it
     * to avoid stacking page requests.
     */
    private var fetchOrderRequested = false

    private fun downLoadOrders() {

        fetchOrderRequested = true

        // Only the first page shows the loading state; later pages load silently beneath the list
        // already shown.
        if (page == 1) orderNetworkCallStatus.state.set(NetworkCallState.LOADING)

        orderRepository.fetchOrders(selectedRegion?.id, page, count, fromDate.get(), toDate.get()) {
            // Cleared before the status checks, so a failed request also unblocks scroll loads.
            fetchOrderRequested = false

            Log.i("TAG", "downLoadOrders: ${Gson().toJson(it.apiResponse?.data)}")

            if (it.status.equals(NetworkConstant.STATUS_OK, ignoreCase = true)) {
                if (it.apiResponse?.status.equals(NetworkConstant.STATUS_OK, ignoreCase = true)) {

                    orderNetworkCallStatus.state.set(NetworkCallState.FETCH_SUCCESS)

                    it.apiResponse?.data?.count?.let {
                        orderCount.set(it)
                    }

                    it.apiResponse?.let { apiResponse ->
                        for (orderDetails in apiResponse.data.orders) {
                            // Each order's latest status is stored with the order id as both id
                            // and orderId.
                            val dbObject = OrderStatusInfo()

                            dbObject.id = orderDetails.id.toInt()
                            dbObject.orderId = orderDetails.id.toInt()
                            dbObject.unitDetails = orderDetails.unit
                            dbObject.statusLog = orderDetails.orderStatusLogs
                            dbObject.currentStatus = orderDetails.lastUpdatedStatus()?.orderStatusName
                            dbObject.updatedTime = orderDetails.lastUpdatedStatus()?.date
                            dbObject.currentStatusId = orderDetails.lastUpdatedStatus()?.orderStatusId ?: 0
                            dbObject.orderTrash = orderDetails.trash
                            PartnerApplication.partnerDB?.orderStatusInfoDao()?.insertData(dbObject)
                        }

                        // LiveData value assignment must happen on the main thread, so this
                        // callback has to be delivered there. The tag tells the screen whether to
                        // replace the list or append to it.
                        liveDataOnDashboard.value = UiInfo(apiResponse.data, requestTypeOnUI)
                    }

                    // Advanced only on success, so a failed page is asked for again on the next
                    // scroll.
                    page++
                } else {
                    orderNetworkCallStatus.state.set(NetworkCallState.FETCH_ERROR)
                    orderNetworkCallStatus.message.set(it.apiResponse?.messages?.simpleMessage)
                }
            } else {
                orderNetworkCallStatus.state.set(NetworkCallState.FETCH_ERROR)
                orderNetworkCallStatus.message.set(it.networkErrorMsg)
            }
        }
    }

    private val regionRepository = RegionRepository()
    private val orderRepository = OrderRepository()

    val liveDataOnDashboard = MutableLiveData<UiInfo<Any>>()

    /**
     * Set by onRefresh or loadDataOnScroll just before a fetch. It is read when the response
     * arrives, not captured at request time.
     */
    private var requestTypeOnUI: RequestTypeOnUI = RequestTypeOnUI.UPDATE_ON_REFRESH

    //for date change
    fun onDateChange() {
        // Only asks the screen to show a date picker. The new range takes effect when
        // onRefreshForDateUpdate runs.
        liveDataOnDashboard.value = UiInfo(null, RequestTypeOnUI.SHOW_DATE_RANGE)
    }

    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A safe cast: extras that are missing or not OrderDetails yield null and are ignored.
            val orderDetails = intent?.extras?.get(AppConstant.PUSH_DATA) as? OrderDetails
            Log.i("TAG", "onReceive: $orderDetails")
            if (orderDetails != null && isValidOrderToPopulate(orderDetails)) {
                liveDataOnDashboard.value = UiInfo(orderDetails, RequestTypeOnUI.UPDATE_FOR_PUSH)
            }
        }
    }

    fun onRefresh() {
        // Restarting at page 1 makes the next result replace the list. This path does not check
        // fetchOrderRequested, so it can overlap a scroll load.
        page = 1
        requestTypeOnUI = RequestTypeOnUI.UPDATE_ON_REFRESH
        downLoadOrders()
    }

    fun loadDataOnScroll() {
        // A fetch in flight (a refresh, or this page already asked for) answers first.
        if (fetchOrderRequested) return
        requestTypeOnUI = RequestTypeOnUI.UPDATE_ON_SCROLL
        downLoadOrders()
    }

    val orderCount = ObservableInt()

    val fromDate = ObservableField<Date>()
    val toDate = ObservableField<Date>()

    fun onRefreshForDateUpdate() {
        onRefresh()
    }

    fun fetchDeliveryBoyByUnit(unitId: Long?) {

        if (unitId == null) return

        // REQUEST_INITIATE and REQUEST_FINISH bracket the call. FINISH is sent even on failure,
        // with null data when there is no response body.
        liveDataOnDashboard.value = UiInfo(null, RequestTypeOnUI.REQUEST_INITIATE)

        DeliveryBoyRepository().fetchDeliveryActiveBoys(unitId) {
            liveDataOnDashboard.value = UiInfo(it.apiResponse?.data, RequestTypeOnUI.REQUEST_FINISH)
        }
    }

    var assignedDeliveryBoy: DeliveryBoy? = null
    var assignableOrder: OrderDetails? = null

    /**
     * Requires assignableOrderInQueue to have been called first; without a queued order this
     * returns without sending anything.
     */
    fun assignInitiate(deliveryBoy: DeliveryBoy) {
        if (assignableOrder == null) return
        assignedDeliveryBoy = deliveryBoy
        liveDataOnDashboard.value = UiInfo(null, RequestTypeOnUI.REQUEST_INITIATE)

        assignableOrder?.let { order ->
            DeliveryBoyRepository().assignOrder(order.id, deliveryBoy.id) {
                liveDataOnDashboard.value = UiInfo(it.apiResponse, RequestTypeOnUI.REQUEST_FINISH)
            }
        }
    }

    fun assignableOrderInQueue(orderDetails: OrderDetails) {
        assignableOrder = orderDetails
    }

    private fun hasMultipleRegion() =
        PartnerApplication.user?.userRole.equals("owner", ignoreCase = true)

    val regionsStrings = ObservableField<Array<String>>()

    fun resetLiveData() {
        // Observers get null and must tolerate it.
        liveDataOnDashboard.value = null
    }

    // Runs after all properties above are initialized
    init {
        // Both ends start at the current time, so the first fetch covers today only.
        fromDate.set(Date())
        toDate.set(Date())
        Log.i("TAG", "prev====: ${fromDate.get()}")
        hasMultipleRegion.set(false)
        selectedRegionPosition.set(0)
        // Runs in the constructor, so creating the ViewModel already starts network requests.
        loadInitData()

        // The device token is registered only while the synced flag is false; if preferences are
        // unavailable, registration is skipped.
        if (PartnerApplication.mPreference != null && !PartnerApplication.mPreference!!.getBoolean(PrefConstant.IS_TOKEN_SYNCED, false)) {
            val deviceRegisterRepository = DeviceRegisterRepository()
            deviceRegisterRepository.register(PartnerApplication.mPreference?.getString(PrefConstant.PREF_DEVICE_TOKEN, null))
        }

    }
}
