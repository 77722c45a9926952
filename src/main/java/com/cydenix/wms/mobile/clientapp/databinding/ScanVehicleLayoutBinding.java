/*
 * Binds the scan_vehicle_layout layout, exposing its scan button, its Lottie animation view and
 * its root container as typed fields. inflate loads the layout and passes the root to bind. bind
 * looks up the button and the animation among the root's children and throws, naming the first id
 * it cannot find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class ScanVehicleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonScanVehicleDocuments;

  @NonNull
  public final LottieAnimationView lottieScan;

  /**
   * Same object as rootView, because bind fills both fields from the one root view.
   */
  @NonNull
  public final ConstraintLayout scanLayout;

  public ScanVehicleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonScanVehicleDocuments,
      @NonNull LottieAnimationView lottieScan, @NonNull ConstraintLayout scanLayout) {
    this.rootView = rootView;
    this.buttonScanVehicleDocuments = buttonScanVehicleDocuments;
    this.lottieScan = lottieScan;
    this.scanLayout = scanLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so attaching, when asked for, happens through
    // addView before the root is bound; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.scan_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanVehicleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.buttonScanVehicleDocuments;
      MaterialButton buttonScanVehicleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanVehicleDocuments == null) {
        break missingId;
      }

      id = R.id.lottieScan;
      LottieAnimationView lottieScan = ViewBindings.findChildViewById(rootView, id);
      if (lottieScan == null) {
        break missingId;
      }

      // scanLayout is the root itself rather than a child, so it is taken by casting rootView
      // instead of by an id lookup, and it can never be reported missing.
      ConstraintLayout scanLayout = (ConstraintLayout) rootView;

      return new ScanVehicleLayoutBinding((ConstraintLayout) rootView,
          buttonScanVehicleDocuments, lottieScan, scanLayout);
    }
    // Only reached after a break, so id names whichever of the two lookups came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
