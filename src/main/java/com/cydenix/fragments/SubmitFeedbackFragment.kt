/*
 * Collects a feedback form (topic, name, telephone, email, message, rating and up to three
 * screenshots) and sends it through SubmitFeedbackViewModel. Input flows one way: every text
 * change, rating change, topic pick and image pick is pushed into the view model, and the view
 * model's validation LiveData flows back as field errors. onAttach registers the image picker and
 * onViewCreated wires listeners and then the view model, so every callback that dereferences the
 * view model relies on firing only after onViewCreated. Tapping submit validates, then submits and
 * follows the returned resource status; after success the same button closes the screen.
 */
package com.cydenix.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProviders

import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.google.android.material.snackbar.Snackbar
import com.cydenix.activities.BasicActivity
import com.cydenix.application.CydeNixApplication
import com.cydenix.logic.ApplicationController
import com.cydenix.model.Attachment
import com.cydenix.stadel.clientapp.R
import com.cydenix.viewModels.Status
import com.cydenix.viewModels.SubmitFeedbackViewModel
import com.cydenix.wms.mobile.clientapp.databinding.FragmentSubmitFeedbackBinding

import java.lang.ref.WeakReference

class SubmitFeedbackFragment() : BasicFragment() {

    /**
     * Null until initViewModel runs in onViewCreated; every listener and the picker callback
     * dereference it with !!.
     */
    var submitFeedbackViewModel : SubmitFeedbackViewModel? = null
    lateinit var binding : FragmentSubmitFeedbackBinding
    /**
     * Captured in onAttach and read only by the submit button to go back after a successful send.
     */
    var activityWeakReference: WeakReference<BasicActivity>? = null
    /**
     * Set by the isFeedbackSuccess observer; once true, the submit button closes the screen
     * instead of submitting again.
     */
    var isFeedbackSentSuccessfully = false
    /**
     * Registered in onAttach, so it exists before startImagePicker can be triggered from an image
     * slot.
     */
    lateinit var launcher : ImagePickerLauncher

    override fun getTitle(): String {
        return getString(R.string.submitFeedbackFragmentTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentSubmitFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity gives a null reference; a non-null activity that is not a BasicActivity
        // makes this cast throw.
        val activity: BasicActivity? = activity as BasicActivity?
        activityWeakReference = WeakReference(activity)
        // A pick replaces the current screenshots: slot N shows image N and the slots after it are
        // hidden until filled. Example with two images: index 0 loads slot 1 and hides slots 2 and
        // 3, index 1 shows and loads slot 2, slot 3 stays hidden.
        launcher = registerImagePicker { result: List<Image> ->
            if (activity != null && !activity.isFinishing && result.isNotEmpty()) {
                // Cleared first so the new selection replaces, rather than appends to, the stored
                // screenshots.
                submitFeedbackViewModel!!.clearScreenShots()
                var index = 0
                for (image in result) {
                    submitFeedbackViewModel!!.addScreenshot(image)
                    when (index) {
                        0 -> {
                            binding.imgFeedback1.loadImage(image.path)
                            binding.imgFeedback2.visibility = View.GONE
                            binding.imgFeedback3.visibility = View.GONE
                        }
                        1 -> {
                            binding.imgFeedback2.visibility = View.VISIBLE
                            binding.imgFeedback3.visibility = View.GONE
                            binding.imgFeedback2.loadImage(image.path)
                        }
                        2 -> {
                            binding.imgFeedback3.visibility = View.VISIBLE
                            binding.imgFeedback3.loadImage(image.path)
                        }
                    }
                    index++
                }
            }
            // Convert images list to screenshots and put into viewModel
            if (result.isNotEmpty()) {
                // Runs outside the activity check, so attachments are rebuilt even if the loop was
                // skipped; an empty result publishes null instead.
                val screenshots: List<Attachment?> = submitFeedbackViewModel!!.setScreenshots()
                submitFeedbackViewModel!!.setAttachmentMutableLiveData(screenshots)
            } else {
                submitFeedbackViewModel!!.setAttachmentMutableLiveData(null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners only reach the view model when an event fires, so they can be attached before
        // initViewModel sets it.
        initViews()
        initViewModel()
    }

    fun initViews() {

        //** hide all views by default
        binding.txtScreenShot.visibility = View.GONE
        // Message and screenshot inputs stay hidden until a topic is picked and a show…Layout
        // method reveals them.
        binding.imgFeedback1.visibility = View.GONE
        binding.txtMessage.visibility = View.GONE
        binding.etMessage.visibility = View.GONE
        binding.textInputFeedback.visibility = View.GONE

        // Array order must match the position cases in the item click listener below.
        val bugReportTopics = resources.getStringArray(R.array.feedback_topics)

        val arrayAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_dropdown_item_1line, bugReportTopics
        )
        binding.autoCompleteTopicFeedback.setAdapter(arrayAdapter)
        // Opening the dropdown on click lets the field work as a picker instead of needing typed
        // text.
        binding.autoCompleteTopicFeedback.setOnClickListener { binding.autoCompleteTopicFeedback.showDropDown() }
        binding.autoCompleteTopicFeedback.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                binding.textInputFeedback.visibility = View.VISIBLE
                // The raw list position is stored as the feedback type; a position above 2 stores
                // a type but changes no layout.
                submitFeedbackViewModel!!.setFeedbackType(position)
                // topic positions: 0 bug report, 1 feedback, 2 contract data change
                when (position) {
                    0 -> showReportABugLayout()
                    1 -> showSendFeedbackLayout()
                    2 -> showChangeContractDataLayout()
                }
            }

        // The whole current text is pushed on every change, so the view model always holds the
        // field's latest value.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                submitFeedbackViewModel!!.setName(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                submitFeedbackViewModel!!.setMessage(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.etTelephone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                submitFeedbackViewModel!!.setTelephone(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                submitFeedbackViewModel!!.setEmail(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // A rating under 1 is reset to 1.0; that change fires this listener again, which then
        // stores 1. toInt truncates, so 3.5 is stored as 3.
        binding.ratingBarApp.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating < 1.0f) {
                ratingBar.rating = 1.0f
            } else {
                submitFeedbackViewModel!!.setRating(rating.toInt())
            }
        }

        binding.btnSubmitFeedback.setOnClickListener { v: View? ->
            if (isFeedbackSentSuccessfully && !isDetached && activityWeakReference!!.get() != null) {
                activityWeakReference!!.get()!!.onBackPressed()
                return@setOnClickListener
            }

            // Old observers are removed first so repeated taps do not stack observers that would
            // each start a submission.
            submitFeedbackViewModel!!.validateUserInputLiveData().removeObservers(viewLifecycleOwner)
            // Validation runs before observing; the observer then receives the latest validation
            // value for this tap.
            submitFeedbackViewModel!!.validateInput()
            submitFeedbackViewModel!!.validateUserInputLiveData()
                .observe(viewLifecycleOwner) { validateInputSuccess: Boolean ->
                    if (validateInputSuccess) {
                        // The first token, if any, is sent as the video id; with no tokens null is
                        // sent.
                        val tokens = ApplicationController.getInstance().allTokens
                        var videoId: String? = null
                        if (tokens.isNotEmpty()) {
                            videoId = tokens[0]
                        }
                        // Each successful validation starts a new submission and observes its own
                        // LiveData until the view is destroyed.
                        submitFeedbackViewModel!!.submitFeedback(CydeNixApplication.getLocale(), videoId)
                            .observe(viewLifecycleOwner) { listResource ->
                                when (listResource.status) {
                                    Status.SUCCESS -> {
                                        submitFeedbackViewModel!!.setFeedbackSuccess()
                                        binding.progressBarFeedback.visibility = View.GONE
                                        showSuccessLayout()
                                    }
                                    // The progress bar shows only while the submission is loading
                                    // and is hidden on success or error.
                                    Status.LOADING -> binding.progressBarFeedback.visibility =
                                        View.VISIBLE
                                    Status.ERROR -> {
                                        binding.progressBarFeedback.visibility = View.GONE
                                        // The snackbar text comes from the resource's message,
                                        // which the !! operators require to be present on ERROR.
                                        Snackbar.make(
                                            binding.root, listResource.message!!
                                                .errorMessage!!, Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                    else -> {}
                                }
                            }
                    }
                }
        }

        // Tapping any slot reopens the picker, whose result replaces all screenshots, not just the
        // tapped one.
        binding.imgFeedback1.setOnClickListener { startImagePicker() }
        binding.imgFeedback2.setOnClickListener { startImagePicker() }
        binding.imgFeedback3.setOnClickListener { startImagePicker() }
        // Slot 1 hands its own view update to onDelete; slots 2 and 3 just hide themselves. Each
        // removes the screenshot at its slot index.
        binding.imgFeedback1.addOnDeleteListener { view ->
            submitFeedbackViewModel!!.removeScreenshotAtPosition(0)
            binding.imgFeedback1.onDelete()
        }
        binding.imgFeedback2.addOnDeleteListener { view ->
            binding.imgFeedback2.visibility = View.GONE
            submitFeedbackViewModel!!.removeScreenshotAtPosition(1)
        }
        binding.imgFeedback3.addOnDeleteListener { view ->
            binding.imgFeedback3.visibility = View.GONE
            submitFeedbackViewModel!!.removeScreenshotAtPosition(2)
        }
    }

    fun initViewModel() {
        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's ViewModelStore lives.
        submitFeedbackViewModel = ViewModelProviders.of(this).get(
            SubmitFeedbackViewModel::
            class.java
        )
        // Each validation LiveData sets or clears one field's error text; a null emission throws
        // through isValid!!.
        submitFeedbackViewModel!!.nameInputValidationLiveData.observe(viewLifecycleOwner)
        { isValid: Boolean? ->
            if (isValid!!) {
                binding.etName.error = null
            } else {
                binding.etName.error =
                    getString(R.string.hintName)
            }
        }

        submitFeedbackViewModel!!.emailInputValidationLiveData.observe(viewLifecycleOwner)
        { isValid: Boolean? ->
            if (isValid!!) {
                binding.etEmail.error = null
            } else {
                binding.etEmail.error =
                    getString(R.string.errorEmail)
            }
        }

        submitFeedbackViewModel!!.feedbackTypeValidationLiveData.observe(viewLifecycleOwner)
        { isValid: Boolean? ->
            if (isValid!!) {
                binding.autoCompleteTopicFeedback.error = null
            } else {
                binding.autoCompleteTopicFeedback.error =
                    getString(R.string.errorNoValue)
            }
        }

        submitFeedbackViewModel!!.feedbackMessageValidationLiveData.observe(viewLifecycleOwner)
        { isValid: Boolean? ->
            if (isValid!!) {
                binding.etMessage.error = null
            } else {
                binding.etMessage.error =
                    getString(R.string.errorNoValue)
            }
        }

        // Only the emission matters here; the observed value itself is ignored.
        submitFeedbackViewModel!!.isFeedbackSuccess().observe(viewLifecycleOwner)
        { o: Boolean? -> isFeedbackSentSuccessfully = true }
    }

    fun startImagePicker() {
        // Multiple selection with a limit of 3 matches the three screenshot slots; the camera
        // option is hidden.
        launcher.launch(
            ImagePickerConfig {
                theme = com.yc.utils.R.style.AppTheme
                returnMode = ReturnMode.NONE
                mode = ImagePickerMode.MULTIPLE
                imageTitle = getString(R.string.TapToSelectTitle)
                limit = 3
                isShowCamera = false
            },
        )
    }

    /**
     * Bug reports get a message plus screenshots but no rating; only slot 1 is made visible, and
     * slots 2 and 3 keep their current state.
     */
    fun showReportABugLayout() {
        binding.txtMessage.visibility = View.VISIBLE
        binding.txtScreenShot.visibility = View.VISIBLE
        binding.etMessage.visibility = View.VISIBLE
        binding.imgFeedback1.visibility = View.VISIBLE
        binding.ratingBarApp.visibility = View.GONE
        binding.txtRating.visibility = View.GONE
    }

    /**
     * General feedback swaps the screenshots for the rating bar and hides all three image slots.
     */
    fun showSendFeedbackLayout() {
        binding.txtMessage.visibility = View.VISIBLE
        binding.txtScreenShot.visibility = View.GONE
        binding.imgFeedback1.visibility = View.GONE
        binding.imgFeedback2.visibility = View.GONE
        binding.imgFeedback3.visibility = View.GONE
        binding.etMessage.visibility = View.VISIBLE
        binding.ratingBarApp.visibility = View.VISIBLE
        binding.txtRating.visibility = View.VISIBLE
    }

    /**
     * Contract data changes need only a message, so screenshots and rating are hidden.
     */
    fun showChangeContractDataLayout() {
        binding.txtScreenShot.visibility = View.GONE
        binding.imgFeedback1.visibility = View.GONE
        binding.imgFeedback2.visibility = View.GONE
        binding.imgFeedback3.visibility = View.GONE
        binding.etMessage.visibility = View.VISIBLE
        binding.ratingBarApp.visibility = View.GONE
        binding.txtRating.visibility = View.GONE
        binding.txtMessage.visibility = View.VISIBLE
    }

    /**
     * After the success view is shown, the button label becomes Close, matching the back-press
     * branch of its click listener.
     */
    fun showSuccessLayout() {
        binding.successViewBackground.visibility = View.VISIBLE
        binding.imgSuccessFeedback.visibility = View.VISIBLE
        binding.txtFeedbackSuccessMessage.visibility = View.VISIBLE
        binding.btnSubmitFeedback.setText(R.string.btnClose)
    }
}
