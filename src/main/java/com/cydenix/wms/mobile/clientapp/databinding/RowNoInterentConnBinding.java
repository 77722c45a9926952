/*
 * Ties the row_no_interent_conn layout, a FrameLayout root with one TextView tvNetworkError, to
 * typed fields. Both inflate methods end in bind, which looks up the child by id and builds the
 * instance; after that the object only holds references and does no further lookups.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowNoInterentConnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvNetworkError;

  public RowNoInterentConnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNetworkError) {
    this.rootView = rootView;
    this.tvNetworkError = tvNetworkError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoInterentConnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoInterentConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false keeps the root as the return value and
    // still lets its layout attributes be read for that parent's type; attaching happens by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_no_interent_conn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoInterentConnBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.tvNetworkError;
      TextView tvNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new RowNoInterentConnBinding((FrameLayout) rootView, tvNetworkError);
    }
    // Reached only when the lookup failed; id still holds the id that was searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
