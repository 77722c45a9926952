/*
 * Binds the dropdown_result layout, whose root is its only bound view, a TextView. inflate creates
 * the view and passes it to bind, which wraps that one view without any child lookup.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydenix.wms.mobile.clientapp.R;

public final class DropdownResultBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView txtDropDown;

  public DropdownResultBinding(@NonNull TextView rootView, @NonNull TextView txtDropDown) {
    this.rootView = rootView;
    this.txtDropDown = txtDropDown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownResultBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail, so a null root is reported directly, as a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtDropDown and rootView are the same object, so changes made through either field affect
    // the one view; a root that is not a TextView throws ClassCastException here.
    TextView txtDropDown = (TextView) rootView;

    return new DropdownResultBinding((TextView) rootView, txtDropDown);
  }
}
