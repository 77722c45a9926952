/*
 * Second step of the shop rating: the user's name and review text are pushed into the shared
 * RatingViewModel on every edit. Send hides the keyboard and asks the ViewModel to validate.
 * Errors come back through validationData and are shown on the matching field. RatingActivity
 * calls hideFeedbackLayout after a successful send, and Back goes to the activity's onBackPressed
 * through a weak reference.
 */
package com.cydenix.shopRating;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.cydenix.activities.BasicActivity;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.RatingViewModel;
import com.cydenix.viewModels.Status;

import java.lang.ref.WeakReference;

public class RatingReviewFragment extends BasicFragment implements View.OnClickListener {

    public View rootView;
    public AppCompatEditText editTextName;
    public AppCompatEditText editTextReview;
    public AppCompatButton btnSend;
    public View txtSuccess;
    public AppCompatButton btnBack;
    public ImageView imgHeart;
    public AppCompatTextView txtFeedbackIntro;
    public AppCompatTextView txtTitle;
    public RatingViewModel ratingViewModel;
    public AppCompatImageButton btnClose;
    /**
     * Held weakly, so this fragment does not keep the activity alive; closeFragment checks for
     * null before use.
     */
    public WeakReference<BasicActivity> activityWeakReference;
    public ConstraintLayout constraintLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host extends BasicActivity; any other host makes this cast throw
        // ClassCastException.
        BasicActivity activity = (BasicActivity) getActivity();
        activityWeakReference = new WeakReference<>(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_shop_review, container, false);
        linkUi();

        ratingViewModel = ViewModelProviders.of(getActivity()).get(RatingViewModel.class);
        // Only ERROR results are handled, and the error code picks the field that gets the
        // message. The two checks are independent, so a code matching neither shows nothing.
        ratingViewModel.validationData().observe(getViewLifecycleOwner(), ratingResource -> {
            if (ratingResource.status == Status.ERROR) {
                if (ratingResource.message.getErrorCode() == RatingViewModel.REVIEW_NOT_VALID)
                    editTextReview.setError(getString(R.string.ReviewTextError));
                if (ratingResource.message.getErrorCode() == RatingViewModel.USERNAME_NOT_VALID)
                    editTextName.setError(getString(R.string.ReviewUsernameError));
            }
        });

        // Must follow linkUi, because the listeners are attached to the fields it assigns.
        setActions();
        return rootView;
    }

    @Override
    public String getTitle() {
        return "";
    }

    public final void linkUi() {
        editTextName = rootView.findViewById(R.id.etName);
        editTextReview = rootView.findViewById(R.id.etReview);
        btnSend = rootView.findViewById(R.id.btn_send_feedback);
        imgHeart = rootView.findViewById(R.id.img_heart);
        txtFeedbackIntro = rootView.findViewById(R.id.txt_ratingExplanation);
        txtTitle = rootView.findViewById(R.id.txt_ratingTitle);
        txtSuccess = rootView.findViewById(R.id.txt_succesfullRating);
        btnBack = rootView.findViewById(R.id.btn_back);
        constraintLayout = rootView.findViewById(R.id.clReviewLayout);
    }

    public final void setActions() {
        btnSend.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // Tapping the background layout is routed to onClick only to dismiss the keyboard.
        constraintLayout.setOnClickListener(this);

        editTextReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable reviewText) {
                // The full current text is pushed on every change, so the ViewModel always holds
                // what is on screen when validateInput runs.
                ratingViewModel.setReviewMessage(reviewText.toString());
            }
        });

        editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable name) {
                ratingViewModel.setUserName(name.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, because one listener serves Send, Back and the background layout.
        switch (v.getId()) {
            case R.id.btn_send_feedback:
                hideKeyboard(v);
                ratingViewModel.validateInput();
                break;
            case R.id.btn_back:
                closeFragment();
                break;
            case R.id.clReviewLayout:
                hideKeyboard(v);
                break;
            default:
                break;
        }
    }

    public final void hideKeyboard(View rootLayout) {
        // Hides the soft keyboard for the window the given view is attached to; a missing
        // InputMethodManager is skipped.
        InputMethodManager inputMethodManager = (InputMethodManager) rootLayout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(rootLayout.getWindowToken(), 0);
        }
    }

    /**
     * If the activity has already been collected, the back action does nothing.
     */
    public final void closeFragment() {
        if (activityWeakReference.get() != null)  {
            activityWeakReference.get().onBackPressed();
        }
    }

    /**
     * Swaps the form for the success views. It needs onCreateView to have run, because the view
     * fields are null before then.
     */
    public void hideFeedbackLayout() {
        btnSend.setVisibility(View.GONE);
        editTextName.setVisibility(View.GONE);
        editTextReview.setVisibility(View.GONE);
        txtFeedbackIntro.setVisibility(View.GONE);
        txtTitle.setVisibility(View.GONE);
        imgHeart.setVisibility(View.VISIBLE);
        txtSuccess.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
    }
}
