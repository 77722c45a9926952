/*
 * Holds references to the hint_lay_view layout: a ConstraintLayout root that also serves as the
 * hint container, eight guidelines, an image, a RippleCircleView and two text views. inflate
 * creates the layout and hands its root to bind, and bind can also wrap a root inflated elsewhere.
 * bind looks up the twelve children in a fixed order and, if any is absent, throws with the
 * resource name of the first missing one. A holder therefore only exists when every field refers
 * to a view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.RippleCircleView;
import com.cydenix.wms.mobile.clientapp.R;

public final class HintLayViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root and passes it for both, so there is no separate
   * child with this ID to look up.
   */
  @NonNull
  public final ConstraintLayout clHintLayout;

  @NonNull
  public final Guideline guideLineTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgPulsating;

  @NonNull
  public final RippleCircleView pulsatingView;

  @NonNull
  public final AppCompatTextView txtHintMessage;

  @NonNull
  public final AppCompatTextView txtHintTitle;

  /**
   * Stores references only, without checking them; bind calls it only once every lookup has
   * succeeded.
   */
  public HintLayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHintLayout, @NonNull Guideline guideLineTitle,
      @NonNull Guideline guideline, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView imgPulsating,
      @NonNull RippleCircleView pulsatingView, @NonNull AppCompatTextView txtHintMessage,
      @NonNull AppCompatTextView txtHintTitle) {
    this.rootView = rootView;
    this.clHintLayout = clHintLayout;
    this.guideLineTitle = guideLineTitle;
    this.guideline = guideline;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgPulsating = imgPulsating;
    this.pulsatingView = pulsatingView;
    this.txtHintMessage = txtHintMessage;
    this.txtHintTitle = txtHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and remains detached until the
   * caller adds it.
   */
  @NonNull
  public static HintLayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintLayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind. Attaching
    // is done manually afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hint_lay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintLayViewBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the missing-view check runs. After that, each lookup sets id
    // before testing for null. If guideLineTitle is found but guideline is not, id is
    // R.id.guideline at the break, and the message names that resource.
    missingId: {
      // The root layout itself is the hint layout.
      ConstraintLayout clHintLayout = (ConstraintLayout) rootView;

      id = R.id.guideLineTitle;
      Guideline guideLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imgPulsating;
      ImageView imgPulsating = ViewBindings.findChildViewById(rootView, id);
      if (imgPulsating == null) {
        break missingId;
      }

      id = R.id.pulsatingView;
      // Assigning the lookup result to a RippleCircleView variable casts it. A view with this ID
      // of another class throws ClassCastException rather than taking the missing-view path.
      RippleCircleView pulsatingView = ViewBindings.findChildViewById(rootView, id);
      if (pulsatingView == null) {
        break missingId;
      }

      id = R.id.txtHintMessage;
      AppCompatTextView txtHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtHintMessage == null) {
        break missingId;
      }

      id = R.id.txtHintTitle;
      AppCompatTextView txtHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHintTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as clHintLayout. Argument order must match the
      // constructor, because eight parameters share the Guideline type and swapping two of them
      // would still compile.
      return new HintLayViewBinding((ConstraintLayout) rootView, clHintLayout, guideLineTitle,
          guideline, guideline10, guideline11, guideline12, guideline13, guideline8, guideline9,
          imgPulsating, pulsatingView, txtHintMessage, txtHintTitle);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
