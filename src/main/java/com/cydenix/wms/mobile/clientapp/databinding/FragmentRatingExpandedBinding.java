/*
 * Wraps the rating screen's inflated view tree in typed references so callers need no repeated
 * lookups. Either inflate method builds the tree from its layout resource and passes the root to
 * bind. bind finds every required child by id and hands them to the constructor. The object keeps
 * no state beyond these final references. Three children are row layouts, each wrapped in its own
 * ChipRowBinding rather than kept as a plain view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentRatingExpandedBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to ConstraintLayout, so a layout whose
   * root is another view class fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnRatingNext;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final AppCompatImageView imgRate;

  @NonNull
  public final AppCompatRatingBar ratingBarShop;

  /**
   * Nested bindings built from the row views that bind finds under the ids rl_chip_row_one,
   * rl_chip_row_three and rl_chip_row_two.
   */
  @NonNull
  public final ChipRowBinding rlChipRowOne;

  @NonNull
  public final ChipRowBinding rlChipRowThree;

  @NonNull
  public final ChipRowBinding rlChipRowTwo;

  @NonNull
  public final AppCompatTextView txtRateTitle;

  @NonNull
  public final AppCompatTextView txtRatingTitle;

  /**
   * Stores the references as given without checking them, so bind is the path that ensures none is
   * null. The chip row parameters run one, three, two, so passing rows in natural order would
   * silently swap rows two and three.
   */
  public FragmentRatingExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnRatingNext,
      @NonNull ConstraintLayout clBottomLayout, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull AppCompatImageView imgRate,
      @NonNull AppCompatRatingBar ratingBarShop, @NonNull ChipRowBinding rlChipRowOne,
      @NonNull ChipRowBinding rlChipRowThree, @NonNull ChipRowBinding rlChipRowTwo,
      @NonNull AppCompatTextView txtRateTitle, @NonNull AppCompatTextView txtRatingTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRatingNext = btnRatingNext;
    this.clBottomLayout = clBottomLayout;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.imgRate = imgRate;
    this.ratingBarShop = ratingBarShop;
    this.rlChipRowOne = rlChipRowOne;
    this.rlChipRowThree = rlChipRowThree;
    this.rlChipRowTwo = rlChipRowTwo;
    this.txtRateTitle = txtRateTitle;
    this.txtRatingTitle = txtRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // is always false here and done by hand below. With true, inflate would return the parent, and
    // bind would then run on the wrong view. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_rating_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_rating_next;
      MaterialButton btnRatingNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingNext == null) {
        break missingId;
      }

      id = R.id.cl_bottomLayout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.img_rate;
      AppCompatImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.ratingBarShop;
      AppCompatRatingBar ratingBarShop = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarShop == null) {
        break missingId;
      }

      id = R.id.rl_chip_row_one;
      // Kept as a plain View because it is only needed to build the ChipRowBinding on the next
      // step.
      View rlChipRowOne = ViewBindings.findChildViewById(rootView, id);
      if (rlChipRowOne == null) {
        break missingId;
      }
      ChipRowBinding binding_rlChipRowOne = ChipRowBinding.bind(rlChipRowOne);

      id = R.id.rl_chip_row_three;
      View rlChipRowThree = ViewBindings.findChildViewById(rootView, id);
      if (rlChipRowThree == null) {
        break missingId;
      }
      ChipRowBinding binding_rlChipRowThree = ChipRowBinding.bind(rlChipRowThree);

      id = R.id.rl_chip_row_two;
      View rlChipRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlChipRowTwo == null) {
        break missingId;
      }
      ChipRowBinding binding_rlChipRowTwo = ChipRowBinding.bind(rlChipRowTwo);

      id = R.id.txtRateTitle;
      AppCompatTextView txtRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRateTitle == null) {
        break missingId;
      }

      id = R.id.txt_ratingTitle;
      AppCompatTextView txtRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTitle == null) {
        break missingId;
      }

      return new FragmentRatingExpandedBinding((ConstraintLayout) rootView, btnClose,
          btnRatingNext, clBottomLayout, guideline13, guideline14, imgRate, ratingBarShop,
          binding_rlChipRowOne, binding_rlChipRowThree, binding_rlChipRowTwo, txtRateTitle,
          txtRatingTitle);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/btn_close
    // when the close button is absent, and uses it as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
