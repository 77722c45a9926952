/*
 * Binds the views of tab_messages_layout into final fields so callers need not search for them
 * again. The layout is a RelativeLayout root holding an icon frame, an icon image, a title text
 * and an unread-count text. inflate builds the hierarchy and hands it to bind. bind looks up the
 * four children in a fixed order and either returns a fully populated instance or throws.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class TabMessagesLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fltabIcon;

  @NonNull
  public final ImageView imgTabIcon;

  @NonNull
  public final TextView txtTabTitle;

  @NonNull
  public final TextView txtUnreadCount;

  public TabMessagesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fltabIcon, @NonNull ImageView imgTabIcon,
      @NonNull TextView txtTabTitle, @NonNull TextView txtUnreadCount) {
    this.rootView = rootView;
    this.fltabIcon = fltabIcon;
    this.imgTabIcon = imgTabIcon;
    this.txtTabTitle = txtTabTitle;
    this.txtUnreadCount = txtUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind
    // expects. parent still provides layout parameters, and attaching is done separately only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tab_messages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMessagesLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being sought, so after a break it names the first absent child in the
    // order fltabIcon, imgTabIcon, txtTabTitle, txtUnreadCount. For example, if only the title is
    // absent, lookup stops at txtTabTitle and txtUnreadCount is never searched.
    int id;
    missingId: {
      id = R.id.fltabIcon;
      FrameLayout fltabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fltabIcon == null) {
        break missingId;
      }

      id = R.id.imgTabIcon;
      ImageView imgTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTabIcon == null) {
        break missingId;
      }

      id = R.id.txtTabTitle;
      TextView txtTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTabTitle == null) {
        break missingId;
      }

      id = R.id.txtUnreadCount;
      TextView txtUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadCount == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new TabMessagesLayoutBinding((RelativeLayout) rootView, fltabIcon, imgTabIcon,
          txtTabTitle, txtUnreadCount);
    }
    // The message uses the resource name, such as
    // com.cydenix.wms.mobile.clientapp:id/txtUnreadCount, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
