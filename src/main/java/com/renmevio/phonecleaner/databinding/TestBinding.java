/*
 * Binds the test layout, whose LinearLayout root contains six FrameLayouts and six item views,
 * each item wrapped in its own MainScreenItemBinding. bind walks twelve ids in a fixed order. For
 * each item it first finds the plain View and then passes it to MainScreenItemBinding.bind, so the
 * nested binding uses that view as its root. Any id not found stops the walk and raises an
 * exception naming it, so a returned TestBinding carries all twelve references. The inflate
 * overloads only create the hierarchy and delegate to bind.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding wrapping the view found under R.id.antivirus; the item's own children are
   * reached through it, not through this class.
   */
  @NonNull
  public final MainScreenItemBinding antivirus;

  @NonNull
  public final MainScreenItemBinding appCleaner;

  @NonNull
  public final MainScreenItemBinding batterySaver;

  @NonNull
  public final MainScreenItemBinding cpuCooler;

  /**
   * FrameLayouts are stored as the views themselves, with no nested binding.
   */
  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final FrameLayout frameLayout11;

  @NonNull
  public final FrameLayout frameLayout12;

  @NonNull
  public final FrameLayout frameLayout13;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final FrameLayout frameLayout9;

  @NonNull
  public final MainScreenItemBinding phoneBoast;

  @NonNull
  public final MainScreenItemBinding photoManager;

  private TestBinding(@NonNull LinearLayout rootView, @NonNull MainScreenItemBinding antivirus,
      @NonNull MainScreenItemBinding appCleaner, @NonNull MainScreenItemBinding batterySaver,
      @NonNull MainScreenItemBinding cpuCooler, @NonNull FrameLayout frameLayout10,
      @NonNull FrameLayout frameLayout11, @NonNull FrameLayout frameLayout12,
      @NonNull FrameLayout frameLayout13, @NonNull FrameLayout frameLayout8,
      @NonNull FrameLayout frameLayout9, @NonNull MainScreenItemBinding phoneBoast,
      @NonNull MainScreenItemBinding photoManager) {
    this.rootView = rootView;
    this.antivirus = antivirus;
    this.appCleaner = appCleaner;
    this.batterySaver = batterySaver;
    this.cpuCooler = cpuCooler;
    this.frameLayout10 = frameLayout10;
    this.frameLayout11 = frameLayout11;
    this.frameLayout12 = frameLayout12;
    this.frameLayout13 = frameLayout13;
    this.frameLayout8 = frameLayout8;
    this.frameLayout9 = frameLayout9;
    this.phoneBoast = phoneBoast;
    this.photoManager = photoManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; attaching happens in the following step.
    View root = inflater.inflate(R.layout.test, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure path after the block can name the id that broke out.
    int id;
    missingId: {
      id = R.id.antivirus;
      // Looked up as a plain View because it is only handed on to MainScreenItemBinding.bind and
      // is not stored itself.
      View antivirus = ViewBindings.findChildViewById(rootView, id);
      if (antivirus == null) {
        break missingId;
      }
      // Runs before the next id is searched, so this nested binding is created even if a later
      // lookup fails and the whole bind throws.
      MainScreenItemBinding binding_antivirus = MainScreenItemBinding.bind(antivirus);

      id = R.id.app_cleaner;
      View appCleaner = ViewBindings.findChildViewById(rootView, id);
      if (appCleaner == null) {
        break missingId;
      }
      MainScreenItemBinding binding_appCleaner = MainScreenItemBinding.bind(appCleaner);

      id = R.id.battery_saver;
      View batterySaver = ViewBindings.findChildViewById(rootView, id);
      if (batterySaver == null) {
        break missingId;
      }
      MainScreenItemBinding binding_batterySaver = MainScreenItemBinding.bind(batterySaver);

      id = R.id.cpu_cooler;
      View cpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (cpuCooler == null) {
        break missingId;
      }
      MainScreenItemBinding binding_cpuCooler = MainScreenItemBinding.bind(cpuCooler);

      id = R.id.frameLayout10;
      FrameLayout frameLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout10 == null) {
        break missingId;
      }

      id = R.id.frameLayout11;
      FrameLayout frameLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout11 == null) {
        break missingId;
      }

      id = R.id.frameLayout12;
      FrameLayout frameLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout12 == null) {
        break missingId;
      }

      id = R.id.frameLayout13;
      FrameLayout frameLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout13 == null) {
        break missingId;
      }

      id = R.id.frameLayout8;
      FrameLayout frameLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout8 == null) {
        break missingId;
      }

      id = R.id.frameLayout9;
      FrameLayout frameLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout9 == null) {
        break missingId;
      }

      id = R.id.phone_boast;
      View phoneBoast = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoast == null) {
        break missingId;
      }
      MainScreenItemBinding binding_phoneBoast = MainScreenItemBinding.bind(phoneBoast);

      id = R.id.photo_manager;
      View photoManager = ViewBindings.findChildViewById(rootView, id);
      if (photoManager == null) {
        break missingId;
      }
      MainScreenItemBinding binding_photoManager = MainScreenItemBinding.bind(photoManager);

      // Receives the nested bindings, not the raw item views, in the constructor's parameter
      // order.
      return new TestBinding((LinearLayout) rootView, binding_antivirus, binding_appCleaner,
          binding_batterySaver, binding_cpuCooler, frameLayout10, frameLayout11, frameLayout12,
          frameLayout13, frameLayout8, frameLayout9, binding_phoneBoast, binding_photoManager);
    }
    // For example, if the four items before it resolve but frameLayout10 is absent, id is
    // R.id.frameLayout10 here, and the four nested bindings already made are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
