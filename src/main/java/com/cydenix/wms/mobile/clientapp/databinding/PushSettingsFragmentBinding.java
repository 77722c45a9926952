/*
 * Binds the push settings fragment layout: a RelativeLayout root with a button, an image, a text
 * and an included switch row that gets its own RowTextswitchItemBinding. inflate produces the tree
 * and hands it to bind. bind resolves the children by id in order and nests the included row's
 * binding. The first missing id ends in a NullPointerException that names it.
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

/**
 * Binding class responsible for representing push settings fragment layout from XML.
 */
public final class PushSettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * Binding of the included switch row, built from the child view with id idNotifSwitchItem rather
   * than kept as a plain View.
   */
  @NonNull
  public final RowTextswitchItemBinding idNotifSwitchItem;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final TextView subText;

  public PushSettingsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull RowTextswitchItemBinding idNotifSwitchItem,
      @NonNull ImageView imgNotif, @NonNull TextView subText) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.idNotifSwitchItem = idNotifSwitchItem;
    this.imgNotif = imgNotif;
    this.subText = subText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_settings_fragment, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.idNotifSwitchItem;
      // Found as a plain View, since only its presence is checked here before it is handed to
      // RowTextswitchItemBinding.bind.
      View idNotifSwitchItem = ViewBindings.findChildViewById(rootView, id);
      if (idNotifSwitchItem == null) {
        break missingId;
      }
      // Runs before imgNotif and subText are looked up, so an exception from the nested bind
      // leaves this method before those checks; it is not caught or relabelled here.
      RowTextswitchItemBinding binding_idNotifSwitchItem = RowTextswitchItemBinding.bind(idNotifSwitchItem);

      id = R.id.imgNotif;
      ImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new PushSettingsFragmentBinding((RelativeLayout) rootView, btnRegister,
          binding_idNotifSwitchItem, imgNotif, subText);
    }
    // After a break, id holds the last id assigned, for example R.id.imgNotif if the image is
    // absent, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
