/*
 * Ties the row_single_text layout, a LinearLayout root holding one AppCompatTextView txtValue, to
 * typed fields. Either inflate method inflates the layout and then calls bind, which does the only
 * lookup; bind can also be called directly on a root inflated elsewhere.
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

public final class RowSingleTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtValue;

  /**
   * Stores the views without checking them; bind is the path that makes sure they were found.
   */
  public RowSingleTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtValue) {
    this.rootView = rootView;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; the false flag keeps the returned view as
    // the root, and a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.row_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSingleTextBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.txtValue;
      AppCompatTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new RowSingleTextBinding((LinearLayout) rootView, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
