/*
 * Binds the fragment_contract_detail layout, whose root is a RelativeLayout, to typed fields. Five
 * of the fields are nested bindings for included rows: LayoutPushDisabled, rlAuto, rlDealer,
 * rlGarantie and rlMfk. rlGarantie and rlMfk are both built through RowImgtextDayItemBinding. Both
 * inflate overloads end in bind, which checks each id in turn and either throws a
 * NullPointerException naming the first missing one or returns a complete instance.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentContractDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RowPushDisabledBinding LayoutPushDisabled;

  @NonNull
  public final FloatingActionButton fabAddNewContract;

  @NonNull
  public final ImageView imgContractBg;

  @NonNull
  public final LinearLayout llSliderWrapper;

  /**
   * Nested binding: the include with id rlAuto is found as a View and passed to
   * RowAutoInfoBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final RowAutoInfoBinding rlAuto;

  @NonNull
  public final RowImgtextItemBinding rlDealer;

  /**
   * rlGarantie and rlMfk are separate instances of one binding type, each wrapping its own include
   * root, so a change through one does not touch the other's views.
   */
  @NonNull
  public final RowImgtextDayItemBinding rlGarantie;

  @NonNull
  public final RowImgtextDayItemBinding rlMfk;

  /**
   * Looked up in this layout on its own, apart from the LayoutPushDisabled include; both are
   * required.
   */
  @NonNull
  public final RelativeLayout rlPushDisabledRow;

  @NonNull
  public final View toolbarShadow;

  /**
   * Stores resolved views and nested bindings without checking them; bind is the path that
   * guarantees none is null.
   */
  public FragmentContractDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RowPushDisabledBinding LayoutPushDisabled,
      @NonNull FloatingActionButton fabAddNewContract, @NonNull ImageView imgContractBg,
      @NonNull LinearLayout llSliderWrapper, @NonNull RowAutoInfoBinding rlAuto,
      @NonNull RowImgtextItemBinding rlDealer, @NonNull RowImgtextDayItemBinding rlGarantie,
      @NonNull RowImgtextDayItemBinding rlMfk, @NonNull RelativeLayout rlPushDisabledRow,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.LayoutPushDisabled = LayoutPushDisabled;
    this.fabAddNewContract = fabAddNewContract;
    this.imgContractBg = imgContractBg;
    this.llSliderWrapper = llSliderWrapper;
    this.rlAuto = rlAuto;
    this.rlDealer = rlDealer;
    this.rlGarantie = rlGarantie;
    this.rlMfk = rlMfk;
    this.rlPushDisabledRow = rlPushDisabledRow;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block; only when all eleven lookups succeed
    // does control reach the return.
    missingId: {
      id = R.id.LayoutPushDisabled;
      View LayoutPushDisabled = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPushDisabled == null) {
        break missingId;
      }
      RowPushDisabledBinding binding_LayoutPushDisabled = RowPushDisabledBinding.bind(LayoutPushDisabled);

      id = R.id.fabAddNewContract;
      FloatingActionButton fabAddNewContract = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewContract == null) {
        break missingId;
      }

      id = R.id.imgContractBg;
      ImageView imgContractBg = ViewBindings.findChildViewById(rootView, id);
      if (imgContractBg == null) {
        break missingId;
      }

      id = R.id.llSliderWrapper;
      LinearLayout llSliderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llSliderWrapper == null) {
        break missingId;
      }

      id = R.id.rlAuto;
      // Found as a plain View because only the include's id is visible here;
      // RowAutoInfoBinding.bind on the next line supplies the typed children.
      View rlAuto = ViewBindings.findChildViewById(rootView, id);
      if (rlAuto == null) {
        break missingId;
      }
      RowAutoInfoBinding binding_rlAuto = RowAutoInfoBinding.bind(rlAuto);

      id = R.id.rlDealer;
      View rlDealer = ViewBindings.findChildViewById(rootView, id);
      if (rlDealer == null) {
        break missingId;
      }
      RowImgtextItemBinding binding_rlDealer = RowImgtextItemBinding.bind(rlDealer);

      id = R.id.rlGarantie;
      View rlGarantie = ViewBindings.findChildViewById(rootView, id);
      if (rlGarantie == null) {
        break missingId;
      }
      // The same bind method serves both the rlGarantie and rlMfk includes, each call on a
      // different root, producing two independent bindings.
      RowImgtextDayItemBinding binding_rlGarantie = RowImgtextDayItemBinding.bind(rlGarantie);

      id = R.id.rlMfk;
      View rlMfk = ViewBindings.findChildViewById(rootView, id);
      if (rlMfk == null) {
        break missingId;
      }
      RowImgtextDayItemBinding binding_rlMfk = RowImgtextDayItemBinding.bind(rlMfk);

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

      // The cast requires the layout's root element to be a RelativeLayout, matching the rootView
      // field.
      return new FragmentContractDetailBinding((RelativeLayout) rootView, binding_LayoutPushDisabled,
          fabAddNewContract, imgContractBg, llSliderWrapper, binding_rlAuto, binding_rlDealer,
          binding_rlGarantie, binding_rlMfk, rlPushDisabledRow, toolbarShadow);
    }
    // For a layout without the rlMfk include, id is R.id.rlMfk here and the message ends in
    // id/rlMfk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
