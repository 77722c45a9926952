/*
 * Binds vehicle_details_fragment, a ScrollView whose contents include a floating action button,
 * two images, a plate container, a header frame and seven included sections. Each included section
 * is wrapped in its own nested binding. inflate produces the hierarchy and passes it to bind. bind
 * looks up the children one by one and turns each section into a RowTextLayBinding or
 * LicencePlayeLayoutBinding right after finding it. It returns a single instance holding all of
 * them, and any absent child aborts construction with a NullPointerException naming its resource.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class VehicleDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FloatingActionButton fabAddVehiclePicture;

  /**
   * Six sections share RowTextLayBinding, so each field is a separate instance over its own
   * included view. They differ only in the ID they were bound from.
   */
  @NonNull
  public final RowTextLayBinding idChassisSection;

  @NonNull
  public final RowTextLayBinding idFirstRegistrationSection;

  /**
   * This section uses a different nested binding type from the row sections and is built from the
   * view with ID idLicencePlateLayout.
   */
  @NonNull
  public final LicencePlayeLayoutBinding idLicencePlateLayout;

  @NonNull
  public final RowTextLayBinding idManufacturerSection;

  @NonNull
  public final RowTextLayBinding idMillageSection;

  @NonNull
  public final RowTextLayBinding idPowerSection;

  @NonNull
  public final RowTextLayBinding idVehicleSection;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final ImageView imgVehiclePlaceholder;

  /**
   * A direct RelativeLayout lookup, kept separate from the nested binding in idLicencePlateLayout.
   */
  @NonNull
  public final RelativeLayout plateLayout;

  @NonNull
  public final FrameLayout vehicleHeaderLayout;

  /**
   * The constructor only stores references and does no lookup or checking. Callers that build an
   * instance directly must supply every part themselves; bind is the path that makes sure all are
   * present.
   */
  public VehicleDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FloatingActionButton fabAddVehiclePicture,
      @NonNull RowTextLayBinding idChassisSection,
      @NonNull RowTextLayBinding idFirstRegistrationSection,
      @NonNull LicencePlayeLayoutBinding idLicencePlateLayout,
      @NonNull RowTextLayBinding idManufacturerSection,
      @NonNull RowTextLayBinding idMillageSection, @NonNull RowTextLayBinding idPowerSection,
      @NonNull RowTextLayBinding idVehicleSection, @NonNull ImageView imgVehicle,
      @NonNull ImageView imgVehiclePlaceholder, @NonNull RelativeLayout plateLayout,
      @NonNull FrameLayout vehicleHeaderLayout) {
    this.rootView = rootView;
    this.fabAddVehiclePicture = fabAddVehiclePicture;
    this.idChassisSection = idChassisSection;
    this.idFirstRegistrationSection = idFirstRegistrationSection;
    this.idLicencePlateLayout = idLicencePlateLayout;
    this.idManufacturerSection = idManufacturerSection;
    this.idMillageSection = idMillageSection;
    this.idPowerSection = idPowerSection;
    this.idVehicleSection = idVehicleSection;
    this.imgVehicle = imgVehicle;
    this.imgVehiclePlaceholder = imgVehiclePlaceholder;
    this.plateLayout = plateLayout;
    this.vehicleHeaderLayout = vehicleHeaderLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the ScrollView root that bind casts. When
    // attachToParent is true, parent must be non-null, since the root is then added to it by hand.
    View root = inflater.inflate(R.layout.vehicle_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID currently sought, so the error after the block names the first missing view.
    // The checks run in field order, from fabAddVehiclePicture first to vehicleHeaderLayout last.
    int id;
    missingId: {
      id = R.id.fabAddVehiclePicture;
      FloatingActionButton fabAddVehiclePicture = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVehiclePicture == null) {
        break missingId;
      }

      id = R.id.idChassisSection;
      // Section views are fetched as plain View and bound at once, so a nested bind runs before
      // later siblings are looked up. If idPowerSection alone is absent, the chassis,
      // first-registration, plate, manufacturer and idMillageSection bindings are built and then
      // dropped when the throw happens.
      View idChassisSection = ViewBindings.findChildViewById(rootView, id);
      if (idChassisSection == null) {
        break missingId;
      }
      // Anything RowTextLayBinding.bind throws for a malformed section propagates directly instead
      // of through the missingId path, so its message comes from that class.
      RowTextLayBinding binding_idChassisSection = RowTextLayBinding.bind(idChassisSection);

      id = R.id.idFirstRegistrationSection;
      View idFirstRegistrationSection = ViewBindings.findChildViewById(rootView, id);
      if (idFirstRegistrationSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idFirstRegistrationSection = RowTextLayBinding.bind(idFirstRegistrationSection);

      id = R.id.idLicencePlateLayout;
      View idLicencePlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLicencePlateLayout == null) {
        break missingId;
      }
      LicencePlayeLayoutBinding binding_idLicencePlateLayout = LicencePlayeLayoutBinding.bind(idLicencePlateLayout);

      id = R.id.idManufacturerSection;
      View idManufacturerSection = ViewBindings.findChildViewById(rootView, id);
      if (idManufacturerSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idManufacturerSection = RowTextLayBinding.bind(idManufacturerSection);

      id = R.id.idMillageSection;
      View idMillageSection = ViewBindings.findChildViewById(rootView, id);
      if (idMillageSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idMillageSection = RowTextLayBinding.bind(idMillageSection);

      id = R.id.idPowerSection;
      View idPowerSection = ViewBindings.findChildViewById(rootView, id);
      if (idPowerSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idPowerSection = RowTextLayBinding.bind(idPowerSection);

      id = R.id.idVehicleSection;
      View idVehicleSection = ViewBindings.findChildViewById(rootView, id);
      if (idVehicleSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idVehicleSection = RowTextLayBinding.bind(idVehicleSection);

      id = R.id.imgVehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.imgVehiclePlaceholder;
      ImageView imgVehiclePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgVehiclePlaceholder == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      RelativeLayout plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.vehicleHeaderLayout;
      FrameLayout vehicleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeaderLayout == null) {
        break missingId;
      }

      // The ScrollView cast is the only check on the root's own type. A root of another type
      // raises ClassCastException here, after every child lookup has already succeeded.
      return new VehicleDetailsFragmentBinding((ScrollView) rootView, fabAddVehiclePicture,
          binding_idChassisSection, binding_idFirstRegistrationSection,
          binding_idLicencePlateLayout, binding_idManufacturerSection,
          binding_idMillageSection, binding_idPowerSection, binding_idVehicleSection,
          imgVehicle, imgVehiclePlaceholder, plateLayout, vehicleHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
