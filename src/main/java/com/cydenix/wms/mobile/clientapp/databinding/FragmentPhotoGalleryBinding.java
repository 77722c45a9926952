/*
 * Binds the fragment_photo_gallery layout, whose root is itself the ViewPager, so nothing is
 * looked up and both fields refer to one object; inflate hands the new root to bind, which checks
 * it for null and casts it.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  @NonNull
  public final ViewPager vpPhotoGallery;

  public FragmentPhotoGalleryBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager vpPhotoGallery) {
    this.rootView = rootView;
    this.vpPhotoGallery = vpPhotoGallery;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check both fields would silently hold null; this
    // throws instead, with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and vpPhotoGallery end up as the same instance; a root that is not a ViewPager
    // throws ClassCastException here.
    ViewPager vpPhotoGallery = (ViewPager) rootView;

    return new FragmentPhotoGalleryBinding((ViewPager) rootView, vpPhotoGallery);
  }
}
