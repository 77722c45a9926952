/*
 * Binds the register activity layout: a ConstraintLayout root with four buttons, a guideline, a
 * title and an included toolbar with its own ToolbarLayoutBinding. The root is also exposed a
 * second time as the fragment container. inflate builds the tree and passes it to bind. bind
 * resolves the children by id in a fixed order and returns the binding, or throws
 * NullPointerException naming the first id it could not find. Every field is final and refers to a
 * view in that one tree.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Binding class responsible for representing register activity layout from XML.
 */
public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddVehicle;

  @NonNull
  public final MaterialButton btnExtendContract;

  @NonNull
  public final MaterialButton btnRegisterNum;

  @NonNull
  public final MaterialButton btnRegisterQr;

  @NonNull
  public final Guideline guideline;

  /**
   * No id lookup backs this field; bind fills it with rootView, so it can never be reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout idFragmentContainerRegister;

  /**
   * Nested binding for the included toolbar, created from the child view with id include.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView txtRegisterTitle;

  public RegisterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddVehicle, @NonNull MaterialButton btnExtendContract,
      @NonNull MaterialButton btnRegisterNum, @NonNull MaterialButton btnRegisterQr,
      @NonNull Guideline guideline, @NonNull ConstraintLayout idFragmentContainerRegister,
      @NonNull ToolbarLayoutBinding include, @NonNull TextView txtRegisterTitle) {
    this.rootView = rootView;
    this.btnAddVehicle = btnAddVehicle;
    this.btnExtendContract = btnExtendContract;
    this.btnRegisterNum = btnRegisterNum;
    this.btnRegisterQr = btnRegisterQr;
    this.guideline = guideline;
    this.idFragmentContainerRegister = idFragmentContainerRegister;
    this.include = include;
    this.txtRegisterTitle = txtRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand if asked, so bind gets the layout root; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view not found. The
    // order matters when several are absent: if guideline and txtRegisterTitle are both missing,
    // the message names guideline.
    missingId: {
      id = R.id.btnAddVehicle;
      MaterialButton btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVehicle == null) {
        break missingId;
      }

      id = R.id.btnExtendContract;
      MaterialButton btnExtendContract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendContract == null) {
        break missingId;
      }

      id = R.id.btnRegisterNum;
      MaterialButton btnRegisterNum = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNum == null) {
        break missingId;
      }

      id = R.id.btnRegisterQr;
      MaterialButton btnRegisterQr = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterQr == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The fragment container is the root layout itself.
      ConstraintLayout idFragmentContainerRegister = (ConstraintLayout) rootView;

      // The container assignment above uses no id, so id still holds R.id.guideline until this
      // line. If the root is not a ConstraintLayout, that cast throws ClassCastException instead
      // of the missing-id error.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before txtRegisterTitle is checked, so its failure surfaces first and
      // is not caught here.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.txtRegisterTitle;
      TextView txtRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTitle == null) {
        break missingId;
      }

      // Reached only when all seven id lookups succeeded.
      return new RegisterActivityBinding((ConstraintLayout) rootView, btnAddVehicle,
          btnExtendContract, btnRegisterNum, btnRegisterQr, guideline, idFragmentContainerRegister,
          binding_include, txtRegisterTitle);
    }
    // Reached only through a break, with id naming the absent view, for example
    // com.cydenix.wms.mobile.clientapp:id/btnRegisterQr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
