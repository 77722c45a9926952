/*
 * Holds typed references to the views of the fragment_submit_feedback layout, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout, optionally add it to
 * a parent, and pass the new root to bind. bind finds every required child by id and throws with
 * the resource name of the first id it cannot find. The constructor only stores what bind found,
 * and getRoot returns the ScrollView root, so a caller binds once and then reads the public final
 * fields for the life of that view tree.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.view.ScreenshotView;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from. Binding another tree means calling bind again on that root.
 */
public final class FragmentSubmitFeedbackBinding implements ViewBinding {
  /**
   * The same object that was passed to bind or created by inflate, cast to ScrollView. It is what
   * getRoot returns.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTopicFeedback;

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
  public final HorizontalScrollView horizontalViewScreenshot;

  @NonNull
  public final ScreenshotView imgFeedback1;

  @NonNull
  public final ScreenshotView imgFeedback2;

  @NonNull
  public final ScreenshotView imgFeedback3;

  @NonNull
  public final ImageView imgSuccessFeedback;

  @NonNull
  public final ProgressBar progressBarFeedback;

  @NonNull
  public final AppCompatRatingBar ratingBarApp;

  @NonNull
  public final View successViewBackground;

  @NonNull
  public final TextInputLayout textInputFeedback;

  @NonNull
  public final TextView txtFeedbackSuccessMessage;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtScreenShot;

  @NonNull
  public final TextView txtTopic;

  public FragmentSubmitFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autoCompleteTopicFeedback,
      @NonNull MaterialButton btnSubmitFeedback, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMessage, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etTelephone,
      @NonNull HorizontalScrollView horizontalViewScreenshot, @NonNull ScreenshotView imgFeedback1,
      @NonNull ScreenshotView imgFeedback2, @NonNull ScreenshotView imgFeedback3,
      @NonNull ImageView imgSuccessFeedback, @NonNull ProgressBar progressBarFeedback,
      @NonNull AppCompatRatingBar ratingBarApp, @NonNull View successViewBackground,
      @NonNull TextInputLayout textInputFeedback, @NonNull TextView txtFeedbackSuccessMessage,
      @NonNull TextView txtHeader, @NonNull TextView txtMessage, @NonNull TextView txtRating,
      @NonNull TextView txtScreenShot, @NonNull TextView txtTopic) {
    this.rootView = rootView;
    this.autoCompleteTopicFeedback = autoCompleteTopicFeedback;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etTelephone = etTelephone;
    this.horizontalViewScreenshot = horizontalViewScreenshot;
    this.imgFeedback1 = imgFeedback1;
    this.imgFeedback2 = imgFeedback2;
    this.imgFeedback3 = imgFeedback3;
    this.imgSuccessFeedback = imgSuccessFeedback;
    this.progressBarFeedback = progressBarFeedback;
    this.ratingBarApp = ratingBarApp;
    this.successViewBackground = successViewBackground;
    this.textInputFeedback = textInputFeedback;
    this.txtFeedbackSuccessMessage = txtFeedbackSuccessMessage;
    this.txtHeader = txtHeader;
    this.txtMessage = txtMessage;
    this.txtRating = txtRating;
    this.txtScreenShot = txtScreenShot;
    this.txtTopic = txtTopic;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: the parent is null and attachToParent is false, so the root gets no parent
   * layout params and is left for the caller to add.
   */
  @NonNull
  public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which the ScrollView cast in bind depends on. A non-null parent still supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_submit_feedback, parent, false);
    // The root is added to the parent before bind runs, so if a child view is missing, the
    // exception is thrown with the root already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and builds the binding only when all are found.
   * rootView must be a ScrollView, since it is cast to one at the end.
   */
  @NonNull
  public static FragmentSubmitFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path after it, so
    // reaching the return inside means every lookup succeeded.
    missingId: {
      // id is set before each lookup, so after a break it holds the id that just failed, and the
      // error path names that view.
      id = R.id.autoCompleteTopicFeedback;
      AutoCompleteTextView autoCompleteTopicFeedback = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTopicFeedback == null) {
        break missingId;
      }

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

      id = R.id.horizontalViewScreenshot;
      HorizontalScrollView horizontalViewScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewScreenshot == null) {
        break missingId;
      }

      // Each of the three ScreenshotView lookups is checked on its own. If only imgFeedback2 is
      // missing, the exception names imgFeedback2, even though imgFeedback1 was found.
      id = R.id.imgFeedback1;
      ScreenshotView imgFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback1 == null) {
        break missingId;
      }

      id = R.id.imgFeedback2;
      ScreenshotView imgFeedback2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback2 == null) {
        break missingId;
      }

      id = R.id.imgFeedback3;
      ScreenshotView imgFeedback3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback3 == null) {
        break missingId;
      }

      id = R.id.imgSuccessFeedback;
      ImageView imgSuccessFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessFeedback == null) {
        break missingId;
      }

      id = R.id.progressBarFeedback;
      ProgressBar progressBarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBarApp;
      AppCompatRatingBar ratingBarApp = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarApp == null) {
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

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtScreenShot;
      TextView txtScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenShot == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      TextView txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of the wrong type shows up as a
      // ClassCastException, not as the missing-view message.
      return new FragmentSubmitFeedbackBinding((ScrollView) rootView, autoCompleteTopicFeedback,
          btnSubmitFeedback, etEmail, etMessage, etName, etTelephone, horizontalViewScreenshot,
          imgFeedback1, imgFeedback2, imgFeedback3, imgSuccessFeedback, progressBarFeedback,
          ratingBarApp, successViewBackground, textInputFeedback, txtFeedbackSuccessMessage,
          txtHeader, txtMessage, txtRating, txtScreenShot, txtTopic);
    }
    // getResourceName turns the numeric id into its package-qualified name. For example, a layout
    // without etEmail yields a message ending in :id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time when the layout lacks a required view, so no field is ever left null for
    // later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
