/*
 * Binds the layout_price_period layout, whose root is a ConstraintLayout, to typed fields. These
 * cover two toggle buttons with their icons, labels and tooltip texts, plus three guidelines. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up every required
 * child in a fixed order and builds the binding, or throws naming the first child it could not
 * find. A caller can attach the inflated root to a parent at once or add it later through getRoot.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class LayoutPricePeriodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton btnMonthly;

  @NonNull
  public final AppCompatToggleButton btnOnePayment;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final Guideline guidelineVertical25;

  @NonNull
  public final Guideline guidelineVertical75;

  @NonNull
  public final ImageView imgMonthly;

  @NonNull
  public final ImageView imgOnePayment;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout layPaymentPeriod;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtOnePayment;

  @NonNull
  public final TextView txtTooltipMonthly;

  @NonNull
  public final TextView txtTooltipOneTime;

  public LayoutPricePeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnMonthly, @NonNull AppCompatToggleButton btnOnePayment,
      @NonNull Guideline guidelineCenterVertical, @NonNull Guideline guidelineVertical25,
      @NonNull Guideline guidelineVertical75, @NonNull ImageView imgMonthly,
      @NonNull ImageView imgOnePayment, @NonNull ConstraintLayout layPaymentPeriod,
      @NonNull TextView txtMonthly, @NonNull TextView txtOnePayment,
      @NonNull TextView txtTooltipMonthly, @NonNull TextView txtTooltipOneTime) {
    this.rootView = rootView;
    this.btnMonthly = btnMonthly;
    this.btnOnePayment = btnOnePayment;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical75 = guidelineVertical75;
    this.imgMonthly = imgMonthly;
    this.imgOnePayment = imgOnePayment;
    this.layPaymentPeriod = layPaymentPeriod;
    this.txtMonthly = txtMonthly;
    this.txtOnePayment = txtOnePayment;
    this.txtTooltipMonthly = txtTooltipMonthly;
    this.txtTooltipOneTime = txtTooltipOneTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPricePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPricePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent only supplies layout params. Attaching is done
    // separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPricePeriodBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // id is updated before each lookup, so at a break it already holds the id of the view that
      // was just found missing.
      id = R.id.btnMonthly;
      AppCompatToggleButton btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btnOnePayment;
      AppCompatToggleButton btnOnePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnOnePayment == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.guidelineVertical25;
      Guideline guidelineVertical25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical25 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical75;
      Guideline guidelineVertical75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical75 == null) {
        break missingId;
      }

      id = R.id.imgMonthly;
      ImageView imgMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthly == null) {
        break missingId;
      }

      id = R.id.imgOnePayment;
      ImageView imgOnePayment = ViewBindings.findChildViewById(rootView, id);
      if (imgOnePayment == null) {
        break missingId;
      }

      // No lookup and no break for this field: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first seven children have been
      // found.
      ConstraintLayout layPaymentPeriod = (ConstraintLayout) rootView;

      id = R.id.txtMonthly;
      TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txtOnePayment;
      TextView txtOnePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtOnePayment == null) {
        break missingId;
      }

      id = R.id.txtTooltipMonthly;
      TextView txtTooltipMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltipMonthly == null) {
        break missingId;
      }

      id = R.id.txtTooltipOneTime;
      TextView txtTooltipOneTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltipOneTime == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded; the root is passed twice, once as
      // rootView and once as layPaymentPeriod.
      return new LayoutPricePeriodBinding((ConstraintLayout) rootView, btnMonthly, btnOnePayment,
          guidelineCenterVertical, guidelineVertical25, guidelineVertical75, imgMonthly,
          imgOnePayment, layPaymentPeriod, txtMonthly, txtOnePayment, txtTooltipMonthly,
          txtTooltipOneTime);
    }
    // For example, a missing txtTooltipOneTime leaves id at R.id.txtTooltipOneTime, and the
    // message ends with its resource name in package:id/txtTooltipOneTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
