/*
 * Static helpers that attach entrance, exit, scale, fade, shake and rotation effects to a View.
 * They use two Android mechanisms: view Animation classes (ScaleAnimation, TranslateAnimation,
 * AlphaAnimation), which change only how the view is drawn, and property animators
 * (ObjectAnimator, AnimatorSet, ViewPropertyAnimator), which change the view's real translation,
 * scale or rotation. Methods that call setAnimation only attach the animation, and it begins on a
 * later draw of the view. Methods that call startAnimation or start begin at once, after any
 * delay. No state is kept between calls: each call builds a fresh animation and hands any caller
 * listener straight to it.
 */
package com.cydenix.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;

public class AnimationUtils {

    /**
     * Grows the view from zero size to full size. It waits delay ms first, plays for MS ms, and
     * then plays repeat more times. A null interpolator keeps the animation's default
     * interpolator.
     */
    public static void animateViewEnterBounceScale(final View view, int MS, int repeat, int delay,
                                                   @Nullable Interpolator interpolator,
                                                   Animation.AnimationListener animationListener) {

        // The pivot is relative to the view's own size. For a 200x100 view it sits at (80, 45) px,
        // so the view grows outward from that point rather than from its top-left corner.
        Animation translateAnimation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 0.45f);
        translateAnimation.setDuration(MS);
        translateAnimation.setRepeatCount(repeat);
        translateAnimation.setStartOffset(delay);
        if (interpolator != null) {
            translateAnimation.setInterpolator(interpolator);
        }

        translateAnimation.setAnimationListener(animationListener);
        // The animation is only attached here, so it plays and fires the listener once the view is
        // drawn.
        view.setAnimation(translateAnimation);

    }


    /**
     * Slides the view into place, starting a quarter of the parent's size away in the given direction,
     * and makes it visible when the animation starts.
     */
    public static void animateViewFromCenterOfParent(final View view, View contentViewLayout, int MS, CONTRACT_SCREEN_ANIMATION_DIRECTION contractScreenAnimationDirection) {
        // If either view is null the method returns without attaching anything or changing
        // visibility.
        if (view == null || contentViewLayout == null) {
            return;
        }
        // Both deltas stay 0 unless a case matches, and then the view appears in place with no
        // movement. A null direction throws inside the switch.
        int xDelta = 0;
        int yDelta = 0;
        // Example: with an 800x1200 parent and CENTER_TOP_LEFT, the view starts 200 px right and
        // 300 px below its laid-out spot and slides back. The RIGHT cases negate x and the BOTTOM
        // cases negate y.
        switch (contractScreenAnimationDirection) {
            case CENTER_TOP_LEFT:
                // Sizes are read at call time. Before the parent is laid out they are 0, and the
                // slide then covers no distance.
                xDelta = contentViewLayout.getWidth() / 4;
                yDelta = contentViewLayout.getHeight() / 4;
                break;

            case CENTER_TOP_RIGHT:
                xDelta = -contentViewLayout.getWidth() / 4;
                yDelta = contentViewLayout.getHeight() / 4;
                break;

            case CENTER_BOTTOM_LEFT:
                xDelta = (contentViewLayout.getWidth()) / 4;
                yDelta = -contentViewLayout.getHeight() / 4;
                break;

            case CENTER_BOTTOM_RIGHT:
                xDelta = -(contentViewLayout.getWidth()) / 4;
                yDelta = -contentViewLayout.getHeight() / 4;
                break;
        }

        // In this pixel constructor, both start offsets are measured from the view's own position,
        // and the animation ends at offset 0, its laid-out place.
        Animation animation = new TranslateAnimation(
                xDelta,
                0,
                yDelta,
                0
        );
        animation.setDuration(MS);
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view becomes VISIBLE at the first animation frame rather than when this
                // method is called.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.setAnimation(animation);

    }


    /**
     * Slides the view in horizontally from a fixed 1600 px to its right, with a bouncing finish.
     * The end point is a 1 px offset on each axis rather than 0.
     */
    public static void animateViewEnterRight(final View view, int MS, int repeat, int delay, Animation.AnimationListener animationListener) {
        Animation translateAnimation;
        int viewWidth = view.getMeasuredWidth();
        translateAnimation = new TranslateAnimation(1600, 1, 0, 1);
        translateAnimation.setDuration(MS);
        translateAnimation.setRepeatCount(repeat);
        translateAnimation.setStartOffset(delay);
        translateAnimation.setInterpolator(new BounceInterpolator());
        translateAnimation.setAnimationListener(animationListener);
        view.setAnimation(translateAnimation);
    }

    /**
     * Same 1600 px slide from the right as animateViewEnterRight, but with ease-in-out motion
     * instead of a bounce.
     */
    public static void animateViewEnterRightAccelerate(final View view, int MS, int repeat, int delay, Animation.AnimationListener animationListener) {
        Animation translateAnimation;
        int viewWidth = view.getMeasuredWidth();
        translateAnimation = new TranslateAnimation(1600, 1, 0, 1);
        translateAnimation.setDuration(MS);
        translateAnimation.setRepeatCount(repeat);
        translateAnimation.setStartOffset(delay);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setAnimationListener(animationListener);
        view.setAnimation(translateAnimation);
    }

    /**
     * Mirror of animateViewEnterRightAccelerate: the view enters from 1600 px to its left.
     */
    public static void animateViewEnterLeftAccelerate(final View view, int MS, int repeat, int delay, Animation.AnimationListener animationListener) {
        Animation translateAnimation;
        int viewWidth = view.getMeasuredWidth();
        translateAnimation = new TranslateAnimation(-1600, 1, 0, 1);
        translateAnimation.setDuration(MS);
        translateAnimation.setRepeatCount(repeat);
        translateAnimation.setStartOffset(delay);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setAnimationListener(animationListener);
        view.setAnimation(translateAnimation);
    }

    /**
     * Selects the sign pair for the start offset in animateViewFromCenterOfParent. Each constant
     * makes that method pick one of its four quarter-size offsets.
     */
    public enum CONTRACT_SCREEN_ANIMATION_DIRECTION {
        CENTER_TOP_LEFT,
        CENTER_TOP_RIGHT,
        CENTER_BOTTOM_LEFT,
        CENTER_BOTTOM_RIGHT,
    }

    public static void animateViewEnterTop(final View view, int MS, int delay) {
        if (view == null) {
            return;
        }
        // The from-values are fractions of the parent and the to-values are fractions of the view,
        // both 0 at the end. The start is 4% of the parent's height above the view's spot, for
        // example 48 px for a 1200 px parent.
        Animation animate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -0.04f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animate.setDuration(MS);
        animate.setStartOffset(delay);
        animate.setRepeatCount(0);
        // fillAfter keeps the final zero-offset transformation after the animation ends. This
        // method sets no listener and changes no visibility.
        animate.setFillAfter(true);
        view.setAnimation(animate);
    }


    /**
     * Slides the view up from one full parent height below its position, slowing as it arrives.
     * For a 1200 px parent it starts 1200 px lower. The view is made visible on the first frame.
     */
    public static void animateViewEnterBottom(final View view, int MS, int delay) {
        if (view == null) {
            return;
        }
        Animation animate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animate.setDuration(MS);
        animate.setStartOffset(delay);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setRepeatCount(0);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animate);
    }

    /**
     * Overload that passes the caller's listener in place of the built-in one, so this version
     * never changes the view's visibility.
     */
    public static void animateViewEnterBottom(final View view, int MS, int delay, final Animation.AnimationListener animationListener) {
        if (view == null) {
            return;
        }
        Animation animate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animate.setDuration(MS);
        animate.setStartOffset(delay);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setRepeatCount(0);
        animate.setAnimationListener(animationListener);
        view.startAnimation(animate);
    }

    /**
     * Slides the view down by its current height, from offset 0 to view.getHeight(). Durations
     * here are long. No fillAfter or visibility change is set, so the view's state after the slide
     * is left to the caller.
     */
    public static void animateViewExitBottom(final View view, long MS, long animationDelayMS) {
        if (view == null) {
            return;
        }
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(MS);
        animate.setStartOffset(animationDelayMS);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setRepeatCount(0);
        // This listener has empty callbacks and adds no behaviour.
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animate);
    }


    /**
     * REVERSE mode makes every second run play backward. With repeat 1, the view grows in and then
     * shrinks back toward zero scale, with a bounce on each run.
     */
    public static void animateViewEnterBounceReverseScale(final View view, int MS, int repeat, int delay, Animation.AnimationListener animationListener) {
        Animation translateAnimation;

        translateAnimation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 0.45f);
        translateAnimation.setDuration(MS);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(repeat);
        translateAnimation.setStartOffset(delay);
        translateAnimation.setInterpolator(new BounceInterpolator());
        translateAnimation.setAnimationListener(animationListener);
        view.setAnimation(translateAnimation);
    }

    /**
     * The same grow-in and pivot as animateViewEnterBounceScale, with a fixed ease-in-out
     * interpolator.
     */
    public static void animateViewAccelerateScale(final View view, int MS, int repeat, int delay, Animation.AnimationListener animationListener) {
        Animation translateAnimation;

        translateAnimation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 0.45f);
        translateAnimation.setDuration(MS);
        translateAnimation.setRepeatCount(repeat);
        translateAnimation.setStartOffset(delay);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setAnimationListener(animationListener);
        view.setAnimation(translateAnimation);
    }


    /**
     * Moves translationX to +d, then -d, then +d, then back to 0, where d is shakeDistance. Each
     * step starts from wherever the previous step left the view, so the steps chain together.
     */
    public static void animateShake(final View mainView, int MS, int animationDelayMS, int shakeDistance, Animator.AnimatorListener animationListener) {
        final AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animationMove = ObjectAnimator.ofFloat(mainView, View.TRANSLATION_X, shakeDistance);
        ObjectAnimator animationMoveLeft = ObjectAnimator.ofFloat(mainView, View.TRANSLATION_X, -shakeDistance);
        ObjectAnimator animationMoveRight = ObjectAnimator.ofFloat(mainView, View.TRANSLATION_X, shakeDistance);
        ObjectAnimator animationMove2 = ObjectAnimator.ofFloat(mainView, View.TRANSLATION_X, 0);

        animatorSet.playSequentially(animationMove, animationMoveLeft, animationMoveRight, animationMove2);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // AnimatorSet.setDuration applies MS to each child, so the whole shake lasts 4×MS after
        // the start delay. For example, MS 50 gives 200 ms.
        animatorSet.setDuration(MS);
        animatorSet.setStartDelay(animationDelayMS);

        if (animationListener != null) {
            animatorSet.addListener(animationListener);
        } else {
            // without a listener the shake restarts whenever it ends
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Restarting the same set waits animationDelayMS again before each new round.
                    animation.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }


        animatorSet.start();


    }

    /**
     * Animates scaleX and scaleY from their current values to scaleFactor and back, using REVERSE
     * mode. With repeat false there is one out-and-back pulse of 2×MS. For example, scaleFactor
     * 1.2 and MS 300 go from 1.0 to 1.2 in 300 ms and back in 300 ms. With repeat true the pulse
     * runs indefinitely.
     */
    public static void animateScale(View view, int MS, float scaleFactor, boolean repeat) {
        if (view == null) {
            return;
        }
        //forms view animation
        final ObjectAnimator scale = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleFactor),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleFactor));

        if (repeat) {
            scale.setRepeatCount(ObjectAnimator.INFINITE);
        } else {
            scale.setRepeatCount(1);
        }
        scale.setRepeatMode(ObjectAnimator.REVERSE);
        scale.setDuration(MS).start();
    }

    /**
     * Fades the view in from fully transparent. With repeat it fades in and out endlessly through
     * REVERSE mode; otherwise it plays once. Returns the same view so calls can be chained. A null
     * view throws on startAnimation.
     */
    public static View animateAlpha(View view,int duration,int animationStartDelay,boolean repeat) {

        Animation animation = new AlphaAnimation(0f, 1.0f);
        animation.setDuration(duration);
        animation.setStartOffset(animationStartDelay);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(repeat?Animation.INFINITE:0);

        view.startAnimation(animation);
        return view;
    }

    /**
     * Grows the view from 0 to 120% of its size. A null context or view makes the method return
     * without doing anything.
     */
    public static void animateScale(Context context,View view, int duration, int animationStartDelay) {
        if (view == null || context == null) {
            return;
        }

        // The pivot is in absolute pixels at the view's current centre, so a 100x60 view pivots at
        // (50, 30). A view with no size yet pivots at (0, 0).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.2f, 0.0f, 1.2f, view.getWidth()/2f, view.getHeight()/2f);

        scaleAnimation.setDuration(duration);
        scaleAnimation.setStartOffset(animationStartDelay);
        // The Context is used only to load the platform accelerate_decelerate interpolator
        // resource.
        scaleAnimation.setInterpolator(context,android.R.interpolator.accelerate_decelerate);

        view.startAnimation(scaleAnimation);
    }

    public static void rotateView(View view,boolean opened){
        // Rotates the view to 135 degrees when opened and back to 0 otherwise, over 100 ms. This
        // changes the real rotation property, so the angle stays after the animation ends. The
        // listener only calls the superclass and adds no behaviour.
        view.animate().setDuration(100).rotation(opened ? 135 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

        });
    }
}
