/*
 * Holds typed references to the sixteen views of the repair screen layout: the root and fifteen
 * views below it, looked up by id. inflate builds the view tree and passes it to bind; bind looks
 * up each view in a fixed order and, only when all are found, casts the root and calls the
 * constructor, which stores the references without checks. The first id not found ends the lookup
 * with a NullPointerException naming that resource, so a caller never gets a partly filled
 * binding.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Typed handles to the views of R.layout.fragment_repair. Once bind returns, every field is set and
 * none is null.
 */
public final class FragmentRepairBinding implements ViewBinding {
  /**
   * The inflated layout root itself, which getRoot returns; the other fields are views inside it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteRepairDealer;

  @NonNull
  public final ImageView btnDeleteReceipt;

  @NonNull
  public final ConstraintLayout clRepairLayout;

  @NonNull
  public final TextInputEditText etRepairMileage;

  @NonNull
  public final TextInputEditText etRepairNotes;

  @NonNull
  public final TextInputEditText etRepairTitle;

  @NonNull
  public final FloatingActionButton fabAddRepairSubItem;

  @NonNull
  public final ImageView imgReceipt;

  @NonNull
  public final ProgressBar progressRepair;

  @NonNull
  public final RecyclerView rvRepairSubItems;

  @NonNull
  public final TextView txtImageCount;

  @NonNull
  public final TextView txtRepairDate;

  @NonNull
  public final TextView txtRepairReceiptSectionTitle;

  @NonNull
  public final TextView txtRepairTitle;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Stores the references as given; the nullness annotations are not checked here, so only bind
   * guarantees they hold.
   */
  public FragmentRepairBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteRepairDealer, @NonNull ImageView btnDeleteReceipt,
      @NonNull ConstraintLayout clRepairLayout, @NonNull TextInputEditText etRepairMileage,
      @NonNull TextInputEditText etRepairNotes, @NonNull TextInputEditText etRepairTitle,
      @NonNull FloatingActionButton fabAddRepairSubItem, @NonNull ImageView imgReceipt,
      @NonNull ProgressBar progressRepair, @NonNull RecyclerView rvRepairSubItems,
      @NonNull TextView txtImageCount, @NonNull TextView txtRepairDate,
      @NonNull TextView txtRepairReceiptSectionTitle, @NonNull TextView txtRepairTitle,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.autoCompleteRepairDealer = autoCompleteRepairDealer;
    this.btnDeleteReceipt = btnDeleteReceipt;
    this.clRepairLayout = clRepairLayout;
    this.etRepairMileage = etRepairMileage;
    this.etRepairNotes = etRepairNotes;
    this.etRepairTitle = etRepairTitle;
    this.fabAddRepairSubItem = fabAddRepairSubItem;
    this.imgReceipt = imgReceipt;
    this.progressRepair = progressRepair;
    this.rvRepairSubItems = rvRepairSubItems;
    this.txtImageCount = txtImageCount;
    this.txtRepairDate = txtRepairDate;
    this.txtRepairReceiptSectionTitle = txtRepairReceiptSectionTitle;
    this.txtRepairTitle = txtRepairTitle;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind received; after inflate with attachToParent true this is the view
    // just added to parent, not the parent.
    return rootView;
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes cannot be turned into layout params, so the
    // caller must set them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from the XML, but attaching is left to
    // the code below so that bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_repair, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the throw below with id still set to the view that was not found.
    missingId: {
      // id is overwritten before every lookup; for example, if the mileage field is absent, the
      // three lookups before it succeed and the exception names R.id.etRepairMileage.
      id = R.id.autoCompleteRepairDealer;
      // The search runs through the views below rootView, so a match does not have to be a direct
      // child.
      AutoCompleteTextView autoCompleteRepairDealer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRepairDealer == null) {
        break missingId;
      }

      id = R.id.btnDeleteReceipt;
      ImageView btnDeleteReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteReceipt == null) {
        break missingId;
      }

      id = R.id.clRepairLayout;
      ConstraintLayout clRepairLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRepairLayout == null) {
        break missingId;
      }

      id = R.id.etRepairMileage;
      TextInputEditText etRepairMileage = ViewBindings.findChildViewById(rootView, id);
      if (etRepairMileage == null) {
        break missingId;
      }

      id = R.id.etRepairNotes;
      TextInputEditText etRepairNotes = ViewBindings.findChildViewById(rootView, id);
      if (etRepairNotes == null) {
        break missingId;
      }

      id = R.id.etRepairTitle;
      TextInputEditText etRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (etRepairTitle == null) {
        break missingId;
      }

      id = R.id.fabAddRepairSubItem;
      FloatingActionButton fabAddRepairSubItem = ViewBindings.findChildViewById(rootView, id);
      if (fabAddRepairSubItem == null) {
        break missingId;
      }

      id = R.id.imgReceipt;
      ImageView imgReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgReceipt == null) {
        break missingId;
      }

      id = R.id.progressRepair;
      ProgressBar progressRepair = ViewBindings.findChildViewById(rootView, id);
      if (progressRepair == null) {
        break missingId;
      }

      id = R.id.rvRepairSubItems;
      RecyclerView rvRepairSubItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRepairSubItems == null) {
        break missingId;
      }

      id = R.id.txtImageCount;
      TextView txtImageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtImageCount == null) {
        break missingId;
      }

      id = R.id.txtRepairDate;
      TextView txtRepairDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairDate == null) {
        break missingId;
      }

      id = R.id.txtRepairReceiptSectionTitle;
      TextView txtRepairReceiptSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairReceiptSectionTitle == null) {
        break missingId;
      }

      id = R.id.txtRepairTitle;
      TextView txtRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentRepairBinding((CoordinatorLayout) rootView, autoCompleteRepairDealer,
          btnDeleteReceipt, clRepairLayout, etRepairMileage, etRepairNotes, etRepairTitle,
          fabAddRepairSubItem, imgReceipt, progressRepair, rvRepairSubItems, txtImageCount,
          txtRepairDate, txtRepairReceiptSectionTitle, txtRepairTitle, txtTotalPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
