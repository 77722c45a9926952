/*
 * Gives typed access to the views of a contract registration form laid out inside a scroll view.
 * inflate builds the tree from its layout resource and passes the root to bind. bind resolves all
 * eleven required children by id and hands them, with the root, to the constructor. The result
 * keeps no state beyond these final references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentRegisterContractBinding implements ViewBinding {
  /**
   * Top-level view; bind casts the supplied root to ScrollView, so any other root class fails with
   * a ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * The input widgets are held by reference only; their current text is read from them when
   * needed, not stored here.
   */
  @NonNull
  public final AppCompatEditText etChassisNumber;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etNumber;

  /**
   * Guidelines are bound like any other child with an id, so bind requires them to be present in
   * the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgContractManual;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView tvChassisNumber;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNumber;

  /**
   * Assigns the references unchecked; only bind guarantees they are non-null and belong to the
   * same tree.
   */
  public FragmentRegisterContractBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRegister, @NonNull AppCompatEditText etChassisNumber,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etNumber,
      @NonNull Guideline guideline1, @NonNull Guideline guideline4,
      @NonNull ImageView imgContractManual, @NonNull TextView subText,
      @NonNull TextView tvChassisNumber, @NonNull TextView tvCode, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etChassisNumber = etChassisNumber;
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.guideline1 = guideline1;
    this.guideline4 = guideline4;
    this.imgContractManual = imgContractManual;
    this.subText = subText;
    this.tvChassisNumber = tvChassisNumber;
    this.tvCode = tvCode;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so bind receives the form's root
    // and not the parent. A true attachToParent requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_register_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterContractBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imgContractManual;
      ImageView imgContractManual = ViewBindings.findChildViewById(rootView, id);
      if (imgContractManual == null) {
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

      // The cast happens only after every child was found, so a wrong root type surfaces here
      // rather than at the first lookup.
      return new FragmentRegisterContractBinding((ScrollView) rootView, btnRegister,
          etChassisNumber, etCode, etNumber, guideline1, guideline4, imgContractManual, subText,
          tvChassisNumber, tvCode, tvNumber);
    }
    // Converts the failing id to its resource name, for example one ending in id/etCode when the
    // code field is absent, and uses it as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
