/*
 * Ties the row_textswitch_item layout, a RelativeLayout root with a SwitchCompat and a TextView,
 * to typed fields. Both inflate methods end in bind, which looks up the id btn_toggle, stored as
 * btnToggle, and then titleText, throwing on the first one absent.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowTextswitchItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat btnToggle;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views without checks; bind is the path that makes sure both were found.
   */
  public RowTextswitchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat btnToggle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextswitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextswitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root rather than the parent; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.row_textswitch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextswitchItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_toggle;
      SwitchCompat btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowTextswitchItemBinding((RelativeLayout) rootView, btnToggle, titleText);
    }
    // id names whichever lookup failed; for example, a layout missing only titleText yields a
    // message ending in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
