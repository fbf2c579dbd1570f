/*
 * A base for activities, giving subclasses a blocking progress dialog and a red error snackbar.
 */
package com.alnotro.yottopartner.uis.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.alnotro.yottopartner.R

open class BaseActivity : AppCompatActivity() {
    private var progressDialog: Dialog? = null

    /**
     * Each call builds a new dialog and replaces the stored one, so hideProgressDialog dismisses
     * only the latest; pair each show with one hide.
     */
    open fun showProgressDialog() {
        progressDialog = Dialog(this, R.style.ProgressDialogTheme)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_progressdialog, null)
        progressDialog?.setContentView(view)
        progressDialog?.show()
        // Back presses and outside taps cannot close the dialog; only hideProgressDialog does.
        progressDialog?.setCancelable(false)
    }

    open fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun showErrorShakeBar(view: View, msg: String) {
        // The indefinite length keeps the message on screen until the DISMISS action is tapped.
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        val snackBarView = snackbar.view
        snackBarView.setBackgroundColor(Color.RED)
        snackbar.setAction("DISMISS") { snackbar.dismiss() }
        snackbar.show()
    }

}
