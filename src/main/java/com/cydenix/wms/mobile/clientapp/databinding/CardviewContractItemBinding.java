/*
 * Binds the cardview_contract_item layout to typed references: a ConstraintLayout root holding two
 * ImageViews, two TextViews and a plain View, all required. inflate builds the view tree and hands
 * its root to bind, which finds each child once and passes the results to the constructor, so
 * later reads need no lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class CardviewContractItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCardView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView txtCardViewBottomText;

  @NonNull
  public final TextView txtCardViewText;

  @NonNull
  public final View viewCardViewNotification;

  public CardviewContractItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCardView, @NonNull ImageView imgNotification,
      @NonNull TextView txtCardViewBottomText, @NonNull TextView txtCardViewText,
      @NonNull View viewCardViewNotification) {
    this.rootView = rootView;
    this.imgCardView = imgCardView;
    this.imgNotification = imgNotification;
    this.txtCardViewBottomText = txtCardViewBottomText;
    this.txtCardViewText = txtCardViewText;
    this.viewCardViewNotification = viewCardViewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return
    // parent instead of the layout root that bind needs; passing parent still gives the root that
    // parent's layout params.
    View root = inflater.inflate(R.layout.cardview_contract_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewContractItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing resource id,
    // which skips the return. Lookups run in field order, so if several views are absent the first
    // one is reported.
    missingId: {
      id = R.id.imgCardView;
      ImageView imgCardView = ViewBindings.findChildViewById(rootView, id);
      if (imgCardView == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.txtCardViewBottomText;
      TextView txtCardViewBottomText = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewBottomText == null) {
        break missingId;
      }

      id = R.id.txtCardViewText;
      TextView txtCardViewText = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewText == null) {
        break missingId;
      }

      id = R.id.viewCardViewNotification;
      View viewCardViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewCardViewNotification == null) {
        break missingId;
      }

      // The cast is the last check and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new CardviewContractItemBinding((ConstraintLayout) rootView, imgCardView,
          imgNotification, txtCardViewBottomText, txtCardViewText, viewCardViewNotification);
    }
    // getResourceName gives the package:type/entry form, so a missing imgNotification yields a
    // message ending in id/imgNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
