/*
 * Shows a list of unit details in a RecyclerView, with one extra trailing row that is either a
 * loading indicator or an empty-state view with a retry button. The row count and row types depend
 * on the shared isDataLoading flag and unitList, so callers should update them before notifying
 * the adapter. Each data row gets a fresh UnitDetailsViewModel, and all clicks from rows, switches
 * or the retry button go to the single onClickView callback with a view and a position.
 */
package com.alnotro.yottopartner.uis.adapter.unitdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnotro.yottopartner.databinding.AdapterUnitBinding
import com.alnotro.yottopartner.databinding.EmptyLayoutBinding
import com.alnotro.yottopartner.databinding.LayoutItemLoadingBinding
import com.alnotro.yottopartner.models.unit.UnitDetails

class UnitDetailsAdapter(var unitList: MutableList<UnitDetails>, var onClickView: ((View, Int) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type 0, the default from super.getItemViewType, marks a normal data row.
     */
    private val viewTypeLoading = 1
    private val viewTypeEmpty = 2
    /**
     * Adds the extra trailing row while loading, even when items are present.
     */
    var isDataLoading = true

    inner class LoadingViewHolder(loadingBinding: LayoutItemLoadingBinding) :
        RecyclerView.ViewHolder(loadingBinding.root)

    inner class ItemViewHolder(var binding: AdapterUnitBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Nothing in this adapter registers this listener, because data-row clicks reach
         * onClickView through the bound view model.
         */
        override fun onClick(v: View) {
            onClickView?.invoke(v, adapterPosition)
        }
    }

    inner class EmptyViewHolder(emptyBinding: EmptyLayoutBinding) :
        RecyclerView.ViewHolder(emptyBinding.root), View.OnClickListener {
        init {
            // The callback receives the retry button itself, so the caller can tell a retry apart
            // from a row click by the view.
            emptyBinding.btRetry.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            onClickView?.invoke(v, adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val emptyBinding = EmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The empty binding is inflated before this check, so it is created for every view type.
        if (viewType == viewTypeEmpty)
            return EmptyViewHolder(emptyBinding)

        val loadingBinding = LayoutItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // If loading has already finished, a loading type falls through and becomes a data row.
        if (viewType == viewTypeLoading && isDataLoading)
            return LoadingViewHolder(loadingBinding)

        val itemBinding = AdapterUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // The view model's callback drops its second argument and forwards the position
            // captured at bind time.
            val viewModel = UnitDetailsViewModel(unitList[position]) { view, _ ->
                onClickView?.invoke(view, position)
            }
            holder.binding.vmUnitDetails = viewModel
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list produces a single row, whatever the position, and that row is the empty
        // state.
        if (unitList.isEmpty())
            return viewTypeEmpty
        // Example: with three units, position 3 is the extra row and gets the loading type.
        if (position >= unitList.size)
            return viewTypeLoading
        return super.getItemViewType(position)
    }


    override fun getItemCount(): Int {
        // Example: three units while loading gives 4, and after loading gives 3. An empty list
        // always gives 1, the empty-state row.
        return if (isDataLoading || unitList.isNullOrEmpty()) unitList.size + 1 else unitList.size
    }

    override fun getItemId(position: Int): Long {
        // Positions outside the list, such as the extra row, fall back to the default id.
        if (unitList.size > position)
            return unitList[position].id
        return super.getItemId(position)
    }

}
