/*
 * Scans a vehicle registration document, fills an editable form from the result, lets the user
 * attach a vehicle photo, and uploads the vehicle. Tapping the scan button calls the view model's
 * scanDocument, and onScanDocumentClicked then opens the document picker. Each picked image is
 * passed to scanImage, and its result fills every section, records vinNumber and turns on edit
 * mode. Continue reads the sections back into a UserVehicle, validates it and uploads it; upload
 * success notifies the host and navigates back. A picked vehicle photo is shown at once, and its
 * path comes back through vehicleImagePathLiveData so it can be stored under a key built from
 * vinNumber.
 */
package com.cydenix.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import com.cydenix.register.viewModel.RegisterVehicleViewModel
import com.cydenix.stadel.clientapp.R
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.databinding.RegisterVehicleFragmentBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.yc.utils.common.SharedPrefsUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Hilt injects this fragment, and registerVehicleViewModel is created through the Hilt-aware
 * viewModels delegate.
 */
@AndroidEntryPoint
class RegisterVehicleFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Scoped to this fragment, so scan, upload and image path state live as long as the fragment,
     * not just its view.
     */
    private val registerVehicleViewModel: RegisterVehicleViewModel by viewModels()
    /**
     * Assigned from the host context in onAttach; it is told once an upload succeeds.
     */
    lateinit var vehicleRegistrationListener: VehicleRegistrationListener
    lateinit var launcher: ImagePickerLauncher
    /**
     * Separate from launcher because a vehicle photo is only displayed and stored, while a
     * document image is sent for scanning.
     */
    lateinit var vehicleLauncher: ImagePickerLauncher

    /**
     * Starts false and is set to true only by updateOptionsMenu, after a successful scan; it
     * controls the edit menu item, field editability and the date picker.
     */
    var isEditing = false
    /**
     * Set from the scan result's identification_number; while null, saveUserVehicleImagePath
     * writes nothing.
     */
    private var vinNumber: String? = null
    /**
     * Filled by the vehicleImagePathLiveData observer; also one of the two values
     * saveUserVehicleImagePath needs.
     */
    private var imagePath: String? = null

    private lateinit var binding: RegisterVehicleFragmentBinding
    override fun getTitle(): String {
        return getString(R.string.register_vehicle_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment never receives onCreateOptionsMenu or onPrepareOptionsMenu,
        // so the edit item never appears.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement VehicleRegistrationListener; any other host fails here
        // with IllegalArgumentException.
        if (context is VehicleRegistrationListener) {
            vehicleRegistrationListener = context
        } else {
            throw IllegalArgumentException("Fragment must be attached to activity that implements VehicleRegistration listener")
        }

        // Both pickers are registered in onAttach, so they exist before any button can launch
        // them. Only the first picked image is used, and nothing happens if the activity is
        // finishing or the list is empty.
        launcher = registerImagePicker { images ->
            activity?.let { activity ->
                if (!activity.isFinishing && images.isNotEmpty()) {
                    val image = images[0]
                    // Each pick calls scanImage again and gets a new LiveData. It is observed with
                    // viewLifecycleOwner, so updates stop when the view is destroyed.
                    val scanLiveData = registerVehicleViewModel.scanImage(image.path)
                    scanLiveData.observe(viewLifecycleOwner) { resource ->
                        when (resource.status) {
                            // Re-enables the scan button that LOADING disabled, so the user can
                            // retry. The form keeps whatever it showed before.
                            Status.ERROR -> {
                                binding.progressBar.visibility = View.GONE
                                binding.buttonScanVehicleDocuments.isEnabled = true
                                Snackbar.make(binding.root, "Error scanning document", Snackbar.LENGTH_SHORT).show()
                            }
                            Status.SUCCESS -> {
                                // Taken from the result before the fields are filled.
                                // saveUserVehicleImagePath needs it as the key suffix.
                                vinNumber = resource.data?.identification_number
                                binding.progressBar.visibility = View.GONE
                                binding.buttonScanVehicleDocuments.isEnabled = true

                                // Sets isEditing, so every successful scan shows the edit menu
                                // item.
                                updateOptionsMenu()
                                // The return value is ignored here; the call only marks blank
                                // fields with errors. If the scan result's data is null, every
                                // field counts as blank and all twelve sections show the error.
                                validateVehicle(resource.data)

                                // LOADING hides Continue and only a successful scan shows it
                                // again, so an upload can only start from a scanned form.
                                binding.buttonContinue.visibility = View.VISIBLE
                                binding.idFirstNameSection.subText.setText(resource.data?.first_name)
                                binding.idLastNameSection.subText.setText(resource.data?.last_name)
                                binding.idAddressSection.subText.setText(resource.data?.address)
                                binding.idLicencePlateSection.subText.setText(resource.data?.registration_number)
                                binding.idFrontTiresSection.subText.setText(resource.data?.front_tire)
                                binding.idBackTiresSection.subText.setText(resource.data?.back_tire)
                                binding.idFirstRegistrationSection.subText.setText(resource.data?.registration_date)
                                binding.idManufacturerSection.subText.setText(resource.data?.manufacturer)
                                binding.idVehicleSection.subText.setText(resource.data?.model)
                                binding.idChassisSection.subText.setText(resource.data?.identification_number)
                                // A missing power value leaves the field empty.
                                binding.idPowerSection.subText.setText(resource.data?.power)
                                binding.idCapacitySection.subText.setText(resource.data?.capacity)
                                // The vehicle photo may be picked before or after the scan.
                                // Calling the save from both paths means whichever finishes last
                                // writes the entry once vinNumber and imagePath are both set.
                                saveUserVehicleImagePath()
                            }
                            // The scan button stays disabled until SUCCESS or ERROR arrives, so a
                            // second scan cannot start while one is running.
                            Status.LOADING -> {
                                binding.progressBar.visibility = View.VISIBLE
                                binding.buttonScanVehicleDocuments.isEnabled = false
                                binding.buttonContinue.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
        vehicleLauncher = registerImagePicker { images ->
            if (images.isNotEmpty()) {
                // This guard lets the activity!! below assume a non-null activity.
                if (!isDetached && activity != null) {

                    // The placeholder is hidden before Glide loads the picked file into imgVehicle
                    // with fitCenter scaling.
                    binding.imgVehiclePlaceholder.visibility = View.GONE
                    Glide.with(activity!!)
                            .load(images[0].path)
                            .apply(RequestOptions().fitCenter())
                            .into(binding.imgVehicle)

                    // The path is not stored here. The view model publishes it, and the observer
                    // in onViewCreated sets imagePath and saves it.
                    registerVehicleViewModel.setVehicleImagePath(images[0].path)
                }
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The edit item stays hidden until a scan succeeds. After that, invalidateOptionsMenu in
        // updateOptionsMenu calls this again and it shows.
        menu.findItem(R.id.menu_edit).isVisible = isEditing
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_edit) {
            // The item is only visible while isEditing is true, so this makes the sections
            // focusable and restyles them.
            setEditTexts()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun updateOptionsMenu() {
        // invalidateOptionsMenu leads to onPrepareOptionsMenu, which reads the new value.
        isEditing = true
        requireActivity().invalidateOptionsMenu()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit. The picker callbacks, observers and validateVehicle all use it, so
        // they rely on the view having been created.
        binding = RegisterVehicleFragmentBinding.inflate(inflater, container, false)

        // Each section is a shared layout with titleText and subText. Only the titles are set
        // here; subText is filled by a scan or by the user.
        binding.idFirstNameSection.titleText.text = getString(R.string.hintName)
        binding.idLastNameSection.titleText.text = getString(R.string.hintSurname)

        binding.idAddressSection.titleText.text = getString(R.string.DealerSliderAddressLabel)
        binding.idLicencePlateSection.titleText.text = getString(R.string.VehicleDataScreen_OfficialLicensePlateLabel)
        binding.idFrontTiresSection.titleText.text = getString(R.string.vehicleFrontTiresLabel)
        binding.idBackTiresSection.titleText.text = getString(R.string.vehicleBackTiresLabel)
        binding.idFirstRegistrationSection.titleText.text = getString(R.string.VehicleDataScreen_FirstRegistrationLabel)
        binding.idManufacturerSection.titleText.text = getString(R.string.VehicleDataScreen_ManufacturerTypeLabel)
        binding.idVehicleSection.titleText.text = getString(R.string.vehicleModel)
        binding.idChassisSection.titleText.text = getString(R.string.VehicleDataScreen_ChassisNumberLabel)
        binding.idPowerSection.titleText.text = getString(R.string.General_PowerUnit)
        binding.idCapacitySection.titleText.text = getString(R.string.vehicleCapacityLabel)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflated once; visibility is decided separately in onPrepareOptionsMenu.
        inflater.inflate(R.menu.menu_edit, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A scan click goes through the view model first. The picker opens only when this LiveData
        // emits.
        registerVehicleViewModel.onScanDocumentClicked().observe(viewLifecycleOwner) {
            startImagePicker()
        }

        // Reflects the state of the request started by the Continue button.
        registerVehicleViewModel.uploadVehicleLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // The host is notified before the back press, so it hears about the new
                    // vehicle while this fragment is still attached.
                    vehicleRegistrationListener.vehicleRegistered()
                    requireActivity().onBackPressed()
                }
                Status.ERROR -> {
                    // The form keeps its contents, so the user can tap Continue again.
                    Snackbar.make(binding.root, "Error uploading vehicle", Snackbar.LENGTH_SHORT).show()
                    binding.progressBar.visibility = View.GONE
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        // This is the second half of the vehicle photo flow. The path published in the
        // vehicleLauncher callback lands here and is saved if vinNumber is already known.
        registerVehicleViewModel.vehicleImagePathLiveData.observe(viewLifecycleOwner) { path ->
            imagePath = path
            saveUserVehicleImagePath()
        }

        // Runs after all observers are registered, so their handlers are in place before any
        // click.
        setActions()
    }

    private fun setActions() {
        binding.buttonScanVehicleDocuments.setOnClickListener { view1: View? -> registerVehicleViewModel.scanDocument() }
        // The form is read from the views, not from the scan result, so the user's edits are what
        // gets uploaded. Values are passed by position to UserVehicle, with null first, so this
        // order must match its constructor.
        binding.buttonContinue.setOnClickListener { view1: View? ->
            val licencePlate = binding.idLicencePlateSection.subText.text.toString()
            val registrationDate = binding.idFirstRegistrationSection.subText.text.toString()
            val chassis = binding.idChassisSection.subText.text.toString()
            val model = binding.idVehicleSection.subText.text.toString()
            val power = binding.idPowerSection.subText.text.toString()
            val manufacturer = binding.idManufacturerSection.subText.text.toString()
            val capacity = binding.idCapacitySection.subText.text.toString()
            val frontTires = binding.idFrontTiresSection.subText.text.toString()
            val backTires = binding.idBackTiresSection.subText.text.toString()
            val firstName = binding.idFirstNameSection.subText.text.toString()
            val surName = binding.idLastNameSection.subText.text.toString()
            val address = binding.idAddressSection.subText.text.toString()
            val userVehicle = UserVehicle(null, licencePlate, registrationDate, chassis, model, power, manufacturer, capacity, frontTires, backTires, firstName, surName, address)
            // This call also refreshes the error marks. If any of the twelve values is blank,
            // nothing is sent and the blank sections show the error.
            val isValid = validateVehicle(userVehicle)
            if (isValid) {
                // The edited vehicle is handed to the view model before the upload starts.
                // Progress comes back through uploadVehicleLiveData.
                registerVehicleViewModel.updateDocument(userVehicle)
                registerVehicleViewModel.uploadVehicle()
            }
        }

        binding.fabAddVehiclePicture.setOnClickListener { startImagePickerForVehicle() }
        // The picker opens on focus, not on click. Focus is only possible after setEditTexts makes
        // the field focusable, and the isEditing check stops it from opening before a scan.
        binding.idFirstRegistrationSection.subText.setOnFocusChangeListener { view12: View?, hasFocus: Boolean ->
            if (hasFocus && isEditing) {
                val now = Calendar.getInstance()
                // Passing this fragment as the listener sends the chosen date to onDateSet. The
                // dialog opens on today's date.
                val dpd = DatePickerDialog.newInstance(
                        this@RegisterVehicleFragment,
                        now[Calendar.YEAR],
                        now[Calendar.MONTH],
                        now[Calendar.DAY_OF_MONTH]
                )
                // Today is the latest selectable date, so a future first registration cannot be
                // chosen.
                dpd.setMaxDate(now)
                dpd.show(requireActivity().supportFragmentManager, "date")
            }
        }
    }

    private fun startImagePicker() {
        // Single selection with the camera option shown. The result goes to the launcher callback
        // registered in onAttach.
        launcher.launch(ImagePickerConfig {
            mode = ImagePickerMode.SINGLE
            theme = com.yc.utils.R.style.AppTheme
            returnMode = ReturnMode.NONE
            mode = ImagePickerMode.SINGLE
            imageTitle = getString(R.string.TapToSelectTitle)
            isShowCamera = true

        })
    }

    private fun startImagePickerForVehicle() {
        // Same settings as the document picker, but the result goes to the vehicleLauncher
        // callback, which only displays and records the photo.
        vehicleLauncher.launch(ImagePickerConfig {
            mode = ImagePickerMode.SINGLE
            theme = com.yc.utils.R.style.AppTheme
            returnMode = ReturnMode.NONE
            mode = ImagePickerMode.SINGLE
            imageTitle = getString(R.string.TapToSelectTitle)
            isShowCamera = true
        })
    }

    /**
     * Checks twelve fields for null or blank and returns true only if all pass. Each matching
     * section's error is set or cleared on every call. A null userVehicle makes every check blank,
     * so it returns false and marks every section. With all fields filled except power as "", the
     * result is false and only the power section shows the error.
     */
    private fun validateVehicle(userVehicle: UserVehicle?): Boolean {
        val isValid = (!userVehicle?.capacity.isNullOrBlank() &&
                !userVehicle?.first_name.isNullOrBlank() &&
                !userVehicle?.last_name.isNullOrBlank() &&
                !userVehicle?.address.isNullOrBlank() &&
                !userVehicle?.registration_number.isNullOrBlank() &&
                !userVehicle?.power.isNullOrBlank() &&
                !userVehicle?.model.isNullOrBlank() &&
                !userVehicle?.manufacturer.isNullOrBlank() &&
                !userVehicle?.identification_number.isNullOrBlank() &&
                !userVehicle?.front_tire.isNullOrBlank() &&
                !userVehicle?.back_tire.isNullOrBlank() &&
                !userVehicle?.registration_date.isNullOrBlank())

        // Errors are cleared as well as set, so fields fixed since the last check lose their old
        // mark.
        setTextViewErrorState(binding.idCapacitySection.subText, userVehicle?.capacity.isNullOrBlank())
        setTextViewErrorState(binding.idAddressSection.subText, userVehicle?.address.isNullOrBlank())

        setTextViewErrorState(binding.idFirstNameSection.subText, userVehicle?.first_name.isNullOrBlank())
        setTextViewErrorState(binding.idLastNameSection.subText, userVehicle?.last_name.isNullOrBlank())
        setTextViewErrorState(binding.idAddressSection.subText, userVehicle?.address.isNullOrBlank())
        setTextViewErrorState(binding.idLicencePlateSection.subText, userVehicle?.registration_number.isNullOrBlank())
        setTextViewErrorState(binding.idFrontTiresSection.subText, userVehicle?.front_tire.isNullOrBlank())
        setTextViewErrorState(binding.idBackTiresSection.subText, userVehicle?.back_tire.isNullOrBlank())
        setTextViewErrorState(binding.idFirstRegistrationSection.subText, userVehicle?.registration_date.isNullOrBlank())
        setTextViewErrorState(binding.idManufacturerSection.subText, userVehicle?.manufacturer.isNullOrBlank())
        setTextViewErrorState(binding.idVehicleSection.subText, userVehicle?.model.isNullOrBlank())
        setTextViewErrorState(binding.idChassisSection.subText, userVehicle?.identification_number.isNullOrBlank())
        setTextViewErrorState(binding.idPowerSection.subText, userVehicle?.power.isNullOrBlank())
        return isValid
    }

    /**
     * The key is "vehicle_image" plus vinNumber, so a vinNumber of "ABC" writes under
     * "vehicle_imageABC". A later photo for the same number replaces the stored path.
     */
    private fun saveUserVehicleImagePath() {
        if (vinNumber != null && imagePath != null) {
            // Uses the application context from CydeNixApplication rather than this fragment's
            // context.
            SharedPrefsUtil.setString(CydeNixApplication.getContext(), "vehicle_image" + vinNumber, imagePath)
        }
    }

    /**
     * condition true means the field is blank. The error shows the EmptyFieldAlert_Title text, and
     * false clears any earlier error.
     */
    private fun setTextViewErrorState(view: TextView, condition: Boolean) {
        if (condition) {
            view.error = getString(R.string.EmptyFieldAlert_Title)
        } else {
            view.error = null
        }
    }

    /**
     * Applies the current isEditing value to the focus flags of all twelve sections. Each box also
     * gets a 1-pixel stroke and a grey300 background whenever this runs.
     */
    private fun setEditTexts() {
        binding.idFirstNameSection.subText.isFocusable = isEditing
        binding.idFirstNameSection.subText.isFocusableInTouchMode = isEditing
        binding.idFirstNameSection.subText.isEnabled = isEditing
        binding.idFirstNameSection.textInputLayout.boxStrokeWidth = 1
        binding.idFirstNameSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idLastNameSection.subText.isFocusable = isEditing
        binding.idLastNameSection.subText.isFocusableInTouchMode = isEditing
        binding.idLastNameSection.subText.isEnabled = isEditing
        binding.idLastNameSection.textInputLayout.boxStrokeWidth = 1
        binding.idLastNameSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idChassisSection.subText.isFocusable = isEditing
        binding.idChassisSection.subText.isFocusableInTouchMode = isEditing
        binding.idChassisSection.subText.isEnabled = isEditing
        binding.idChassisSection.textInputLayout.boxStrokeWidth = 1
        binding.idChassisSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idBackTiresSection.subText.isFocusable = isEditing
        binding.idBackTiresSection.subText.isFocusableInTouchMode = isEditing
        binding.idBackTiresSection.textInputLayout.boxStrokeWidth = 1
        binding.idBackTiresSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idFrontTiresSection.subText.isFocusable = isEditing
        binding.idFrontTiresSection.subText.isFocusableInTouchMode = isEditing
        binding.idFrontTiresSection.textInputLayout.boxStrokeWidth = 1
        binding.idFrontTiresSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idFirstRegistrationSection.subText.isFocusable = isEditing
        binding.idFirstRegistrationSection.subText.isFocusableInTouchMode = isEditing
        binding.idFirstRegistrationSection.textInputLayout.boxStrokeWidth = 1
        binding.idFirstRegistrationSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idVehicleSection.subText.isFocusable = isEditing
        binding.idVehicleSection.subText.isFocusableInTouchMode = isEditing
        binding.idVehicleSection.textInputLayout.boxStrokeWidth = 1
        binding.idVehicleSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idPowerSection.subText.isFocusable = isEditing
        binding.idPowerSection.subText.isFocusableInTouchMode = isEditing
        binding.idPowerSection.textInputLayout.boxStrokeWidth = 1
        binding.idPowerSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idManufacturerSection.subText.isFocusable = isEditing
        binding.idManufacturerSection.subText.isFocusableInTouchMode = isEditing
        binding.idManufacturerSection.textInputLayout.boxStrokeWidth = 1
        binding.idManufacturerSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idLicencePlateSection.subText.isFocusable = isEditing
        binding.idLicencePlateSection.subText.isFocusableInTouchMode = isEditing
        binding.idLicencePlateSection.textInputLayout.boxStrokeWidth = 1
        binding.idLicencePlateSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idAddressSection.subText.isFocusable = isEditing
        binding.idAddressSection.subText.isFocusableInTouchMode = isEditing
        binding.idAddressSection.textInputLayout.boxStrokeWidth = 1
        binding.idAddressSection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        binding.idCapacitySection.subText.isFocusable = isEditing
        binding.idCapacitySection.subText.isFocusableInTouchMode = isEditing
        binding.idCapacitySection.textInputLayout.boxStrokeWidth = 1
        binding.idCapacitySection.textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
    }

    /**
     * The date is written without zero padding: monthOfYear 2 and dayOfMonth 7 end the text with
     * "-3-7". validateVehicle only checks that the value is not blank.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based
        binding.idFirstRegistrationSection.subText.setText("$year-${monthOfYear + 1}-$dayOfMonth")
    }
}
