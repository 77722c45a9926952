/*
 * Holds typed references to the views of the action_bar_inbox_layout resource. inflate builds the
 * view tree and hands its root to bind. bind looks up the messages image and the count text below
 * that root, then either wraps all three views in a new instance or throws an exception naming the
 * first id it could not find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class ActionBarInboxLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgActionbarMessages;

  @NonNull
  public final TextView txtInboxCount;

  public ActionBarInboxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgActionbarMessages, @NonNull TextView txtInboxCount) {
    this.rootView = rootView;
    this.imgActionbarMessages = imgActionbarMessages;
    this.txtInboxCount = txtInboxCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarInboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the root's layout
    // parameters. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_bar_inbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarInboxLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed null check breaks out of this block past the return, leaving id set to the
    // missing view, so only the first missing view is reported.
    missingId: {
      id = R.id.img_actionbar_messages;
      AppCompatImageView imgActionbarMessages = ViewBindings.findChildViewById(rootView, id);
      if (imgActionbarMessages == null) {
        break missingId;
      }

      id = R.id.txt_inbox_count;
      TextView txtInboxCount = ViewBindings.findChildViewById(rootView, id);
      if (txtInboxCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActionBarInboxLayoutBinding((RelativeLayout) rootView, imgActionbarMessages,
          txtInboxCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
