/*
 * Binds the fragment_change_contract_data layout: views found under a ConstraintLayout root,
 * including four TextInputEditText fields, a TextInputLayout, a submit button, a progress bar, a
 * success image and background, a scroll view, an input container and three text views. The
 * inflate methods inflate without attaching, optionally add the root to a parent, and call bind.
 * bind resolves fourteen ids in alphabetical field order, from btnSubmitFeedback to txtMessage. It
 * either returns an object with all fifteen references filled, root included, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentChangeContractDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitFeedback;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etTelephone;

  @NonNull
  public final ImageView imgSuccessFeedback;

  @NonNull
  public final LinearLayout linearLayoutInput;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final ProgressBar progressBarFeedback;

  /**
   * Declared as plain View, so a view of any class with this id is accepted, and callers see only
   * the View API.
   */
  @NonNull
  public final View successViewBackground;

  /**
   * A TextInputLayout kept separate from the four edit texts; which of them, if any, it wraps is
   * decided by the layout, not here.
   */
  @NonNull
  public final TextInputLayout textInputFeedback;

  @NonNull
  public final TextView txtFeedbackSuccessMessage;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMessage;

  /**
   * Takes the fourteen views plus the root, in the order bind passes them. It only stores them, so
   * calling it directly with views from another layout skips every id check that bind performs.
   */
  public FragmentChangeContractDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmitFeedback, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMessage, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etTelephone, @NonNull ImageView imgSuccessFeedback,
      @NonNull LinearLayout linearLayoutInput, @NonNull NestedScrollView nestedLayout,
      @NonNull ProgressBar progressBarFeedback, @NonNull View successViewBackground,
      @NonNull TextInputLayout textInputFeedback, @NonNull TextView txtFeedbackSuccessMessage,
      @NonNull TextView txtHeader, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etTelephone = etTelephone;
    this.imgSuccessFeedback = imgSuccessFeedback;
    this.linearLayoutInput = linearLayoutInput;
    this.nestedLayout = nestedLayout;
    this.progressBarFeedback = progressBarFeedback;
    this.successViewBackground = successViewBackground;
    this.textInputFeedback = textInputFeedback;
    this.txtFeedbackSuccessMessage = txtFeedbackSuccessMessage;
    this.txtHeader = txtHeader;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeContractDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeContractDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the addView below, so bind
    // always gets the inflated root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_contract_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeContractDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Example: if the layout lacks etName, the lookups for btnSubmitFeedback, etEmail and
    // etMessage succeed. id holds R.id.etName when the block is left, and no later view such as
    // etTelephone is searched for.
    missingId: {
      id = R.id.btnSubmitFeedback;
      MaterialButton btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      TextInputEditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.imgSuccessFeedback;
      ImageView imgSuccessFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessFeedback == null) {
        break missingId;
      }

      id = R.id.linearLayoutInput;
      LinearLayout linearLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInput == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      // Views nested inside the scroll view or the input container are still looked up from
      // rootView, so they need no separate lookup through their containers.
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.progressBarFeedback;
      ProgressBar progressBarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeedback == null) {
        break missingId;
      }

      id = R.id.successViewBackground;
      View successViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (successViewBackground == null) {
        break missingId;
      }

      id = R.id.textInputFeedback;
      TextInputLayout textInputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textInputFeedback == null) {
        break missingId;
      }

      id = R.id.txtFeedbackSuccessMessage;
      TextView txtFeedbackSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackSuccessMessage == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; swapping two of the same
      // type, such as the TextInputEditText fields, would compile but bind the wrong views. The
      // cast requires a ConstraintLayout root.
      return new FragmentChangeContractDataBinding((ConstraintLayout) rootView, btnSubmitFeedback,
          etEmail, etMessage, etName, etTelephone, imgSuccessFeedback, linearLayoutInput,
          nestedLayout, progressBarFeedback, successViewBackground, textInputFeedback,
          txtFeedbackSuccessMessage, txtHeader, txtMessage);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message reads as a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
