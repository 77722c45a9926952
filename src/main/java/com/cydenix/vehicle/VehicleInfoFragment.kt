/*
 * Shows the stored details of one vehicle, picked by the VIN passed in the arguments, and lets the
 * user attach a photo or delete the vehicle. newInstance puts the VIN in the arguments.
 * onViewCreated hands the VIN to the view model and fills each section's subtext whenever the
 * observed vehicle changes. The picked photo path is kept in shared preferences under
 * "vehicle_image" followed by a VIN. It is read back in setVehicleImage and removed after a
 * successful delete. The image picker launcher is registered in onCreateView, before the floating
 * button can start it.
 */
package com.cydenix.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.google.android.material.snackbar.Snackbar
import com.cydenix.application.CydeNixApplication
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.stadel.clientapp.R
import com.cydenix.vehicle.viewModel.VehicleViewModel
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.databinding.FragmentVehicleBinding
import com.yc.utils.common.SharedPrefsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleInfoFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, then used by the picker callback, the vehicle observer and the
     * delete observer, so none of them may run before the view is inflated.
     */
    lateinit var binding: FragmentVehicleBinding
    /**
     * Must be registered in onCreateView before startImagePickerForVehicle runs; launching it
     * earlier throws because the lateinit property is still unset.
     */
    lateinit var launcher: ImagePickerLauncher

    override fun getTitle(): String {
        return getString(R.string.VehicleDataScreen_Title)
    }

    /**
     * Scoped to this fragment through viewModels(), so it keeps the VIN and the vehicle LiveData
     * across configuration changes.
     */
    val vehicleViewModel: VehicleViewModel by viewModels()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the delete entry that onOptionsItemSelected maps to deleteVehicle.
        inflater.inflate(R.menu.menu_vehicle, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVehicleBinding.inflate(inflater, container, false)
        // Titles are fixed labels set once here; the matching subtexts stay empty until the
        // vehicle observer fills them.
        binding.idFirstNameSection.titleText.setText(getString(R.string.hintName))
        binding.idLastNameSection.titleText.setText(getString(R.string.hintSurname))
        binding.idAddressSection.titleText.setText(getString(R.string.DealerSliderAddressLabel))
        binding.idLicencePlateSection.titleText.setText(getString(R.string.VehicleDataScreen_OfficialLicensePlateLabel))
        binding.idFrontTiresSection.titleText.setText(getString(R.string.vehicleFrontTiresLabel))
        binding.idBackTiresSection.titleText.setText(getString(R.string.vehicleBackTiresLabel))
        binding.idFirstRegistrationSection.titleText.setText(getString(R.string.VehicleDataScreen_FirstRegistrationLabel))
        binding.idManufacturerSection.titleText.setText(getString(R.string.VehicleDataScreen_ManufacturerTypeLabel))
        binding.idVehicleSection.titleText.setText(getString(R.string.vehicleModel))
        binding.idChassisSection.titleText.setText(getString(R.string.VehicleDataScreen_ChassisNumberLabel))
        binding.idPowerSection.titleText.setText(getString(R.string.General_PowerUnit))
        binding.idCapacitySection.titleText.setText(getString(R.string.vehicleCapacityLabel))
        // Without this call onCreateOptionsMenu is never invoked and the delete entry does not
        // appear.
        setHasOptionsMenu(true)
        // The callback ignores an empty result, such as a cancelled pick, and a fragment no longer
        // attached, so views are touched only while usable. Only the first image is used, matching
        // single mode.
        launcher =
            registerImagePicker { result ->
                if (result.isNotEmpty() && !isDetached && activity != null) {
                    binding.imgVehiclePlaceholder.visibility = View.GONE
                    // A missing argument falls back to "", giving the key "vehicle_image"; VIN
                    // "ABC" gives "vehicle_imageABC".
                    val vinNumber = requireArguments().getString(VIN_NUMBER) ?: ""
                    Glide.with(requireActivity())
                        .load(result[0].path)
                        .apply(RequestOptions().fitCenter())
                        .into(binding.imgVehicle)
                    // Remember the picked image path per vehicle
                    SharedPrefsUtil.setString(
                        CydeNixApplication.getContext(),
                        "vehicle_image${vinNumber}",
                        result[0].path
                    )

                }
            }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_vehicle_delete -> {
                deleteVehicle()
            }
        }
        // Returns false even after starting the delete dialog, so the selection is not reported as
        // consumed.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same empty-string fallback as the picker callback, so both build their keys from the
        // same VIN value.
        val vinNumber = requireArguments().getString(VIN_NUMBER) ?: ""
        vehicleViewModel.setVinNumber(vinNumber)
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; a null vehicle
        // is skipped and leaves the fields as they were.
        vehicleViewModel.getVehicle().observe(viewLifecycleOwner) { userVehicle ->
            userVehicle?.let {
                binding.idFirstNameSection.subText.setText(userVehicle.first_name)
                binding.idLastNameSection.subText.setText(userVehicle.last_name)
                binding.idAddressSection.subText.setText(userVehicle.address)
                binding.idLicencePlateSection.subText.setText(userVehicle.registration_number)
                binding.idFrontTiresSection.subText.setText(userVehicle.front_tire)
                binding.idBackTiresSection.subText.setText(userVehicle.back_tire)
                binding.idFirstRegistrationSection.subText.setText(userVehicle.registration_date)
                binding.idManufacturerSection.subText.setText(userVehicle.manufacturer)
                binding.idVehicleSection.subText.setText(userVehicle.model)
                binding.idChassisSection.subText.setText(userVehicle.identification_number)
                // A missing power value leaves the field empty.
                binding.idPowerSection.subText.setText(userVehicle.power)
                binding.idCapacitySection.subText.setText(userVehicle.capacity)
                // Runs after the text fields. With no stored path the placeholder stays visible.
                setVehicleImage(userVehicle)
            }
        }

        binding.fabAddVehiclePicture.setOnClickListener {
            startImagePickerForVehicle()
        }
    }

    fun setVehicleImage(userVehicle: UserVehicle) {
        // The key uses the vehicle's identification_number, while saving and deleting use the VIN
        // argument; the null default means nothing stored, and the let block is skipped.
        val path = SharedPrefsUtil.getString(
            CydeNixApplication.getContext(), "vehicle_image${userVehicle.identification_number}", null
        )
        path?.let {
            Glide.with(requireActivity())
                .load(it)
                .apply(RequestOptions().fitCenter())
                .into(binding.imgVehicle)
            binding.imgVehiclePlaceholder.visibility = View.GONE
        }
    }

    fun startImagePickerForVehicle() {
        // Single selection with a camera option; ReturnMode.NONE keeps the picker open after
        // choosing until the user confirms.
        launcher.launch(
            ImagePickerConfig {
                mode = ImagePickerMode.SINGLE
                theme = com.yc.utils.R.style.AppTheme
                returnMode = ReturnMode.NONE
                mode = ImagePickerMode.SINGLE
                imageTitle = getString(R.string.TapToSelectTitle)
                isShowCamera = true
            }
        )
    }

    /**
     * Nothing is deleted unless the user confirms; cancelling or dismissing only closes the
     * dialog.
     */
    fun deleteVehicle() {
        AlertDialog.Builder(requireActivity())
            .setCancelable(true)
            .setMessage(R.string.deleteVehicleDialogMessage)
            .setTitle(getString(R.string.deleteVehicleDialogTitle))
            .setPositiveButton(
                getString(R.string.DeleteContractAlert_DeleteButton_Title),
            ) { di, i ->
                vehicleViewModel.deleteVehicle().observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        // Each tap on the positive button adds a new observer on the LiveData
                        // returned by deleteVehicle, all tied to viewLifecycleOwner.
                        Status.LOADING -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                        Status.SUCCESS -> {
                            binding.progressBar.visibility = View.GONE
                            // Drops the stored photo path for this VIN, so the shared preferences
                            // no longer hold an entry for the deleted vehicle.
                            val vinNumber = requireArguments().getString(VIN_NUMBER) ?: ""
                            SharedPrefsUtil.deleteKey(
                                CydeNixApplication.getContext(), "vehicle_image${vinNumber}"
                            )
                            // Leaves this screen once the vehicle is gone.
                            requireActivity().onBackPressed()
                        }
                        Status.ERROR -> {
                            // Uses the generic text when the message or its errorMessage is null.
                            Snackbar.make(
                                binding.root,
                                resource.message?.errorMessage
                                    ?: getString(R.string.GenericErrorMessage),
                                Snackbar.LENGTH_SHORT
                            ).show()
                            binding.progressBar.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
            }
            .setNegativeButton(getString(R.string.General_Cancel)) { dialog, id ->
            }
            .create()
            .show()
    }

    companion object {
        /**
         * Argument key shared by newInstance and every read of the VIN in this fragment.
         */
        const val VIN_NUMBER = "VIN"
        /**
         * A null identificationNumber is stored as null, and the fragment then reads it as "".
         */
        fun newInstance(identificationNumber: String?) =
            VehicleInfoFragment().apply {
                val args = Bundle()
                args.putString(VIN_NUMBER, identificationNumber)
                arguments = args
            }
    }
}
