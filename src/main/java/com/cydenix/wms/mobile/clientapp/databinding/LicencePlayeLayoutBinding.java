/*
 * Binds the licence_playe_layout layout, rooted at a RelativeLayout, to typed fields for a plate
 * text, a country text, a flag image and a nested RelativeLayout. inflate builds the tree and
 * passes its root to bind. bind finds four children by id in order and builds the binding, or
 * throws naming the first one missing.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class LicencePlayeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countryPlate;

  @NonNull
  public final ImageView imgFlag;

  /**
   * Refers to the root view itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout licencePlateLay;

  @NonNull
  public final TextView txtLicencePlate;

  @NonNull
  public final TextView txtPlateCountry;

  public LicencePlayeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countryPlate, @NonNull ImageView imgFlag,
      @NonNull RelativeLayout licencePlateLay, @NonNull TextView txtLicencePlate,
      @NonNull TextView txtPlateCountry) {
    this.rootView = rootView;
    this.countryPlate = countryPlate;
    this.imgFlag = imgFlag;
    this.licencePlateLay = licencePlateLay;
    this.txtLicencePlate = txtLicencePlate;
    this.txtPlateCountry = txtPlateCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicencePlayeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicencePlayeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. addView then
    // attaches only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.licence_playe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicencePlayeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.countryPlate;
      RelativeLayout countryPlate = ViewBindings.findChildViewById(rootView, id);
      if (countryPlate == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so it can never trigger the missing-view
      // branch; a root of another type fails here with ClassCastException instead.
      RelativeLayout licencePlateLay = (RelativeLayout) rootView;

      id = R.id.txtLicencePlate;
      TextView txtLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (txtLicencePlate == null) {
        break missingId;
      }

      id = R.id.txtPlateCountry;
      TextView txtPlateCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateCountry == null) {
        break missingId;
      }

      return new LicencePlayeLayoutBinding((RelativeLayout) rootView, countryPlate, imgFlag,
          licencePlateLay, txtLicencePlate, txtPlateCountry);
    }
    // id still holds the last value set before the break, for example R.id.imgFlag when only the
    // flag image is absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
