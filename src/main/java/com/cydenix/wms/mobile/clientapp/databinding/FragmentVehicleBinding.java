/*
 * Holds typed references to the views of the fragment_vehicle layout. Twelve of its fields are
 * sections wrapped in RowTextLayBinding objects rather than plain views. The inflate overloads
 * inflate that layout, optionally attach it, and pass the root to bind. bind finds each required
 * child by id, wraps each section view in its nested binding, and throws with the first missing
 * id's resource name. getRoot then returns the ConstraintLayout root, and callers use the public
 * final fields, going through the nested bindings to reach each section's inner views.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * All fields are final and set once by the constructor, so an instance belongs to a single view
 * tree. A new tree needs a new call to bind or inflate.
 */
public final class FragmentVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddVehiclePicture;

  /**
   * Section fields hold nested bindings rather than views, so a section's inner views are reached
   * through that nested binding, not through this class.
   */
  @NonNull
  public final RowTextLayBinding idAddressSection;

  @NonNull
  public final RowTextLayBinding idBackTiresSection;

  @NonNull
  public final RowTextLayBinding idCapacitySection;

  @NonNull
  public final RowTextLayBinding idChassisSection;

  @NonNull
  public final RowTextLayBinding idFirstNameSection;

  @NonNull
  public final RowTextLayBinding idFirstRegistrationSection;

  @NonNull
  public final RowTextLayBinding idFrontTiresSection;

  @NonNull
  public final RowTextLayBinding idLastNameSection;

  @NonNull
  public final RowTextLayBinding idLicencePlateSection;

  @NonNull
  public final RowTextLayBinding idManufacturerSection;

  @NonNull
  public final RowTextLayBinding idPowerSection;

  @NonNull
  public final RowTextLayBinding idVehicleSection;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final ImageView imgVehiclePlaceholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout vehicleHeaderLayout;

  /**
   * Stores the resolved views and nested bindings as given. The non-null guarantee comes from
   * bind, which calls this only after every lookup succeeded.
   */
  public FragmentVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddVehiclePicture, @NonNull RowTextLayBinding idAddressSection,
      @NonNull RowTextLayBinding idBackTiresSection, @NonNull RowTextLayBinding idCapacitySection,
      @NonNull RowTextLayBinding idChassisSection, @NonNull RowTextLayBinding idFirstNameSection,
      @NonNull RowTextLayBinding idFirstRegistrationSection,
      @NonNull RowTextLayBinding idFrontTiresSection, @NonNull RowTextLayBinding idLastNameSection,
      @NonNull RowTextLayBinding idLicencePlateSection,
      @NonNull RowTextLayBinding idManufacturerSection, @NonNull RowTextLayBinding idPowerSection,
      @NonNull RowTextLayBinding idVehicleSection, @NonNull ImageView imgVehicle,
      @NonNull ImageView imgVehiclePlaceholder, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout vehicleHeaderLayout) {
    this.rootView = rootView;
    this.fabAddVehiclePicture = fabAddVehiclePicture;
    this.idAddressSection = idAddressSection;
    this.idBackTiresSection = idBackTiresSection;
    this.idCapacitySection = idCapacitySection;
    this.idChassisSection = idChassisSection;
    this.idFirstNameSection = idFirstNameSection;
    this.idFirstRegistrationSection = idFirstRegistrationSection;
    this.idFrontTiresSection = idFrontTiresSection;
    this.idLastNameSection = idLastNameSection;
    this.idLicencePlateSection = idLicencePlateSection;
    this.idManufacturerSection = idManufacturerSection;
    this.idPowerSection = idPowerSection;
    this.idVehicleSection = idVehicleSection;
    this.imgVehicle = imgVehicle;
    this.imgVehiclePlaceholder = imgVehiclePlaceholder;
    this.progressBar = progressBar;
    this.vehicleHeaderLayout = vehicleHeaderLayout;
  }

  /**
   * Narrows the return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs for its
    // ConstraintLayout cast. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // root is attached before bind, so a bind failure leaves it already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the order listed and returns a binding only if all are present.
   * rootView must be a ConstraintLayout or the final cast throws.
   */
  @NonNull
  public static FragmentVehicleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // A failed lookup leaves this labeled block early and falls through to the error path after
    // it. A full pass reaches the return.
    missingId: {
      id = R.id.fabAddVehiclePicture;
      FloatingActionButton fabAddVehiclePicture = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVehiclePicture == null) {
        break missingId;
      }

      id = R.id.idAddressSection;
      // Section views are looked up as plain View because only their presence is checked here.
      // Typed access comes from the nested binding built from them.
      View idAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (idAddressSection == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup and before later lookups. Any exception it
      // throws propagates directly and does not pass through the missing-id report below.
      RowTextLayBinding binding_idAddressSection = RowTextLayBinding.bind(idAddressSection);

      id = R.id.idBackTiresSection;
      View idBackTiresSection = ViewBindings.findChildViewById(rootView, id);
      if (idBackTiresSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idBackTiresSection = RowTextLayBinding.bind(idBackTiresSection);

      id = R.id.idCapacitySection;
      View idCapacitySection = ViewBindings.findChildViewById(rootView, id);
      if (idCapacitySection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idCapacitySection = RowTextLayBinding.bind(idCapacitySection);

      id = R.id.idChassisSection;
      View idChassisSection = ViewBindings.findChildViewById(rootView, id);
      if (idChassisSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idChassisSection = RowTextLayBinding.bind(idChassisSection);

      id = R.id.idFirstNameSection;
      View idFirstNameSection = ViewBindings.findChildViewById(rootView, id);
      if (idFirstNameSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idFirstNameSection = RowTextLayBinding.bind(idFirstNameSection);

      id = R.id.idFirstRegistrationSection;
      View idFirstRegistrationSection = ViewBindings.findChildViewById(rootView, id);
      if (idFirstRegistrationSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idFirstRegistrationSection = RowTextLayBinding.bind(idFirstRegistrationSection);

      id = R.id.idFrontTiresSection;
      View idFrontTiresSection = ViewBindings.findChildViewById(rootView, id);
      if (idFrontTiresSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idFrontTiresSection = RowTextLayBinding.bind(idFrontTiresSection);

      id = R.id.idLastNameSection;
      View idLastNameSection = ViewBindings.findChildViewById(rootView, id);
      if (idLastNameSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idLastNameSection = RowTextLayBinding.bind(idLastNameSection);

      id = R.id.idLicencePlateSection;
      View idLicencePlateSection = ViewBindings.findChildViewById(rootView, id);
      if (idLicencePlateSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idLicencePlateSection = RowTextLayBinding.bind(idLicencePlateSection);

      id = R.id.idManufacturerSection;
      View idManufacturerSection = ViewBindings.findChildViewById(rootView, id);
      if (idManufacturerSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idManufacturerSection = RowTextLayBinding.bind(idManufacturerSection);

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

      // The layout id here is progress_bar while the field is progressBar, so the layout must keep
      // that id spelling for this lookup to succeed.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vehicleHeaderLayout;
      FrameLayout vehicleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeaderLayout == null) {
        break missingId;
      }

      // Reached only when every view and nested binding exists. The cast is the last check, so a
      // wrong root type gives a ClassCastException rather than the missing-view message.
      return new FragmentVehicleBinding((ConstraintLayout) rootView, fabAddVehiclePicture,
          binding_idAddressSection, binding_idBackTiresSection, binding_idCapacitySection,
          binding_idChassisSection, binding_idFirstNameSection,
          binding_idFirstRegistrationSection, binding_idFrontTiresSection,
          binding_idLastNameSection, binding_idLicencePlateSection, binding_idManufacturerSection,
          binding_idPowerSection, binding_idVehicleSection, imgVehicle, imgVehiclePlaceholder,
          progressBar, vehicleHeaderLayout);
    }
    // id still holds the value assigned just before the failed lookup. For example, if
    // idPowerSection is absent, the name ends in :id/idPowerSection.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time with the missing view named, instead of leaving a null field for a later
    // caller to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
