/*
 * Runs the login screen. It inflates the layout, then, once view state is restored, fetches the
 * UserAuthViewModel, binds it to the layout and observes its two LiveData streams. Request-state
 * events show or hide the progress dialog of the host activity, which must be a BaseActivity for
 * the casts to succeed. Network results either surface an error shake bar, or, for an accepted
 * role, persist the logged-in state and user data, open DashboardActivity and finish the current
 * activity.
 */
package com.alnotro.yottopartner.uis.fragment.userauth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.AppConstant
import com.alnotro.yottopartner.constants.AppState
import com.alnotro.yottopartner.constants.NetworkConstant
import com.alnotro.yottopartner.constants.PrefConstant
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.databinding.FragmentUserAuthenticationBinding
import com.alnotro.yottopartner.uis.activity.BaseActivity
import com.alnotro.yottopartner.uis.activity.DashboardActivity
import java.util.Locale

class UserAuthFragment : Fragment() {

    private lateinit var binding: FragmentUserAuthenticationBinding
    private lateinit var viewModel: UserAuthViewModel

    private val factory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    companion object {
        fun newInstance() = UserAuthFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserAuthenticationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // ViewModelProvider scoped to this fragment returns the same instance while the fragment's
        // ViewModelStore lives, so a recreated view reattaches to the existing form state.
        viewModel = ViewModelProvider(this, factory).get(UserAuthViewModel::class.java)
        binding.vmUserAuth = viewModel

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed and are
        // not stacked again when a new view is created.
        viewModel.requestStateLiveData.observe(viewLifecycleOwner, {
            if (it == RequestTypeOnUI.REQUEST_INITIATE) {
                (activity as BaseActivity).showProgressDialog()
            }
            if (it == RequestTypeOnUI.REQUEST_FINISH) {
                (activity as BaseActivity).hideProgressDialog()
            }
        })

        viewModel.networkResponseLiveData.observe(viewLifecycleOwner, { response ->
            if (response.status.equals("OK", true)) {
                //have response from network
                if (response.apiResponse?.status.equals(NetworkConstant.STATUS_ERROR, false)) {
                    response.apiResponse?.messages?.simpleMessage?.let {
                        // The incorrect-credentials message is suppressed here because the view
                        // model already shows it as the password field error.
                        if (!it.equals(AppConstant.INCORRECT_USER_PASS, true)) (activity as BaseActivity).showErrorShakeBar(binding.root, it)
                    }
                } else {
                    // Both sides are lowercased with Locale.ROOT, so roles match
                    // case-insensitively, e.g. "OWNER" becomes "owner" and is accepted.
                    val validRole = mutableListOf("Partner".lowercase(Locale.ROOT), "Owner".lowercase(Locale.ROOT))
                    response.apiResponse?.data?.userRole?.let { role ->
                        if (role.lowercase(Locale.ROOT) in validRole) {
                            // Login state and user data are stored before the dashboard starts,
                            // and finish removes the auth screen from the back stack.
                            PartnerApplication.mPreference?.storeInt(PrefConstant.PREF_APP_STATE, AppState.USER_LOGGED)
                            PartnerApplication.mPreference?.storeString(PrefConstant.PREF_USER_INFO, Gson().toJson(response.apiResponse?.data))
                            startActivity(Intent(activity, DashboardActivity::class.java))
                            activity?.finish()
                        } else {
                            (activity as BaseActivity).showErrorShakeBar(binding.root, "Permission Denied! Only Owner And Partner can access")
                        }
                    }
                }
            } else {
                //some error in network.
                if (!response.networkErrorMsg.isNullOrEmpty()) {
                    (activity as BaseActivity).showErrorShakeBar(binding.root, response.networkErrorMsg!!)
                }
            }
        })
    }

}
