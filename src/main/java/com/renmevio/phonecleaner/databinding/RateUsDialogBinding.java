/*
 * Binds the rate_us_dialog layout, whose FrameLayout root holds an exit button, a ScaleRatingBar
 * and two text views. Both inflate overloads funnel into bind, which resolves each id in turn and
 * either constructs the binding or throws naming the first absent view.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button exit;

  /**
   * Typed as the library's ScaleRatingBar, so the lookup in bind fails with ClassCastException if
   * the view under that id has another type.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView title;

  private RateUsDialogBinding(@NonNull FrameLayout rootView, @NonNull Button exit,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView textView34, @NonNull TextView title) {
    this.rootView = rootView;
    this.exit = exit;
    this.ratingBar = ratingBar;
    this.textView34 = textView34;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below, so a null
    // parent is accepted unless attachToParent is set.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the block can report which id was missing.
    int id;
    missingId: {
      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new RateUsDialogBinding((FrameLayout) rootView, exit, ratingBar, textView34, title);
    }
    // Reached only through a break. For example, if exit and ratingBar resolve but textView34 does
    // not, id equals R.id.textView34 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
