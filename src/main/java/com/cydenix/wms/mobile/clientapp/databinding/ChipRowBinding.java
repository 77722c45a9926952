/*
 * Binds the chip_row layout: a RelativeLayout root with two required SimpleChipView children, held
 * in final fields. inflate creates the layout and delegates to bind, and bind can also wrap a tree
 * the caller inflated itself.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldroid.simpleChipView.SimpleChipView;
import com.cydenix.wms.mobile.clientapp.R;

public final class ChipRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleChipView chipOne;

  @NonNull
  public final SimpleChipView chipTwo;

  public ChipRowBinding(@NonNull RelativeLayout rootView, @NonNull SimpleChipView chipOne,
      @NonNull SimpleChipView chipTwo) {
    this.rootView = rootView;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, while parent
    // still supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chip_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // chipOne is checked before chipTwo, so if both are absent the message names chipOne.
    missingId: {
      id = R.id.chipOne;
      SimpleChipView chipOne = ViewBindings.findChildViewById(rootView, id);
      if (chipOne == null) {
        break missingId;
      }

      id = R.id.chipTwo;
      SimpleChipView chipTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the chip_row root is not a RelativeLayout.
      return new ChipRowBinding((RelativeLayout) rootView, chipOne, chipTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
