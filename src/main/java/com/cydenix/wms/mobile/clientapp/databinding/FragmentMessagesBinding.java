/*
 * Gives typed access to the views of the fragment_messages layout: an image, a placeholder
 * container, a list, a swipe-refresh container and a placeholder text. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up every child by id and returns an instance
 * only when all of them are found, so no field of a built instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgMessagePlaceholder;

  @NonNull
  public final RelativeLayout rlPlaceholderMessages;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMessages;

  @NonNull
  public final TextView txtMessageListPlaceholder;

  public FragmentMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgMessagePlaceholder,
      @NonNull RelativeLayout rlPlaceholderMessages, @NonNull RecyclerView rvMessages,
      @NonNull SwipeRefreshLayout swipeRefreshMessages,
      @NonNull TextView txtMessageListPlaceholder) {
    this.rootView = rootView;
    this.imgMessagePlaceholder = imgMessagePlaceholder;
    this.rlPlaceholderMessages = rlPlaceholderMessages;
    this.rvMessages = rvMessages;
    this.swipeRefreshMessages = swipeRefreshMessages;
    this.txtMessageListPlaceholder = txtMessageListPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root view is returned detached and its
   * layout parameters are not matched to any container.
   */
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only lets it build layout parameters
    // suited to that container, and any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the absent view; for
    // example, if rvMessages and txtMessageListPlaceholder were both absent, rvMessages is
    // reported because it is checked first.
    missingId: {
      id = R.id.img_MessagePlaceholder;
      AppCompatImageView imgMessagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgMessagePlaceholder == null) {
        break missingId;
      }

      id = R.id.rlPlaceholderMessages;
      RelativeLayout rlPlaceholderMessages = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholderMessages == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMessages;
      SwipeRefreshLayout swipeRefreshMessages = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMessages == null) {
        break missingId;
      }

      id = R.id.txtMessageListPlaceholder;
      TextView txtMessageListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageListPlaceholder == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((RelativeLayout) rootView, imgMessagePlaceholder,
          rlPlaceholderMessages, rvMessages, swipeRefreshMessages, txtMessageListPlaceholder);
    }
    // getResourceName turns the integer id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
