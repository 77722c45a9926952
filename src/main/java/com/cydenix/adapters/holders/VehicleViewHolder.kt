/*
 * Fills a reused list row from a UserVehicle. Three text views get its manufacturer, registration
 * number and identification number, and the logo view gets an image string read from shared
 * preferences under a key built from the identification number.
 */
package com.cydenix.adapters.holders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cydenix.application.CydeNixApplication
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.wms.mobile.clientapp.databinding.RowVehicleItemBinding
import com.yc.utils.common.SharedPrefsUtil

class VehicleViewHolder constructor(
    val rowVehicleItemBinding: RowVehicleItemBinding
): RecyclerView.ViewHolder(rowVehicleItemBinding.root) {
    fun bind(
        vehicle: UserVehicle?
    ) {
        rowVehicleItemBinding.titleText1.text = vehicle?.manufacturer
        rowVehicleItemBinding.titleText2.text = vehicle?.registration_number
        rowVehicleItemBinding.titleText3.text = vehicle?.identification_number
        // A null vehicle clears the image so that a reused row does not keep the previous
        // vehicle's picture.
        vehicle?.let {
            setVehicleImage(vehicle)
        } ?: Glide.with(itemView).clear(rowVehicleItemBinding.ivListProductLogo)
    }

    fun setVehicleImage(vehicle: UserVehicle) {
        // A null identification number still builds a key, one ending in "null".
        val vehicleImage: String? = SharedPrefsUtil.getString(CydeNixApplication.getContext(), "vehicle_image${vehicle.identification_number}", null)
        if(vehicleImage != null){
            Glide.with(itemView)
                .load(vehicleImage)
                .apply(RequestOptions().fitCenter())
                .into(rowVehicleItemBinding.ivListProductLogo)

        } else {
            Glide.with(itemView).clear(rowVehicleItemBinding.ivListProductLogo)
        }
    }
}
