/*
 * Ties the row_text layout, a LinearLayout root with two AppCompatTextViews for title and value,
 * to typed fields. Inflating goes through bind, which finds the title first and then the value,
 * stopping at the first one absent. bind never returns an instance with a missing view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtTextTitle;

  @NonNull
  public final AppCompatTextView txtTextValue;

  public RowTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView txtTextTitle,
      @NonNull AppCompatTextView txtTextValue) {
    this.rootView = rootView;
    this.txtTextTitle = txtTextTitle;
    this.txtTextValue = txtTextValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the root as the returned view; attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.row_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.txtTextTitle;
      AppCompatTextView txtTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTextTitle == null) {
        break missingId;
      }

      // Reusing id means the shared exception below names this view when only the value view is
      // missing, so the message ends in id/txtTextValue.
      id = R.id.txtTextValue;
      AppCompatTextView txtTextValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTextValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RowTextBinding((LinearLayout) rootView, txtTextTitle, txtTextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
