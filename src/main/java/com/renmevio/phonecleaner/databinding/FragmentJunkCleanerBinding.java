/*
 * Holds direct references to the views of the junk cleaner screen: inflate loads
 * R.layout.fragment_junk_cleaner, and bind collects fourteen children by id plus the root itself
 * into final fields. A missing child stops bind with an exception naming its id. Unlike the home
 * screen there are no nested bindings here; every field is a plain view, including a Lottie
 * animation view, a Material linear progress indicator and a RecyclerView.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renmevio.phonecleaner.R;

/**
 * Built only through bind, since the constructor is private; every field is set once and never
 * changes.
 */
public final class FragmentJunkCleanerBinding implements ViewBinding {
  /**
   * The same object as mainLayout; both come from the single rootView bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button2;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout layoutNote;

  /**
   * Not looked up by id: bind assigns the root itself here, so mainLayout and getRoot() return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final LottieAnimationView progressBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shield;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View view7;

  private FragmentJunkCleanerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button2,
      @NonNull Guideline guideline14, @NonNull ImageView imageView9, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout layoutNote, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearProgressIndicator progress, @NonNull LottieAnimationView progressBg,
      @NonNull RecyclerView recyclerView, @NonNull View shield, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView19,
      @NonNull View view7) {
    this.rootView = rootView;
    this.button2 = button2;
    this.guideline14 = guideline14;
    this.imageView9 = imageView9;
    this.itemLayout = itemLayout;
    this.layoutNote = layoutNote;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.progressBg = progressBg;
    this.recyclerView = recyclerView;
    this.shield = shield;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJunkCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand when asked, so bind always searches the
   * fragment_junk_cleaner root and not the parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentJunkCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_junk_cleaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fourteen required children in declaration order and fails on the first one
   * absent.
   */
  @NonNull
  public static FragmentJunkCleanerBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id still set to the failed lookup, skipping the constructor
    // and landing on the throw.
    missingId: {
      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      // This step is a cast, not a search, so it leaves id unchanged and has no missing-view path;
      // a root that is not a ConstraintLayout throws ClassCastException here, before progress and
      // the later ids are searched.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      // The generic lookup casts on assignment, so a view under progress_bg that is not a
      // LottieAnimationView fails with ClassCastException instead of taking the break.
      LottieAnimationView progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shield;
      View shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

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

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and mainLayout arguments are the
      // same object.
      return new FragmentJunkCleanerBinding((ConstraintLayout) rootView, button2, guideline14,
          imageView9, itemLayout, layoutNote, mainLayout, progress, progressBg, recyclerView, shield,
          textView15, textView16, textView17, textView19, view7);
    }
    // Example: with button2 through recycler_view present but shield missing, id holds R.id.shield
    // here and the message ends with the resource name id/shield.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
