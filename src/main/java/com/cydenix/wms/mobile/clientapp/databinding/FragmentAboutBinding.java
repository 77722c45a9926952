/*
 * Binds the fragment_about layout, exposing an image and four text views under a ConstraintLayout
 * root. The inflate overloads create the view tree and pass it to bind. bind finds each child by
 * id in a fixed order and builds the binding only when all five exist, so fragment code can use
 * the fields without null checks. A missing view ends binding with an exception that names its
 * resource.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAboutPolicy;

  @NonNull
  public final TextView txtCopyrightCurrent;

  /**
   * Stores the views without checking them; bind is the path that makes sure they exist.
   */
  public FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView textView4, @NonNull TextView txtAbout, @NonNull TextView txtAboutPolicy,
      @NonNull TextView txtCopyrightCurrent) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView4 = textView4;
    this.txtAbout = txtAbout;
    this.txtAboutPolicy = txtAboutPolicy;
    this.txtCopyrightCurrent = txtCopyrightCurrent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; any attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The ids imageView2 and textView4 appear here as they stand, and this lookup must match the
      // id in the layout exactly.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      // If txtAbout is found but txtAboutPolicy is absent, the block exits here with id set to
      // txtAboutPolicy, so the message names that view.
      id = R.id.txtAboutPolicy;
      TextView txtAboutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutPolicy == null) {
        break missingId;
      }

      id = R.id.txtCopyrightCurrent;
      TextView txtCopyrightCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyrightCurrent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAboutBinding((ConstraintLayout) rootView, imageView2, textView4, txtAbout,
          txtAboutPolicy, txtCopyrightCurrent);
    }
    // getResourceName converts the failed int id into its qualified name, which is added to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
