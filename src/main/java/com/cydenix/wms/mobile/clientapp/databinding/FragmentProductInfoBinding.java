/*
 * Holds typed references to the fragment_product_info layout: a NestedScrollView root with a
 * continue button, a ConstraintLayout, eight TextViews for offer period, price, tax, advert and
 * link text, and two included rows, each wrapped in a RowImageTextPaymentBinding. inflate creates
 * the root and passes it to bind. bind walks the ids in a fixed order and builds the nested row
 * bindings as it goes. It constructs this object only when every lookup has succeeded; otherwise
 * it throws, naming the first id it could not find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentProductInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clProductInfo;

  /**
   * A nested binding for an included row rather than a bare View, so the row's own child views are
   * reached through it; layProductDescription has the same type.
   */
  @NonNull
  public final RowImageTextPaymentBinding layCoverage;

  @NonNull
  public final RowImageTextPaymentBinding layProductDescription;

  @NonNull
  public final TextView offerPeriod;

  @NonNull
  public final TextView offerPeriodTittle;

  @NonNull
  public final TextView txtAdvertText;

  @NonNull
  public final TextView txtOfferPeriod;

  @NonNull
  public final TextView txtProductLinks;

  @NonNull
  public final TextView txtTaxInfo;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceTittle;

  /**
   * Many parameters share a type (eight TextViews, two row bindings), so the argument order in
   * bind must match this signature exactly. A swap still compiles and silently binds the wrong
   * view to a field.
   */
  public FragmentProductInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clProductInfo,
      @NonNull RowImageTextPaymentBinding layCoverage,
      @NonNull RowImageTextPaymentBinding layProductDescription, @NonNull TextView offerPeriod,
      @NonNull TextView offerPeriodTittle, @NonNull TextView txtAdvertText,
      @NonNull TextView txtOfferPeriod, @NonNull TextView txtProductLinks,
      @NonNull TextView txtTaxInfo, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTotalPriceTittle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clProductInfo = clProductInfo;
    this.layCoverage = layCoverage;
    this.layProductDescription = layProductDescription;
    this.offerPeriod = offerPeriod;
    this.offerPeriodTittle = offerPeriodTittle;
    this.txtAdvertText = txtAdvertText;
    this.txtOfferPeriod = txtOfferPeriod;
    this.txtProductLinks = txtProductLinks;
    this.txtTaxInfo = txtTaxInfo;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceTittle = txtTotalPriceTittle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the optional addView below
    // does the attaching, before bind runs.
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks the view up; a null result breaks to the error path with id
    // still naming that view.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clProductInfo;
      ConstraintLayout clProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.layCoverage;
      // Looked up as a plain View, because the included row is used only through the binding built
      // from it on the next step.
      View layCoverage = ViewBindings.findChildViewById(rootView, id);
      if (layCoverage == null) {
        break missingId;
      }
      // The row's binding is built right after its lookup, before any later id is checked, so its
      // own bind runs even when a later view of this layout is missing.
      RowImageTextPaymentBinding binding_layCoverage = RowImageTextPaymentBinding.bind(layCoverage);

      id = R.id.layProductDescription;
      View layProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (layProductDescription == null) {
        break missingId;
      }
      RowImageTextPaymentBinding binding_layProductDescription = RowImageTextPaymentBinding.bind(layProductDescription);

      id = R.id.offerPeriod;
      TextView offerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (offerPeriod == null) {
        break missingId;
      }

      id = R.id.offerPeriodTittle;
      TextView offerPeriodTittle = ViewBindings.findChildViewById(rootView, id);
      if (offerPeriodTittle == null) {
        break missingId;
      }

      id = R.id.txtAdvertText;
      TextView txtAdvertText = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertText == null) {
        break missingId;
      }

      id = R.id.txtOfferPeriod;
      TextView txtOfferPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPeriod == null) {
        break missingId;
      }

      id = R.id.txtProductLinks;
      TextView txtProductLinks = ViewBindings.findChildViewById(rootView, id);
      if (txtProductLinks == null) {
        break missingId;
      }

      id = R.id.txtTaxInfo;
      TextView txtTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxInfo == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceTittle;
      TextView txtTotalPriceTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceTittle == null) {
        break missingId;
      }

      // The cast runs last; a root of another type throws ClassCastException rather than the
      // missing-view NullPointerException.
      return new FragmentProductInfoBinding((NestedScrollView) rootView, btnContinue, clProductInfo,
          binding_layCoverage, binding_layProductDescription, offerPeriod, offerPeriodTittle,
          txtAdvertText, txtOfferPeriod, txtProductLinks, txtTaxInfo, txtTotalPrice,
          txtTotalPriceTittle);
    }
    // Maps the failing numeric id to its resource name, so the message shows, for example,
    // id/txtTaxInfo instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
