/*
 * Gives typed, non-null references to the privacy policy screen's views under a ConstraintLayout
 * root. inflate creates the view tree and hands its root to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Callers keep the returned object and read its public final fields.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Binding class responsible for representing privacy policy screen layout from XML.
 */
public final class PrivacyPolicyScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox chAcceptLicence;

  @NonNull
  public final MaterialButton idAcceptPrivacyPolicyButton;

  @NonNull
  public final MaterialButton idDenyPrivacyPolicyButton;

  @NonNull
  public final PDFView idPrivacyPolicyPdfView;

  @NonNull
  public final ProgressBar pbPolicy;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Guideline verticalGuideline;

  public PrivacyPolicyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chAcceptLicence,
      @NonNull MaterialButton idAcceptPrivacyPolicyButton,
      @NonNull MaterialButton idDenyPrivacyPolicyButton, @NonNull PDFView idPrivacyPolicyPdfView,
      @NonNull ProgressBar pbPolicy, @NonNull AppCompatTextView titleText,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.chAcceptLicence = chAcceptLicence;
    this.idAcceptPrivacyPolicyButton = idAcceptPrivacyPolicyButton;
    this.idDenyPrivacyPolicyButton = idDenyPrivacyPolicyButton;
    this.idPrivacyPolicyPdfView = idPrivacyPolicyPdfView;
    this.pbPolicy = pbPolicy;
    this.titleText = titleText;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so bind receives the layout's own
    // root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.privacy_policy_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. The
    // lookups run top to bottom, so if pb_policy and titleText are both absent, the message names
    // pb_policy.
    missingId: {
      id = R.id.chAcceptLicence;
      // The result type comes from the variable it is assigned to, so a view with this id but
      // another class throws ClassCastException instead of giving null.
      AppCompatCheckBox chAcceptLicence = ViewBindings.findChildViewById(rootView, id);
      if (chAcceptLicence == null) {
        break missingId;
      }

      id = R.id.idAcceptPrivacyPolicyButton;
      MaterialButton idAcceptPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (idAcceptPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.idDenyPrivacyPolicyButton;
      MaterialButton idDenyPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (idDenyPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.idPrivacyPolicyPdfView;
      PDFView idPrivacyPolicyPdfView = ViewBindings.findChildViewById(rootView, id);
      if (idPrivacyPolicyPdfView == null) {
        break missingId;
      }

      id = R.id.pb_policy;
      ProgressBar pbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (pbPolicy == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here.
      return new PrivacyPolicyScreenBinding((ConstraintLayout) rootView, chAcceptLicence,
          idAcceptPrivacyPolicyButton, idDenyPrivacyPolicyButton, idPrivacyPolicyPdfView, pbPolicy,
          titleText, verticalGuideline);
    }
    // Reached only through a break. The name has the form package:id/entry, for example
    // com.cydenix.wms.mobile.clientapp:id/chAcceptLicence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
