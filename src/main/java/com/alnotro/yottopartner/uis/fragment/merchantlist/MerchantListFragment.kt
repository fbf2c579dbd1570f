package com.alnotro.yottopartner.uis.fragment.merchantlist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.databinding.FragmentMerchantListBinding
import com.alnotro.yottopartner.models.unit.UnitDetails
import com.alnotro.yottopartner.models.unit.UnitsResponse
import com.alnotro.yottopartner.uis.activity.BaseActivity
import com.alnotro.yottopartner.uis.adapter.unitdetails.UnitDetailsAdapter

class MerchantListFragment : Fragment() {

    private lateinit var binding: FragmentMerchantListBinding
    private val vmMerchantList: MerchantListViewModel by viewModels()

    private var isDataLoading = true
    /**
     * Built once per fragment instance, so the list outlives view recreation and is attached again
     * to each new RecyclerView in onViewCreated.
     */
    private var unitDetailsAdapter = UnitDetailsAdapter(ArrayList<UnitDetails>()) {view, pos ->
        onItemUiUpdate(view, pos)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMerchantListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvUnits.setHasFixedSize(false)
        // setHasStableIds throws once the adapter has observers, and this adapter field outlives
        // the view, so a recreated view skips it.
        if (!unitDetailsAdapter.hasObservers()) unitDetailsAdapter.setHasStableIds(true)
        binding.rvUnits.adapter = unitDetailsAdapter

        // Observe Mutable Live Data
        vmMerchantList.mutableLiveData.observe(viewLifecycleOwner, {
            it?.let{info ->
                when(info.state){
                    RequestTypeOnUI.REQUEST_INITIATE -> {
                        (activity as BaseActivity).showProgressDialog()
                    }
                    RequestTypeOnUI.REQUEST_FINISH -> {
                        (activity as BaseActivity).hideProgressDialog()

                        info.data.let {
                            // Any other data type, or null, finishes silently after hiding the
                            // progress dialog.
                            when (it) {
                                // If we received "String" data then we will show it in a toast
                                is String -> Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()

                                // If we received "int" data(a position) then we will notify it on our adapter
                                is Int -> unitDetailsAdapter.notifyItemChanged(it)
                            }
                        }
                    }
                    else -> {
                        // For Updating data on adapter
                        val dataObject = info.data as? UnitsResponse

                        dataObject?.let {
                            if (info.state == RequestTypeOnUI.UPDATE_ON_REFRESH) {
                                // A refresh with no units clears the list instead of keeping old
                                // rows.
                                unitDetailsAdapter.unitList = it.data?.units ?: ArrayList()

                            } else if (info.state == RequestTypeOnUI.UPDATE_ON_SCROLL) {

                                // Add fetched list to old list
                                unitDetailsAdapter.unitList.addAll(it.data?.units ?: ArrayList())
                            }

                            // Checking is infinite scrolling ongoing or not, using On Server Data Count and Current adapter List Size
                            isDataLoading = it.data?.count != unitDetailsAdapter.unitList.size
                            // A null server count never equals the list size, so the loading
                            // footer stays on; with count 45 and 40 loaded it stays true, and at
                            // 45 of 45 it turns false.
                            unitDetailsAdapter.isDataLoading = isDataLoading
                            // A full redraw, since rows may have been replaced or appended and the
                            // footer state may have changed.
                            unitDetailsAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })

        binding.vmMerchantList = vmMerchantList
    }

    /* onClick method of adapter */
    private fun onItemUiUpdate(view: View?, pos: Int) {
        when (view?.id) {
            R.id.tvUnitDetailPhone -> {
                val unit = unitDetailsAdapter.unitList[pos]


                // Open Native Call Dialer
                val intent = Intent(Intent.ACTION_DIAL)
                // With no phone number the dialer is not opened. ACTION_DIAL only prefills the
                // number, so no call permission is needed.
                unit.phone?.let {
                    intent.data = Uri.parse("tel:$it")
                    startActivity(intent)
                }
            }
            R.id.btRetry -> {
                // Retry reloads from the start, the same as a pull-to-refresh.
                vmMerchantList.onRefresh()
            }
            else -> {
                val unit = unitDetailsAdapter.unitList[pos]
                vmMerchantList.onItemUpdate(unit, pos)
            }
        }
    }
}
