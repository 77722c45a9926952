/*
 * Binds work_days_layout, a ConstraintLayout root holding a title text view and seven included
 * rows. Each row is wrapped in RowTextBinding. inflate creates the tree from the layout resource
 * and hands it to bind, which resolves the rows by id in field-name order and stops at the first
 * missing id. Callers fill each row through its field.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class WorkDaysLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All seven row fields share the RowTextBinding type. Only the field name tells one row from
   * another.
   */
  @NonNull
  public final RowTextBinding layFriday;

  @NonNull
  public final RowTextBinding layMonday;

  @NonNull
  public final RowTextBinding laySaturday;

  @NonNull
  public final RowTextBinding laySunday;

  @NonNull
  public final RowTextBinding layThruesday;

  @NonNull
  public final RowTextBinding layThu;

  @NonNull
  public final RowTextBinding layWednesday;

  @NonNull
  public final AppCompatTextView txtBusinessHoursTitle;

  /**
   * Parameters follow the alphabetical field order (layFriday, layMonday, laySaturday, laySunday,
   * layThruesday, layThu, layWednesday), not calendar order. Every row has the same type, so
   * swapped arguments still compile but bind the wrong rows.
   */
  public WorkDaysLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowTextBinding layFriday, @NonNull RowTextBinding layMonday,
      @NonNull RowTextBinding laySaturday, @NonNull RowTextBinding laySunday,
      @NonNull RowTextBinding layThruesday, @NonNull RowTextBinding layThu,
      @NonNull RowTextBinding layWednesday, @NonNull AppCompatTextView txtBusinessHoursTitle) {
    this.rootView = rootView;
    this.layFriday = layFriday;
    this.layMonday = layMonday;
    this.laySaturday = laySaturday;
    this.laySunday = laySunday;
    this.layThruesday = layThruesday;
    this.layThu = layThu;
    this.layWednesday = layWednesday;
    this.txtBusinessHoursTitle = txtBusinessHoursTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.work_days_layout, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDaysLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.layFriday;
      // Each row is found as a plain View and then wrapped by RowTextBinding.bind. The wrapped
      // binding is what gets stored.
      View layFriday = ViewBindings.findChildViewById(rootView, id);
      if (layFriday == null) {
        break missingId;
      }
      RowTextBinding binding_layFriday = RowTextBinding.bind(layFriday);

      id = R.id.layMonday;
      View layMonday = ViewBindings.findChildViewById(rootView, id);
      if (layMonday == null) {
        break missingId;
      }
      RowTextBinding binding_layMonday = RowTextBinding.bind(layMonday);

      id = R.id.laySaturday;
      View laySaturday = ViewBindings.findChildViewById(rootView, id);
      if (laySaturday == null) {
        break missingId;
      }
      RowTextBinding binding_laySaturday = RowTextBinding.bind(laySaturday);

      id = R.id.laySunday;
      View laySunday = ViewBindings.findChildViewById(rootView, id);
      if (laySunday == null) {
        break missingId;
      }
      RowTextBinding binding_laySunday = RowTextBinding.bind(laySunday);

      id = R.id.layThruesday;
      View layThruesday = ViewBindings.findChildViewById(rootView, id);
      if (layThruesday == null) {
        break missingId;
      }
      RowTextBinding binding_layThruesday = RowTextBinding.bind(layThruesday);

      id = R.id.layThu;
      View layThu = ViewBindings.findChildViewById(rootView, id);
      if (layThu == null) {
        break missingId;
      }
      RowTextBinding binding_layThu = RowTextBinding.bind(layThu);

      id = R.id.layWednesday;
      View layWednesday = ViewBindings.findChildViewById(rootView, id);
      if (layWednesday == null) {
        break missingId;
      }
      RowTextBinding binding_layWednesday = RowTextBinding.bind(layWednesday);

      id = R.id.txtBusinessHoursTitle;
      // The title is looked up last and kept as a plain AppCompatTextView.
      AppCompatTextView txtBusinessHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessHoursTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WorkDaysLayoutBinding((ConstraintLayout) rootView, binding_layFriday,
          binding_layMonday, binding_laySaturday, binding_laySunday, binding_layThruesday,
          binding_layThu, binding_layWednesday, txtBusinessHoursTitle);
    }
    // If layThu is missing, layFriday through layThruesday are already bound when the lookup
    // breaks. The message names layThu, and layWednesday and the title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
