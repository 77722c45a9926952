/*
 * Binds the warranty_details_fragment layout under a RelativeLayout root. inflate creates the tree
 * and hands it to bind, which resolves nine children by id. Eight of them are included rows, and
 * each is wrapped in its own binding class before being stored. switchBellowText is kept as a
 * plain TextView. Callers reach a row's inner views through its sub-binding field, such as
 * idEndDateSection, instead of searching by id. Lookup stops at the first id that cannot be found.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * RowTextLayBinding backs three sections and RowTextCompactBinding backs two. Each field is a
 * separate instance tied only to the row view it was bound from.
 */
public final class WarrantyDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RowTextLayBinding idEndDateSection;

  @NonNull
  public final RowTextLayBinding idNumberSection;

  @NonNull
  public final RowTextCompactBinding idRoadAssistanceSection;

  @NonNull
  public final RowBadgeLayoutBinding idRunTimeSection;

  @NonNull
  public final RowTextCompactBinding idSalesDateSection;

  @NonNull
  public final RowTextLayBinding idStartDateSection;

  @NonNull
  public final RowTextswitchItemBinding idWarrantyPushSwitchSection;

  @NonNull
  public final HeroImageLayoutBinding rlProductLogo;

  @NonNull
  public final TextView switchBellowText;

  public WarrantyDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RowTextLayBinding idEndDateSection, @NonNull RowTextLayBinding idNumberSection,
      @NonNull RowTextCompactBinding idRoadAssistanceSection,
      @NonNull RowBadgeLayoutBinding idRunTimeSection,
      @NonNull RowTextCompactBinding idSalesDateSection,
      @NonNull RowTextLayBinding idStartDateSection,
      @NonNull RowTextswitchItemBinding idWarrantyPushSwitchSection,
      @NonNull HeroImageLayoutBinding rlProductLogo, @NonNull TextView switchBellowText) {
    this.rootView = rootView;
    this.idEndDateSection = idEndDateSection;
    this.idNumberSection = idNumberSection;
    this.idRoadAssistanceSection = idRoadAssistanceSection;
    this.idRunTimeSection = idRunTimeSection;
    this.idSalesDateSection = idSalesDateSection;
    this.idStartDateSection = idStartDateSection;
    this.idWarrantyPushSwitchSection = idWarrantyPushSwitchSection;
    this.rlProductLogo = rlProductLogo;
    this.switchBellowText = switchBellowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarrantyDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching happens by hand in the
    // next step.
    View root = inflater.inflate(R.layout.warranty_details_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.idEndDateSection;
      // Each included row is looked up as a plain View and passed to the matching binding's bind.
      // The resulting binding, not the raw view, is what the constructor receives.
      View idEndDateSection = ViewBindings.findChildViewById(rootView, id);
      if (idEndDateSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idEndDateSection = RowTextLayBinding.bind(idEndDateSection);

      id = R.id.idNumberSection;
      View idNumberSection = ViewBindings.findChildViewById(rootView, id);
      if (idNumberSection == null) {
        break missingId;
      }
      // This is the second RowTextLayBinding in the layout. It yields its own instance for the
      // idNumberSection row, and idStartDateSection below gets a third.
      RowTextLayBinding binding_idNumberSection = RowTextLayBinding.bind(idNumberSection);

      id = R.id.idRoadAssistanceSection;
      View idRoadAssistanceSection = ViewBindings.findChildViewById(rootView, id);
      if (idRoadAssistanceSection == null) {
        break missingId;
      }
      RowTextCompactBinding binding_idRoadAssistanceSection = RowTextCompactBinding.bind(idRoadAssistanceSection);

      id = R.id.idRunTimeSection;
      View idRunTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (idRunTimeSection == null) {
        break missingId;
      }
      RowBadgeLayoutBinding binding_idRunTimeSection = RowBadgeLayoutBinding.bind(idRunTimeSection);

      id = R.id.idSalesDateSection;
      View idSalesDateSection = ViewBindings.findChildViewById(rootView, id);
      if (idSalesDateSection == null) {
        break missingId;
      }
      RowTextCompactBinding binding_idSalesDateSection = RowTextCompactBinding.bind(idSalesDateSection);

      id = R.id.idStartDateSection;
      View idStartDateSection = ViewBindings.findChildViewById(rootView, id);
      if (idStartDateSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idStartDateSection = RowTextLayBinding.bind(idStartDateSection);

      id = R.id.idWarrantyPushSwitchSection;
      View idWarrantyPushSwitchSection = ViewBindings.findChildViewById(rootView, id);
      if (idWarrantyPushSwitchSection == null) {
        break missingId;
      }
      RowTextswitchItemBinding binding_idWarrantyPushSwitchSection = RowTextswitchItemBinding.bind(idWarrantyPushSwitchSection);

      id = R.id.rlProductLogo;
      View rlProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlProductLogo == null) {
        break missingId;
      }
      HeroImageLayoutBinding binding_rlProductLogo = HeroImageLayoutBinding.bind(rlProductLogo);

      id = R.id.switchBellowText;
      // switchBellowText is the only child stored without a sub-binding.
      TextView switchBellowText = ViewBindings.findChildViewById(rootView, id);
      if (switchBellowText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WarrantyDetailsFragmentBinding((RelativeLayout) rootView,
          binding_idEndDateSection, binding_idNumberSection, binding_idRoadAssistanceSection,
          binding_idRunTimeSection, binding_idSalesDateSection, binding_idStartDateSection,
          binding_idWarrantyPushSwitchSection, binding_rlProductLogo, switchBellowText);
    }
    // Ids are tried in field order. If idRunTimeSection is absent, the first three sections are
    // already bound, the message names idRunTimeSection, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
