/*
 * Gives typed access to the voucher bottom sheet, whose ConstraintLayout root holds a redeem
 * MaterialButton, an AppCompatEditText for the code and a title TextView. inflate builds the view
 * tree from bottom_sheet_voucher and passes its root to bind. bind finds the three children by id
 * in that order and either constructs the binding or throws a NullPointerException naming the
 * first missing id. The binding holds no state beyond these final references; reading the entered
 * code and handling clicks are left to its caller.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class BottomSheetVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final AppCompatEditText editVoucherCode;

  @NonNull
  public final TextView txtVoucherRedeemTitle;

  public BottomSheetVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRedeem, @NonNull AppCompatEditText editVoucherCode,
      @NonNull TextView txtVoucherRedeemTitle) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.editVoucherCode = editVoucherCode;
    this.txtVoucherRedeemTitle = txtVoucherRedeemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that place getRoot() in a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVoucherBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block is a single exit for failures: each null lookup breaks out of it, while success
    // returns from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.btnRedeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.editVoucherCode;
      AppCompatEditText editVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (editVoucherCode == null) {
        break missingId;
      }

      id = R.id.txtVoucherRedeemTitle;
      TextView txtVoucherRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherRedeemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new BottomSheetVoucherBinding((ConstraintLayout) rootView, btnRedeem, editVoucherCode,
          txtVoucherRedeemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
