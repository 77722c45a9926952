/*
 * A form where the user enters name, e-mail, telephone and a message and submits them as a request
 * tied to one contract. Every keystroke is pushed into SubmitFeedbackViewModel. The submit button
 * asks the view model to validate, and a positive result starts the submission with the contract's
 * stored access token and the app locale. LiveData results drive inline errors, a progress bar and
 * a success overlay, and after success the same button closes the screen through the host's back
 * handling. Fields are bound in onCreateView before onViewCreated wires them up and creates the
 * view model.
 */
package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.activities.BasicActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.SubmitFeedbackViewModel;

import java.lang.ref.WeakReference;

/**
 * A fragment that providing a dialog text field for user to send feedback.
 */
public class ChangeContractDataFragment extends BasicFragment {

    /**
     * The weak reference does not keep the activity alive, so the button listener checks get() for
     * null before navigating back.
     */
    public WeakReference<BasicActivity> activityWeakReference;

    /**
     * Argument key under which newInstance stores the contract number.
     */
    public static final String CONTRACT_NUMBER = "contract_number";
    public View rootView;
    /**
     * Read from the arguments in onViewCreated; it stays 0 if there are no arguments, and its
     * string form is the key for the stored contract token.
     */
    public int contractNumber;
    public TextInputEditText editTextName;
    public TextInputEditText editTextEmail;
    public TextInputEditText editTextTelephone;
    public TextInputEditText editTextMessage;
    public Button buttonSubmitFeedback;
    public SubmitFeedbackViewModel submitFeedbackViewModel;
    /**
     * Set by the isFeedbackSuccess observer; once true, the submit button closes the screen
     * instead of validating again.
     */
    public boolean isFeedbackSentSuccessfully;
    public TextInputLayout inputMessageLayout;
    public ProgressBar progressBar;
    public View successView;
    public TextView txtSuccess;
    public ImageView ivSuccess;

    public ChangeContractDataFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the contract number in the arguments Bundle, so it survives when the framework
     * recreates the fragment through the empty constructor.
     */
    public static ChangeContractDataFragment newInstance(int contractNumber) {
        Bundle args = new Bundle();
        args.putInt(CONTRACT_NUMBER, contractNumber);
        ChangeContractDataFragment fragment = new ChangeContractDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.fragment_change_contract_data_tittle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_change_contract_data, container, false);
        editTextName = rootView.findViewById(R.id.etName);
        editTextEmail = rootView.findViewById(R.id.etEmail);
        editTextTelephone = rootView.findViewById(R.id.etTelephone);
        editTextMessage = rootView.findViewById(R.id.etMessage);
        buttonSubmitFeedback = rootView.findViewById(R.id.btnSubmitFeedback);
        inputMessageLayout = rootView.findViewById(R.id.textInputFeedback);
        progressBar = rootView.findViewById(R.id.progressBarFeedback);
        successView = rootView.findViewById(R.id.successViewBackground);
        txtSuccess = rootView.findViewById(R.id.txtFeedbackSuccessMessage);
        ivSuccess = rootView.findViewById(R.id.imgSuccessFeedback);
        return rootView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This cast throws a ClassCastException if the host is not a BasicActivity.
        BasicActivity basicActivity = (BasicActivity) getActivity();
        activityWeakReference = new WeakReference<>(basicActivity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            contractNumber = getArguments().getInt(CONTRACT_NUMBER);
        }
        // The watchers added in initViews fire only on later text changes, after initViewModel has
        // created the view model. Both steps run here because getViewLifecycleOwner is available
        // only once the view exists.
        initViews();
        initViewModel();
    }

    /**
     * Method responsable for setting click listeners and other functionalities for {@link ChangeContractDataFragment}
     */
    public final void initViews() {

        editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change sends the full current text, so the view model always holds the
                // field's latest value; the other three watchers work the same way.
                submitFeedbackViewModel.setName(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        editTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                submitFeedbackViewModel.setMessage(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editTextTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                submitFeedbackViewModel.setTelephone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                submitFeedbackViewModel.setEmail(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        buttonSubmitFeedback.setOnClickListener(v -> {
            // After a successful send the button acts as Close; the extra checks prevent back
            // navigation from a detached fragment or through a collected activity.
            if (isFeedbackSentSuccessfully && !isDetached() && rootView != null && activityWeakReference.get() != null) {
                activityWeakReference.get().onBackPressed();

            } else {
                // The validation result arrives through validateUserInputLiveData, observed in
                // initViewModel, which starts the submission only on true.
                submitFeedbackViewModel.validateInput();
            }
        });
    }

    /**
     * Method responsable for preparing and initializing {@link SubmitFeedbackViewModel} used in this flow.
     */
    public final void initViewModel() {

        submitFeedbackViewModel = ViewModelProviders.of(this).get(SubmitFeedbackViewModel.class);
        // feedback type 2 is the contract data change request
        submitFeedbackViewModel.setFeedbackType(2);

        submitFeedbackViewModel.validateUserInputLiveData().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {

                // For example, contract 12345 is looked up as "12345". Without a stored token no
                // request is sent, and a snackbar reports the missing contract.
                String savedContractToken = ApplicationController.getInstance().getContractAccessToken(String.valueOf(contractNumber));
                if (savedContractToken == null) {
                    Snackbar.make(rootView, R.string.feedbackNoContractErrrorMessage, Snackbar.LENGTH_LONG).show();
                    return;
                }

                // The submit result is observed again on every positive validation. The resource
                // goes to LOADING, which shows the progress bar, then to SUCCESS, which sets the
                // success flag and overlay, or to ERROR, which shows the resource's message in a
                // snackbar.
                submitFeedbackViewModel.submitFeedback(CydeNixApplication.getLocale(), savedContractToken).observe(getViewLifecycleOwner(), resource -> {

                    switch (resource.status) {
                        case SUCCESS:
                            submitFeedbackViewModel.setFeedbackSuccess();
                            progressBar.setVisibility(View.GONE);
                            showSuccessLayout();
                            break;

                        case ERROR:
                            progressBar.setVisibility(View.GONE);
                            Snackbar.make(rootView, resource.message.getErrorMessage(), Snackbar.LENGTH_LONG).show();
                            break;
                        case LOADING:
                            progressBar.setVisibility(View.VISIBLE);
                            break;
                    }

                });
            }
        });

        // The emitted value is ignored, so any emission marks the send as successful.
        submitFeedbackViewModel.isFeedbackSuccess().observe(getViewLifecycleOwner(), aBoolean -> isFeedbackSentSuccessfully = true);

        // Each field-validity LiveData toggles an inline error: true clears it, false shows the
        // matching text. Telephone has no such observer, so it never shows an inline error here.
        submitFeedbackViewModel.nameInputValidationLiveData.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                editTextName.setError(null);
            } else {
                editTextName.setError(getString(R.string.nameHint));
            }
        });

        submitFeedbackViewModel.emailInputValidationLiveData.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                editTextEmail.setError(null);
            } else {
                editTextEmail.setError(getString(R.string.errorEmail));
            }
        });

        submitFeedbackViewModel.feedbackMessageValidationLiveData.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                editTextMessage.setError(null);
            } else {
                editTextMessage.setError(getString(R.string.errorNoValue));
            }
        });

    }

    /**
     * Hides the keyboard, reveals the overlay with its icon and text, and relabels the button,
     * which the click listener now treats as Close.
     */
    public final void showSuccessLayout() {
        hideKeyboard();
        successView.setVisibility(View.VISIBLE);
        ivSuccess.setVisibility(View.VISIBLE);
        txtSuccess.setVisibility(View.VISIBLE);
        buttonSubmitFeedback.setText(R.string.btnClose);
    }

}
