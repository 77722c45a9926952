/*
 * Wraps the fragment_check_vehicle layout and exposes its eight child views as typed final fields,
 * so callers skip repeated lookups. Both inflate overloads lead into bind, which looks up every
 * required id under the root in a fixed order. If any id is absent, bind throws a
 * NullPointerException naming it; otherwise it builds the instance. The root must be a ScrollView
 * because bind casts it. getRoot hands that root to a fragment to use as its view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentCheckVehicleBinding implements ViewBinding {
  /**
   * bind casts the passed view to ScrollView, so a layout whose top element is another type fails
   * with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final AppCompatEditText edtKilometers;

  @NonNull
  public final AppCompatImageView imgMileageIcon;

  /**
   * Looked up by the id progress_bar, the one id in this class whose resource name differs from
   * its field name, so a missing view reports progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtErrorTerms;

  @NonNull
  public final TextView txtStaticDocuments;

  /**
   * Stores the views as given without checks; only bind ensures none is null, so direct callers
   * must keep the NonNull contract themselves.
   */
  public FragmentCheckVehicleBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatCheckBox cbAgree,
      @NonNull TextView checkTitle, @NonNull AppCompatEditText edtKilometers,
      @NonNull AppCompatImageView imgMileageIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView txtErrorTerms, @NonNull TextView txtStaticDocuments) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbAgree = cbAgree;
    this.checkTitle = checkTitle;
    this.edtKilometers = edtKilometers;
    this.imgMileageIcon = imgMileageIcon;
    this.progressBar = progressBar;
    this.txtErrorTerms = txtErrorTerms;
    this.txtStaticDocuments = txtStaticDocuments;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentCheckVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand, so parent still
    // supplies layout params when attachment is not wanted; with attachToParent true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_check_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckVehicleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; only a run
    // that finds all eight views reaches the return.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.checkTitle;
      TextView checkTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTitle == null) {
        break missingId;
      }

      id = R.id.edtKilometers;
      AppCompatEditText edtKilometers = ViewBindings.findChildViewById(rootView, id);
      if (edtKilometers == null) {
        break missingId;
      }

      id = R.id.imgMileageIcon;
      AppCompatImageView imgMileageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMileageIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtErrorTerms;
      TextView txtErrorTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTerms == null) {
        break missingId;
      }

      id = R.id.txtStaticDocuments;
      TextView txtStaticDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtStaticDocuments == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new FragmentCheckVehicleBinding((ScrollView) rootView, btnContinue, cbAgree,
          checkTitle, edtKilometers, imgMileageIcon, progressBar, txtErrorTerms,
          txtStaticDocuments);
    }
    // getResourceName turns the numeric id into its package:type/name form; a layout without the
    // check box gives a name ending in id/cbAgree, which points at the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
