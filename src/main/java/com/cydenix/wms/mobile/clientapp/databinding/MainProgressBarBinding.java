/*
 * Wraps the main_progress_bar layout, whose only bound view is its RelativeLayout root, with no
 * child lookups at all.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydenix.wms.mobile.clientapp.R;

import java.util.Objects;

public final class MainProgressBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The root view itself again; bind assigns both fields from the same cast.
   */
  @NonNull
  public final RelativeLayout idMainProgressBar;

  public MainProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idMainProgressBar) {
    this.rootView = rootView;
    this.idMainProgressBar = idMainProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgressBarBinding bind(@NonNull View rootView) {
    // This null check stands in for the child lookups other bindings do. A root that is not a
    // RelativeLayout fails at the cast below with ClassCastException, so there is no missing-view
    // message.
    Objects.requireNonNull(rootView, "rootView");
    RelativeLayout idMainProgressBar = (RelativeLayout) rootView;

    return new MainProgressBarBinding((RelativeLayout) rootView, idMainProgressBar);
  }
}
