/*
 * Holds typed references to the views of the fragment_contract layout: a ConstraintLayout root
 * with four cards, a floating button, three guidelines, two images, a shadow view and two included
 * sub-layouts. Both inflate overloads lead into bind, which walks fifteen ids in a fixed order.
 * For the two includes, LayoutPushDisabled and include3, bind finds the include's root as a plain
 * View and hands it to that layout's own bind, storing the nested binding instead of the view. A
 * missing id in this layout ends in a NullPointerException naming it; otherwise a fully populated
 * instance with final fields is returned.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the included row's children are reached through its
   * own fields; the capitalised name matches the layout id LayoutPushDisabled.
   */
  @NonNull
  public final RowPushDisabledBinding LayoutPushDisabled;

  @NonNull
  public final CardView cardViewContract;

  @NonNull
  public final CardView cardViewDealer;

  @NonNull
  public final CardView cardViewRepairs;

  @NonNull
  public final CardView cardViewVehicle;

  @NonNull
  public final ConstraintLayout clContractDetails;

  @NonNull
  public final FloatingActionButton fabAddNewContract;

  /**
   * The three guidelines only position other views, yet bind still requires each one, so removing
   * a guideline from the layout breaks binding of the whole screen.
   */
  @NonNull
  public final Guideline guideLineCenterVertical;

  @NonNull
  public final Guideline guideLineCenterVertical3;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final ShapeableImageView imgCenterLogo;

  @NonNull
  public final ImageView imgContractBg;

  /**
   * Nested binding for the included progress bar layout, found under the include's id include3.
   */
  @NonNull
  public final MainProgressBarBinding include3;

  /**
   * Looked up directly in this layout, separately from LayoutPushDisabled; both must be present
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlPushDisabledRow;

  /**
   * Typed as a plain View; its id resource is toolbar_shadow, so a missing shadow is reported
   * under that name.
   */
  @NonNull
  public final View toolbarShadow;

  /**
   * Takes views and nested bindings already resolved, in the same order bind finds them; it
   * performs no null checks, so only bind guarantees the NonNull contract.
   */
  public FragmentContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowPushDisabledBinding LayoutPushDisabled, @NonNull CardView cardViewContract,
      @NonNull CardView cardViewDealer, @NonNull CardView cardViewRepairs,
      @NonNull CardView cardViewVehicle, @NonNull ConstraintLayout clContractDetails,
      @NonNull FloatingActionButton fabAddNewContract, @NonNull Guideline guideLineCenterVertical,
      @NonNull Guideline guideLineCenterVertical3, @NonNull Guideline guidelineCenterHorizontal,
      @NonNull ShapeableImageView imgCenterLogo, @NonNull ImageView imgContractBg,
      @NonNull MainProgressBarBinding include3, @NonNull RelativeLayout rlPushDisabledRow,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.LayoutPushDisabled = LayoutPushDisabled;
    this.cardViewContract = cardViewContract;
    this.cardViewDealer = cardViewDealer;
    this.cardViewRepairs = cardViewRepairs;
    this.cardViewVehicle = cardViewVehicle;
    this.clContractDetails = clContractDetails;
    this.fabAddNewContract = fabAddNewContract;
    this.guideLineCenterVertical = guideLineCenterVertical;
    this.guideLineCenterVertical3 = guideLineCenterVertical3;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.imgCenterLogo = imgCenterLogo;
    this.imgContractBg = imgContractBg;
    this.include3 = include3;
    this.rlPushDisabledRow = rlPushDisabledRow;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the error path can name the failing view.
    int id;
    // Any failed lookup breaks out of this labelled block; the return inside it is reached only
    // when all fifteen views exist.
    missingId: {
      id = R.id.LayoutPushDisabled;
      // Found as a plain View because only the include's id is known here; its typed children come
      // from RowPushDisabledBinding.bind below.
      View LayoutPushDisabled = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPushDisabled == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a real view; anything
      // it throws leaves this method uncaught.
      RowPushDisabledBinding binding_LayoutPushDisabled = RowPushDisabledBinding.bind(LayoutPushDisabled);

      id = R.id.cardViewContract;
      CardView cardViewContract = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContract == null) {
        break missingId;
      }

      id = R.id.cardViewDealer;
      CardView cardViewDealer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDealer == null) {
        break missingId;
      }

      id = R.id.cardViewRepairs;
      CardView cardViewRepairs = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRepairs == null) {
        break missingId;
      }

      id = R.id.cardViewVehicle;
      CardView cardViewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVehicle == null) {
        break missingId;
      }

      id = R.id.clContractDetails;
      ConstraintLayout clContractDetails = ViewBindings.findChildViewById(rootView, id);
      if (clContractDetails == null) {
        break missingId;
      }

      id = R.id.fabAddNewContract;
      FloatingActionButton fabAddNewContract = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewContract == null) {
        break missingId;
      }

      id = R.id.guideLineCenterVertical;
      Guideline guideLineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenterVertical == null) {
        break missingId;
      }

      id = R.id.guideLineCenterVertical3;
      Guideline guideLineCenterVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenterVertical3 == null) {
        break missingId;
      }

      id = R.id.guidelineCenterHorizontal;
      Guideline guidelineCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.imgCenterLogo;
      ShapeableImageView imgCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterLogo == null) {
        break missingId;
      }

      id = R.id.imgContractBg;
      ImageView imgContractBg = ViewBindings.findChildViewById(rootView, id);
      if (imgContractBg == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // Same pattern as LayoutPushDisabled: the include root found above is turned into a
      // MainProgressBarBinding before the next lookup starts.
      MainProgressBarBinding binding_include3 = MainProgressBarBinding.bind(include3);

      id = R.id.rlPushDisabledRow;
      RelativeLayout rlPushDisabledRow = ViewBindings.findChildViewById(rootView, id);
      if (rlPushDisabledRow == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, matching the rootView
      // field type.
      return new FragmentContractBinding((ConstraintLayout) rootView, binding_LayoutPushDisabled,
          cardViewContract, cardViewDealer, cardViewRepairs, cardViewVehicle, clContractDetails,
          fabAddNewContract, guideLineCenterVertical, guideLineCenterVertical3,
          guidelineCenterHorizontal, imgCenterLogo, imgContractBg, binding_include3,
          rlPushDisabledRow, toolbarShadow);
    }
    // id still holds the last value assigned, the one whose lookup failed; a layout lacking the
    // dealer card gives a name ending in id/cardViewDealer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
