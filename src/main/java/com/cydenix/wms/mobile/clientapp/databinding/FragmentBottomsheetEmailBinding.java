/*
 * Binds the fragment_bottomsheet_email layout, a ConstraintLayout root with an image, a
 * RecyclerView, two text views and a plain View. The inflate methods end in bind. bind looks up
 * five ids in the fixed order imgEmail, rvContracts, textView2, txtGeneralMailLabel,
 * viewGeneralMail, and throws for the first one it does not find. viewGeneralMail is typed as
 * View, so any view class with that id passes the lookup.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentBottomsheetEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final RecyclerView rvContracts;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtGeneralMailLabel;

  /**
   * Typed as plain View, so only the View API is reachable through this field without a cast.
   */
  @NonNull
  public final View viewGeneralMail;

  public FragmentBottomsheetEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmail, @NonNull RecyclerView rvContracts, @NonNull TextView textView2,
      @NonNull TextView txtGeneralMailLabel, @NonNull View viewGeneralMail) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.rvContracts = rvContracts;
    this.textView2 = textView2;
    this.txtGeneralMailLabel = txtGeneralMailLabel;
    this.viewGeneralMail = viewGeneralMail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent
    // afterward, which then must be non-null; the parent also supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Example: if textView2 is missing, imgEmail and rvContracts have been found, id is
    // R.id.textView2 at the break, and txtGeneralMailLabel and viewGeneralMail are never searched
    // for.
    missingId: {
      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.rvContracts;
      RecyclerView rvContracts = ViewBindings.findChildViewById(rootView, id);
      if (rvContracts == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtGeneralMailLabel;
      TextView txtGeneralMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneralMailLabel == null) {
        break missingId;
      }

      id = R.id.viewGeneralMail;
      // Any view type with this id satisfies the check, since only non-null is tested.
      View viewGeneralMail = ViewBindings.findChildViewById(rootView, id);
      if (viewGeneralMail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new FragmentBottomsheetEmailBinding((ConstraintLayout) rootView, imgEmail, rvContracts,
          textView2, txtGeneralMailLabel, viewGeneralMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
