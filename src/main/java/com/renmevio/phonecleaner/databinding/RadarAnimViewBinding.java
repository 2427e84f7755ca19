/*
 * Wraps the radar_anim_view layout in an object that holds direct, typed references to fourteen of
 * its child views plus the ConstraintLayout root. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated root to bind. Both routes end in bind, which
 * looks up every required id once and builds the instance through the private constructor. The
 * fields are final and set only there, so a returned binding holds no null view. If any id cannot
 * be found, bind throws instead of returning a partial binding.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the inflated hierarchy
 * through getRoot.
 */
public final class RadarAnimViewBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot. bind casts the
   * incoming root to ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView pulse180;

  @NonNull
  public final ImageView pulse200;

  @NonNull
  public final ImageView pulse360;

  @NonNull
  public final ImageView pulse45;

  @NonNull
  public final ImageView pulse60;

  @NonNull
  public final ImageView rocket;

  /**
   * A second ConstraintLayout, found by id below the root and distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout rocketLayout;

  @NonNull
  public final TextView scanning;

  @NonNull
  public final ImageView thrust;

  @NonNull
  public final ImageView toRotate;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * references.
   */
  private RadarAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout2, @NonNull Guideline guideline6,
      @NonNull Guideline guideline9, @NonNull ImageView imageView, @NonNull ImageView pulse180,
      @NonNull ImageView pulse200, @NonNull ImageView pulse360, @NonNull ImageView pulse45,
      @NonNull ImageView pulse60, @NonNull ImageView rocket,
      @NonNull ConstraintLayout rocketLayout, @NonNull TextView scanning, @NonNull ImageView thrust,
      @NonNull ImageView toRotate) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.imageView = imageView;
    this.pulse180 = pulse180;
    this.pulse200 = pulse200;
    this.pulse360 = pulse360;
    this.pulse45 = pulse45;
    this.pulse60 = pulse60;
    this.rocket = rocket;
    this.rocketLayout = rocketLayout;
    this.scanning = scanning;
    this.thrust = thrust;
    this.toRotate = toRotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while attachment is left to the next step; inflate therefore returns the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.radar_anim_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate, after the view may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RadarAnimViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Labeled block used as a single exit for failures: a missing view jumps past the return to
    // the error path, and lookups stop at the first gap, so only that one is reported. For
    // example, if frameLayout2 is found but guideline6 is not, id is left at R.id.guideline6 and
    // the message names it.
    missingId: {
      id = R.id.frameLayout2;
      // findChildViewById returns null when no view below rootView carries the id. Its result is
      // cast to the declared type by inference, so a view of another type fails here with
      // ClassCastException.
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pulse_180;
      ImageView pulse180 = ViewBindings.findChildViewById(rootView, id);
      if (pulse180 == null) {
        break missingId;
      }

      id = R.id.pulse_200;
      ImageView pulse200 = ViewBindings.findChildViewById(rootView, id);
      if (pulse200 == null) {
        break missingId;
      }

      id = R.id.pulse_360;
      ImageView pulse360 = ViewBindings.findChildViewById(rootView, id);
      if (pulse360 == null) {
        break missingId;
      }

      id = R.id.pulse_45;
      ImageView pulse45 = ViewBindings.findChildViewById(rootView, id);
      if (pulse45 == null) {
        break missingId;
      }

      id = R.id.pulse_60;
      ImageView pulse60 = ViewBindings.findChildViewById(rootView, id);
      if (pulse60 == null) {
        break missingId;
      }

      id = R.id.rocket;
      ImageView rocket = ViewBindings.findChildViewById(rootView, id);
      if (rocket == null) {
        break missingId;
      }

      id = R.id.rocket_layout;
      ConstraintLayout rocketLayout = ViewBindings.findChildViewById(rootView, id);
      if (rocketLayout == null) {
        break missingId;
      }

      id = R.id.scanning;
      TextView scanning = ViewBindings.findChildViewById(rootView, id);
      if (scanning == null) {
        break missingId;
      }

      id = R.id.thrust;
      ImageView thrust = ViewBindings.findChildViewById(rootView, id);
      if (thrust == null) {
        break missingId;
      }

      id = R.id.to_rotate;
      ImageView toRotate = ViewBindings.findChildViewById(rootView, id);
      if (toRotate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded.
      return new RadarAnimViewBinding((ConstraintLayout) rootView, frameLayout2, guideline6,
          guideline9, imageView, pulse180, pulse200, pulse360, pulse45, pulse60, rocket,
          rocketLayout, scanning, thrust, toRotate);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
