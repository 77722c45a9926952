/*
 * Binds the welcome_screen layout under a RelativeLayout root. inflate creates the tree and
 * delegates to bind. bind resolves the register button, the logo image and two text views, and
 * wraps the included toolbar view in ToolbarLayoutBinding so its inner views are reachable through
 * the include field. The first id not found ends in a NullPointerException that names it.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class WelcomeScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Holds the toolbar's sub-binding rather than the raw included view.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  public WelcomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull ImageView imgLogo,
      @NonNull ToolbarLayoutBinding include, @NonNull TextView subText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.imgLogo = imgLogo;
    this.include = include;
    this.subText = subText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It must be non-null when attachToParent is true,
    // because the next step adds the root to it by hand.
    View root = inflater.inflate(R.layout.welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnRegister;
      // findChildViewById is generic, so the result is cast to MaterialButton. A view with this id
      // but of another type fails with ClassCastException rather than returning null.
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.include;
      // The included toolbar is found as a plain View and then wrapped by
      // ToolbarLayoutBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WelcomeScreenBinding((RelativeLayout) rootView, btnRegister, imgLogo,
          binding_include, subText, titleText);
    }
    // Ids are tried in the order btnRegister, imgLogo, include, subText, titleText. If only
    // titleText is missing, the toolbar is already bound when the lookup breaks, and the message
    // names titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
