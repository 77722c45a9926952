/*
 * Binds the fragment_notification layout, whose LinearLayout root holds three text views. The
 * inflate overloads create the tree, and bind resolves the three children by id. An instance is
 * built only when all three children are found, and otherwise bind throws.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * The root type is LinearLayout, the class that bind casts to and that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtNotificationDate;

  @NonNull
  public final TextView txtNotificationMessage;

  @NonNull
  public final TextView txtNotificationSeen;

  public FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNotificationDate, @NonNull TextView txtNotificationMessage,
      @NonNull TextView txtNotificationSeen) {
    this.rootView = rootView;
    this.txtNotificationDate = txtNotificationDate;
    this.txtNotificationMessage = txtNotificationMessage;
    this.txtNotificationSeen = txtNotificationSeen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent is used only for layout
    // parameters until the addView below runs.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Lookups follow the order date, message, seen. For example, if only txtNotificationSeen is
    // absent, the first two lookups succeed and the exception names txtNotificationSeen.
    missingId: {
      id = R.id.txtNotificationDate;
      TextView txtNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationDate == null) {
        break missingId;
      }

      id = R.id.txtNotificationMessage;
      TextView txtNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationMessage == null) {
        break missingId;
      }

      id = R.id.txtNotificationSeen;
      TextView txtNotificationSeen = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationSeen == null) {
        break missingId;
      }

      // The three views reach the constructor only after every null check has passed, which keeps
      // every field of the result non-null.
      return new FragmentNotificationBinding((LinearLayout) rootView, txtNotificationDate,
          txtNotificationMessage, txtNotificationSeen);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
