/*
 * Ties the row_text_lay layout, a LinearLayout root with two AppCompatTextViews, subText and
 * titleText, to typed fields. Both inflate methods end in bind, which finds subText before
 * titleText and throws on the first absent one; bind can also be used on a root inflated
 * elsewhere.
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

public final class RowTextLayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView titleText;

  public RowTextLayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView subText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.subText = subText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate's return value as the root; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_text_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextLayBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.subText;
      AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // Overwriting id here lets the shared throw below name titleText when only it is missing.
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RowTextLayBinding((LinearLayout) rootView, subText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
