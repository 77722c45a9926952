/*
 * Binds the company_item_layout row: a ConstraintLayout root holding nine AppCompatImageButtons, a
 * RecyclerView and two separator Views, all required. inflate builds the view tree and passes its
 * root to bind. bind resolves the twelve children by id and hands them, with the cast root, to the
 * constructor. The finished binding only holds final references, so callers read buttons without
 * repeated lookups. Binding fails with a NullPointerException naming the first absent id, or with
 * a ClassCastException if the root is not a ConstraintLayout.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class CompanyItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCall;

  @NonNull
  public final AppCompatImageButton btnEmail;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  @NonNull
  public final AppCompatImageButton btnLocate;

  @NonNull
  public final AppCompatImageButton btnMarket;

  @NonNull
  public final AppCompatImageButton btnRightScroll;

  @NonNull
  public final AppCompatImageButton btnSchedule;

  @NonNull
  public final AppCompatImageButton btnWeb;

  /**
   * The name keeps the lowercase l of its id btnleftScroll, unlike btnRightScroll, so code that
   * uses it must match that spelling exactly.
   */
  @NonNull
  public final AppCompatImageButton btnleftScroll;

  /**
   * Only located here; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView rvDealer;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorBottom;

  /**
   * Takes already resolved views and checks nothing itself. A caller that bypasses bind must
   * supply the matching views on its own.
   */
  public CompanyItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCall, @NonNull AppCompatImageButton btnEmail,
      @NonNull AppCompatImageButton btnFavorite, @NonNull AppCompatImageButton btnLocate,
      @NonNull AppCompatImageButton btnMarket, @NonNull AppCompatImageButton btnRightScroll,
      @NonNull AppCompatImageButton btnSchedule, @NonNull AppCompatImageButton btnWeb,
      @NonNull AppCompatImageButton btnleftScroll, @NonNull RecyclerView rvDealer,
      @NonNull View viewSeparator, @NonNull View viewSeparatorBottom) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnFavorite = btnFavorite;
    this.btnLocate = btnLocate;
    this.btnMarket = btnMarket;
    this.btnRightScroll = btnRightScroll;
    this.btnSchedule = btnSchedule;
    this.btnWeb = btnWeb;
    this.btnleftScroll = btnleftScroll;
    this.rvDealer = rvDealer;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorBottom = viewSeparatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.company_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ids mix snake_case such as btn_call with camelCase such as btnFavorite, while every field is
    // camelCase. Each lookup pairs one field with its own id, so a renamed id in the layout must
    // change the matching line here.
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

      id = R.id.btnFavorite;
      AppCompatImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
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

      id = R.id.btnRightScroll;
      AppCompatImageButton btnRightScroll = ViewBindings.findChildViewById(rootView, id);
      if (btnRightScroll == null) {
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

      id = R.id.btnleftScroll;
      AppCompatImageButton btnleftScroll = ViewBindings.findChildViewById(rootView, id);
      if (btnleftScroll == null) {
        break missingId;
      }

      id = R.id.rvDealer;
      // An empty RecyclerView still passes; only a view absent from the tree fails.
      RecyclerView rvDealer = ViewBindings.findChildViewById(rootView, id);
      if (rvDealer == null) {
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

      // Reached only when all twelve lookups succeed.
      return new CompanyItemLayoutBinding((ConstraintLayout) rootView, btnCall, btnEmail,
          btnFavorite, btnLocate, btnMarket, btnRightScroll, btnSchedule, btnWeb, btnleftScroll,
          rvDealer, viewSeparator, viewSeparatorBottom);
    }
    // id holds the last lookup attempted, which is the failing one. For example, a missing btn_web
    // yields a message ending in id/btn_web even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
