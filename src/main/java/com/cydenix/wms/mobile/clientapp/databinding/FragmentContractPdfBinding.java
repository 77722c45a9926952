/*
 * Holds the three child views of the fragment_contract_pdf layout, a RelativeLayout with a PDFView
 * and two arrow images, behind typed fields. inflate leads into bind, which looks up ivArrowL,
 * ivArrowR and pdfView in that order. It throws a NullPointerException naming the first missing
 * id, or builds the binding when all three exist.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentContractPdfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowL;

  @NonNull
  public final ImageView ivArrowR;

  /**
   * A view from the barteksc PDF viewer library; this binding only keeps the reference and does
   * nothing else with it.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * Assigns the views without checks; bind is what guarantees they are non-null.
   */
  public FragmentContractPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowL,
      @NonNull ImageView ivArrowR, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.ivArrowL = ivArrowL;
    this.ivArrowR = ivArrowR;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPdfBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id naming the missing view; a missing
    // pdfView, for example, reports a name ending in id/pdfView.
    missingId: {
      id = R.id.ivArrowL;
      ImageView ivArrowL = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowL == null) {
        break missingId;
      }

      id = R.id.ivArrowR;
      ImageView ivArrowR = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowR == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a RelativeLayout root.
      return new FragmentContractPdfBinding((RelativeLayout) rootView, ivArrowL, ivArrowR, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
