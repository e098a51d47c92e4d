/*
 * Binds the activity_splash_screen layout: an animation view, error and skip sections with their
 * texts and image, and two guidelines. Callers inflate the layout through either inflate overload,
 * which passes the new root to bind, or call bind on an existing root. bind requires each of the
 * eleven ids in turn, and the constructor runs only when none is missing. Otherwise a
 * NullPointerException reports the first absent id.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belsarix.drops.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * Root returned by getRoot. errorFrame, skipLa and splashLa are separate ConstraintLayouts found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView is a View subclass from the Lottie library, so it is looked up like the
   * other views.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout errorFrame;

  /**
   * Guidelines are bound as fields like any other view, so removing one from the layout makes bind
   * throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivSkip;

  @NonNull
  public final AppCompatTextView retryTv;

  @NonNull
  public final ConstraintLayout skipLa;

  @NonNull
  public final AppCompatTextView skipTv;

  @NonNull
  public final ConstraintLayout splashLa;

  @NonNull
  public final AppCompatTextView tvErrorExplanation;

  @NonNull
  public final AppCompatTextView tvSomethingWrong;

  /**
   * Only bind calls this. It has several same-typed parameters (three ConstraintLayout, two
   * Guideline, four AppCompatTextView), so the order of the call in bind must follow this list.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout errorFrame,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivSkip, @NonNull AppCompatTextView retryTv,
      @NonNull ConstraintLayout skipLa, @NonNull AppCompatTextView skipTv,
      @NonNull ConstraintLayout splashLa, @NonNull AppCompatTextView tvErrorExplanation,
      @NonNull AppCompatTextView tvSomethingWrong) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.errorFrame = errorFrame;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivSkip = ivSkip;
    this.retryTv = retryTv;
    this.skipLa = skipLa;
    this.skipTv = skipTv;
    this.splashLa = splashLa;
    this.tvErrorExplanation = tvErrorExplanation;
    this.tvSomethingWrong = tvSomethingWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView itself when attachToParent is true. That path
   * needs a non-null parent, and the root is already attached before bind runs.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order. Example: if animationView and error_frame are present but
   * guideline is not, id ends as R.id.guideline, and the remaining eight ids are never searched.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.error_frame;
      ConstraintLayout errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }

      // A Guideline in the layout must match this declared type. A different class makes the
      // assignment throw ClassCastException.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      AppCompatImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.retry_tv;
      AppCompatTextView retryTv = ViewBindings.findChildViewById(rootView, id);
      if (retryTv == null) {
        break missingId;
      }

      id = R.id.skip_la;
      ConstraintLayout skipLa = ViewBindings.findChildViewById(rootView, id);
      if (skipLa == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      AppCompatTextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.splash_la;
      ConstraintLayout splashLa = ViewBindings.findChildViewById(rootView, id);
      if (splashLa == null) {
        break missingId;
      }

      id = R.id.tv_error_explanation;
      AppCompatTextView tvErrorExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorExplanation == null) {
        break missingId;
      }

      id = R.id.tv_something_wrong;
      AppCompatTextView tvSomethingWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvSomethingWrong == null) {
        break missingId;
      }

      // Runs only when all eleven lookups returned views. The ConstraintLayout cast still fails
      // with ClassCastException if rootView is of another class.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, animationView, errorFrame,
          guideline, guideline2, ivSkip, retryTv, skipLa, skipTv, splashLa, tvErrorExplanation,
          tvSomethingWrong);
    }
    // The message carries the full resource name, for example
    // "com.belsarix.drops:id/guideline2" when that guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // One throw after the block covers every lookup, and no binding object exists at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
