/*
 * Binds the dealer_item layout: a root ConstraintLayout holding a shaped company image, an info
 * image, a rating bar and four text views. inflate creates the view tree and hands it to bind.
 * bind checks each of the seven children by id in a fixed order, then either returns a fully
 * populated binding or throws a NullPointerException for the first one that is absent. Nothing
 * here sets content; callers fill the exposed views themselves.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class DealerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCompany;

  @NonNull
  public final ImageView imgInfoButton;

  @NonNull
  public final AppCompatRatingBar ratingBarShop;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDealerInfo;

  @NonNull
  public final TextView txtDealerStreet;

  @NonNull
  public final TextView txtDealerStreetNumber;

  /**
   * Performs no lookups or checks; bind calls it once every reference is resolved.
   */
  public DealerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCompany, @NonNull ImageView imgInfoButton,
      @NonNull AppCompatRatingBar ratingBarShop, @NonNull TextView txtCompanyName,
      @NonNull TextView txtDealerInfo, @NonNull TextView txtDealerStreet,
      @NonNull TextView txtDealerStreetNumber) {
    this.rootView = rootView;
    this.imgCompany = imgCompany;
    this.imgInfoButton = imgInfoButton;
    this.ratingBarShop = ratingBarShop;
    this.txtCompanyName = txtCompanyName;
    this.txtDealerInfo = txtDealerInfo;
    this.txtDealerStreet = txtDealerStreet;
    this.txtDealerStreetNumber = txtDealerStreetNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
    // equal to the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.dealer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    // Lookup order matters only for the error: the first null in the sequence img_company,
    // imgInfoButton, ratingBarShop, then the text views, decides which id is reported.
    missingId: {
      id = R.id.img_company;
      ShapeableImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.imgInfoButton;
      ImageView imgInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoButton == null) {
        break missingId;
      }

      id = R.id.ratingBarShop;
      AppCompatRatingBar ratingBarShop = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarShop == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtDealerInfo;
      TextView txtDealerInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerInfo == null) {
        break missingId;
      }

      id = R.id.txt_dealerStreet;
      TextView txtDealerStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerStreet == null) {
        break missingId;
      }

      id = R.id.txt_dealerStreetNumber;
      TextView txtDealerStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerStreetNumber == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's root; binding a view of another type
      // throws ClassCastException even if all seven ids are present.
      return new DealerItemBinding((ConstraintLayout) rootView, imgCompany, imgInfoButton,
          ratingBarShop, txtCompanyName, txtDealerInfo, txtDealerStreet, txtDealerStreetNumber);
    }
    // Example: a tree with every child except txt_dealerStreetNumber arrives here with id ==
    // R.id.txt_dealerStreetNumber, and getResourceName turns that id into the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
