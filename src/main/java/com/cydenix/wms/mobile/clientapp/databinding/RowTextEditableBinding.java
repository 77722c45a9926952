/*
 * Ties the row_text_editable layout, a ConstraintLayout root, to typed fields for a vertical
 * Guideline, a Material TextInputLayout, the TextInputEditText subText and the AppCompatTextView
 * titleText. Both inflate methods end in bind, which looks the four views up in a fixed order:
 * guideline, subText, textInputLayout, titleText. The first one absent stops the search and is the
 * one named in the thrown exception, so fixing one missing id can reveal the next.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class RowTextEditableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held even though it is a layout guide rather than a visible widget; bind still requires it to
   * be present.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextInputEditText subText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the root and the four views as given; only bind checks that each was found.
   */
  public RowTextEditableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertical, @NonNull TextInputEditText subText,
      @NonNull TextInputLayout textInputLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.subText = subText;
    this.textInputLayout = textInputLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the root itself; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.row_text_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextEditableBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      // The lookup searches the views under the root, so subText need not be a direct child of the
      // ConstraintLayout and may be nested deeper.
      id = R.id.subText;
      TextInputEditText subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RowTextEditableBinding((ConstraintLayout) rootView, guidelineVertical, subText,
          textInputLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
