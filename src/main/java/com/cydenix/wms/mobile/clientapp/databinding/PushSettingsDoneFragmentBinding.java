/*
 * Holds typed references to the push settings done fragment's views under a RelativeLayout root.
 * inflate builds the view tree and calls bind. bind finds the three children by id and returns the
 * binding, or throws NullPointerException naming the first one not found.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Binding class responsible for representing push settings done fragment layout from XML.
 */
public final class PushSettingsDoneFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final FrameLayout rlRegister;

  @NonNull
  public final TextView subText;

  public PushSettingsDoneFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull FrameLayout rlRegister,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.rlRegister = rlRegister;
    this.subText = subText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSettingsDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSettingsDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned root is the layout's own
    // RelativeLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.push_settings_done_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSettingsDoneFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // The order btnRegister, rlRegister, subText decides which one is reported when several are
    // absent.
    missingId: {
      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.rlRegister;
      FrameLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new PushSettingsDoneFragmentBinding((RelativeLayout) rootView, btnRegister, rlRegister,
          subText);
    }
    // getResourceName turns the int id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
