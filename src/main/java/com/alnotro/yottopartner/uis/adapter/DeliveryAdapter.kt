/*
 * Turns a mutable list of delivery boys into an ArrayAdapter for list-style views. Each row
 * inflates the single_delivery_boy layout and shows the entry's name plus a contact line taken
 * from phoneNo, or from email when phoneNo is missing.
 */
package com.alnotro.yottopartner.uis.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoy

class DeliveryAdapter(
    val context: Context,
    var items: MutableList<DeliveryBoy>
) {
    fun buildListAdapter(): ArrayAdapter<DeliveryBoy> {
        // Resource id 0 is passed because getView below inflates its own row layout instead of
        // letting ArrayAdapter build one.
        return object : ArrayAdapter<DeliveryBoy>(context, 0, items) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                var view = convertView
                // A recycled convertView is reused as is; only a fresh row is inflated.
                if (view == null) {
                    view = LayoutInflater.from(parent.context).inflate(R.layout.single_delivery_boy, parent, false)
                }

                // Lookup view for data population
                val tvName = view?.findViewById<TextView>(R.id.tvDeliveryBoyName)
                val tvPhone = view?.findViewById<TextView>(R.id.tvDeliveryBoyMobile)
                // Populate the data into the template view using the data object
                tvName?.setText(items[position].name)
                // A null or empty phoneNo falls back to email, so phoneNo "" with email "a@b"
                // shows "a@b".
                tvPhone?.setText(if (items[position].phoneNo.isNullOrEmpty()) items[position].email else items[position].phoneNo)
                // Return the completed view to render on screen
                return view?: TextView(context)
            }
        }
    }
}
