/*
 * Holds typed references to the views of tab_item_inactive, a ConstraintLayout root with one
 * TextView child. inflate creates the hierarchy and passes it to bind, and bind can also wrap a
 * view that already exists. bind either returns a fully filled instance or throws a
 * NullPointerException that names txtTabMot's resource.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class TabItemInactiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind gets it by casting the root rather than by
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clTabLayMot;

  @NonNull
  public final TextView txtTabMot;

  public TabItemInactiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabLayMot, @NonNull TextView txtTabMot) {
    this.rootView = rootView;
    this.clTabLayMot = clTabLayMot;
    this.txtTabMot = txtTabMot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than parent, while parent
    // still supplies the layout parameters. The view is added by hand only when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemInactiveBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
    // lookup.
    ConstraintLayout clTabLayMot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.txtTabMot;
      TextView txtTabMot = ViewBindings.findChildViewById(rootView, id);
      if (txtTabMot == null) {
        break missingId;
      }

      return new TabItemInactiveBinding((ConstraintLayout) rootView, clTabLayMot,
          txtTabMot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
