/*
 * Gives typed access to the register_vehicle_fragment layout. It covers two buttons, a floating
 * button, a vehicle image with its placeholder, a progress bar, a header frame and twelve editable
 * row sections, each wrapped in its own RowTextEditableBinding. Callers inflate through an inflate
 * overload or bind an existing root, and both paths end in bind. bind walks the required ids in a
 * fixed order and creates each row binding right after its container is found. It then either
 * returns a fully populated object or throws for the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class RegisterVehicleFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonScanVehicleDocuments;

  @NonNull
  public final FloatingActionButton fabAddVehiclePicture;

  /**
   * Each id…Section field is a nested binding for one included row, not the row's container view;
   * bind builds it from that container with RowTextEditableBinding.bind.
   */
  @NonNull
  public final RowTextEditableBinding idAddressSection;

  @NonNull
  public final RowTextEditableBinding idBackTiresSection;

  @NonNull
  public final RowTextEditableBinding idCapacitySection;

  @NonNull
  public final RowTextEditableBinding idChassisSection;

  @NonNull
  public final RowTextEditableBinding idFirstNameSection;

  @NonNull
  public final RowTextEditableBinding idFirstRegistrationSection;

  @NonNull
  public final RowTextEditableBinding idFrontTiresSection;

  @NonNull
  public final RowTextEditableBinding idLastNameSection;

  @NonNull
  public final RowTextEditableBinding idLicencePlateSection;

  @NonNull
  public final RowTextEditableBinding idManufacturerSection;

  @NonNull
  public final RowTextEditableBinding idPowerSection;

  @NonNull
  public final RowTextEditableBinding idVehicleSection;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final ImageView imgVehiclePlaceholder;

  /**
   * Filled from R.id.progress_bar, so the field name and the id name differ; keep both in mind
   * when renaming either.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the presence of this frame is checked; unlike the row sections it gets no nested binding.
   */
  @NonNull
  public final FrameLayout vehicleHeaderLayout;

  /**
   * Takes twenty references in the order bind supplies them; swapping two same-typed parameters,
   * such as two of the twelve row bindings, would still compile but would mix up the sections.
   */
  public RegisterVehicleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialButton buttonScanVehicleDocuments,
      @NonNull FloatingActionButton fabAddVehiclePicture,
      @NonNull RowTextEditableBinding idAddressSection,
      @NonNull RowTextEditableBinding idBackTiresSection,
      @NonNull RowTextEditableBinding idCapacitySection,
      @NonNull RowTextEditableBinding idChassisSection,
      @NonNull RowTextEditableBinding idFirstNameSection,
      @NonNull RowTextEditableBinding idFirstRegistrationSection,
      @NonNull RowTextEditableBinding idFrontTiresSection,
      @NonNull RowTextEditableBinding idLastNameSection,
      @NonNull RowTextEditableBinding idLicencePlateSection,
      @NonNull RowTextEditableBinding idManufacturerSection,
      @NonNull RowTextEditableBinding idPowerSection,
      @NonNull RowTextEditableBinding idVehicleSection, @NonNull ImageView imgVehicle,
      @NonNull ImageView imgVehiclePlaceholder, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout vehicleHeaderLayout) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonScanVehicleDocuments = buttonScanVehicleDocuments;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root itself; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.register_vehicle_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterVehicleFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Any break leaves the block with id set to the lookup that just failed, which the code after
    // the block turns into the error message.
    missingId: {
      // Lookups follow the alphabetical order of the ids, so when several views are absent only
      // the first in that order is reported, e.g. buttonScanVehicleDocuments ahead of imgVehicle.
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonScanVehicleDocuments;
      MaterialButton buttonScanVehicleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanVehicleDocuments == null) {
        break missingId;
      }

      id = R.id.fabAddVehiclePicture;
      FloatingActionButton fabAddVehiclePicture = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVehiclePicture == null) {
        break missingId;
      }

      id = R.id.idAddressSection;
      View idAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (idAddressSection == null) {
        break missingId;
      }
      // The row binding is built from the found container straight away; if
      // RowTextEditableBinding.bind throws, none of the later lookups run.
      RowTextEditableBinding binding_idAddressSection = RowTextEditableBinding.bind(idAddressSection);

      id = R.id.idBackTiresSection;
      View idBackTiresSection = ViewBindings.findChildViewById(rootView, id);
      if (idBackTiresSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idBackTiresSection = RowTextEditableBinding.bind(idBackTiresSection);

      id = R.id.idCapacitySection;
      View idCapacitySection = ViewBindings.findChildViewById(rootView, id);
      if (idCapacitySection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idCapacitySection = RowTextEditableBinding.bind(idCapacitySection);

      id = R.id.idChassisSection;
      View idChassisSection = ViewBindings.findChildViewById(rootView, id);
      if (idChassisSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idChassisSection = RowTextEditableBinding.bind(idChassisSection);

      id = R.id.idFirstNameSection;
      View idFirstNameSection = ViewBindings.findChildViewById(rootView, id);
      if (idFirstNameSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idFirstNameSection = RowTextEditableBinding.bind(idFirstNameSection);

      id = R.id.idFirstRegistrationSection;
      View idFirstRegistrationSection = ViewBindings.findChildViewById(rootView, id);
      if (idFirstRegistrationSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idFirstRegistrationSection = RowTextEditableBinding.bind(idFirstRegistrationSection);

      id = R.id.idFrontTiresSection;
      View idFrontTiresSection = ViewBindings.findChildViewById(rootView, id);
      if (idFrontTiresSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idFrontTiresSection = RowTextEditableBinding.bind(idFrontTiresSection);

      id = R.id.idLastNameSection;
      View idLastNameSection = ViewBindings.findChildViewById(rootView, id);
      if (idLastNameSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idLastNameSection = RowTextEditableBinding.bind(idLastNameSection);

      id = R.id.idLicencePlateSection;
      View idLicencePlateSection = ViewBindings.findChildViewById(rootView, id);
      if (idLicencePlateSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idLicencePlateSection = RowTextEditableBinding.bind(idLicencePlateSection);

      id = R.id.idManufacturerSection;
      View idManufacturerSection = ViewBindings.findChildViewById(rootView, id);
      if (idManufacturerSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idManufacturerSection = RowTextEditableBinding.bind(idManufacturerSection);

      id = R.id.idPowerSection;
      View idPowerSection = ViewBindings.findChildViewById(rootView, id);
      if (idPowerSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idPowerSection = RowTextEditableBinding.bind(idPowerSection);

      id = R.id.idVehicleSection;
      View idVehicleSection = ViewBindings.findChildViewById(rootView, id);
      if (idVehicleSection == null) {
        break missingId;
      }
      // idVehicleSection is the last row; the four lookups after it are plain views that need no
      // nested binding.
      RowTextEditableBinding binding_idVehicleSection = RowTextEditableBinding.bind(idVehicleSection);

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

      // A missing progress bar is reported under its id entry progress_bar, not under the field
      // name progressBar.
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

      // The root cast happens only after all nineteen children are found, so a layout with a
      // different root type fails with ClassCastException rather than the missing-view message.
      return new RegisterVehicleFragmentBinding((ConstraintLayout) rootView, buttonContinue,
          buttonScanVehicleDocuments, fabAddVehiclePicture, binding_idAddressSection,
          binding_idBackTiresSection, binding_idCapacitySection, binding_idChassisSection,
          binding_idFirstNameSection, binding_idFirstRegistrationSection, binding_idFrontTiresSection,
          binding_idLastNameSection, binding_idLicencePlateSection, binding_idManufacturerSection,
          binding_idPowerSection, binding_idVehicleSection, imgVehicle, imgVehiclePlaceholder,
          progressBar, vehicleHeaderLayout);
    }
    // getResourceName gives the package:type/entry form of the failing id, for instance an entry
    // of idPowerSection when that row is absent; it is thrown as a NullPointerException, so that
    // is the type a caller would see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
