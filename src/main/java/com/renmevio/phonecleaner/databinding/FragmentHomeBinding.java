/*
 * Holds typed references to the views of the home screen layout, built by bind from an inflated
 * tree. Both inflate overloads load R.layout.fragment_home and hand its root to bind. bind looks
 * up each required child by id in a fixed order, wraps the included item layouts in their own
 * bindings, and throws naming the first id it cannot find. Once an instance exists, every public
 * field is final and non-null, so callers read them without null checks.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * The constructor is private, so an instance can only come from bind (directly or through
 * inflate), and only after all 25 lookups have succeeded.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The tree bind searched; kept private and exposed through getRoot, which returns it as the
   * LinearLayout it was cast to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * antivirus, appCleaner, batterySaver, cpuCooler, phoneBoast and photoManager share the type
   * MainScreenItemBinding, but each wraps a different included view found under its own id, so
   * their inner fields refer to separate views.
   */
  @NonNull
  public final MainScreenItemBinding antivirus;

  @NonNull
  public final MainScreenItemBinding appCleaner;

  @NonNull
  public final MainScreenItemBinding batterySaver;

  @NonNull
  public final FrameLayout btnToggle;

  @NonNull
  public final ConstraintLayout cleanLayout;

  @NonNull
  public final MainScreenItemBinding cpuCooler;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView firstRipple;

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

  /**
   * freeSpaceLayout and usedSpaceLayout are both MainMemoryStatusItemBinding instances, each built
   * over its own included view, so the two never share inner views.
   */
  @NonNull
  public final MainMemoryStatusItemBinding freeSpaceLayout;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView mainCircle;

  @NonNull
  public final MainScreenItemBinding phoneBoast;

  @NonNull
  public final MainScreenItemBinding photoManager;

  @NonNull
  public final ImageView secondRipple;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView thirdRipple;

  @NonNull
  public final MainMemoryStatusItemBinding usedSpaceLayout;

  @NonNull
  public final View viewForClick;

  /**
   * Only stores references and checks nothing; the non-null guarantee on every field rests on bind
   * having found each view first.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull MainScreenItemBinding antivirus,
      @NonNull MainScreenItemBinding appCleaner, @NonNull MainScreenItemBinding batterySaver,
      @NonNull FrameLayout btnToggle, @NonNull ConstraintLayout cleanLayout,
      @NonNull MainScreenItemBinding cpuCooler, @NonNull ImageView crown,
      @NonNull ImageView firstRipple, @NonNull FrameLayout frameLayout10,
      @NonNull FrameLayout frameLayout11, @NonNull FrameLayout frameLayout12,
      @NonNull FrameLayout frameLayout13, @NonNull FrameLayout frameLayout8,
      @NonNull FrameLayout frameLayout9, @NonNull MainMemoryStatusItemBinding freeSpaceLayout,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull ImageView mainCircle,
      @NonNull MainScreenItemBinding phoneBoast, @NonNull MainScreenItemBinding photoManager,
      @NonNull ImageView secondRipple, @NonNull TextView textView2, @NonNull ImageView thirdRipple,
      @NonNull MainMemoryStatusItemBinding usedSpaceLayout, @NonNull View viewForClick) {
    this.rootView = rootView;
    this.antivirus = antivirus;
    this.appCleaner = appCleaner;
    this.batterySaver = batterySaver;
    this.btnToggle = btnToggle;
    this.cleanLayout = cleanLayout;
    this.cpuCooler = cpuCooler;
    this.crown = crown;
    this.firstRipple = firstRipple;
    this.frameLayout10 = frameLayout10;
    this.frameLayout11 = frameLayout11;
    this.frameLayout12 = frameLayout12;
    this.frameLayout13 = frameLayout13;
    this.frameLayout8 = frameLayout8;
    this.frameLayout9 = frameLayout9;
    this.freeSpaceLayout = freeSpaceLayout;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.mainCircle = mainCircle;
    this.phoneBoast = phoneBoast;
    this.photoManager = photoManager;
    this.secondRipple = secondRipple;
    this.textView2 = textView2;
    this.thirdRipple = thirdRipple;
    this.usedSpaceLayout = usedSpaceLayout;
    this.viewForClick = viewForClick;
  }

  /**
   * Returns the object bind cast to LinearLayout; this is the view a host attaches or returns as
   * its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: with true, inflate would return
    // parent, and bind would then search the parent instead of this layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown while the root stays attached to parent.
    return bind(root);
  }

  /**
   * Resolves all 25 child views against rootView in declaration order and returns a binding only
   * when every one is present.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; each step assigns id before searching, so the message names exactly that view.
    int id;
    // The labeled block gives every missing-view case one exit: any break skips the return and
    // falls through to the throw below.
    missingId: {
      id = R.id.antivirus;
      View antivirus = ViewBindings.findChildViewById(rootView, id);
      if (antivirus == null) {
        break missingId;
      }
      // The included item is wrapped as soon as it is found, so its nested binding is built even
      // if a later lookup fails and the whole result is discarded.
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

      id = R.id.btnToggle;
      // findChildViewById is generic, so the cast to FrameLayout happens at this assignment; a
      // view of another class under this id throws ClassCastException rather than taking the
      // break.
      FrameLayout btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.clean_layout;
      ConstraintLayout cleanLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanLayout == null) {
        break missingId;
      }

      id = R.id.cpu_cooler;
      View cpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (cpuCooler == null) {
        break missingId;
      }
      MainScreenItemBinding binding_cpuCooler = MainScreenItemBinding.bind(cpuCooler);

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.first_ripple;
      ImageView firstRipple = ViewBindings.findChildViewById(rootView, id);
      if (firstRipple == null) {
        break missingId;
      }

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

      id = R.id.free_space_layout;
      View freeSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceLayout == null) {
        break missingId;
      }
      // Same wrapping step as the main screen items, but with the memory status item binding.
      MainMemoryStatusItemBinding binding_freeSpaceLayout = MainMemoryStatusItemBinding.bind(freeSpaceLayout);

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.main_circle;
      ImageView mainCircle = ViewBindings.findChildViewById(rootView, id);
      if (mainCircle == null) {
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

      id = R.id.second_ripple;
      ImageView secondRipple = ViewBindings.findChildViewById(rootView, id);
      if (secondRipple == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.third_ripple;
      ImageView thirdRipple = ViewBindings.findChildViewById(rootView, id);
      if (thirdRipple == null) {
        break missingId;
      }

      id = R.id.used_space_layout;
      View usedSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceLayout == null) {
        break missingId;
      }
      MainMemoryStatusItemBinding binding_usedSpaceLayout = MainMemoryStatusItemBinding.bind(usedSpaceLayout);

      id = R.id.view_for_click;
      View viewForClick = ViewBindings.findChildViewById(rootView, id);
      if (viewForClick == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentHomeBinding((LinearLayout) rootView, binding_antivirus, binding_appCleaner,
          binding_batterySaver, btnToggle, cleanLayout, binding_cpuCooler, crown, firstRipple,
          frameLayout10, frameLayout11, frameLayout12, frameLayout13, frameLayout8, frameLayout9,
          binding_freeSpaceLayout, guideline7, guideline8, mainCircle, binding_phoneBoast,
          binding_photoManager, secondRipple, textView2, thirdRipple, binding_usedSpaceLayout,
          viewForClick);
    }
    // Example: if every lookup through cpu_cooler succeeds but crown is absent, id still equals
    // R.id.crown here, getResourceName turns it into a package:type/name string ending in
    // id/crown, and that string closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
