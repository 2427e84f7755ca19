/*
 * Gives typed access to a screen with a back button, four card sections, a ScrollView and a Lottie
 * animation view. Each card is an included layout reached through its own
 * OptimizedCardItemBinding, so card views are read as card1.field rather than found by id. Both
 * inflate overloads end in bind, which checks back, then the four cards, then the ScrollView, then
 * the animation view. Each card binding is built as soon as its include root is found. If any
 * lookup fails, bind throws a NullPointerException naming that id, and the later views are not
 * checked.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renmevio.phonecleaner.R;

/**
 * Binds module_card_layout, the suggestion cards closing the intro. The four cards share the
 * optimized_card_item include layout, and linearLayout, which holds them, is a ScrollView.
 */
public final class ModuleCardLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's top view must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * One of four bindings of the same type, one per include. card1 through card4 map to the ids
   * card_1 through card_4.
   */
  @NonNull
  public final OptimizedCardItemBinding card1;

  @NonNull
  public final OptimizedCardItemBinding card2;

  @NonNull
  public final OptimizedCardItemBinding card3;

  @NonNull
  public final OptimizedCardItemBinding card4;

  /**
   * Named linearLayout after its id, but typed ScrollView, so LinearLayout methods are not
   * available on it.
   */
  @NonNull
  public final ScrollView linearLayout;

  /**
   * A LottieAnimationView from the Lottie library. This class starts no animation and sets no
   * animation source on it.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  private ModuleCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull OptimizedCardItemBinding card1, @NonNull OptimizedCardItemBinding card2,
      @NonNull OptimizedCardItemBinding card3, @NonNull OptimizedCardItemBinding card4,
      @NonNull ScrollView linearLayout, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.back = back;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.linearLayout = linearLayout;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own LinearLayout, which the cast in bind
    // needs.
    View root = inflater.inflate(R.layout.module_card_layout, parent, false);
    // Needs a non-null parent when true; addView appends the view at the parent's end.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Each include gets its own OptimizedCardItemBinding, which checks the card's views.
      id = R.id.card_1;
      View card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }
      // Built before card_2 is looked up, so an exception thrown by a card's bind leaves the later
      // cards, linearLayout and lottie_view unchecked.
      OptimizedCardItemBinding binding_card1 = OptimizedCardItemBinding.bind(card1);

      id = R.id.card_2;
      View card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }
      OptimizedCardItemBinding binding_card2 = OptimizedCardItemBinding.bind(card2);

      id = R.id.card_3;
      View card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }
      OptimizedCardItemBinding binding_card3 = OptimizedCardItemBinding.bind(card3);

      id = R.id.card_4;
      View card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }
      OptimizedCardItemBinding binding_card4 = OptimizedCardItemBinding.bind(card4);

      // Looked up only after all four cards are bound. A screen missing both card_3 and
      // linearLayout reports card_3.
      id = R.id.linearLayout;
      ScrollView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Reached only when back, the four card roots and both remaining views were all found.
      return new ModuleCardLayoutBinding((LinearLayout) rootView, back, binding_card1,
          binding_card2, binding_card3, binding_card4, linearLayout, lottieView);
    }
    // id holds the failing lookup; for example, if only lottie_view is absent, the message names
    // it in package:id/lottie_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
