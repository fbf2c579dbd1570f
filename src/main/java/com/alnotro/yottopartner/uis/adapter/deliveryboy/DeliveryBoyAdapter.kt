/*
 * Feeds a RecyclerView of delivery boys with the same row scheme as the order list: one trailing
 * loading or empty row, depending on isDataLoading and the list size. Each item row is bound to a
 * DeliveryBoyViewModel that the layout uses for clicks, and those clicks reach onClickView with
 * the row's position. The empty row's retry button uses the same callback.
 */
package com.alnotro.yottopartner.uis.adapter.deliveryboy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnotro.yottopartner.databinding.AdapterDeliveryBoyBinding
import com.alnotro.yottopartner.databinding.EmptyLayoutBinding
import com.alnotro.yottopartner.databinding.LayoutItemLoadingBinding
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoy

class DeliveryBoyAdapter(
    var deliveryBoys: MutableList<DeliveryBoy>,
    var onClickView: ((view: View, position: Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isDataLoading = true
    private val viewTypeLoading = 1
    private val viewTypeEmpty = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val emptyBinding = EmptyLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        if (viewType == viewTypeEmpty) {
            return EmptyViewHolder(emptyBinding)
        }

        val loadingBinding = LayoutItemLoadingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // A loading type only yields the spinner row while isDataLoading is true; otherwise
        // control falls through to an item holder.
        if (viewType == viewTypeLoading && isDataLoading) {
            return LoadingViewHolder(loadingBinding)
        }

        val binding = AdapterDeliveryBoyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The lambda captures position at bind time, so a click reports the index the row
                // had when it was last bound, not its live adapter position. The model argument is
                // ignored.
                holder.binding.vmDeliveryBoy = DeliveryBoyViewModel(deliveryBoys[position],
                    onViewUpdate = { view: View, _: Any? ->
                    onClickView?.invoke(view, position)
                })
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // An empty list maps to the placeholder before the loading check, so the placeholder
            // shows even while loading.
            deliveryBoys.size == 0 -> viewTypeEmpty
            position >= deliveryBoys.size -> viewTypeLoading
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        // For example, 5 loaded entries give 5 rows, 5 entries still loading give 6, and an empty
        // list always gives 1.
        return if (isDataLoading.not() && (deliveryBoys.size != 0)) {
            deliveryBoys.size
        } else {
            deliveryBoys.size + 1
        }
    }

    override fun getItemId(position: Int): Long {
        return if (deliveryBoys.size > position) {
            deliveryBoys[position].id
        } else {
            super.getItemId(position)
        }
    }

    inner class LoadingViewHolder(
        loadingBinding: LayoutItemLoadingBinding
    ) : RecyclerView.ViewHolder(loadingBinding.root)

    inner class ItemViewHolder(var binding: AdapterDeliveryBoyBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(v: View) {
            onClickView?.invoke(v, adapterPosition)
        }
    }

    inner class EmptyViewHolder(
        emptyBinding: EmptyLayoutBinding
    ) : RecyclerView.ViewHolder(emptyBinding.root), View.OnClickListener {

        init {
            emptyBinding.btRetry.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            onClickView?.invoke(v, adapterPosition)
        }
    }
}
