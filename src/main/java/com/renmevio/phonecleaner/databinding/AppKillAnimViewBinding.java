/*
 * Holds typed references to the nine views of the app_kill_anim_view layout, under a
 * ConstraintLayout root, so callers reach them without repeated id lookups. Both inflate overloads
 * build the view tree from that layout and hand its root to bind. bind resolves each child id in a
 * fixed order and either builds the object or throws, naming the first id it could not find.
 * Fields are set only in the private constructor, which only bind calls, so every instance holds a
 * complete set of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

public final class AppKillAnimViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with ClassCastException, but only after all nine child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circles;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final FrameLayout stop;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view9;

  private AppKillAnimViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circles,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull TextView percentText,
      @NonNull FrameLayout stop, @NonNull TextView test, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull View view9) {
    this.rootView = rootView;
    this.circles = circles;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.percentText = percentText;
    this.stop = stop;
    this.test = test;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppKillAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppKillAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false makes inflate return the layout's own root rather than parent, which
    // is what bind needs. parent is still passed so it can supply layout parameters.
    View view = inflater.inflate(R.layout.app_kill_anim_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent. The
      // one-argument overload passes null with false and never gets here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AppKillAnimViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circles;
      ImageView circles = ViewBindings.findChildViewById(rootView, id);
      if (circles == null) {
        break missingId;
      }

      // If circles was found but icon_1 is absent, id holds R.id.icon_1 at the break and only that
      // id is reported, even when later views are missing too.
      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.stop;
      FrameLayout stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new AppKillAnimViewBinding((ConstraintLayout) rootView, circles, icon1, icon2,
          percentText, stop, test, textView3, textView4, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
