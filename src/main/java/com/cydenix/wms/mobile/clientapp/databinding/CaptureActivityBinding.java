/*
 * Binds the capture screen layout: a LinearLayout root holding a torch ImageView, a
 * CompoundBarcodeView scanner and two included sub-layouts. bind looks up four ids in order. For
 * the two included layouts it hands the found view to the nested binding's own bind. As a result,
 * flNoConn and toolbar are exposed as RowNoInterentConnBinding and ToolbarBinding rather than as
 * raw views. Any missing id ends in a NullPointerException naming it.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.cydenix.wms.mobile.clientapp.R;

public final class CaptureActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnTorch;

  /**
   * Nested binding for the layout found under id flNoConn; the views inside it are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final RowNoInterentConnBinding flNoConn;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Barcode scanner view; this binding only holds the reference and never starts, pauses or
   * configures it.
   */
  @NonNull
  public final CompoundBarcodeView zxingBarcodeScanner;

  public CaptureActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnTorch,
      @NonNull RowNoInterentConnBinding flNoConn, @NonNull ToolbarBinding toolbar,
      @NonNull CompoundBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.btnTorch = btnTorch;
    this.flNoConn = flNoConn;
    this.toolbar = toolbar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout params; false keeps the return value as
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTorch;
      ImageView btnTorch = ViewBindings.findChildViewById(rootView, id);
      if (btnTorch == null) {
        break missingId;
      }

      id = R.id.flNoConn;
      View flNoConn = ViewBindings.findChildViewById(rootView, id);
      if (flNoConn == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so anything it throws surfaces before the
      // remaining ids are checked.
      RowNoInterentConnBinding binding_flNoConn = RowNoInterentConnBinding.bind(flNoConn);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding in the same way, so its children come from
      // ToolbarBinding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.zxing_barcode_scanner;
      CompoundBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CaptureActivityBinding((LinearLayout) rootView, btnTorch, binding_flNoConn,
          binding_toolbar, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
