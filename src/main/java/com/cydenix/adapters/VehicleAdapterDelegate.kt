/*
 * Adapter delegate that claims UserVehicle entries in a mixed List<Any>, inflates a vehicle row
 * for each one and forwards taps to the shared click listener.
 */
package com.cydenix.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cydenix.adapters.holders.VehicleViewHolder
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.wms.mobile.clientapp.databinding.RowVehicleItemBinding

class VehicleAdapterDelegate(
    val recyclerView: RecyclerView,
    val clickListener: ContractAdapter.RecyclerViewClickListener
) : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is UserVehicle

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false leaves the row unattached, because the RecyclerView adds holder views
        // itself.
        return VehicleViewHolder(RowVehicleItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as VehicleViewHolder).apply {
            bind(items[position] as UserVehicle)
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, so the reported position stays
                // current even if rows moved after binding.
                clickListener.onClick(it, adapterPosition, 0, 2)
            }
        }
    }
}
