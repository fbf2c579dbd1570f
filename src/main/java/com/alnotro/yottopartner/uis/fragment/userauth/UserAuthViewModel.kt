/*
 * Backs the login form. It holds the two-way bound input and error fields, validates them on login
 * click, calls UserAuthRepository and republishes the progress state and raw result through
 * LiveData for the fragment. Editing a field clears its error text. A credential error from the
 * server becomes the password error.
 */
package com.alnotro.yottopartner.uis.fragment.userauth

import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alnotro.yottopartner.constants.AppConstant
import com.alnotro.yottopartner.constants.NetworkConstant
import com.alnotro.yottopartner.constants.RequestTypeOnUI
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.user.UserSignedResponse
import com.alnotro.yottopartner.repos.UserAuthRepository
import java.util.regex.Matcher
import java.util.regex.Pattern

class UserAuthViewModel : ViewModel() {

    /**
     * Receives every repository result unfiltered; the fragment decides what to show or store.
     */
    val networkResponseLiveData: MutableLiveData<NetworkResData<UserSignedResponse>> = MutableLiveData()
    val requestStateLiveData: MutableLiveData<RequestTypeOnUI> = MutableLiveData()

    /*binding fields*/
    val userId: ObservableField<String> = ObservableField()
    val password: ObservableField<String> = ObservableField()
    val errorOnUserId: ObservableField<String> = ObservableField()
    val errorOnPassword: ObservableField<String> = ObservableField()

    private val repository: UserAuthRepository = UserAuthRepository()

    /**
     * Any change to a field blanks its error, so an error stays visible only until the user edits
     * that input.
     */
    init {
        userId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                errorOnUserId.set("")
            }
        })
        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                errorOnPassword.set("")
            }
        })
    }

    fun onLoginClick() {
        if (inputValidate()) {
            // Set before the request so the fragment shows the progress dialog. Assigning value is
            // only allowed on the main thread under LiveData's rules.
            requestStateLiveData.value = RequestTypeOnUI.REQUEST_INITIATE
            repository.login(userId.get(), password.get()) {
                // FINISH is posted before the result so the dialog is hidden before any error or
                // navigation happens.
                requestStateLiveData.value = RequestTypeOnUI.REQUEST_FINISH
                networkResponseLiveData.value = it //update livedata with result. if available
                Log.i("Login", "onResponse: $it")
                // A null apiResponse means a network-level failure, which the fragment reports
                // from networkErrorMsg.
                if (it.apiResponse != null) {
                    //normal response
                    if (it.apiResponse!!.status.equals(NetworkConstant.STATUS_ERROR, true)) {
                        //user credential error
                        if (it.apiResponse!!.messages.simpleMessage.equals(AppConstant.INCORRECT_USER_PASS, true)) {
                            errorOnPassword.set(AppConstant.INCORRECT_PASSWORD)
                        }

                    }
                }
            }
        }
    }

    /**
     * Empty fields are flagged first, e.g. userId "" and password "x" sets only errorOnUserId to
     * EMPTY_INPUT_ALERT and returns false. With both fields filled, only userId goes through the
     * regex, and a mismatch sets INVALID_EMAIL_ID.
     */
    private fun inputValidate(): Boolean {
        return if (!(userId.get().isNullOrEmpty() || password.get().isNullOrEmpty())) {
            if (validate(userId.get())) true else {
                errorOnUserId.set(AppConstant.INVALID_EMAIL_ID)
                false
            }
        } else {
            if (userId.get().isNullOrEmpty()) errorOnUserId.set(AppConstant.EMPTY_INPUT_ALERT)
            if (password.get().isNullOrEmpty()) errorOnPassword.set(AppConstant.EMPTY_INPUT_ALERT)
            false
        }
    }

    private fun validate(emailStr: String?): Boolean {
        emailStr ?: return false
        val pattern: Pattern =
                Pattern.compile(AppConstant.EMAIL_REGEX, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(emailStr)
        // find() accepts a match anywhere in the input, so the whole string is checked only if
        // EMAIL_REGEX is anchored.
        return matcher.find()
    }
}
