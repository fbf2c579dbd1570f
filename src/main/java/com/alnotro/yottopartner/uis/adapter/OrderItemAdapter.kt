/*
 * Feeds a RecyclerView of order details and adds one extra trailing row that is either a loading
 * indicator or an empty placeholder with a retry button. The owner changes orderList and
 * isDataLoading and then notifies the adapter. getItemCount and getItemViewType read both to
 * decide how many rows exist and which holder each one gets. Every click from an item row or from
 * the retry button goes to the single onClickView callback along with the row position.
 */
package com.alnotro.yottopartner.uis.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnotro.yottopartner.databinding.AdapterOrderItemBinding
import com.alnotro.yottopartner.databinding.EmptyLayoutBinding
import com.alnotro.yottopartner.databinding.LayoutItemLoadingBinding
import com.alnotro.yottopartner.models.order.OrderDetails
import com.alnotro.yottopartner.utils.TextViewObserver

class OrderItemAdapter(
    var orderList: MutableList<OrderDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all holders; callers tell clicks apart by the view they receive, since item rows
     * report five different views.
     */
    var onClickView: ((view: View, position: Int) -> Unit)? = null
    /**
     * While this is true, the list always has one extra row after the orders.
     */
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
        if (viewType == viewTypeLoading && isDataLoading) {
            return LoadingViewHolder(loadingBinding)
        }

        val binding = AdapterOrderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Assigns the whole order to the layout's data binding variable; the item names
                // line is filled separately from itemNameStr.
                holder.binding.orderItem = orderList[position]
                holder.binding.tvItemNames.text = orderList[position].itemNameStr()
                TextViewObserver().makeTextViewResizable(
                    holder.binding.tvItemNames,
                    2,
                    ".. See More",
                    true
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The empty check comes first, so an empty list shows the placeholder even while
            // loading: size 0 gives a count of 1, and position 0 maps here.
            orderList.size == 0 -> viewTypeEmpty
            // With 3 orders still loading, the count is 4 and position 3 lands here.
            position >= orderList.size -> viewTypeLoading
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Examples: 3 loaded orders give 3 rows, 3 orders still loading give 4, and 0 orders give 1 in
     * either state.
     */
    override fun getItemCount(): Int {
        return if (isDataLoading.not() && (orderList.size != 0)) {
            orderList.size
        } else {
            orderList.size + 1
        }
    }

    override fun getItemId(position: Int): Long {
        // The trailing extra row has no order, so it gets the base adapter's default id.
        return if (orderList.size > position) {
            orderList[position].id
        } else {
            super.getItemId(position)
        }
    }

    fun onItemClick(mFun: (v: View, position: Int) -> Unit) {
        onClickView = mFun
    }

    inner class LoadingViewHolder(
        loadingBinding: LayoutItemLoadingBinding
    ) : RecyclerView.ViewHolder(loadingBinding.root)

    inner class ItemViewHolder(var binding: AdapterOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.tvCustomerMobile.setOnClickListener(this)
            binding.tvUnitMobile.setOnClickListener(this)
            binding.btAssign.setOnClickListener(this)
            binding.tvDBPhone.setOnClickListener(this)
            binding.cvItemRoot.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is read at click time, so the reported position is the row's current
            // place.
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
