/*
 * Gives typed access to the exit bottom sheet layout: a LinearLayout root with a button row,
 * cancel, exit and feedback buttons, a rating bar and one text view. Both inflate overloads lead
 * into bind. bind checks six ids in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find. The constructor is private, so a binding always comes
 * from bind with all six views present.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binds the exit sheet; the rating bar is the ScaleRatingBar library type, not a platform
 * RatingBar.
 */
public final class FragmentExitBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button exit;

  @NonNull
  public final Button feedback;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView textView34;

  private FragmentExitBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttons, @NonNull Button cancel, @NonNull Button exit,
      @NonNull Button feedback, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull TextView textView34) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cancel = cancel;
    this.exit = exit;
    this.feedback = feedback;
    this.simpleRatingBar = simpleRatingBar;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from the XML until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.fragment_exit_bottom_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; the exception below names its id.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.feedback;
      Button feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      // The library rating bar is cast from the generic lookup. If the layout used a platform
      // RatingBar under this id, the assignment would throw ClassCastException instead of the
      // missing-view error.
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException when bind is handed some
      // other root view.
      return new FragmentExitBottomDialogBinding((LinearLayout) rootView, buttons, cancel, exit,
          feedback, simpleRatingBar, textView34);
    }
    // Reached only through a break, so id holds the first missing view's id; if cancel and exit
    // are both absent, the message names cancel because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
