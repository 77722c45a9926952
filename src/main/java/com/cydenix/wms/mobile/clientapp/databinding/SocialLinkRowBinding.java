/*
 * Binds the social_link_row layout, an icon and a text view under a ConstraintLayout root. Callers
 * get an instance either from inflate, which inflates and then binds, or from bind when the row
 * view already exists. bind checks the icon first, then the text, and stops at the first one that
 * is missing.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class SocialLinkRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSocialIcon;

  @NonNull
  public final TextView txtSocialTextLink;

  public SocialLinkRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSocialIcon, @NonNull TextView txtSocialTextLink) {
    this.rootView = rootView;
    this.imgSocialIcon = imgSocialIcon;
    this.txtSocialTextLink = txtSocialTextLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLinkRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLinkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container while attaching
    // stays off here. The root is therefore attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.social_link_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLinkRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.imgSocialIcon;
      // If the view with this id is not an AppCompatImageView, the assignment fails with a
      // ClassCastException instead of the missing-view exception.
      AppCompatImageView imgSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialIcon == null) {
        break missingId;
      }

      id = R.id.txtSocialTextLink;
      TextView txtSocialTextLink = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialTextLink == null) {
        break missingId;
      }

      return new SocialLinkRowBinding((ConstraintLayout) rootView, imgSocialIcon,
          txtSocialTextLink);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
