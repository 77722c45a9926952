/*
 * Creates, shows and edits one repair entry: a title, dealer, mileage, date, notes, receipt images
 * and a list of priced sub-items. newInstance packs the arguments. onCreate reads them and
 * registers the image picker. onCreateView wires the view-model observers, and onViewCreated fills
 * the form (setData) before attaching listeners (setActions). Saving validates the form, then
 * either enqueues UploadImageService when images were picked or observes createServiceBookItem;
 * both paths end in closeFragment or a snackbar. serviceBookItem is shared state that the date
 * picker, the vehicle observer and receipt deletion all change.
 */
package com.cydenix.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.google.android.material.snackbar.Snackbar
import com.cydenix.activities.BasicActivity
import com.cydenix.adapters.RepairSubItemAdapter
import com.cydenix.adapters.RepairSubItemEventListener
import com.cydenix.callbacks.IUploadCallback
import com.cydenix.dialogs.DefaultDialog
import com.cydenix.helpers.DialogKeys
import com.cydenix.helpers.Resource
import com.cydenix.logic.ImageService
import com.cydenix.persistance.entities.ServiceBookItem
import com.cydenix.persistance.entities.ServiceBookSubItem
import com.cydenix.persistance.entities.UserImage
import com.cydenix.persistance.entities.Vehicle
import com.cydenix.photoGallery.GalleryPagerFragment
import com.cydenix.service.UploadImageResultReceiver
import com.cydenix.service.UploadImageService
import com.cydenix.stadel.clientapp.R
import com.cydenix.util.DateFormatter
import com.cydenix.util.ParserUtil
import com.cydenix.viewModels.PhotoGalleryViewModel
import com.cydenix.viewModels.RepairCreateViewModel
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.databinding.FragmentRepairBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Is the host for the sub-item row callbacks, the date picker result and the image upload result.
 */
class RepairCreateFragment : BasicFragment(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener,
    IUploadCallback {

    private lateinit var binding: FragmentRepairBinding
    private var photoGalleryViewModel: PhotoGalleryViewModel? = null
    private var repairCreateViewModel: RepairCreateViewModel? = null
    private val subItemList: MutableList<ServiceBookSubItem> = ArrayList()
    private var subItemAdapter: RepairSubItemAdapter? = null
    private var basicActivity: BasicActivity? = null
    var datePickerDialog: DatePickerDialog? = null
    /**
     * Mirrors the gallery position from the activity-scoped PhotoGalleryViewModel;
     * loadReceiptImage uses it to pick the transition name.
     */
    private var currentImagePosition = 0
    /**
     * True when the screen was opened for an existing item; isEditMode then says whether that item
     * has been unlocked for editing.
     */
    private var isEditViewMode = false
    private var isEditMode = false
    /**
     * Becomes -1 when the argument is missing; the save menu only acts when it is above zero.
     */
    private var contractNumber = 0
    private var now: Calendar? = null
    private var FRAGMENT_TITLE: String? = null
    private var token: String? = null
    private var serviceBookItem: ServiceBookItem? = null
    /**
     * Local images picked in this session; a non-empty list sends saving through the upload
     * service instead of the view model.
     */
    private var images: ArrayList<Image> = arrayListOf()
    /**
     * Kept so onStop can detach this fragment from upload results.
     */
    private var uploadImageResultReceiver: UploadImageResultReceiver? = null
    /**
     * FRAGMENT_TITLE is only set at the end of onCreate, so calling this earlier throws; in view
     * mode setData replaces it with the item's title.
     */
    override fun getTitle(): String {
        return FRAGMENT_TITLE!!
    }

    private lateinit var launcher: ImagePickerLauncher

    private val eventListener: RepairSubItemEventListener = object : RepairSubItemEventListener {
        override fun onSubItemDelete(position: Int) {
            // Row 0 is never removed; deleting it only moves focus away.
            if (position > 0) {
                repairCreateViewModel!!.removeRepairSubItem(position)
                // The removal notice is posted so it runs after the current event on the list has
                // been handled.
                binding.rvRepairSubItems.post {
                    subItemAdapter!!.notifyItemRemoved(position)
                }
            }
            // Takes focus out of the row's input fields after each row change.
            binding.clRepairLayout.requestFocus()
        }

        override fun onPriceChanged(pos: Int, value: Double) {
            repairCreateViewModel!!.setSubItemRepairCost(pos, value)
            binding.clRepairLayout.requestFocus()
        }

        override fun onDescriptionChanged(position: Int, description: String) {
            repairCreateViewModel!!.setSubItemRepairDescription(position, description)
            binding.clRepairLayout.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val arguments = arguments
        exitTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.grid_exit_transition)
        if (arguments != null) {
            isEditViewMode = arguments.getBoolean("edit_mode")
            token = arguments.getString("token")
            contractNumber = arguments.getInt("contract", -1)
            // A missing parcel falls back to a fresh ServiceBookItem, so the item is non-null
            // whenever arguments were supplied.
            serviceBookItem = arguments.getParcelable<ServiceBookItem>("service_book_item") ?: ServiceBookItem()
        }
        // The callback replaces images with the whole new selection and previews only the first;
        // picking 3 shows image 0 and the count "+2".
        launcher = registerImagePicker {
            // Drops the result if the host activity is gone or finishing.
            if (activity == null || activity!!.isFinishing) return@registerImagePicker
            images = ArrayList(it)
            if (it.isNotEmpty()) {
                Glide.with(requireContext())
                    .load(it[0].path)
                    .apply(RequestOptions().centerCrop())
                    .into(binding.imgReceipt)
                binding.btnDeleteReceipt.visibility = View.VISIBLE
                showImageCount(images.size)
            }
        }
        FRAGMENT_TITLE = getString(R.string.CreateRepairItemFragmentTitle)
    }
    fun closeFragment() {
        if (!isDetached) {
            basicActivity?.onBackPressed()
        }
    }

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BasicActivity makes this cast throw.
        basicActivity = activity as BasicActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRepairBinding.inflate(inflater, container, false)
        // Postpones the enter transition; every branch of loadReceiptImage starts it again.
        setExitTransition()
        // Scoped to the activity so GalleryPagerFragment shares the same current position.
        photoGalleryViewModel =
            ViewModelProviders.of(requireActivity())[PhotoGalleryViewModel::class.java]
        photoGalleryViewModel!!.currentPosition.observe(getViewLifecycleOwner()) { integer ->
            currentImagePosition = integer
        }
        repairCreateViewModel = ViewModelProviders.of(this)[RepairCreateViewModel::class.java]
        // Each emission builds a new dealer adapter; typing into the field clears any validation
        // error shown on it.
        repairCreateViewModel!!.dealers.observe(
            getViewLifecycleOwner(),
            androidx.lifecycle.Observer { autoCompleteDealerList ->
                val autoCompleteDealerAdapter = ArrayAdapter<String?>(
                    requireContext(),
                    R.layout.dropdown_result,
                    autoCompleteDealerList
                )
                binding.autoCompleteRepairDealer.setAdapter(autoCompleteDealerAdapter)
                binding.autoCompleteRepairDealer
                    .addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            binding.autoCompleteRepairDealer.error = null
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })
            })
        // The total is formatted with the German locale; a null emission would throw at d!!.
        repairCreateViewModel!!.totalPrice().observe(viewLifecycleOwner, Observer { d: Double? ->
            binding.txtTotalPrice.text =
                ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, d!!, true)
        })
        // The item and contract are handed to the view model before the sub-item list is observed.
        repairCreateViewModel!!.setServiceBookItem(serviceBookItem)
        repairCreateViewModel!!.setContractNumber(contractNumber)
        // Keeps subItemList, which the adapter holds by reference, in step with the view model's
        // list.
        repairCreateViewModel!!.repairSubList().observe(viewLifecycleOwner, Observer { list ->
            subItemList.clear()
            subItemList.addAll(list)
            subItemAdapter!!.notifyDataSetChanged()
        })
        // Copies the vehicle's identification number onto the item, creating the item first if
        // needed.
        repairCreateViewModel!!.vehicleLiveData
            .observe(viewLifecycleOwner, Observer { vehicle: Vehicle ->
                if (serviceBookItem == null) {
                    serviceBookItem = ServiceBookItem()
                }
                serviceBookItem!!.vinNumber = vehicle.identificationNumber
            })
        // Error rows are rebuilt from scratch each time; an emission of [0, 2] flags rows 0 and 2
        // and clears all others.
        repairCreateViewModel!!.subItemRepairStatusList()
            .observe(viewLifecycleOwner, Observer { errorList: List<Number?> ->
                subItemAdapter!!.resetErrorSet()
                for (number in errorList) {
                    subItemAdapter!!.setHasError(number!!.toInt(), true)
                }
            })
        // The observers above dereference subItemAdapter, which setData only creates in
        // onViewCreated, before the view lifecycle can deliver values.
        return binding.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        setActions()
    }

    @Override
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // For a new item, delete and edit are removed. In view mode without editing, item 0 is
        // hidden and edit and delete stay. While editing, item 0 shows and edit and delete are
        // removed. setEditViewMode invalidates the menu so this runs again.
        inflater.inflate(R.menu.menu_repair, menu)
        if (isEditViewMode) {
            menu.getItem(0).isVisible = isEditMode
            if (isEditMode) {
                menu.removeItem(R.id.menu_repair_delete)
                menu.removeItem(R.id.menu_repair_edit)
            }
        } else {
            menu.removeItem(R.id.menu_repair_delete)
            menu.removeItem(R.id.menu_repair_edit)
        }
    }

    @Override
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_repair_save -> {
                // Focus is cleared first so the fields finish their edits before validation reads
                // them.
                binding.clRepairLayout.requestFocus()
                // An existing item asks for confirmation through a dialog; a new one is saved
                // directly.
                if (validate() && contractNumber > 0) {
                    if (isEditViewMode) {
                        showUpdateDialog()
                    } else {
                        saveRepair()
                    }
                }
            }
            R.id.menu_repair_edit -> {
                // Toggles the unlocked state of an existing item.
                setEditViewMode(!isEditMode)
            }
            R.id.menu_repair_delete -> {
                showDeleteDialog()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    fun setActions() {
        binding.fabAddRepairSubItem.setOnClickListener(this)
        binding.txtRepairDate.setOnClickListener(this)
        // The date dialog opens both on click and when the field gains focus.
        binding.txtRepairDate.onFocusChangeListener = View.OnFocusChangeListener { _: View?, b: Boolean ->
            if (b) {
                showDateDialog()
            }
        }
        binding.autoCompleteRepairDealer
            .onFocusChangeListener = View.OnFocusChangeListener { _: View?, b: Boolean ->
            if (b) {
                binding.autoCompleteRepairDealer.showDropDown()
            }
        }
        binding.imgReceipt.setOnClickListener(this)
        binding.btnDeleteReceipt.setOnClickListener(this)
    }

    fun setData() {
        now = Calendar.getInstance()
        // View mode copies the stored values into the form, parsing the date from universal time
        // into display text.
        if (isEditViewMode) {
            binding.txtRepairDate.text = DateFormatter.returnRightDateString(
                DateFormatter.parseUniversalTime(serviceBookItem!!.date).time
            )
            binding.autoCompleteRepairDealer.setText(serviceBookItem!!.dealerName)
            binding.etRepairMileage.setText(serviceBookItem!!.mileageKm.toString())
            binding.etRepairTitle.setText(serviceBookItem!!.title)
            binding.etRepairNotes.setText(serviceBookItem!!.note)
            setEditViewMode(isEditMode)
            FRAGMENT_TITLE = serviceBookItem!!.title
        } else if (repairCreateViewModel!!.repairSubList().value.isNullOrEmpty()) {
            repairCreateViewModel!!.addRepairSubItem(ServiceBookSubItem())
        }
        if (serviceBookItem!!.images != null) {
            if (serviceBookItem!!.images.isEmpty()) {
                binding.btnDeleteReceipt.visibility = View.GONE
            }
        }
        // The title inputs are shown only for new entries here; setEditViewMode shows them again
        // when editing.
        setTitleSectionVisibility(!isEditViewMode)
        val items = if (serviceBookItem?.images != null) serviceBookItem!!.images.size else 0
        showImageCount(items)
        loadReceiptImage()
        // The receipt section shows for any new entry, or for an existing one that has images;
        // this overrides what setEditViewMode set just above.
        setReceiptSectionVisibility(
            (serviceBookItem?.images != null && serviceBookItem!!.images
                .isNotEmpty()) || !isEditViewMode
        )
        subItemAdapter = RepairSubItemAdapter(context, subItemList, eventListener)
        binding.rvRepairSubItems.layoutManager = LinearLayoutManager(basicActivity)
        binding.rvRepairSubItems.adapter = subItemAdapter
        binding.rvRepairSubItems.setHasFixedSize(false)
        // disable functions due to view mode
        subItemAdapter!!.setEnabled(!isEditViewMode)
    }

    fun setReceiptSectionVisibility(visibility: Boolean) {
        binding.txtRepairReceiptSectionTitle.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.imgReceipt.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setTitleSectionVisibility(visibility: Boolean) {
        binding.etRepairTitle.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.txtRepairTitle.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Loads the first stored image into the receipt view and always restarts the postponed enter
     * transition, whether the load succeeds or fails or there is no image.
     */
    fun loadReceiptImage() {
        val userImages = serviceBookItem!!.images
        if (userImages != null && !userImages.isEmpty()) {
            val size = userImages.size
            // When the gallery position is out of range, the first image's URI is used; with 2
            // images and position 5, image 0 names the transition.
            if (currentImagePosition >= size) {
                ViewCompat
                    .setTransitionName(binding.imgReceipt, userImages[0].imageUri)
            } else {
                ViewCompat
                    .setTransitionName(binding.imgReceipt, userImages[currentImagePosition].imageUri)
            }
            // The first image is always loaded, whatever currentImagePosition is.
            ImageService.getInstance().loadImage(
                context, userImages[0].imageUri, null,
                binding.imgReceipt,
                R.drawable.ic_camera_lines_black,
                null,
                object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed load also hides the delete button, since there is no receipt to
                        // remove.
                        binding.btnDeleteReceipt.visibility = View.GONE
                        startPostponedEnterTransition()
                        // Returning false lets Glide go on updating the target as usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any,
                        target: Target<Bitmap?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        startPostponedEnterTransition()
                        return false
                    }
                })
        } else {
            startPostponedEnterTransition()
        }
    }

    /**
     * Copies the form into the view model, then saves either through the upload service or
     * directly.
     */
    fun saveRepair() {
        basicActivity!!.hideKeyboard()
        binding.clRepairLayout.requestFocus()
        // Inside apply, date is the item's own date, which onDateSet wrote.
        serviceBookItem!!.apply {
            repairCreateViewModel!!.setRepairTitle(binding.etRepairTitle.text.toString())
            repairCreateViewModel!!.setCarDealer(binding.autoCompleteRepairDealer.text
                .toString())
            // toInt throws NumberFormatException if the mileage text is not a whole number.
            repairCreateViewModel!!.setMileageInKm(binding.etRepairMileage.text.toString()
                .toInt())
            repairCreateViewModel!!.setRepairNote(binding.etRepairNotes.text.toString())
            repairCreateViewModel!!.setRepairDate(date)
        }
        showProgressBar(true)
        // With picked images, the service uploads the item along with its images and reports back
        // through IUploadCallback.
        if (images.isNotEmpty()) {
            startImageUploadService(this)
        } else {
            repairCreateViewModel!!.createServiceBookItem(
                isEditViewMode,
                token
            ).observe(
                viewLifecycleOwner
            ) { response ->
                handleResponse(response)
            }
        }
    }

    /**
     * The extras carry the item, the picked images, the mode and the token; results come back
     * through the receiver to callback.
     */
    fun startImageUploadService(callback: IUploadCallback) {
        val intent = Intent(context, UploadImageService::class.java)
        intent.putExtra("service_book_item", serviceBookItem)
        intent.putParcelableArrayListExtra("image", ArrayList(images))
        intent.putExtra("edit_mode", isEditViewMode)
        intent.putExtra("token", token)
        // Handler() binds to the calling thread's looper, so onSuccess and onError run on that
        // thread.
        uploadImageResultReceiver = UploadImageResultReceiver(Handler())
        uploadImageResultReceiver!!.setReceiver(callback)
        intent.putExtra("result_receiver", uploadImageResultReceiver)
        UploadImageService.enqueueWork(context, intent)
    }

    fun showPostRepairError() {
        if (!isDetached) {
            Snackbar.make(
                binding.root,
                getString(R.string.DefaultErrorMessage),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Shows only for a stored item with an id above zero; otherwise nothing happens.
     */
    fun showDeleteDialog() {
        if (serviceBookItem != null && serviceBookItem!!.id > 0) {
            DefaultDialog.newInstance(
                basicActivity, DialogKeys.REMOVE_REPAIR_ITEM,
                getString(R.string.DialogTitleRepairDelete),
                getString(R.string.DialogMessageRepairDelete),
                getString(R.string.GeneralDelete), getString(R.string.General_Cancel)
            ).show()
        }
    }

    /**
     * Shows only for a stored item with an id above zero; this is the confirmation step when
     * saving in view mode.
     */
    fun showUpdateDialog() {
        if (serviceBookItem != null && serviceBookItem!!.id > 0) {
            DefaultDialog.newInstance(
                basicActivity, DialogKeys.UPDATE_REPAIR_ITEM,
                getString(R.string.DialogTitleUpdateRepair),
                getString(R.string.DialogMessageRepairUpdate),
                getString(R.string.General_OK), getString(R.string.General_Cancel)
            ).show()
        }
    }

    /**
     * Deletes the stored item by id and ends the same way as a save, through handleResponse.
     */
    fun deleteRepair() {
        repairCreateViewModel!!.deleteRepair(serviceBookItem!!.id, token)
            .observe(
                viewLifecycleOwner
            ) { response ->
                handleResponse(response)
            }
    }

    /**
     * Only SUCCESS and ERROR hide the progress bar; any other status leaves it unchanged.
     */
    fun handleResponse(response: Resource<Boolean>) {
        when (response.status) {
            Status.SUCCESS -> {
                showProgressBar(false)
                closeFragment()
            }
            Status.ERROR -> {
                showProgressBar(false)
                showPostRepairError()
            }
            else -> {}
        }
    }

    /**
     * Enables or disables every input at once, and sets the section visibility and the menu to
     * match.
     */
    fun setEditViewMode(editMode: Boolean) {
        isEditMode = editMode
        binding.etRepairTitle.isEnabled = isEditMode
        binding.etRepairNotes.isEnabled = isEditMode
        binding.etRepairMileage.isEnabled = isEditMode
        binding.rvRepairSubItems.isClickable = isEditMode
        binding.rvRepairSubItems.isFocusable = isEditMode
        if (isEditMode) {
            binding.fabAddRepairSubItem.show()
        } else {
            binding.fabAddRepairSubItem.hide()
        }
        binding.txtRepairDate.isEnabled = isEditMode
        // The delete-receipt button shows only while editing an item that already has stored
        // images.
        binding.btnDeleteReceipt.visibility =
            if (isEditMode && serviceBookItem!!.images != null && !serviceBookItem!!.images.isEmpty()) View.VISIBLE else View.GONE
        binding.autoCompleteRepairDealer.isEnabled = isEditMode
        setTitleSectionVisibility(isEditMode)
        setReceiptSectionVisibility(isEditMode)
        basicActivity?.invalidateOptionsMenu()
        // The safe call matters: setData calls this before the adapter exists.
        subItemAdapter?.setEnabled(isEditMode)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Replaces the item's images with the list the view model returns, hides the count,
            // reloads the preview and forgets any picked images.
            R.id.btnDeleteReceipt -> repairCreateViewModel!!.removeImageFile()
                .observe(
                    viewLifecycleOwner
                ) { listResource ->
                    serviceBookItem!!.images = listResource.data
                    showImageCount(0)
                    loadReceiptImage()
                    images.clear()
                }
            R.id.fabAddRepairSubItem -> {
                binding.clRepairLayout.requestFocus()
                // A new row is added only when the existing rows pass validation, and focus then
                // moves to the last row.
                if (repairCreateViewModel!!.validateSubItems()) {
                    repairCreateViewModel!!.addRepairSubItem(ServiceBookSubItem())
                    subItemAdapter!!.setFocusOnItem(subItemList.size - 1)
                }
            }
            R.id.imgReceipt -> {
                // An existing item that is not unlocked opens the gallery; in every other case a
                // tap opens the image picker.
                if (isEditViewMode && !isEditMode) {
                    showImageGallery(serviceBookItem!!.images)
                } else {
                    startImagePicker()
                }
            }
            R.id.txtRepairDate -> showDateDialog()
        }
    }

    /**
     * Converts the stored images into gallery entries and opens the pager, animating from the
     * receipt view.
     */
    fun showImageGallery(userImages: List<UserImage>?) {
        if (userImages == null) return
        val image = com.cydenix.persistance.entities.Image()
        image.url = userImages[0].imageUri
        val images: MutableList<com.cydenix.persistance.entities.Image> = ArrayList()
        // The position resets to 0, so the shared element is named after the first image, the same
        // name loadReceiptImage uses at that position.
        photoGalleryViewModel!!.setCurrentPosition(0)
        for (userImage in userImages) {
            val image1 = com.cydenix.persistance.entities.Image()
            image1.url = userImage.imageUri
            // Every entry gets the same type tag.
            image1.type = "service_book_images"
            images.add(image1)
        }
        if (fragmentManager != null) {
            ViewCompat.setTransitionName(binding.imgReceipt, image.url)
            // The first image's URI is both the view's transition name and the shared-element key,
            // so the pager can match them.
            parentFragmentManager.beginTransaction()
                .addSharedElement(binding.imgReceipt, image.url!!)
                .setReorderingAllowed(true)
                .replace(
                    R.id.idFragmentContainer,
                    GalleryPagerFragment.newInstance(images),
                    GalleryPagerFragment::class.java.simpleName
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Pairs with loadReceiptImage: the enter transition waits for the receipt image to load.
     */
    fun setExitTransition() {
        postponeEnterTransition()
        exitTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.grid_exit_transition)
        setExitSharedElementCallback(
            object : SharedElementCallback() {
                override fun onMapSharedElements(
                    names: List<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    Timber.d("ImageTransitionNameReceived:" + names[0])
                    // map the first shared name onto the receipt image
                    sharedElements[names[0]] = binding.imgReceipt
                }
            })
    }

    /**
     * The dialog is created once, starting on the item's date if it parses and on today otherwise;
     * later calls show the same instance again.
     */
    fun showDateDialog() {
        if (datePickerDialog == null) {
            if (serviceBookItem!!.date == null) {
                datePickerDialog = getPickerDialog(now)
            } else {
                val date = DateFormatter.parseDate(serviceBookItem!!.date)
                if (date != null) {
                    val selected = Calendar.getInstance()
                    selected.time = date
                    datePickerDialog = getPickerDialog(selected)
                } else {
                    datePickerDialog = getPickerDialog(now)
                }
            }
            datePickerDialog!!.show(basicActivity!!.supportFragmentManager, "dialog")
            // The picker's maximum is now, so future dates cannot be chosen.
            datePickerDialog!!.maxDate = now
        } else {
            datePickerDialog!!.dismiss()
            datePickerDialog!!.show(basicActivity!!.supportFragmentManager, "dialog")
        }
    }

    /**
     * Calendar months are zero-based and are passed through unchanged; 15 March gives month 2.
     */
    fun getPickerDialog(calendar: Calendar?): DatePickerDialog {
        return DatePickerDialog.newInstance(
            this, calendar!![Calendar.YEAR], calendar.get(
                Calendar.MONTH
            ),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val selectedTime = Calendar.getInstance()
        // This is Calendar.set(year, month, day); the time of day stays the current time.
        selectedTime[year, monthOfYear] = dayOfMonth
        binding.txtRepairDate
            .text = DateFormatter.returnRightDateString(selectedTime.timeInMillis)
        // The item keeps the date in universal-time format, while the field shows the display
        // format.
        serviceBookItem!!.date = DateFormatter.getFormattedUniversalTime(selectedTime.time)
        // Runs validation again so the date field's error updates right away.
        validate()
    }

    /**
     * Uses or instead of || so every check runs and each invalid field shows its error, not just
     * the first one.
     */
    fun validate(): Boolean {
        var error = false
        error = error or !repairCreateViewModel!!.validateInput(binding.etRepairTitle)
        error = error or !repairCreateViewModel!!.validateInput(binding.etRepairMileage)
        error = error or !repairCreateViewModel!!.validateInput(binding.autoCompleteRepairDealer)
        error = error or !repairCreateViewModel!!.validateInput(binding.txtRepairDate)
        error = error or !repairCreateViewModel!!.validateSubItems()
        return !error
    }

    /**
     * Shows how many images there are beyond the preview: 4 images show "+3", and 0 or 1 hide the
     * label.
     */
    fun showImageCount(size: Int) {
        binding.txtImageCount.visibility =
            if (size > 1) View.VISIBLE else View.GONE
        if (size > 1) {
            binding.txtImageCount.text = String.format("+%d", size - 1)
        }
    }

    fun startImagePicker() {
        // Allows up to 10 images with the camera turned off; results come back to the callback
        // registered in onCreate.
        launcher.launch(ImagePickerConfig {
            theme = com.yc.utils.R.style.AppTheme
            mode = ImagePickerMode.MULTIPLE
            imageTitle = getString(R.string.TapToSelectTitle)
            limit = 10
            returnMode = ReturnMode.NONE
            isShowCamera = false
        })
    }

    fun showProgressBar(show: Boolean) {
        binding.progressRepair.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Upload service result: same outcome as a SUCCESS response.
     */
    override fun onSuccess() {
        showProgressBar(false)
        closeFragment()
    }

    /**
     * Upload service result: same outcome as an ERROR response.
     */
    override fun onError() {
        showProgressBar(false)
        showPostRepairError()
    }

    @Override
    override fun onStop() {
        super.onStop()
        showProgressBar(false)
        // Detaches this fragment as the receiver's callback, so the receiver no longer holds a
        // stopped fragment.
        if (uploadImageResultReceiver != null) uploadImageResultReceiver!!.setReceiver(null)
    }

    companion object {

        /**
         * The argument keys must match the ones onCreate reads.
         */
        fun newInstance(
            edit: Boolean,
            token: String?,
            contractNumber: Int,
            serviceItem: ServiceBookItem?
        ): RepairCreateFragment {
            val args = Bundle()
            args.putBoolean("edit_mode", edit)
            args.putString("token", token)
            args.putInt("contract", contractNumber)
            args.putParcelable("service_book_item", serviceItem)
            val fragment = RepairCreateFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
