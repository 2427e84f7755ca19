/*
 * Resolves the four ImageViews of the clean_apps_anim_layout layout, app_icon, circle, pulse_1 and
 * pulse_2, under a ConstraintLayout root. inflate creates the tree and hands the root to bind.
 * bind finds each id in that order and builds the object only when none is missing; otherwise it
 * throws, naming the first absent id.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

public final class CleanAppsAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView pulse1;

  @NonNull
  public final ImageView pulse2;

  private CleanAppsAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull ImageView circle, @NonNull ImageView pulse1,
      @NonNull ImageView pulse2) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.circle = circle;
    this.pulse1 = pulse1;
    this.pulse2 = pulse2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanAppsAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanAppsAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to
    // ConstraintLayout. parent only lends layout parameters here.
    View view = inflater.inflate(R.layout.clean_apps_anim_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CleanAppsAnimLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // With app_icon and circle present but pulse_1 and pulse_2 both absent, the break happens
      // here and the message names pulse_1 only.
      id = R.id.pulse_1;
      ImageView pulse1 = ViewBindings.findChildViewById(rootView, id);
      if (pulse1 == null) {
        break missingId;
      }

      id = R.id.pulse_2;
      ImageView pulse2 = ViewBindings.findChildViewById(rootView, id);
      if (pulse2 == null) {
        break missingId;
      }

      return new CleanAppsAnimLayoutBinding((ConstraintLayout) rootView, appIcon, circle, pulse1,
          pulse2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception text
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
