/*
 * Binds the fragment_onboarding layout to typed fields for its eleven required views. Four of
 * those views are guidelines and one is a barrier: layout helpers that draw nothing, yet bind
 * still demands them. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each id in field order, builds the instance once all are found, and otherwise throws with the
 * resource name of the first id that failed. getRoot returns the ConstraintLayout at the top for
 * the fragment to display.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout must have one at its top or the
   * cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a View in ConstraintLayout, so dropping it from the layout makes bind throw even
   * though nothing visible depends on this field.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnGetStarted;

  /**
   * Each of the four Guideline fields is a separate required view, so renaming or removing any of
   * these ids in the layout breaks binding.
   */
  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Guideline guidelineHorizontalStart;

  @NonNull
  public final Guideline guidelineRoad;

  @NonNull
  public final Guideline guidelineVertical;

  /**
   * Declared as AppCompatImageView, so the layout must supply that class or a subclass under this
   * id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgOnBoarding;

  @NonNull
  public final AppCompatImageView imgOnBoardingBackground;

  @NonNull
  public final AppCompatImageView imgOnBoardingGoal;

  @NonNull
  public final AppCompatTextView txtOnBoardingText;

  @NonNull
  public final AppCompatTextView txtOnBoardingTitle;

  /**
   * Assigns the arguments without checking them; bind is the caller that guarantees they are
   * non-null.
   */
  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton btnGetStarted, @NonNull Guideline centerHorizontalGuideline,
      @NonNull Guideline guidelineHorizontalStart, @NonNull Guideline guidelineRoad,
      @NonNull Guideline guidelineVertical, @NonNull AppCompatImageView imgOnBoarding,
      @NonNull AppCompatImageView imgOnBoardingBackground,
      @NonNull AppCompatImageView imgOnBoardingGoal, @NonNull AppCompatTextView txtOnBoardingText,
      @NonNull AppCompatTextView txtOnBoardingTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnGetStarted = btnGetStarted;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.guidelineHorizontalStart = guidelineHorizontalStart;
    this.guidelineRoad = guidelineRoad;
    this.guidelineVertical = guidelineVertical;
    this.imgOnBoarding = imgOnBoarding;
    this.imgOnBoardingBackground = imgOnBoardingBackground;
    this.imgOnBoardingGoal = imgOnBoardingGoal;
    this.txtOnBoardingText = txtOnBoardingText;
    this.txtOnBoardingTitle = txtOnBoardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflated root receives no layout parameters from a container.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with
   * addView, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast at the first absent id, so later views are never searched. With btnGetStarted
   * missing, the lookups for the guidelines, images and texts after it are all skipped.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns null both when rootView has no children and when no descendant
      // carries the id; both cases take the break.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.centerHorizontalGuideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalStart;
      Guideline guidelineHorizontalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalStart == null) {
        break missingId;
      }

      id = R.id.guidelineRoad;
      Guideline guidelineRoad = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRoad == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.imgOnBoarding;
      AppCompatImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoarding == null) {
        break missingId;
      }

      id = R.id.imgOnBoardingBackground;
      AppCompatImageView imgOnBoardingBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoardingBackground == null) {
        break missingId;
      }

      id = R.id.imgOnBoardingGoal;
      AppCompatImageView imgOnBoardingGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoardingGoal == null) {
        break missingId;
      }

      id = R.id.txtOnBoardingText;
      AppCompatTextView txtOnBoardingText = ViewBindings.findChildViewById(rootView, id);
      if (txtOnBoardingText == null) {
        break missingId;
      }

      id = R.id.txtOnBoardingTitle;
      AppCompatTextView txtOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnBoardingTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so each constructor argument is
      // non-null.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, barrier, btnGetStarted,
          centerHorizontalGuideline, guidelineHorizontalStart, guidelineRoad, guidelineVertical,
          imgOnBoarding, imgOnBoardingBackground, imgOnBoardingGoal, txtOnBoardingText,
          txtOnBoardingTitle);
    }
    // getResourceName maps the id back to its package:type/entry name, such as one ending in
    // id/barrier, so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, not as a null result, so
    // callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
