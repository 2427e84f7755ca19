/*
 * Holds the name text and radio button of one language row so a list can show and mark each
 * language. Callers inflate through one of the two overloads, which end in bind, or call bind
 * directly on a row they already have. bind looks up name, then radio_check, and builds the object
 * only when both exist. If either is absent, it throws before any constructor runs.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds language_item, one language as a radio row.
 */
public final class LanguageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the bind argument. A row whose top view is not a
   * LinearLayout fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * A RadioButton, which the row holds by itself. This class groups it with no other buttons, so
   * any one-selection rule across rows is up to the caller.
   */
  @NonNull
  public final RadioButton radioCheck;

  private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RadioButton radioCheck) {
    this.rootView = rootView;
    this.name = name;
    this.radioCheck = radioCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the row's XML layout params are dropped. Pass the list as parent to keep
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; the exception below names its id.
    missingId: {
      // Checked first, so when both views are missing the message names name rather than
      // radio_check.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio_check;
      RadioButton radioCheck = ViewBindings.findChildViewById(rootView, id);
      if (radioCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LanguageItemBinding((LinearLayout) rootView, name, radioCheck);
    }
    // id holds whichever lookup broke out of the block, and getResourceName gives its
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
