/*
 * Binds the web_view_fragment layout with a ConstraintLayout root. inflate builds the tree and
 * delegates to bind, which looks up the WebView and the holder image by id. If either is absent,
 * bind throws a NullPointerException naming the first id not found.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class WebViewFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView idWebView;

  @NonNull
  public final ImageView imgWebViewHolder;

  public WebViewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull WebView idWebView,
      @NonNull ImageView imgWebViewHolder) {
    this.rootView = rootView;
    this.idWebView = idWebView;
    this.imgWebViewHolder = imgWebViewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. When attachToParent is true, parent
    // must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.idWebView;
      // The WebView is looked up first, so if both views are absent the error names idWebView.
      WebView idWebView = ViewBindings.findChildViewById(rootView, id);
      if (idWebView == null) {
        break missingId;
      }

      id = R.id.imgWebViewHolder;
      ImageView imgWebViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgWebViewHolder == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WebViewFragmentBinding((ConstraintLayout) rootView, idWebView, imgWebViewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
