/*
 * Data binding adapters that turn custom XML attributes into view setup: drop-down entries, error
 * text, visibility, refresh state, listeners, spinner selection, date-range labels, image loading
 * and order status rows. Each method is a companion function marked @JvmStatic, so the generated
 * binding classes can call it statically. Date labels come from AppUtils.getFormatDate, and status
 * rows are inflated through StatusLayoutBinding, one row per log.
 */
package com.alnotro.yottopartner.utils

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.databinding.StatusLayoutBinding
import com.alnotro.yottopartner.models.order.OrderStatusLog
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Static methods and attributes for setupAdapter data
 */
class BindAdapterUtil {

    companion object {

        @JvmStatic
        @BindingAdapter(
            value = ["entry_arrays"],
            requireAll = true
        )
        /**
         * A null array leaves the field untouched; the adapter is attached only if the layout's
         * edit text is an AutoCompleteTextView.
         */
        fun textInputLayoutSetup(
            textInputLayout: TextInputLayout,
            strings: Array<String>?
        ) {
            if (strings != null) {
                val adapter = ArrayAdapter<String>(
                    textInputLayout.context,
                    R.layout.list_item,
                    strings
                )
                (textInputLayout.editText as? AutoCompleteTextView)?.setAdapter(adapter)
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["spinner_entries"],
            requireAll = true
        )
        /**
         * A null array keeps whatever adapter the spinner already has.
         */
        fun spinnerList(
            spinner: Spinner,
            strings: Array<String>?
        ) {
            strings?.let {
                val spinnerAdapter = ArrayAdapter<String>(
                    spinner.context,
                    R.layout.list_item,
                    strings
                )

                spinner.adapter = spinnerAdapter
            }
        }


        @JvmStatic
        @BindingAdapter(
            value = ["errorText"],
            requireAll = true
        )
        fun errorTextOnInputLayout(textInputLayout: TextInputLayout, error: String?) {
            // Null is mapped to an empty string rather than passed through.
            textInputLayout.error = (error ?: "")
        }

        @JvmStatic
        @BindingAdapter(
            value = ["view_visible"],
            requireAll = true
        )
        fun viewVisible(view: View, viewVisible: Boolean) {
            // False uses GONE rather than INVISIBLE, so the hidden view also gives up its layout
            // space.
            view.visibility = if (viewVisible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        @BindingAdapter(
            value = ["is_refreshing"],
            requireAll = true
        )
        fun isRefreshing(swipeRefreshLayout: SwipeRefreshLayout, isRefreshing: Boolean) {
            swipeRefreshLayout.isRefreshing = isRefreshing
        }

        @JvmStatic
        @BindingAdapter(
            value = ["on_scrolled"],
            requireAll = true
        )
        /**
         * addOnScrollListener appends rather than replaces, so each binding with a new listener
         * adds another one to the RecyclerView.
         */
        fun onScrolled(view: RecyclerView, onScrollListener: RecyclerView.OnScrollListener) =
            view.addOnScrollListener(onScrollListener)

        @JvmStatic
        @BindingAdapter(
            value = ["onQueryTextChange"],
            requireAll = true
        )
        fun onQueryTextChange(searchView: SearchView,
                              onQueryTextListener: SearchView.OnQueryTextListener) {
            searchView.setOnQueryTextListener(onQueryTextListener)
        }

        @JvmStatic
        @BindingAdapter(
            value = ["onSearchCloseListener"],
            requireAll = true
        )
        fun onSearchCloseListener(searchView: SearchView,
                                  onCloseListener: SearchView.OnCloseListener) {
            searchView.setOnCloseListener(onCloseListener)
        }

        @JvmStatic
        @BindingAdapter(
            value = ["setOnCheckChange"],
            requireAll = true
        )
        fun setOnCheckChange(switchView: SwitchCompat,
                             oncCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
            switchView.setOnCheckedChangeListener(oncCheckedChangeListener)
        }

        @JvmStatic
        @BindingAdapter(
            value = ["selected_position"],
            requireAll = true
        )
        fun selectedPosition(view: Spinner, pos: Int) {
            // The position is applied only when an adapter is present; if none is set yet, the
            // value is ignored.
            view.adapter?.apply {
               view.setSelection(pos)
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["fromDate", "toDate"],
            requireAll = false
        )
        /**
         * requireAll is false, so toDate may be missing. Example: both dates on the same calendar
         * day give one label such as "Today", while yesterday to today gives "Yesterday - Today".
         * Views that are not TextViews are ignored.
         */
        fun updateText(view: View?, fromDate: Date, toDate: Date?) {
            if (view is TextView) {
                val dateFormat = SimpleDateFormat("yyyyMMdd")
                val text = if (toDate != null && !dateFormat.format(fromDate).equals(dateFormat.format(toDate), ignoreCase = true)){
                    AppUtils.getFormatDate(fromDate)+ " - "+ AppUtils.getFormatDate(toDate)
                }else{
                    AppUtils.getFormatDate(fromDate)
                }
                view.text = text
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["load_image"],
            requireAll = false
        )
        fun loadImage(imageView: ImageView, url: String) {
            // Resetting to the default drawable and cancelling any pending request stops a reused
            // view from showing an earlier image; an empty url keeps the default.
            imageView.setImageResource(R.drawable.outlet_default_small)
            Picasso.with(imageView.context).cancelRequest(imageView);
            if (url.isNotEmpty()) {
            Log.i("TAG", "loadImage: $url")
            Picasso.with(imageView.context).load(url).placeholder(R.drawable.outlet_default_small).error(R.drawable.outlet_default_small).into(imageView)
            }
        }
        @JvmStatic
        @BindingAdapter(
            value = ["onItemSelection"]
        )
        fun onItemSelection(spinner: Spinner, listener: AdapterView.OnItemSelectedListener) {
            spinner.onItemSelectedListener = listener
        }
        @JvmStatic
        @BindingAdapter(
            value = ["order_status_log"]
        )
        fun setupStatusLogs(linearLayout: LinearLayout, logs:List<OrderStatusLog>) {
            // Clearing first makes each rebind replace the rows instead of appending to them.
            linearLayout.removeAllViews()
            for ((index, i) in logs.withIndex()){
                val binding = StatusLayoutBinding.inflate(LayoutInflater.from(linearLayout.context))
                // Writes into the passed log objects; with three logs, only the one at index 2
                // gets isLastItem true.
                i.isLastItem = index == logs.size - 1
                binding.statusLog =  i
                linearLayout.addView(binding.root)
            }

        }
    }

}
