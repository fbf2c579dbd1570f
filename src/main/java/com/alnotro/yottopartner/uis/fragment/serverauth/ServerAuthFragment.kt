/*
 * Hosts the server registration form by binding a ServerAuthViewModel to the inflated layout and
 * reacting to its two LiveData streams. The request-state stream toggles the progress dialog, and
 * the result stream either saves the server response and swaps in UserAuthFragment, or shows a
 * network error. The host must be a BaseActivity, because both observers cast the activity to it.
 */
package com.alnotro.yottopartner.uis.fragment.serverauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.databinding.FragmentServerAuthenticationBinding
import com.alnotro.yottopartner.uis.activity.BaseActivity
import com.alnotro.yottopartner.uis.fragment.userauth.UserAuthFragment
import com.alnotro.yottopartner.utils.ViewModelProviderFactor

class ServerAuthFragment : Fragment() {

    companion object {
        fun newInstance() = ServerAuthFragment()
    }

    private lateinit var binding: FragmentServerAuthenticationBinding
    private lateinit var viewModel: ServerAuthViewModel

    /**
     * Created lazily because requireActivity() throws if it is called before the fragment is
     * attached.
     */
    private val factory by lazy { ViewModelProviderFactor(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServerAuthenticationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Scoped to this fragment, so the same view model is returned again while the fragment
        // lives. Assigning it to the binding lets the layout's binding expressions reach it.
        viewModel = ViewModelProvider(this, factory)[ServerAuthViewModel::class.java]
        binding.vmServerAuth = viewModel

        viewModel.networkResLiveData.observe(viewLifecycleOwner) {
            // Success needs a status of "ok" in any letter case and a null or empty error. For
            // example, status "OK" with error "Invalid license key" takes the else branch.
            if (it.status.equals("ok", true) && (it.apiResponse?.error.isNullOrEmpty() == true)) {
                // The app state and the response JSON are stored before the transaction, so both
                // are already saved when UserAuthFragment replaces this one.
                PartnerApplication.mPreference?.storeInt("app_state", 1)
                PartnerApplication.mPreference?.storeString("server_info", Gson().toJson(it.apiResponse))
                // commitNow runs the replacement synchronously instead of queueing it.
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.llContent, UserAuthFragment.newInstance())
                    ?.commitNow()
            } else {
                // A failure without a network message shows no bar here; the invalid-key case
                // reaches the user through licenseKeyError instead.
                if (it.networkErrorMsg.isNullOrEmpty().not()) {
                    (activity as BaseActivity).showErrorShakeBar(binding.root, it.networkErrorMsg!!)
                }
            }
        }

        viewModel.requestStateLiveData.observe(viewLifecycleOwner) {
            if (it == RequestTypeOnUI.REQUEST_INITIATE) {
                (activity as BaseActivity).showProgressDialog()
            } else if (it == RequestTypeOnUI.REQUEST_FINISH) {
                (activity as BaseActivity).hideProgressDialog()
            }
        }
    }
}
