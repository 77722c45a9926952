/*
 * Gives typed access to the user summary views of the lay_user_small layout, whose binding root is
 * the caller's container rather than a view created by inflate. inflate places the views inside
 * the given parent and then binds against that parent, while bind can also be used on an existing
 * container. bind requires each of the nine child IDs to be present and otherwise throws with the
 * first missing ID.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class LayUserSmallBinding implements ViewBinding {
  /**
   * Holds the container the views were inflated into, or whatever view was passed to bind; it is
   * kept as a plain View and never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPersonalDataTitle;

  @NonNull
  public final TextView txtUserAddress;

  @NonNull
  public final TextView txtUserMail;

  @NonNull
  public final TextView txtUserName;

  public LayUserSmallBinding(@NonNull View rootView, @NonNull View backgroundView,
      @NonNull ImageView imgUser, @NonNull TextView txtAddress, @NonNull TextView txtMail,
      @NonNull TextView txtName, @NonNull TextView txtPersonalDataTitle,
      @NonNull TextView txtUserAddress, @NonNull TextView txtUserMail,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.imgUser = imgUser;
    this.txtAddress = txtAddress;
    this.txtMail = txtMail;
    this.txtName = txtName;
    this.txtPersonalDataTitle = txtPersonalDataTitle;
    this.txtUserAddress = txtUserAddress;
    this.txtUserMail = txtUserMail;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayUserSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.lay_user_small, parent);
    return bind(parent);
  }

  /**
   * Accepts any View, since the root is stored uncast. Each of the nine lookups must succeed, in
   * the order below, or the error path reports the first ID that failed.
   */
  @NonNull
  public static LayUserSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtMail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPersonalDataTitle;
      TextView txtPersonalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDataTitle == null) {
        break missingId;
      }

      id = R.id.txtUserAddress;
      TextView txtUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAddress == null) {
        break missingId;
      }

      id = R.id.txtUserMail;
      TextView txtUserMail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMail == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new LayUserSmallBinding(rootView, backgroundView, imgUser, txtAddress, txtMail, txtName,
          txtPersonalDataTitle, txtUserAddress, txtUserMail, txtUserName);
    }
    // Example: if txtUserMail is absent, id still equals R.id.txtUserMail, and the message ends
    // with its resource name, a package:type/entry string ending in id/txtUserMail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
