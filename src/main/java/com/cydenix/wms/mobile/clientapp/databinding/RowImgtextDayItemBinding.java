/*
 * Binds the row_imgtext_day_item layout, whose root is a FrameLayout, to thirteen typed child
 * views. These include a SlidingDrawer from com.cydenix.view with its handle, icons and several
 * text views. inflate creates the tree and passes it to bind, which looks up every child by id in
 * a fixed order. Only when all thirteen are present does bind cast the root and build the binding.
 * The first absent id ends the search and becomes the text of a NullPointerException.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.SlidingDrawer;
import com.cydenix.wms.mobile.clientapp.R;

public final class RowImgtextDayItemBinding implements ViewBinding {
  /**
   * getRoot returns this field with the narrower FrameLayout type, so callers need no cast.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBell;

  /**
   * Looked up under the id iv_icon, just as rlVisible is looked up under rl_visible, so these
   * field names and layout ids are spelled differently.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout relBellHolder;

  @NonNull
  public final RelativeLayout rlLayoutHolder;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final SlidingDrawer slidingDrawer;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  /**
   * Declared as AppCompatTextView, so the view with id tvDayText must be of that class or a
   * subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDayText;

  public RowImgtextDayItemBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout handle,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBell, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout relBellHolder, @NonNull RelativeLayout rlLayoutHolder,
      @NonNull RelativeLayout rlText, @NonNull RelativeLayout rlVisible,
      @NonNull SlidingDrawer slidingDrawer, @NonNull TextView subText,
      @NonNull TextView titleText, @NonNull TextView titleText2,
      @NonNull AppCompatTextView tvDayText) {
    this.rootView = rootView;
    this.handle = handle;
    this.ivArrow = ivArrow;
    this.ivBell = ivBell;
    this.ivIcon = ivIcon;
    this.relBellHolder = relBellHolder;
    this.rlLayoutHolder = rlLayoutHolder;
    this.rlText = rlText;
    this.rlVisible = rlVisible;
    this.slidingDrawer = slidingDrawer;
    this.subText = subText;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.tvDayText = tvDayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImgtextDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImgtextDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached and added afterwards, so the returned binding always wraps the
    // layout's own FrameLayout; with attach true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.row_imgtext_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImgtextDayItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the first lookup: if the layout lacks handle, no other child is checked and handle
      // is the id reported.
      id = R.id.handle;
      RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.relBellHolder;
      RelativeLayout relBellHolder = ViewBindings.findChildViewById(rootView, id);
      if (relBellHolder == null) {
        break missingId;
      }

      id = R.id.rlLayoutHolder;
      RelativeLayout rlLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutHolder == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rl_visible;
      RelativeLayout rlVisible = ViewBindings.findChildViewById(rootView, id);
      if (rlVisible == null) {
        break missingId;
      }

      id = R.id.slidingDrawer;
      // SlidingDrawer here is the class from com.cydenix.view. findChildViewById does not check
      // the type, so if the view with this id is of another type, the assignment throws
      // ClassCastException.
      SlidingDrawer slidingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (slidingDrawer == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleText2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      // This is the last check, so a layout that has every other view but no tvDayText still fails
      // and reports tvDayText.
      id = R.id.tvDayText;
      AppCompatTextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout, which is checked only
      // after all child lookups succeed.
      return new RowImgtextDayItemBinding((FrameLayout) rootView, handle, ivArrow, ivBell, ivIcon,
          relBellHolder, rlLayoutHolder, rlText, rlVisible, slidingDrawer, subText, titleText,
          titleText2, tvDayText);
    }
    // getResourceName gives a package:id/entry name, so for a missing ivBell the message ends in
    // id/ivBell. If two views are missing, only the earlier one in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
