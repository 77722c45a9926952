/*
 * Holds typed references to the views of the register_number_activity layout: the register button,
 * three input fields with their labels, an image, a scroll view, a sub text and the embedded
 * toolbar. Callers either inflate the layout through an inflate overload or pass an already
 * inflated root to bind, and both paths end in bind. bind checks every required child in a fixed
 * order. It then either builds the object with all of them or throws naming the first missing id.
 * getRoot hands back the ConstraintLayout root for a window or parent.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class RegisterNumberActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final AppCompatEditText etChassisNumber;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final ImageView imgContractManual;

  /**
   * A nested binding for the toolbar, not a plain view; bind builds it from the child found under
   * R.id.include.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final ScrollView scrollViewManualContract;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView tvChassisNumber;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this is called.
   */
  public RegisterNumberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull AppCompatEditText etChassisNumber,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etNumber,
      @NonNull ImageView imgContractManual, @NonNull ToolbarLayoutBinding include,
      @NonNull ScrollView scrollViewManualContract, @NonNull TextView subText,
      @NonNull TextView tvChassisNumber, @NonNull TextView tvCode, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etChassisNumber = etChassisNumber;
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.imgContractManual = imgContractManual;
    this.include = include;
    this.scrollViewManualContract = scrollViewManualContract;
    this.subText = subText;
    this.tvChassisNumber = tvChassisNumber;
    this.tvCode = tvCode;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout's own root, not the parent, which is
    // the view bind expects; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.register_number_activity, parent, false);
    // Attaching is done here instead; with attachToParent true the parent must be non-null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterNumberActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Any break jumps past the constructor call to the error path below, while id still holds the
    // identifier whose lookup just failed.
    missingId: {
      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etChassisNumber;
      AppCompatEditText etChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChassisNumber == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.imgContractManual;
      ImageView imgContractManual = ViewBindings.findChildViewById(rootView, id);
      if (imgContractManual == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its container is found; if that bind throws, the
      // remaining lookups are never reached.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.scrollViewManualContract;
      ScrollView scrollViewManualContract = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewManualContract == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tvChassisNumber;
      TextView tvChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisNumber == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast comes only after every child was found, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new RegisterNumberActivityBinding((ConstraintLayout) rootView, btnRegister,
          etChassisNumber, etCode, etNumber, imgContractManual, binding_include,
          scrollViewManualContract, subText, tvChassisNumber, tvCode, tvNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing etCode
    // is reported by its entry name etCode rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
