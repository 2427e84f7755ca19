/*
 * Holds the views of process_quit_dialog: a LinearLayout root with two buttons, keep and stop.
 * inflate creates the root, adds it to the parent only on request and passes it to bind. bind
 * looks up keep and then stop below the root. It builds the binding only when both exist;
 * otherwise it throws naming the first id it failed to find.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds process_quit_dialog, which asks whether to stop a running task.
 */
public final class ProcessQuitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button keep;

  @NonNull
  public final Button stop;

  private ProcessQuitDialogBinding(@NonNull LinearLayout rootView, @NonNull Button keep,
      @NonNull Button stop) {
    this.rootView = rootView;
    this.keep = keep;
    this.stop = stop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessQuitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height from XML are not turned into
    // LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessQuitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.process_quit_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessQuitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; the exception below names its id.
    missingId: {
      id = R.id.keep;
      // keep is looked up first, so a layout lacking both buttons reports id/keep rather than
      // id/stop.
      Button keep = ViewBindings.findChildViewById(rootView, id);
      if (keep == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProcessQuitDialogBinding((LinearLayout) rootView, keep, stop);
    }
    // Reached only by a break, with id holding the button that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
