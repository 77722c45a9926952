/*
 * Shows one contract's vehicle data and lets the user attach a single photo to it. The contract
 * number goes from the arguments into onCreate. onViewCreated hands it to a fragment-scoped
 * ContractDetailViewModel and redraws the rows through setData on each emission. The picker
 * launcher is registered in onCreateView and started from the add-picture button. The picked path
 * is saved in shared preferences under a per-contract key, which setData reads back on later
 * emissions.
 */
package com.cydenix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.cydenix.application.CydeNixApplication
import com.cydenix.persistance.entities.Vehicle
import com.cydenix.stadel.clientapp.R
import com.cydenix.util.DateFormatter
import com.cydenix.viewModels.ContractDetailViewModel
import com.cydenix.wms.mobile.clientapp.databinding.VehicleDetailsFragmentBinding
import com.yc.utils.common.SharedPrefsUtil
import com.yc.utils.common.StringUtil

class VehicleDetailsFragment : BasicFragment() {
   lateinit var binding: VehicleDetailsFragmentBinding
   lateinit var launcher: ImagePickerLauncher

   /**
    * Replaced in onCreate from the "contract" argument; getInt also gives 0 when that argument is
    * absent.
    */
   var contractNumber = 0

   companion object {
      fun newInstance(contractNumber: Int): VehicleDetailsFragment {
         val fragment = VehicleDetailsFragment()
         val args = Bundle()
         args.putInt("contract", contractNumber)
         fragment.arguments = args
         return fragment
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      contractNumber = requireArguments().getInt("contract")
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
   ): View? {
      binding = VehicleDetailsFragmentBinding.inflate(inflater, container, false)

      launcher =
         registerImagePicker { result ->
            if (result.isNotEmpty() && !isDetached && activity != null) {
               // Only the first picked path is used. It is also stored under "vehicle_image" plus
               // the contract number, e.g. contract 42 gives "vehicle_image42", and setData reads
               // that same key.
               binding.imgVehiclePlaceholder.visibility = View.GONE
               Glide.with(activity!!).load(result[0].path).apply(
                  RequestOptions()
                     .fitCenter()
               ).into(binding.imgVehicle)

               // remember the picked picture per contract
               SharedPrefsUtil.setString(
                  CydeNixApplication.getContext(),
                  "vehicle_image$contractNumber",
                  result[0].path)
            }
         }

      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // of(this) ties the view model to this fragment. Observing with viewLifecycleOwner stops
      // calls to setData once the view is destroyed.
      val contractDetailViewModel: ContractDetailViewModel =
         ViewModelProviders.of(this).get(ContractDetailViewModel::class.java)
      contractDetailViewModel.setContractNumber(contractNumber)
      contractDetailViewModel.contract.observe(viewLifecycleOwner) { contract ->
         setData(
            contract.vehicle
         )
      }
      binding.fabAddVehiclePicture.setOnClickListener {
         // Single selection capped at one image, with the camera entry offered and folders shown
         // first; the pick arrives in the callback registered in onCreateView.
         launcher.launch(ImagePickerConfig {
            returnMode =
               ReturnMode.NONE // set whether pick and / or camera action should return immediate result or not.
            isFolderMode = true // set folder mode
            theme =
               com.yc.utils.R.style.AppTheme // set a custom theme
            folderTitle =
               getString(
                  R.string.TapToSelectTitle) // folder selection title
            mode =
               ImagePickerMode.SINGLE // set mode (ImagePickerMode.SINGLE / ImagePickerMode.MULTIPLE)
            limit = 1 // allow only one image
            isShowCamera =
               true // show camera
         })
      }
   }

   /**
    * A null vehicle leaves the screen as it is. Optional rows set their visibility both ways
    * because the observer can call this again with new data, and a row hidden earlier must
    * reappear.
    */
   fun setData(vehicle: Vehicle?) {
      if (vehicle != null) {
         if (activity != null) {
            Glide.with(activity!!).load(R.drawable.ic_camera_lines_black)
               .into(binding.imgVehiclePlaceholder)
         }
         setRowTextItem(
            binding.idManufacturerSection.root,
            getString(R.string.VehicleDataScreen_ManufacturerTypeLabel),
            vehicle.manufacturer
         )
         setRowTextItem(binding.idVehicleSection.root,
            getString(R.string.VehicleDataScreen_VehicleLabel),
            vehicle.model)

         // Power and mileage are each the formatted number, a space and the unit string, joined
         // through "%s %s".
         setRowTextItem(binding.idPowerSection.root,
            getString(R.string.VehicleDataScreen_PowerLabel),
            String.format("%s %s",
               DateFormatter.formatNumber(vehicle.power),
               getString(R.string.General_PowerUnit)
            )
         )

         setRowTextItem(
            binding.idMillageSection.root,
            getString(R.string.VehicleDataScreen_MileageLabel),
            String.format("%s %s",
               DateFormatter.formatNumber(vehicle.mileage),
               getString(R.string.General_MileageUnit)
            )
         )

         val date: String = DateFormatter.returnRightDateString(
            vehicle.registrationDate
         )
         // An empty result from returnRightDateString counts as no date, so the first-registration
         // row is hidden rather than shown blank.
         if (StringUtil.isEmpty(date)) {
            binding.idFirstRegistrationSection.root.visibility =
               View.GONE
         } else {
            binding.idFirstRegistrationSection.root.visibility =
               View.VISIBLE
            setRowTextItem(
               binding.idFirstRegistrationSection.root,
               getString(R.string.VehicleDataScreen_FirstRegistrationLabel),
               date
            )
         }
         if (StringUtil.isEmpty(vehicle.identificationNumber)) {
            binding.idChassisSection.root.visibility = View.GONE
         } else {
            binding.idChassisSection.root.visibility = View.VISIBLE
            setRowTextItem(
               binding.idChassisSection.root,
               getString(R.string.VehicleDataScreen_ChassisNumberLabel),
               vehicle.identificationNumber
            )
         }

         if (!StringUtil.isEmpty(vehicle.registrationNumber)) {
            binding.idLicencePlateLayout.txtLicencePlate.text =
               vehicle.registrationNumber
         } else {
            // Without a registration number the plate shows placeholder text instead of staying
            // empty.
            binding.idLicencePlateLayout.txtLicencePlate.text =
               getString(R.string.PlateNumberPlaceholder)
         }

         val picturePath = SharedPrefsUtil.getString(
            CydeNixApplication.getContext(),
            "vehicle_image$contractNumber",
            null)

         // A null result means no photo was picked for this contract, and the camera placeholder
         // stays visible.
         if (picturePath != null) {
            Glide.with(activity!!)
               .load(picturePath)
               .apply(RequestOptions().fitCenter())
               .into(binding.imgVehicle)

            binding.imgVehiclePlaceholder.visibility = View.GONE
         }
      }
   }

   override fun getTitle(): String {
      return getString(R.string.VehicleDataScreen_Title)
   }

   override fun onDetach() {
      super.onDetach()
      // Reading an unassigned lateinit throws, and onDetach can run when onCreateView never
      // assigned binding; clearing the listener releases the click lambda that captures this
      // fragment.
      if (::binding.isInitialized) {
         binding.fabAddVehiclePicture.setOnClickListener(null)
      }
   }
}
