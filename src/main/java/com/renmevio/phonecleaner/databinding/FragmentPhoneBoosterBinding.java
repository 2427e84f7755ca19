/*
 * Holds references to the phone booster screen: inflate loads R.layout.fragment_phone_booster and
 * passes the root to bind. bind searches thirteen children by id, wraps four included card views
 * in OptimizedCardItemBinding, and also stores the root as a field. The first id it cannot find
 * stops it with an exception naming that id, so a returned binding always has every field filled.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renmevio.phonecleaner.R;

/**
 * The private constructor leaves bind as the only way to build an instance, so every field has
 * already been found or derived from the root.
 */
public final class FragmentPhoneBoosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animContainer;

  @NonNull
  public final ImageView back;

  /**
   * card1 to card4 share the OptimizedCardItemBinding type but each wraps its own included view,
   * looked up under card_1 to card_4.
   */
  @NonNull
  public final OptimizedCardItemBinding card1;

  @NonNull
  public final OptimizedCardItemBinding card2;

  @NonNull
  public final OptimizedCardItemBinding card3;

  @NonNull
  public final OptimizedCardItemBinding card4;

  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ScrollView linearLayout;

  /**
   * Holds the root itself rather than a child, so it is the same object getRoot returns;
   * linearLayout is the separate ScrollView found by R.id.linearLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tickImg;

  @NonNull
  public final TextView title;

  private FragmentPhoneBoosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animContainer, @NonNull ImageView back,
      @NonNull OptimizedCardItemBinding card1, @NonNull OptimizedCardItemBinding card2,
      @NonNull OptimizedCardItemBinding card3, @NonNull OptimizedCardItemBinding card4,
      @NonNull ConstraintLayout doneLayout, @NonNull LinearLayout layout,
      @NonNull ScrollView linearLayout, @NonNull ConstraintLayout linearLayout2,
      @NonNull LottieAnimationView lottieView, @NonNull TextView text, @NonNull ImageView tickImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.back = back;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.doneLayout = doneLayout;
    this.layout = layout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lottieView = lottieView;
    this.text = text;
    this.tickImg = tickImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own, so bind receives the layout's root; the manual addView
   * when attachToParent is true needs a non-null parent.
   */
  @NonNull
  public static FragmentPhoneBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches thirteen ids in declaration order; the four card lookups each bind their included
   * view before the next id is checked.
   */
  @NonNull
  public static FragmentPhoneBoosterBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the failed lookup and skips the constructor.
    missingId: {
      id = R.id.anim_container;
      LinearLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_1;
      View card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }
      // Wrapping follows the lookup immediately, so if a later id is missing the card bindings
      // already built are simply dropped with the rest.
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

      id = R.id.done_layout;
      ConstraintLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ScrollView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id is left unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException here before lottie_view and the later ids are
      // searched.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tick_img;
      ImageView tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and the root cast succeed.
      return new FragmentPhoneBoosterBinding((ConstraintLayout) rootView, animContainer, back,
          binding_card1, binding_card2, binding_card3, binding_card4, doneLayout, layout,
          linearLayout, linearLayout2, lottieView, text, tickImg, title);
    }
    // Example: if anim_container, back, card_1 and card_2 are found but card_3 is absent, the
    // first two cards are bound and discarded, id holds R.id.card_3, and the message ends with
    // id/card_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
