/*
 * Holds direct references to the views of the header_company_item layout: a ConstraintLayout root
 * with six image buttons, three text views and two separator views. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which looks up every child by ID once and builds the holder, so later code reads
 * fields instead of searching the view tree. A missing child stops binding with an exception
 * naming its resource.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class HeaderCompanyItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind. getRoot returns it, and that is the view a caller
   * adds to a parent or sets as content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCall;

  @NonNull
  public final AppCompatImageButton btnEmail;

  @NonNull
  public final AppCompatImageButton btnLocate;

  @NonNull
  public final AppCompatImageButton btnMarket;

  @NonNull
  public final AppCompatImageButton btnSchedule;

  @NonNull
  public final AppCompatImageButton btnWeb;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDealerStreet;

  @NonNull
  public final TextView txtDealerStreetNumber;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorBottom;

  /**
   * Only stores the references and checks nothing; bind calls it only after every lookup has
   * returned a view.
   */
  public HeaderCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCall, @NonNull AppCompatImageButton btnEmail,
      @NonNull AppCompatImageButton btnLocate, @NonNull AppCompatImageButton btnMarket,
      @NonNull AppCompatImageButton btnSchedule, @NonNull AppCompatImageButton btnWeb,
      @NonNull TextView txtCompanyName, @NonNull TextView txtDealerStreet,
      @NonNull TextView txtDealerStreetNumber, @NonNull View viewSeparator,
      @NonNull View viewSeparatorBottom) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnLocate = btnLocate;
    this.btnMarket = btnMarket;
    this.btnSchedule = btnSchedule;
    this.btnWeb = btnWeb;
    this.txtCompanyName = txtCompanyName;
    this.txtDealerStreet = txtDealerStreet;
    this.txtDealerStreetNumber = txtDealerStreetNumber;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorBottom = viewSeparatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent layout params. The
   * view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static HeaderCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than parent, which
    // is what bind needs; parent still supplies layout params when present. Attaching is done by
    // hand below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when a view is absent the break leaves id holding that
    // view's ID for the message below. Lookups run in field order, so only the first missing view
    // is reported. For example, with btn_call present and btn_email absent, id is R.id.btn_email
    // when the block exits.
    missingId: {
      id = R.id.btn_call;
      AppCompatImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_email;
      AppCompatImageButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_locate;
      AppCompatImageButton btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.btn_market;
      AppCompatImageButton btnMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnMarket == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      AppCompatImageButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btn_web;
      AppCompatImageButton btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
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

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator_bottom;
      View viewSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorBottom == null) {
        break missingId;
      }

      // Reached only after all eleven children were found. The cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new HeaderCompanyItemBinding((ConstraintLayout) rootView, btnCall, btnEmail, btnLocate,
          btnMarket, btnSchedule, btnWeb, txtCompanyName, txtDealerStreet, txtDealerStreetNumber,
          viewSeparator, viewSeparatorBottom);
    }
    // Turns the numeric ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
