/*
 * Drives a paged, filterable list of units for the signed-in partner, and toggles one unit's
 * online-order option. Creating it runs loadAllData. That path either fetches regions first, for
 * owners, or goes straight to fetching units for the user's own region. Region, query, swipe and
 * scroll events all set `uiUpdateState` and `page`, then call fetchUnits. fetchUnits posts each
 * successful page to `mutableLiveData`, tagged with the kind of request it answers. `page`,
 * `listedItemCount`, `itemCount` and `fetchUnitRequested` are shared between the scroll listener
 * and fetchUnits to decide when another page may be asked for.
 */
package com.alnotro.yottopartner.uis.fragment.merchantlist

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
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.UiInfo
import com.alnotro.yottopartner.models.region.RegionDetails
import com.alnotro.yottopartner.models.region.RegionResponse
import com.alnotro.yottopartner.models.unit.UnitDetails
import com.alnotro.yottopartner.models.unit.UnitsResponse
import com.alnotro.yottopartner.repos.RegionRepository
import com.alnotro.yottopartner.repos.UnitRepository

class MerchantListViewModel : ViewModel(){
    /**
     * Holds the total count reported by the server, while `listedItemCount` sums the units
     * received since the last reset to page 1.
     */
    private var itemCount=0
    private var listedItemCount=0
    private var queryString:String?=null
    private var selectedRegion:RegionDetails?=null
    var isSwiped= ObservableBoolean()
    private var uiUpdateState = RequestTypeOnUI.UPDATE_ON_REFRESH
    private var regions: List<RegionDetails> = ArrayList<RegionDetails>()
    private var page=1;
    private val count=10;
    /**
     * Set true when a unit fetch starts and cleared when any reply arrives, whether it succeeded
     * or failed.
     */
    private var fetchUnitRequested=false
    private var regionRepository = RegionRepository()
    /**
     * A retry click reruns the whole initial load, including the region fetch for owners.
     */
    val initCallStatus: NetworkCallStatus = NetworkCallStatus(
        clickListener = { loadAllData() }
    )
    val unitCallStatus: NetworkCallStatus = NetworkCallStatus(
        clickListener = { onRefresh() }
    )
    /**
     * Carries either a unit page tagged UPDATE_ON_REFRESH or UPDATE_ON_SCROLL, or the progress of
     * onItemUpdate as REQUEST_INITIATE followed by REQUEST_FINISH.
     */
    val mutableLiveData = MutableLiveData<UiInfo<Any>>()
    val regionsStrings = ObservableField<Array<String?>>()
    val hasMultipleRegion = ObservableBoolean()

    init {
        loadAllData()
    }
    var onItemSelectedListener:AdapterView.OnItemSelectedListener= object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?,
                                    view: View?, position: Int, id: Long) {
            // Position 0 is the "All" entry, so no region filter applies
            selectedRegion=if (position==0)null else regions[position-1]
            // A region change restarts the list from page 1 and keeps the current search query.
            onRegionChange()
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
    private fun onRegionChange() {
        onRefresh()
    }

    private fun loadAllData() {
        val user = PartnerApplication.user
        // Starts from the user's own region id, or 0 when there is no user or region id.
        selectedRegion= RegionDetails(user?.regionId?.toLong() ?:0);
        // Users whose role is not "owner" skip the region fetch, so the initial status is marked
        // successful at once.
        if (hasMultipleRegion()){
            loadRegions()
        }else{
            initCallStatus.state.set(NetworkCallState.FETCH_SUCCESS)
            uiUpdateState = RequestTypeOnUI.UPDATE_ON_REFRESH
            fetchUnits()
        }
    }
    val onScrolled = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            // Loads the next page once the last fully visible position reaches the listed count,
            // while the server total is still larger. With 10 listed of 25, page 2 is fetched when
            // position 10 is fully visible. A layout manager that isn't linear counts as position
            // 0. Nothing more is asked for while a fetch is in flight.
            if(!fetchUnitRequested && (layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0)>= listedItemCount && listedItemCount < itemCount){
                uiUpdateState = RequestTypeOnUI.UPDATE_ON_SCROLL
                // The page number advances before the request is sent, so the reply is for the new
                // page.
                page++
                fetchUnits()
            }
        }
    }
    fun onSwipeRefresh(){
        // `isSwiped` stops fetchUnits from showing the loading state, and it is cleared when the
        // reply arrives.
        isSwiped.set(true)
        onRefresh()
    }
    fun onRefresh(){
        uiUpdateState = RequestTypeOnUI.UPDATE_ON_REFRESH

        page=1
        // Resetting the count to 0 restarts pagination and also lets fetchUnits show the loading
        // state again.
        listedItemCount=0
        fetchUnits()
    }

    private fun loadRegions() {
        initCallStatus.state.set(NetworkCallState.LOADING)
        regionRepository.fetchRegions { res: NetworkResData<RegionResponse> ->
            if (res.status.equals(NetworkConstant.STATUS_OK, ignoreCase = true)) {
                val regionResponse = res.apiResponse
                if (regionResponse != null) {
                    if (regionResponse.status.equals(NetworkConstant.STATUS_OK, ignoreCase = true)) {
                        initCallStatus.state.set(NetworkCallState.FETCH_SUCCESS)
                        // A missing region list is treated as empty, which sets
                        // `hasMultipleRegion` to false.
                        regions = regionResponse.data?.regions ?: ArrayList<RegionDetails>()

                        regionsStrings.set(
                            Array(regions.size+1) {
                                if (it==0) "All" else regions[it-1].name?: ""
                            })
                        hasMultipleRegion.set(regions.size>0)
                        uiUpdateState = RequestTypeOnUI.UPDATE_ON_REFRESH
                        page=1
                        listedItemCount=0
                        // The first page after loading regions still uses the user's own region
                        // set in loadAllData, until the spinner changes it.
                        fetchUnits()
                    } else {
                        initCallStatus.state.set(NetworkCallState.FETCH_ERROR)
                        initCallStatus.message.set(regionResponse.messages?.simpleMessage)
                    }
                } else initCallStatus.state.set(NetworkCallState.FETCH_ERROR)
            } else {
                initCallStatus.state.set(NetworkCallState.FETCH_ERROR)
                initCallStatus.message.set(res.networkErrorMsg)
            }
        }
    }
    private fun hasMultipleRegion():Boolean{
        val user = PartnerApplication.user
        // With no user, the nullable `equals` compares null to "owner" and returns false.
        return user?.userRole.equals("owner",ignoreCase = true)
    }

    val onQueryTextListener = object : SearchView.OnQueryTextListener{
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Queries of two characters or fewer are ignored, and the previous query stays in
            // effect.
            if((query?.length ?: 0)>2){
                queryString=query
                onRefresh()
            }

            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Every change longer than two characters starts a new page-1 fetch straight away.
            if((newText?.length ?: 0)>2){
                queryString=newText
                onRefresh()
            }

            return true
        }
    }
    val onSearchCloseListener = SearchView.OnCloseListener {
        queryString=null
        onRefresh()
        // Returning false leaves the SearchView's default close behaviour in place.
        false
    }
    private fun fetchUnits() {
        // Without braces, only the next line depends on this condition, so the loading state
        // appears only for a first page that was not started by a swipe.
        if(listedItemCount==0 && !isSwiped.get())
        unitCallStatus.state.set(NetworkCallState.LOADING)
        fetchUnitRequested=true
        // The reply is tagged with the kind of request it answers.
        val requestState=uiUpdateState
        // A region id of 0 is sent when "All" is selected or when there is no region, with pages
        // of 10 units.
        UnitRepository().fetchUnits(
            selectedRegion?.id ?: 0,
            page,
            count,
            queryString
        ) { res: NetworkResData<UnitsResponse> ->
            Log.i(
                "TAG",
                "fetchUnits: " + res.apiResponse
            )
            isSwiped.set(false)
            fetchUnitRequested=false
            if (res.status.equals(NetworkConstant.STATUS_OK, ignoreCase = true)) {
                val response = res.apiResponse
                if (response != null) {
                    if (response.status.equals(NetworkConstant.STATUS_OK, ignoreCase = true)) {
                        unitCallStatus.state.set(NetworkCallState.FETCH_SUCCESS)
                        // Example: a server total of 25 gives listed counts of 10, then 20, then
                        // 25 over three pages, after which the scroll listener stops asking for
                        // more.
                        itemCount=response.data?.count ?: 0
                        listedItemCount +=response.data?.units?.size ?: 0
                        mutableLiveData.value =  UiInfo(
                            response, requestState
                        )
                    }else{

                        // Unlike the other branches, `messages` is read here without a null-safe
                        // call.
                        unitCallStatus.message.set(response.messages.simpleMessage)
                        unitCallStatus.state.set(NetworkCallState.FETCH_ERROR)
                    }
                } else unitCallStatus.state.set(NetworkCallState.FETCH_ERROR)
            } else {
                unitCallStatus.message.set(res.networkErrorMsg)
                unitCallStatus.state.set(NetworkCallState.FETCH_ERROR)
            }
        }
    }

    /**
     * Only UnitDetails items are handled; any other item is ignored without posting anything.
     */
    fun onItemUpdate(item: Any, pos: Int) {
        if (item is UnitDetails){
            mutableLiveData.value= UiInfo(state = RequestTypeOnUI.REQUEST_INITIATE)
            UnitRepository().updateOnlineOrder(item){res->
                if (res.status.equals(NetworkConstant.STATUS_OK,ignoreCase = true)){
                    Log.i("TAG", "onItemClick: "+res.apiResponse)
                    if (res.apiResponse?.status.equals(NetworkConstant.STATUS_OK,ignoreCase = true)){
                        // The server's onlineOrder value is copied onto the item in place, so it
                        // becomes null if the reply leaves that value out.
                        item.unitOthersDetails?.options?.onlineOrder=res.apiResponse?.unit?.unitOthersDetails?.options?.onlineOrder
                        // On success the position is posted, and on failure a message is posted;
                        // each is tagged REQUEST_FINISH.
                        mutableLiveData.value= UiInfo(pos, RequestTypeOnUI.REQUEST_FINISH)
                    }else{
                        mutableLiveData.value= UiInfo(res.apiResponse?.messages?.simpleMessage, RequestTypeOnUI.REQUEST_FINISH)
                    }
                }else{
                    mutableLiveData.value= UiInfo(res.networkErrorMsg, RequestTypeOnUI.REQUEST_FINISH)
                }
            }
        }
    }

}
