/*
 * Holds the server registration form state and runs the registration request. registerClick first
 * checks both fields and signals that the request has started. It then calls ServerAuthRepository
 * with the URL mapped from the chosen server type. When the callback arrives, it signals that the
 * request has finished and publishes the result to networkResLiveData. Property callbacks clear
 * the license key when the server type changes, and clear the key error once a key is entered.
 */
package com.alnotro.yottopartner.uis.fragment.serverauth

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.constants.UrlConstant
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.licenseserver.LicenseServerRes
import com.alnotro.yottopartner.repos.ServerAuthRepository

class ServerAuthViewModel : ViewModel() {

    val networkResLiveData = MutableLiveData<NetworkResData<LicenseServerRes>>()
    val requestStateLiveData = MutableLiveData<RequestTypeOnUI>()

    val serverType = ObservableField<String>()
    val licenseKey = ObservableField<String>()

    val serverTypeError = ObservableField<String>()
    val licenseKeyError = ObservableField<String>()

    /**
     * The first entry of this array becomes the default server type in init. The prevServerType
     * initializer runs after init, so it starts from that default.
     */
    val serverTypes = PartnerApplication.instance.resources?.getStringArray(R.array.server_list)
    private val repository by lazy { ServerAuthRepository() }

    init {
        serverType.set(serverTypes?.get(0))
        serverType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // if selected server type changes then reset license key
                if (!prevServerType.equals(serverType.get(), true)) {
                    licenseKey.set("")
                }
                prevServerType = serverType.get()
            }
        })
        licenseKey.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only a non-empty key clears the error. The "" written on a server change leaves
                // any existing error in place.
                if (licenseKey.get().isNullOrEmpty().not()) {
                    licenseKeyError.set("")
                }
            }
        })
    }

    // to keep previous value of server type
    var prevServerType: String? = serverType.get() ?: ""

    fun registerClick() {
        if (validatedInput()) {
            requestStateLiveData.value = RequestTypeOnUI.REQUEST_INITIATE
            // The URL is looked up in licenseUrlMap using the selected type, so a type with no
            // entry passes null.
            repository.doRegister(
                UrlConstant.licenseUrlMap[serverType.get()] as String?,
                licenseKey.get(),
                PartnerApplication.instance.deviceUniqueId
            ) {
                // Finished is set before the result is published, so the progress state ends
                // regardless of the outcome.
                requestStateLiveData.value = RequestTypeOnUI.REQUEST_FINISH

                // Only this message, compared ignoring case, is copied onto the key field's error.
                // Any other error reaches the fragment only through networkResLiveData.
                if (it.apiResponse?.error?.let { error ->
                        error.equals(
                            "Invalid license key",
                            true
                        )
                    } == true) {
                    licenseKeyError.set(it.apiResponse?.error)
                }

                networkResLiveData.value = it
            }
        }
    }

    private fun validatedInput(): Boolean {
        // Both fields must be non-empty. Otherwise each empty field gets its own error: an empty
        // key with a selected server sets only licenseKeyError.
        if (serverType.get().isNullOrEmpty().not() && licenseKey.get().isNullOrEmpty().not())
            return true

        if (licenseKey.get().isNullOrEmpty()) licenseKeyError.set("Input can't be empty")
        if (serverType.get().isNullOrEmpty()) serverTypeError.set("Input can't be empty")
        return false
    }
}
