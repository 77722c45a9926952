/*
 * Binds the fragment_offer_summary layout, whose root is a NestedScrollView, to eleven typed
 * fields. One of them wraps an included sub-layout in its own binding object rather than holding a
 * plain view. The inflate overloads build the tree and pass it to bind, which finds each child by
 * id in field order and throws on the first one missing. The included layout is found as a plain
 * View and handed to LayVehicleSmallBinding.bind, so its inner views are reached through
 * layVehicle rather than directly.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentOfferSummaryBinding implements ViewBinding {
  /**
   * bind casts the passed view to NestedScrollView, so the layout's top element must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnChangeData;

  @NonNull
  public final MaterialButton btnDownloadOffer;

  @NonNull
  public final AppCompatCheckBox cbAcceptEmail;

  @NonNull
  public final AppCompatCheckBox cbAcceptTerms;

  /**
   * A Guideline is a View inside a ConstraintLayout, so it must exist under its id and is checked
   * like the visible views.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  /**
   * Holds a binding for the included layout, not a View; that binding's root is the view found
   * under R.id.layVehicle.
   */
  @NonNull
  public final LayVehicleSmallBinding layVehicle;

  @NonNull
  public final TextView txtAdvertText;

  @NonNull
  public final TextView txtHintDocument;

  @NonNull
  public final TextView txtProductInfo;

  @NonNull
  public final TextView txtTerms;

  /**
   * Typed only as View, so bind accepts any view class under R.id.viewTerms.
   */
  @NonNull
  public final View viewTerms;

  /**
   * Keeps the arguments as given without checks; bind makes sure none is null before calling here.
   */
  public FragmentOfferSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnChangeData, @NonNull MaterialButton btnDownloadOffer,
      @NonNull AppCompatCheckBox cbAcceptEmail, @NonNull AppCompatCheckBox cbAcceptTerms,
      @NonNull Guideline guidelineCenterVertical, @NonNull LayVehicleSmallBinding layVehicle,
      @NonNull TextView txtAdvertText, @NonNull TextView txtHintDocument,
      @NonNull TextView txtProductInfo, @NonNull TextView txtTerms, @NonNull View viewTerms) {
    this.rootView = rootView;
    this.btnChangeData = btnChangeData;
    this.btnDownloadOffer = btnDownloadOffer;
    this.cbAcceptEmail = cbAcceptEmail;
    this.cbAcceptTerms = cbAcceptTerms;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.layVehicle = layVehicle;
    this.txtAdvertText = txtAdvertText;
    this.txtHintDocument = txtHintDocument;
    this.txtProductInfo = txtProductInfo;
    this.txtTerms = txtTerms;
    this.viewTerms = viewTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated against parent without attaching, so it gets matching layout parameters.
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentOfferSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnChangeData;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException at the assignment rather than returning null.
      MaterialButton btnChangeData = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeData == null) {
        break missingId;
      }

      id = R.id.btnDownloadOffer;
      MaterialButton btnDownloadOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadOffer == null) {
        break missingId;
      }

      id = R.id.cbAcceptEmail;
      AppCompatCheckBox cbAcceptEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptEmail == null) {
        break missingId;
      }

      id = R.id.cbAcceptTerms;
      AppCompatCheckBox cbAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTerms == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.layVehicle;
      // Looked up as a plain View, because only the include's root id is known at this level.
      View layVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layVehicle == null) {
        break missingId;
      }
      // The sub-binding is made as soon as the include is found, before txtAdvertText and later
      // ids are checked, so whatever LayVehicleSmallBinding.bind does with the include happens
      // first.
      LayVehicleSmallBinding binding_layVehicle = LayVehicleSmallBinding.bind(layVehicle);

      id = R.id.txtAdvertText;
      TextView txtAdvertText = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertText == null) {
        break missingId;
      }

      id = R.id.txtHintDocument;
      TextView txtHintDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtHintDocument == null) {
        break missingId;
      }

      id = R.id.txtProductInfo;
      TextView txtProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtProductInfo == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.viewTerms;
      View viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      // The layVehicle field receives the sub-binding, not the raw include view.
      return new FragmentOfferSummaryBinding((NestedScrollView) rootView, btnChangeData,
          btnDownloadOffer, cbAcceptEmail, cbAcceptTerms, guidelineCenterVertical,
          binding_layVehicle, txtAdvertText, txtHintDocument, txtProductInfo, txtTerms, viewTerms);
    }
    // If cbAcceptEmail and txtTerms were both absent, the break happens at cbAcceptEmail, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
