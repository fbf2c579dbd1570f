/*
 * A ViewModel that loads a paged, searchable list of delivery boys, which can be filtered by
 * region. On construction, loadAllData either fetches regions first, when the user role is "owner"
 * in any letter case, or goes straight to the first page. Swipe, region selection, search text and
 * search close all reset paging through onRefresh, while the scroll listener advances page. Each
 * reply is posted to mutableLiveData tagged with the RequestTypeOnUI it answers, and the two
 * NetworkCallStatus fields carry loading and error state. onUpdateState separately sends a unit's
 * online-order update and reports it through the same LiveData.
 */
package com.alnotro.yottopartner.uis.fragment.deliveryboys

import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.SearchView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.NetworkCallState
import com.alnotro.yottopartner.constants.NetworkConstant
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.models.NetworkCallStatus
import com.alnotro.yottopartner.models.UiInfo
import com.alnotro.yottopartner.models.region.RegionDetails
import com.alnotro.yottopartner.models.unit.UnitDetails
import com.alnotro.yottopartner.repos.DeliveryBoyRepository
import com.alnotro.yottopartner.repos.RegionRepository
import com.alnotro.yottopartner.repos.UnitRepository

class DeliveryBoyListViewModel : ViewModel() {

    /**
     * Set true by a swipe and cleared by every fetch reply; while true, fetchBoys skips the
     * LOADING state.
     */
    var isSwiped = ObservableBoolean()

    /**
     * itemCount is the total the server reports, and listedItemCount is the sum of page sizes
     * received since the last reset; the scroll listener compares them to decide whether more
     * pages exist.
     */
    private var itemCount: Int = 0
    private var listedItemCount: Int = 0

    private var selectedRegion: RegionDetails? = null
    private var uiUpdateState: RequestTypeOnUI = RequestTypeOnUI.UPDATE_ON_REFRESH
    private var queryString: String? = null


    private var regions: List<RegionDetails> = mutableListOf()

    /**
     * Pages are 1-based, and count is the fixed page size sent with every request.
     */
    private var page = 1
    private val count = 10
    /**
     * Stays true while a fetch is in flight so scrolling cannot start an overlapping page load.
     */
    private var fetchBoysRequested = false


    private val regionRepository = RegionRepository()


    /**
     * Retrying the initial load reruns the whole sequence, including the region fetch.
     */
    val initCallStatus =
        NetworkCallStatus(clickListener = { loadAllData() })

    val unitCallStatus =
        NetworkCallStatus(clickListener = { onRefresh() })

    /**
     * Carries list pages and also unit-update events, so observers must switch on the
     * RequestTypeOnUI tag.
     */
    val mutableLiveData = MutableLiveData<UiInfo<Any>>()


    val regionsStrings = ObservableField<Array<String>>()
    val hasMultipleRegion = ObservableBoolean()

    fun onSwipeRefresh() {
        isSwiped.set(true)
        onRefresh()
    }

    /**
     * Resets paging so the next reply replaces the list rather than appending to it.
     */
    fun onRefresh() {
        uiUpdateState = RequestTypeOnUI.UPDATE_ON_REFRESH
        page = 1
        listedItemCount = 0
        fetchBoys()

    }

    private fun onRegionChange() {
        onRefresh()
    }

    private fun loadAllData() {
        // Defaults to the user's own region, or id 0 when the user or regionId is null.
        selectedRegion = RegionDetails(PartnerApplication.user?.regionId?.toLong() ?: 0)

        if (hasMultipleRegion())
            loadRegions()
        else {
            initCallStatus.state.set(NetworkCallState.FETCH_SUCCESS)
            uiUpdateState = RequestTypeOnUI.UPDATE_ON_REFRESH
            fetchBoys()
        }
    }

    private fun loadRegions() {
        initCallStatus.state.set(NetworkCallState.LOADING)
        regionRepository.fetchRegions {
            if (it.status.equals(NetworkConstant.STATUS_OK, true))
                it.apiResponse?.let { regionResponse ->
                    if (regionResponse.status.equals(NetworkConstant.STATUS_OK, true)) {
                        initCallStatus.state.set(NetworkCallState.FETCH_SUCCESS)
                        regions = regionResponse.data?.regions ?: mutableListOf()

                        // First entry stands for all regions
                        val strings = Array(regions.size + 1) { index ->
                            if (index == 0) "All"
                            else regions[index - 1].name ?: ""
                        }

                        regionsStrings.set(strings)
                        // True only when at least one region came back, even for owners.
                        hasMultipleRegion.set(regions.size > 0)

                        uiUpdateState = RequestTypeOnUI.UPDATE_ON_REFRESH

                        page = 1
                        listedItemCount = 0
                        fetchBoys()

                    } else {
                        initCallStatus.state.set(NetworkCallState.FETCH_ERROR)
                        initCallStatus.message.set(regionResponse.messages?.simpleMessage)
                    }
                } ?: initCallStatus.state.set(NetworkCallState.FETCH_ERROR)
            else {
                initCallStatus.state.set(NetworkCallState.FETCH_ERROR)
                initCallStatus.message.set(it.networkErrorMsg)
            }
        }
    }

    private fun hasMultipleRegion(): Boolean {
        return PartnerApplication.user?.userRole.equals("owner", true)
    }


    private fun fetchBoys() {

        // A spinner is shown only for a first page that was not started by a swipe.
        if (listedItemCount == 0 && !isSwiped.get()) {
            unitCallStatus.state.set(NetworkCallState.LOADING)
        }

        val repository = DeliveryBoyRepository()
        fetchBoysRequested = true
        // The reply is tagged with the kind of request it answers.
        val requestState = uiUpdateState

        // A null region, the "All" choice, is sent as id 0.
        repository.fetchAllDeliveryBoys(selectedRegion?.id ?: 0, page, count, queryString) { networkRequestStatus ->
            Log.i("TAG", "fetchBoys: ${networkRequestStatus.apiResponse}")
            isSwiped.set(false)
            fetchBoysRequested = false
            if (networkRequestStatus.status.equals(NetworkConstant.STATUS_OK, true))
                networkRequestStatus.apiResponse?.let {
                    if (it.status.equals(NetworkConstant.STATUS_OK, true)) {
                        unitCallStatus.state.set(NetworkCallState.FETCH_SUCCESS)
                        itemCount = it.data?.count ?: 0
                        // Accumulates across pages: two pages of 10 give 20, which is later
                        // checked against itemCount.
                        listedItemCount += it.data?.data?.size ?: 0
                        // Uses the state captured before the call, so a later change to
                        // uiUpdateState cannot mislabel this reply.
                        mutableLiveData.value = UiInfo(it, requestState)
                    } else {
                        unitCallStatus.message.set(it.messages?.simpleMessage)
                        unitCallStatus.state.set(NetworkCallState.FETCH_ERROR)
                    }
                } ?: unitCallStatus.state.set(NetworkCallState.FETCH_ERROR)
            else {
                unitCallStatus.message.set(networkRequestStatus.networkErrorMsg)
                unitCallStatus.state.set(NetworkCallState.FETCH_ERROR)
            }

        }
    }

    /**
     * Only UnitDetails items are handled; any other type is silently ignored.
     */
    fun onUpdateState(item: Any, pos: Int) {
        if (item is UnitDetails) {
            // Lets the observer show progress before the request is sent.
            mutableLiveData.value = UiInfo(null, RequestTypeOnUI.REQUEST_INITIATE)
            val unitRepository = UnitRepository()
            unitRepository.updateOnlineOrder(item) {
                if (it.status.equals(NetworkConstant.STATUS_OK, true)) {
                    Log.i("TAG", "onItemClick: ${it.apiResponse}")
                    if (it.apiResponse?.status.equals(NetworkConstant.STATUS_OK, true)) {
                        // Copies the server's onlineOrder value back into the item; nothing
                        // changes if any link in either chain is null.
                        item.unitOthersDetails
                            ?.options
                            ?.onlineOrder = it.apiResponse
                            ?.unit
                            ?.unitOthersDetails
                            ?.options
                            ?.onlineOrder

                        // On success the payload is the adapter position, and on failure it is the
                        // message string.
                        mutableLiveData.value = UiInfo(pos, RequestTypeOnUI.REQUEST_FINISH)
                    } else
                        mutableLiveData.value =
                            UiInfo(it.apiResponse?.messages?.simpleMessage, RequestTypeOnUI.REQUEST_FINISH)
                } else {
                    mutableLiveData.value =
                        UiInfo(it.networkErrorMsg, RequestTypeOnUI.REQUEST_FINISH)
                }
            }
        }
    }


    var onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Position 0 is the "All" entry, so the index is shifted by one to reach regions.
            selectedRegion = if (position == 0) null else regions[position - 1]
            onRegionChange()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    val onScrolled = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Falls back to 0 when the layout manager is not a LinearLayoutManager.
            val lastItemVisiblePosition =
                (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findLastCompletelyVisibleItemPosition()
                    ?: 0

            // Load the next page once the end of the listed items is reached, unless a fetch is
            // in flight
            if (!fetchBoysRequested && lastItemVisiblePosition >= listedItemCount && listedItemCount < itemCount) {
                // With 10 listed and 25 total, this fires once the reported position reaches 10,
                // and page becomes 2.
                uiUpdateState = RequestTypeOnUI.UPDATE_ON_SCROLL
                page++
                fetchBoys()
            }
        }
    }

    val onQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Queries of two characters or fewer are ignored and leave the previous queryString in
            // place.
            if ((query?.length ?: 0) > 2) {
                queryString = query
                onRefresh()
            }
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            if ((newText?.length ?: 0) > 2) {
                queryString = newText
                onRefresh()
            }
            return true
        }
    }

    val onSearchCloseListener =
        SearchView.OnCloseListener {
            // Clearing the query and refreshing restores the unfiltered list; returning false
            // keeps SearchView's default close behaviour.
            queryString = null
            onRefresh()
            false
        }


    /**
     * Placed after every property so that all fields are initialized before loadAllData runs,
     * since Kotlin runs initializers in textual order.
     */
    init {
        loadAllData()
    }

}
