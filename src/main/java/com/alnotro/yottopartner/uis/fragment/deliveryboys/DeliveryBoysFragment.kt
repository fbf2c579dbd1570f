/*
 * Shows a paged list of delivery boys and turns taps on its rows into actions: dialing a number,
 * retrying a load, or asking the view model to update one row. The fragment observes the view
 * model's live data, whose items carry a request state and a payload. Initiate and finish states
 * show and hide the host activity's progress dialog. List responses either replace or extend the
 * adapter's list and decide whether more pages are still expected.
 */
package com.alnotro.yottopartner.uis.fragment.deliveryboys

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.databinding.FragmentDeliveryBoysBinding
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoysResponse
import com.alnotro.yottopartner.uis.activity.BaseActivity
import com.alnotro.yottopartner.uis.adapter.deliveryboy.DeliveryBoyAdapter

class DeliveryBoysFragment : Fragment() {
    private lateinit var binding: FragmentDeliveryBoysBinding

    private var isDataLoading = true
    private val deliveryBoyListViewModel: DeliveryBoyListViewModel by viewModels()
    private var deliveryBoyAdapter = DeliveryBoyAdapter(ArrayList(), this::onItemUiUpdate)

    /**
     * Matches the tapped view by ID: the phone and retry views return early, and any other view,
     * including a null one, falls through to a state update for the row at pos.
     */
    private fun onItemUiUpdate(view: View?, pos: Int) {
        val id = view?.id

        if (id != null && id == R.id.tvUnitDetailPhone) {
            val deliveryBoy = deliveryBoyAdapter.deliveryBoys[pos]
            val intent = Intent(Intent.ACTION_DIAL)
            val phoneNo = deliveryBoy.phoneNo

            // With no number on the row, nothing is started and the tap is ignored.
            if (phoneNo != null) {
                intent.data = Uri.parse("tel:${phoneNo}")
                startActivity(intent)
            }

            return
        }

        if (id != null && id == R.id.btRetry) {
            deliveryBoyListViewModel.onRefresh()
            return
        }

        // pos must index the adapter's current list, or this lookup throws.
        val deliveryBoy = deliveryBoyAdapter.deliveryBoys[pos]
        deliveryBoyListViewModel.onUpdateState(deliveryBoy, pos)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryBoysBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvUnits.setHasFixedSize(false)
        // Must run before the adapter is attached, because RecyclerView rejects a stable-ID change
        // once the adapter has observers; this adapter field outlives the view, so a recreated
        // view skips it.
        if (!deliveryBoyAdapter.hasObservers()) deliveryBoyAdapter.setHasStableIds(true)
        binding.rvUnits.adapter = deliveryBoyAdapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so they
        // never touch a stale binding.
        deliveryBoyListViewModel.mutableLiveData.observe(viewLifecycleOwner, Observer { it ->
            if (it == null)
                return@Observer

            it.let {
                when (it.state) {
                    RequestTypeOnUI.REQUEST_INITIATE -> {
                        (activity as BaseActivity).showProgressDialog()
                    }

                    RequestTypeOnUI.REQUEST_FINISH -> {
                        (activity as BaseActivity).hideProgressDialog()
                        // A String payload is shown as a toast and an Int payload is read as the
                        // adapter position of one row to redraw. Any other payload only dismisses
                        // the dialog.
                        when (it.data) {
                            is String -> {
                                Toast.makeText(requireActivity(), it.data as String, Toast.LENGTH_SHORT).show()
                            }

                            is Int -> {
                                deliveryBoyAdapter.notifyItemChanged(it.data as Int)
                            }
                        }
                    }

                    else -> {
                        (it.data as? DeliveryBoysResponse)?.let { deliveryBoys ->
                            when (it.state) {
                                RequestTypeOnUI.UPDATE_ON_REFRESH -> {
                                    // A refresh replaces the whole list, falling back to an empty
                                    // list when the response has no data, so the adapter never
                                    // holds null.
                                    deliveryBoyAdapter.deliveryBoys = deliveryBoys.data?.data ?: ArrayList()
                                }
                                RequestTypeOnUI.UPDATE_ON_SCROLL -> {
                                    // Scrolling appends the next page to the rows already held.
                                    deliveryBoyAdapter.deliveryBoys.addAll(deliveryBoys.data?.data
                                            ?: ArrayList())
                                }
                                else -> {}
                            }
                            // Keep loading more pages until the list holds the total count reported by the server
                            isDataLoading =
                                    !(deliveryBoys.data?.count == deliveryBoyAdapter.deliveryBoys.size)
                            // Example: with count 25 and 20 rows held, the flag stays true; after
                            // 5 more arrive it turns false. A null count never equals the size, so
                            // the flag stays true.
                            deliveryBoyAdapter.isDataLoading = isDataLoading
                            // A full redraw is used because the list may have been replaced
                            // wholesale.
                            deliveryBoyAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })

        // The view model is exposed to the layout's binding only after the observer is registered.
        binding.vmDeliveryBoys = deliveryBoyListViewModel
    }
}
