/*
 * Gives typed, final references to the views of the voucher detail layout, whose root is a
 * ScrollView. Instances come from inflate, which inflates R.layout.fragment_voucher_detail and
 * hands the root to bind, or from bind alone when the layout is already inflated. bind looks up
 * all forty-one child views by id in a fixed order and then either passes them all to the
 * constructor or throws, so a binding built by bind never holds a null field. The fields refer to
 * the views inside the hierarchy, so changing text, images or visibility through them changes what
 * the layout shows.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot, which is typed here as the ScrollView.
 */
public final class FragmentVoucherDetailBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ScrollView only after every child
   * lookup succeeds, so binding a root of any other type ends in a ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final MaterialButton btnManualActivate;

  @NonNull
  public final FrameLayout flExpiredLayout;

  @NonNull
  public final FrameLayout flVoucherImage;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final ImageView imgExpired;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPriceIcon;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgStatusValue;

  @NonNull
  public final ImageView imgVlid;

  @NonNull
  public final ImageView imgVoucher;

  @NonNull
  public final LinearLayout layPrice;

  @NonNull
  public final LinearLayout llVoucherDetails;

  @NonNull
  public final ProgressBar progressVoucher;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPastUsages;

  @NonNull
  public final RelativeLayout rlPerpetual;

  @NonNull
  public final RelativeLayout rlPriceRegular;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  @NonNull
  public final RelativeLayout rlValidLayout;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountTitle;

  @NonNull
  public final TextView txtExpiredLabel;

  @NonNull
  public final TextView txtInfo;

  /**
   * This is the only field typed AppCompatTextView. Its declared type, the constructor parameter
   * and the lookup in bind must change together, or the assignment in bind stops matching.
   */
  @NonNull
  public final AppCompatTextView txtLastUsagesTitle;

  @NonNull
  public final TextView txtPerpetual;

  @NonNull
  public final TextView txtPerpetualValue;

  @NonNull
  public final TextView txtRemainingDaysVoucherDetail;

  @NonNull
  public final TextView txtStatusTitle;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceTitle;

  @NonNull
  public final TextView txtValidDate1Title;

  @NonNull
  public final TextView txtValidDate2Title;

  @NonNull
  public final TextView txtVoucherRegularPrice;

  @NonNull
  public final TextView txtVoucherRegularPriceTitle;

  @NonNull
  public final TextView txtVoucherValidDate1Value;

  @NonNull
  public final TextView txtVoucherValidDate2Value;

  public FragmentVoucherDetailBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCheckout, @NonNull MaterialButton btnManualActivate,
      @NonNull FrameLayout flExpiredLayout, @NonNull FrameLayout flVoucherImage,
      @NonNull ImageView imgCart, @NonNull ImageView imgDiscount, @NonNull ImageView imgExpired,
      @NonNull ImageView imgInfo, @NonNull ImageView imgPriceIcon, @NonNull ImageView imgStatus,
      @NonNull ImageView imgStatusValue, @NonNull ImageView imgVlid, @NonNull ImageView imgVoucher,
      @NonNull LinearLayout layPrice, @NonNull LinearLayout llVoucherDetails,
      @NonNull ProgressBar progressVoucher, @NonNull RelativeLayout rlDiscount,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlPastUsages,
      @NonNull RelativeLayout rlPerpetual, @NonNull RelativeLayout rlPriceRegular,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlTotalPrice,
      @NonNull RelativeLayout rlValidLayout, @NonNull TextView txtDiscount,
      @NonNull TextView txtDiscountTitle, @NonNull TextView txtExpiredLabel,
      @NonNull TextView txtInfo, @NonNull AppCompatTextView txtLastUsagesTitle,
      @NonNull TextView txtPerpetual, @NonNull TextView txtPerpetualValue,
      @NonNull TextView txtRemainingDaysVoucherDetail, @NonNull TextView txtStatusTitle,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalPriceTitle,
      @NonNull TextView txtValidDate1Title, @NonNull TextView txtValidDate2Title,
      @NonNull TextView txtVoucherRegularPrice, @NonNull TextView txtVoucherRegularPriceTitle,
      @NonNull TextView txtVoucherValidDate1Value, @NonNull TextView txtVoucherValidDate2Value) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.btnManualActivate = btnManualActivate;
    this.flExpiredLayout = flExpiredLayout;
    this.flVoucherImage = flVoucherImage;
    this.imgCart = imgCart;
    this.imgDiscount = imgDiscount;
    this.imgExpired = imgExpired;
    this.imgInfo = imgInfo;
    this.imgPriceIcon = imgPriceIcon;
    this.imgStatus = imgStatus;
    this.imgStatusValue = imgStatusValue;
    this.imgVlid = imgVlid;
    this.imgVoucher = imgVoucher;
    this.layPrice = layPrice;
    this.llVoucherDetails = llVoucherDetails;
    this.progressVoucher = progressVoucher;
    this.rlDiscount = rlDiscount;
    this.rlInfo = rlInfo;
    this.rlPastUsages = rlPastUsages;
    this.rlPerpetual = rlPerpetual;
    this.rlPriceRegular = rlPriceRegular;
    this.rlStatus = rlStatus;
    this.rlTotalPrice = rlTotalPrice;
    this.rlValidLayout = rlValidLayout;
    this.txtDiscount = txtDiscount;
    this.txtDiscountTitle = txtDiscountTitle;
    this.txtExpiredLabel = txtExpiredLabel;
    this.txtInfo = txtInfo;
    this.txtLastUsagesTitle = txtLastUsagesTitle;
    this.txtPerpetual = txtPerpetual;
    this.txtPerpetualValue = txtPerpetualValue;
    this.txtRemainingDaysVoucherDetail = txtRemainingDaysVoucherDetail;
    this.txtStatusTitle = txtStatusTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceTitle = txtTotalPriceTitle;
    this.txtValidDate1Title = txtValidDate1Title;
    this.txtValidDate2Title = txtValidDate2Title;
    this.txtVoucherRegularPrice = txtVoucherRegularPrice;
    this.txtVoucherRegularPriceTitle = txtVoucherRegularPriceTitle;
    this.txtVoucherValidDate1Value = txtVoucherValidDate1Value;
    this.txtVoucherValidDate2Value = txtVoucherValidDate2Value;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given at construction. Through inflate this is the freshly inflated
    // layout root, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against. This form
    // therefore suits callers that attach the view themselves and supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout parameters for the
    // root from parent without attaching it. With true, LayoutInflater.inflate would return parent
    // instead of the layout root, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_voucher_detail, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true; otherwise addView runs on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup, so a layout missing a required id fails here. By that point the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the ScrollView root of fragment_voucher_detail. Each lookup searches its
   * descendants for the id and yields null when none matches.
   */
  @NonNull
  public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and only the first null is reported. For example, if both
      // btnCheckout and txtInfo are absent, the message names btnCheckout and txtInfo is never
      // looked up.
      id = R.id.btnCheckout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btnManualActivate;
      MaterialButton btnManualActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnManualActivate == null) {
        break missingId;
      }

      id = R.id.flExpiredLayout;
      FrameLayout flExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (flExpiredLayout == null) {
        break missingId;
      }

      id = R.id.flVoucherImage;
      FrameLayout flVoucherImage = ViewBindings.findChildViewById(rootView, id);
      if (flVoucherImage == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.imgDiscount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.imgExpired;
      ImageView imgExpired = ViewBindings.findChildViewById(rootView, id);
      if (imgExpired == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgPriceIcon;
      ImageView imgPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceIcon == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgStatusValue;
      ImageView imgStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusValue == null) {
        break missingId;
      }

      id = R.id.imgVlid;
      ImageView imgVlid = ViewBindings.findChildViewById(rootView, id);
      if (imgVlid == null) {
        break missingId;
      }

      id = R.id.imgVoucher;
      ImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      id = R.id.layPrice;
      LinearLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.llVoucherDetails;
      LinearLayout llVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherDetails == null) {
        break missingId;
      }

      id = R.id.progressVoucher;
      ProgressBar progressVoucher = ViewBindings.findChildViewById(rootView, id);
      if (progressVoucher == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlPastUsages;
      RelativeLayout rlPastUsages = ViewBindings.findChildViewById(rootView, id);
      if (rlPastUsages == null) {
        break missingId;
      }

      id = R.id.rlPerpetual;
      RelativeLayout rlPerpetual = ViewBindings.findChildViewById(rootView, id);
      if (rlPerpetual == null) {
        break missingId;
      }

      id = R.id.rlPriceRegular;
      RelativeLayout rlPriceRegular = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceRegular == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rlTotalPrice;
      RelativeLayout rlTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalPrice == null) {
        break missingId;
      }

      id = R.id.rlValidLayout;
      RelativeLayout rlValidLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlValidLayout == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtDiscountTitle;
      TextView txtDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTitle == null) {
        break missingId;
      }

      id = R.id.txtExpiredLabel;
      TextView txtExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredLabel == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtLastUsagesTitle;
      // Unlike the other text views, this one is typed AppCompatTextView, and the found view is
      // cast to it here. A plain TextView with this id would throw ClassCastException instead of
      // the missing-view error.
      AppCompatTextView txtLastUsagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUsagesTitle == null) {
        break missingId;
      }

      id = R.id.txtPerpetual;
      TextView txtPerpetual = ViewBindings.findChildViewById(rootView, id);
      if (txtPerpetual == null) {
        break missingId;
      }

      id = R.id.txtPerpetualValue;
      TextView txtPerpetualValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPerpetualValue == null) {
        break missingId;
      }

      id = R.id.txtRemainingDaysVoucherDetail;
      TextView txtRemainingDaysVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingDaysVoucherDetail == null) {
        break missingId;
      }

      id = R.id.txtStatusTitle;
      TextView txtStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceTitle;
      TextView txtTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtValidDate1Title;
      TextView txtValidDate1Title = ViewBindings.findChildViewById(rootView, id);
      if (txtValidDate1Title == null) {
        break missingId;
      }

      id = R.id.txtValidDate2Title;
      TextView txtValidDate2Title = ViewBindings.findChildViewById(rootView, id);
      if (txtValidDate2Title == null) {
        break missingId;
      }

      id = R.id.txtVoucherRegularPrice;
      TextView txtVoucherRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherRegularPrice == null) {
        break missingId;
      }

      id = R.id.txtVoucherRegularPriceTitle;
      TextView txtVoucherRegularPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherRegularPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtVoucherValidDate1Value;
      TextView txtVoucherValidDate1Value = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherValidDate1Value == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all forty-one ids were found
      // under rootView.
      id = R.id.txtVoucherValidDate2Value;
      TextView txtVoucherValidDate2Value = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherValidDate2Value == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A wrong root type with all ids
      // present therefore fails with ClassCastException, while any missing id is reported first
      // with the NullPointerException below.
      return new FragmentVoucherDetailBinding((ScrollView) rootView, btnCheckout,
          btnManualActivate, flExpiredLayout, flVoucherImage, imgCart, imgDiscount, imgExpired,
          imgInfo, imgPriceIcon, imgStatus, imgStatusValue, imgVlid, imgVoucher, layPrice,
          llVoucherDetails, progressVoucher, rlDiscount, rlInfo, rlPastUsages, rlPerpetual,
          rlPriceRegular, rlStatus, rlTotalPrice, rlValidLayout, txtDiscount, txtDiscountTitle,
          txtExpiredLabel, txtInfo, txtLastUsagesTitle, txtPerpetual, txtPerpetualValue,
          txtRemainingDaysVoucherDetail, txtStatusTitle, txtTotalPrice, txtTotalPriceTitle,
          txtValidDate1Title, txtValidDate2Title, txtVoucherRegularPrice,
          txtVoucherRegularPriceTitle, txtVoucherValidDate1Value, txtVoucherValidDate2Value);
    }
    // Reached only through break, when id still holds the resource id whose lookup returned null.
    // getResourceName turns it into its package:type/name form, for example one ending in
    // id/imgVlid.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the log identifies which
    // view the layout lacks. Callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
