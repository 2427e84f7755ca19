/*
 * Collects the views of fragment_app_cleaner_processing under a LinearLayout root. Three entries,
 * CPU_cooler_layout, phone_booster_layout and security_layout, are exposed as nested
 * OptimizedCardItemBinding objects rather than bare views. bind walks thirteen ids in a fixed
 * order. For each of the three cards it first finds that card's root by id, then calls
 * OptimizedCardItemBinding.bind on it. Any exception from that nested call propagates out before
 * the later ids are looked up. When every lookup succeeds, the constructor receives the nested
 * bindings in place of the raw card roots.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renmevio.phonecleaner.R;

/**
 * Typed view references for R.layout.fragment_app_cleaner_processing. The root is a LinearLayout;
 * the three suggestion cards are included optimized_card_item layouts.
 */
public final class FragmentAppCleanerProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the card with id CPU_cooler_layout; that card's own children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final OptimizedCardItemBinding CPUCoolerLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout junkLayout;

  @NonNull
  public final LinearLayout junkScanner;

  /**
   * Material LinearProgressIndicator; the lookup result is assigned to this type, so the element
   * must be that component or a subclass.
   */
  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Second nested card binding, built from the phone_booster_layout root in the same way as
   * CPUCoolerLayout.
   */
  @NonNull
  public final OptimizedCardItemBinding phoneBoosterLayout;

  @NonNull
  public final TextView scanningPath;

  @NonNull
  public final OptimizedCardItemBinding securityLayout;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalSize;

  @NonNull
  public final TextView unit;

  /**
   * The parameters follow field order, and the three card parameters take bindings, not views.
   */
  private FragmentAppCleanerProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull OptimizedCardItemBinding CPUCoolerLayout, @NonNull ImageView back,
      @NonNull LinearLayout junkLayout, @NonNull LinearLayout junkScanner,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull MaterialCardView materialCardView,
      @NonNull OptimizedCardItemBinding phoneBoosterLayout, @NonNull TextView scanningPath,
      @NonNull OptimizedCardItemBinding securityLayout, @NonNull TextView size,
      @NonNull TextView title, @NonNull TextView totalSize, @NonNull TextView unit) {
    this.rootView = rootView;
    this.CPUCoolerLayout = CPUCoolerLayout;
    this.back = back;
    this.junkLayout = junkLayout;
    this.junkScanner = junkScanner;
    this.linearProgressIndicator = linearProgressIndicator;
    this.materialCardView = materialCardView;
    this.phoneBoosterLayout = phoneBoosterLayout;
    this.scanningPath = scanningPath;
    this.securityLayout = securityLayout;
    this.size = size;
    this.title = title;
    this.totalSize = totalSize;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCleanerProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCleanerProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind receives the layout's own root.
    View view = inflater.inflate(R.layout.fragment_app_cleaner_processing, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentAppCleanerProcessingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CPU_cooler_layout;
      // Found as a plain View, because it serves only as the root passed to the nested bind.
      View CPUCoolerLayout = ViewBindings.findChildViewById(rootView, id);
      if (CPUCoolerLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding, which checks its own views.
      OptimizedCardItemBinding binding_CPUCoolerLayout = OptimizedCardItemBinding.bind(CPUCoolerLayout);

      // back is looked up only after the CPU card's nested bind has returned, so any exception
      // from inside that card surfaces before a missing back would.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.junk_layout;
      LinearLayout junkLayout = ViewBindings.findChildViewById(rootView, id);
      if (junkLayout == null) {
        break missingId;
      }

      id = R.id.junk_scanner;
      LinearLayout junkScanner = ViewBindings.findChildViewById(rootView, id);
      if (junkScanner == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      // Assigning to LinearProgressIndicator means a view of another type under this id throws
      // ClassCastException instead of breaking out.
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.phone_booster_layout;
      // As with the first card, a missing card root breaks out with id set to
      // phone_booster_layout; a card root that is present goes on to the nested bind.
      View phoneBoosterLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoosterLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding, which checks its own views.
      OptimizedCardItemBinding binding_phoneBoosterLayout = OptimizedCardItemBinding.bind(phoneBoosterLayout);

      id = R.id.scanning_path;
      TextView scanningPath = ViewBindings.findChildViewById(rootView, id);
      if (scanningPath == null) {
        break missingId;
      }

      id = R.id.security_layout;
      // Same two-step pattern for the third card: find the root here, then bind its contents.
      View securityLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding, which checks its own views.
      OptimizedCardItemBinding binding_securityLayout = OptimizedCardItemBinding.bind(securityLayout);

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // total_size and size are separate ids checked one after the other; the message names
      // whichever comes first in this order among the missing.
      id = R.id.total_size;
      TextView totalSize = ViewBindings.findChildViewById(rootView, id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Stores the nested bindings rather than the raw card roots, so callers reach a card's
      // children through those bindings' own fields.
      return new FragmentAppCleanerProcessingBinding((LinearLayout) rootView,
          binding_CPUCoolerLayout, back, junkLayout, junkScanner, linearProgressIndicator,
          materialCardView, binding_phoneBoosterLayout, scanningPath, binding_securityLayout, size,
          title, totalSize, unit);
    }
    // Only failed outer lookups reach this line; an exception from a nested card bind has already
    // left the method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
