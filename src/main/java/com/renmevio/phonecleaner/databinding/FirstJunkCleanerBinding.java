/*
 * Holds the six required child views of first_junk_cleaner under a ConstraintLayout root; two of
 * them, shield and view7, are typed only as View. inflate builds the tree unattached and adds it
 * to the parent if asked. bind then checks button2, jun_recycler_view, shield, textView16,
 * textView17 and view7 in turn. Any missing id ends in a NullPointerException that names it, so a
 * layout edit that drops or renames one of these views fails at bind time.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds first_junk_cleaner, the intro's junk list: the total in textView17 and its unit in
 * textView16, the list, the clean-up button and the shield that takes touches while cleaning.
 */
public final class FirstJunkCleanerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the element with this id can be a TextView or any subclass of it, such
   * as Button.
   */
  @NonNull
  public final TextView button2;

  @NonNull
  public final RecyclerView junRecyclerView;

  /**
   * Typed as View, so any widget carrying the shield id passes the lookup.
   */
  @NonNull
  public final View shield;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final View view7;

  private FirstJunkCleanerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button2,
      @NonNull RecyclerView junRecyclerView, @NonNull View shield, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull View view7) {
    this.rootView = rootView;
    this.button2 = button2;
    this.junRecyclerView = junRecyclerView;
    this.shield = shield;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstJunkCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and so gets no layout params from one until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstJunkCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.first_junk_cleaner, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstJunkCleanerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.jun_recycler_view;
      RecyclerView junRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (junRecyclerView == null) {
        break missingId;
      }

      id = R.id.shield;
      View shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      // textView16 is checked before textView17, so when both are missing the exception names
      // textView16.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when every view was found; a root of another type throws
      // ClassCastException here.
      return new FirstJunkCleanerBinding((ConstraintLayout) rootView, button2, junRecyclerView,
          shield, textView16, textView17, view7);
    }
    // Reached only by a break; at that point id holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
