/*
 * Binds the tab_item_active layout, whose ConstraintLayout root holds a text view. bind exposes
 * that root twice, as rootView and as clTabLayMot, and finds the text view among the root's
 * children. inflate simply inflates the layout and calls bind.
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

public final class TabItemActiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it from the root view.
   */
  @NonNull
  public final ConstraintLayout clTabLayMot;

  @NonNull
  public final TextView txtTabMot;

  public TabItemActiveBinding(@NonNull ConstraintLayout rootView,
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
  public static TabItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other overload: parent shapes layout parameters, and attaching is done
    // only by addView, when requested.
    View root = inflater.inflate(R.layout.tab_item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemActiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // clTabLayMot is the root itself, so it is obtained by casting rather than by a child lookup
      // and is never reported missing. The cast runs before id is assigned, but id is always set
      // before any break.
      ConstraintLayout clTabLayMot = (ConstraintLayout) rootView;

      id = R.id.txtTabMot;
      TextView txtTabMot = ViewBindings.findChildViewById(rootView, id);
      if (txtTabMot == null) {
        break missingId;
      }

      // If the root were not a ConstraintLayout, the earlier cast for clTabLayMot would already
      // have thrown before this point.
      return new TabItemActiveBinding((ConstraintLayout) rootView, clTabLayMot, txtTabMot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
