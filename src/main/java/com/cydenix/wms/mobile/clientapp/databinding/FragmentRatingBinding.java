/*
 * Holds typed references to the fragment_rating layout: a ScrollView root with a rating bar, an
 * image, two title texts, a next button, two containers, a guideline and three included chip rows,
 * each wrapped in a ChipRowBinding. inflate creates the root and hands it to bind. bind resolves
 * the ids in a fixed sequence and binds each chip row as soon as it is found. It builds this
 * object only when all eleven child views exist; at the first missing one it throws with that id's
 * resource name.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnRatingNext;

  @NonNull
  public final Guideline centerGuidline;

  /**
   * The view with id cl_bottomLayout is held and looked up as a LinearLayout, so changing its type
   * in the layout breaks the cast here.
   */
  @NonNull
  public final LinearLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clRatingWrapper;

  @NonNull
  public final AppCompatImageView imgRate;

  @NonNull
  public final AppCompatRatingBar ratingBarShop;

  /**
   * The three chip rows are all ChipRowBinding, so only the field tells them apart; bind and the
   * constructor order them one, three, two.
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
   * The chip rows come in the order one, three, two, and two AppCompatTextViews sit side by side;
   * the call in bind must match this order. Because the types are equal, a swapped argument
   * compiles and quietly attaches the wrong row or title.
   */
  public FragmentRatingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnRatingNext, @NonNull Guideline centerGuidline,
      @NonNull LinearLayout clBottomLayout, @NonNull ConstraintLayout clRatingWrapper,
      @NonNull AppCompatImageView imgRate, @NonNull AppCompatRatingBar ratingBarShop,
      @NonNull ChipRowBinding rlChipRowOne, @NonNull ChipRowBinding rlChipRowThree,
      @NonNull ChipRowBinding rlChipRowTwo, @NonNull AppCompatTextView txtRateTitle,
      @NonNull AppCompatTextView txtRatingTitle) {
    this.rootView = rootView;
    this.btnRatingNext = btnRatingNext;
    this.centerGuidline = centerGuidline;
    this.clBottomLayout = clBottomLayout;
    this.clRatingWrapper = clRatingWrapper;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params, and the addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids mix snake_case (btn_rating_next) and camelCase (centerGuidline) while every
      // field is camelCase, so each lookup must use the id exactly as R declares it.
      id = R.id.btn_rating_next;
      AppCompatButton btnRatingNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingNext == null) {
        break missingId;
      }

      id = R.id.centerGuidline;
      Guideline centerGuidline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuidline == null) {
        break missingId;
      }

      id = R.id.cl_bottomLayout;
      LinearLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_rating_wrapper;
      ConstraintLayout clRatingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clRatingWrapper == null) {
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
      // A plain View lookup for the included row; ChipRowBinding.bind wraps it on the next step.
      View rlChipRowOne = ViewBindings.findChildViewById(rootView, id);
      if (rlChipRowOne == null) {
        break missingId;
      }
      // Bound at once, so this nested bind runs before the remaining ids of this layout are
      // checked.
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

      // The cast to ScrollView comes last; a root of another type throws ClassCastException here.
      return new FragmentRatingBinding((ScrollView) rootView, btnRatingNext, centerGuidline,
          clBottomLayout, clRatingWrapper, imgRate, ratingBarShop, binding_rlChipRowOne,
          binding_rlChipRowThree, binding_rlChipRowTwo, txtRateTitle, txtRatingTitle);
    }
    // Maps the failing id back to its name, so the exception reads, for example,
    // id/rl_chip_row_two instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
