/*
 * Ties the row_text_compact layout, a LinearLayout root with two TextViews, subText and titleText,
 * to typed fields. The inflate methods hand their root to bind, which looks up subText before
 * titleText and throws on the first that is absent, so a layout lacking both reports subText.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowTextCompactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  public RowTextCompactBinding(@NonNull LinearLayout rootView, @NonNull TextView subText,
      @NonNull TextView titleText) {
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
  public static RowTextCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the root; attaching, if asked, is done by addView on a
    // parent that must then be non-null.
    View root = inflater.inflate(R.layout.row_text_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextCompactBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The id variable is overwritten here so a failure from this lookup names titleText, not
      // subText.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowTextCompactBinding((LinearLayout) rootView, subText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
