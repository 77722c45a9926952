/*
 * Gives code typed, null-free access to the views of the lay_user_details layout, so callers can
 * read and fill the user form without calling findViewById. An instance comes either from inflate,
 * which builds the layout from resources and hands its root to bind, or from bind called directly
 * on a view tree that already exists. bind resolves each required child by resource ID in a fixed
 * order and stops at the first one it cannot find, naming that ID in an exception. After
 * construction the object only holds final references into the view tree given to bind and
 * performs no further lookups.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Every field is final and assigned once in the constructor, and bind never builds an instance
 * while any of them is missing.
 */
public final class LayUserDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view: bind casts its argument to ConstraintLayout before storing it
   * here, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextInputEditText editAddressCountry;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAddressCity;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etSurname;

  @NonNull
  public final TextInputEditText etTelephone;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RadioButton radioCompany;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioWoman;

  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputCity;

  @NonNull
  public final TextInputLayout textInputCountry;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputPostalCode;

  @NonNull
  public final TextInputLayout textInputSurname;

  @NonNull
  public final TextInputLayout textInputTelephone;

  @NonNull
  public final TextView txtGenderTitle;

  @NonNull
  public final TextView txtPersonalDataTitle;

  public LayUserDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull TextInputEditText editAddressCountry, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etAddressCity, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPostalCode,
      @NonNull TextInputEditText etSurname, @NonNull TextInputEditText etTelephone,
      @NonNull Guideline guidelineCenterVertical, @NonNull ImageView imgUser,
      @NonNull RadioButton radioCompany, @NonNull RadioGroup radioGroupGender,
      @NonNull RadioButton radioMan, @NonNull RadioButton radioOther,
      @NonNull RadioButton radioWoman, @NonNull TextInputLayout textInputAddress,
      @NonNull TextInputLayout textInputCity, @NonNull TextInputLayout textInputCountry,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputPostalCode, @NonNull TextInputLayout textInputSurname,
      @NonNull TextInputLayout textInputTelephone, @NonNull TextView txtGenderTitle,
      @NonNull TextView txtPersonalDataTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.editAddressCountry = editAddressCountry;
    this.etAddress = etAddress;
    this.etAddressCity = etAddressCity;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPostalCode = etPostalCode;
    this.etSurname = etSurname;
    this.etTelephone = etTelephone;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imgUser = imgUser;
    this.radioCompany = radioCompany;
    this.radioGroupGender = radioGroupGender;
    this.radioMan = radioMan;
    this.radioOther = radioOther;
    this.radioWoman = radioWoman;
    this.textInputAddress = textInputAddress;
    this.textInputCity = textInputCity;
    this.textInputCountry = textInputCountry;
    this.textInputEmail = textInputEmail;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputPostalCode = textInputPostalCode;
    this.textInputSurname = textInputSurname;
    this.textInputTelephone = textInputTelephone;
    this.txtGenderTitle = txtGenderTitle;
    this.txtPersonalDataTitle = txtPersonalDataTitle;
  }

  /**
   * Returns the stored root typed as ConstraintLayout instead of View, so callers can use it as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no container, the inflater cannot build
   * layout parameters for the root from its layout attributes.
   */
  @NonNull
  public static LayUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater returns the layout's own root, which bind
   * needs as its starting point, rather than parent. parent is still passed so that layout
   * parameters for the root can be built from it. When attachToParent is true, parent must be
   * non-null because the root is then added to it with addView.
   */
  @NonNull
  public static LayUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all twenty-six child IDs one after another and builds the binding only when each is
   * found. rootView itself is not looked up but cast at the end, so it must be a ConstraintLayout
   * or bind throws ClassCastException.
   */
  @NonNull
  public static LayUserDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup and left unchanged after a miss, so after leaving the labeled
    // block it holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path below, while full success
    // returns from inside it. The code after the block therefore runs only on a miss.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.editAddressCountry;
      // findChildViewById is generic, so its result is cast to the declared type here. A missing
      // view gives null and a break, while a view of another class under this ID would throw
      // ClassCastException instead.
      TextInputEditText editAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (editAddressCountry == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressCity;
      TextInputEditText etAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etSurname;
      TextInputEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      TextInputEditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      // The Guideline is a layout helper but is required like any other view, so removing it from
      // the layout makes bind throw.
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.radioCompany;
      RadioButton radioCompany = ViewBindings.findChildViewById(rootView, id);
      if (radioCompany == null) {
        break missingId;
      }

      id = R.id.radioGroupGender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.radioMan;
      RadioButton radioMan = ViewBindings.findChildViewById(rootView, id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radioWoman;
      RadioButton radioWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioWoman == null) {
        break missingId;
      }

      id = R.id.textInputAddress;
      TextInputLayout textInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.textInputCity;
      TextInputLayout textInputCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputCity == null) {
        break missingId;
      }

      id = R.id.textInputCountry;
      TextInputLayout textInputCountry = ViewBindings.findChildViewById(rootView, id);
      if (textInputCountry == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputPostalCode;
      TextInputLayout textInputPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputPostalCode == null) {
        break missingId;
      }

      id = R.id.textInputSurname;
      TextInputLayout textInputSurname = ViewBindings.findChildViewById(rootView, id);
      if (textInputSurname == null) {
        break missingId;
      }

      id = R.id.textInputTelephone;
      TextInputLayout textInputTelephone = ViewBindings.findChildViewById(rootView, id);
      if (textInputTelephone == null) {
        break missingId;
      }

      id = R.id.txtGenderTitle;
      TextView txtGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderTitle == null) {
        break missingId;
      }

      id = R.id.txtPersonalDataTitle;
      TextView txtPersonalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDataTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded, so every argument is non-null, as the
      // constructor's annotations declare.
      return new LayUserDetailsBinding((ConstraintLayout) rootView, backgroundView,
          editAddressCountry, etAddress, etAddressCity, etEmail, etName, etPostalCode, etSurname,
          etTelephone, guidelineCenterVertical, imgUser, radioCompany, radioGroupGender, radioMan,
          radioOther, radioWoman, textInputAddress, textInputCity, textInputCountry,
          textInputEmail, textInputLayoutName, textInputPostalCode, textInputSurname,
          textInputTelephone, txtGenderTitle, txtPersonalDataTitle);
    }
    // Example: if etEmail is absent, id still equals R.id.etEmail, and getResourceName turns it
    // into a package:type/entry name ending in id/etEmail. The message then reads "Missing
    // required view with ID: " followed by that name. IDs after the missing one are never checked,
    // so only the first absent view in the order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
