/*
 * Holds typed references into the fragment_offer_download layout: two material buttons, an image,
 * a PDF viewer from the barteksc pdfviewer library, a progress bar and a title text. Either
 * inflate overload builds the tree and passes it to bind. bind finds the six children by id in a
 * fixed order and builds the instance only if all six exist. getRoot then gives the
 * ConstraintLayout root as the fragment's view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentOfferDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ImageView imgOfferDownloaded;

  @NonNull
  public final PDFView pdfViewOffer;

  @NonNull
  public final ProgressBar progressDownloadPdf;

  @NonNull
  public final TextView txtDownloadOfferTitle;

  /**
   * Stores the six children and the root exactly as given; it performs no lookups of its own.
   */
  public FragmentOfferDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnDownload,
      @NonNull ImageView imgOfferDownloaded, @NonNull PDFView pdfViewOffer,
      @NonNull ProgressBar progressDownloadPdf, @NonNull TextView txtDownloadOfferTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDownload = btnDownload;
    this.imgOfferDownloaded = imgOfferDownloaded;
    this.pdfViewOffer = pdfViewOffer;
    this.progressDownloadPdf = progressDownloadPdf;
    this.txtDownloadOfferTitle = txtDownloadOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only shapes the layout parameters, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_offer_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With six lookups, the reported id is the first absent one in field order. For example, with
   * pdfViewOffer and progressDownloadPdf both absent, the message names pdfViewOffer.
   */
  @NonNull
  public static FragmentOfferDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.imgOfferDownloaded;
      ImageView imgOfferDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferDownloaded == null) {
        break missingId;
      }

      id = R.id.pdfViewOffer;
      // If the view with this id is not a PDFView, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      PDFView pdfViewOffer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewOffer == null) {
        break missingId;
      }

      id = R.id.progressDownloadPdf;
      ProgressBar progressDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadPdf == null) {
        break missingId;
      }

      id = R.id.txtDownloadOfferTitle;
      TextView txtDownloadOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadOfferTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a root of
      // the wrong class fails at this point.
      return new FragmentOfferDownloadBinding((ConstraintLayout) rootView, btnContinue, btnDownload,
          imgOfferDownloaded, pdfViewOffer, progressDownloadPdf, txtDownloadOfferTitle);
    }
    // Builds the exception message from the resource name of the id that was being looked up when
    // the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
