/*
 * Binds row_imgtext_item to sixteen typed fields: a RelativeLayout row with a SlidingDrawer from
 * com.cydenix.view, a handle, three icons, and a set of title, subtitle and day text views.
 * inflate builds the tree and passes it to bind, which looks up each child by id in a fixed order.
 * The first absent id stops the lookup and is reported through a NullPointerException. The root is
 * cast and the binding built only when every child is found, so a binding returned by bind holds
 * no null field.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RowImgtextItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout lvDay;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final SlidingDrawer slidingDrawer;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleSubText2;

  @NonNull
  public final TextView titleSubText3;

  /**
   * This is the only text field typed as AppCompatTextView; titleText2 and titleText3 are plain
   * TextView. The titleText view in the layout must therefore be an AppCompatTextView, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final TextView tvDay;

  /**
   * Here tvDayText is a plain TextView, whereas the day-item row types its tvDayText as
   * AppCompatTextView, so code shared between the two rows can rely only on TextView.
   */
  @NonNull
  public final TextView tvDayText;

  public RowImgtextItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout handle,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBell, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout lvDay, @NonNull RelativeLayout rlText,
      @NonNull RelativeLayout rlVisible, @NonNull SlidingDrawer slidingDrawer,
      @NonNull TextView titleSubText, @NonNull TextView titleSubText2,
      @NonNull TextView titleSubText3, @NonNull AppCompatTextView titleText,
      @NonNull TextView titleText2, @NonNull TextView titleText3, @NonNull TextView tvDay,
      @NonNull TextView tvDayText) {
    this.rootView = rootView;
    this.handle = handle;
    this.ivArrow = ivArrow;
    this.ivBell = ivBell;
    this.ivIcon = ivIcon;
    this.lvDay = lvDay;
    this.rlText = rlText;
    this.rlVisible = rlVisible;
    this.slidingDrawer = slidingDrawer;
    this.titleSubText = titleSubText;
    this.titleSubText2 = titleSubText2;
    this.titleSubText3 = titleSubText3;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.tvDay = tvDay;
    this.tvDayText = tvDayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImgtextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImgtextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_imgtext_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException. Attaching here rather
    // than in the inflater call keeps the returned root the row itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImgtextItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // ivIcon is looked up under iv_icon and rlVisible under rl_visible, so the field and id
      // names differ.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lvDay;
      RelativeLayout lvDay = ViewBindings.findChildViewById(rootView, id);
      if (lvDay == null) {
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
      // As with every lookup here, the result type comes from the assignment. A view with this id
      // that is not the com.cydenix.view SlidingDrawer therefore throws ClassCastException rather
      // than breaking out.
      SlidingDrawer slidingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (slidingDrawer == null) {
        break missingId;
      }

      id = R.id.titleSubText;
      TextView titleSubText = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText == null) {
        break missingId;
      }

      id = R.id.titleSubText2;
      TextView titleSubText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText2 == null) {
        break missingId;
      }

      id = R.id.titleSubText3;
      TextView titleSubText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText3 == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleText2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.titleText3;
      TextView titleText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // This is the last of sixteen checks; a failure this late still discards all earlier lookups
      // and throws.
      id = R.id.tvDayText;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root other than RelativeLayout throws
      // ClassCastException instead of the missing-view message.
      return new RowImgtextItemBinding((RelativeLayout) rootView, handle, ivArrow, ivBell, ivIcon,
          lvDay, rlText, rlVisible, slidingDrawer, titleSubText, titleSubText2, titleSubText3,
          titleText, titleText2, titleText3, tvDay, tvDayText);
    }
    // Only the first missing id in lookup order is named; for example, with lvDay and tvDay both
    // absent, the message ends in id/lvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
