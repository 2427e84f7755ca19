/*
 * Gives typed access to the fragment_process_done layout under its LinearLayout root: a back
 * image, a ScrollView, a Lottie animation view, a title text view and four card views. Each card
 * is wrapped in its own OptimizedCardItemBinding. inflate creates the tree unattached and passes
 * it to bind. bind resolves the ids in a fixed order, binds each card right after finding it, and
 * throws naming the first id it cannot find. The constructor is private, so every instance holds
 * all eight views plus the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renmevio.phonecleaner.R;

/**
 * Binds fragment_process_done. Its title is looked up among the root's children before the
 * cards, whose own title views sit further down the tree, so it resolves to the screen title.
 */
public final class FragmentProcessDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final OptimizedCardItemBinding card1;

  @NonNull
  public final OptimizedCardItemBinding card2;

  @NonNull
  public final OptimizedCardItemBinding card3;

  @NonNull
  public final OptimizedCardItemBinding card4;

  /**
   * Typed as ScrollView; bind assigns whatever has the id linearLayout to this type, so that view
   * must be a ScrollView.
   */
  @NonNull
  public final ScrollView linearLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView title;

  private FragmentProcessDoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull OptimizedCardItemBinding card1, @NonNull OptimizedCardItemBinding card2,
      @NonNull OptimizedCardItemBinding card3, @NonNull OptimizedCardItemBinding card4,
      @NonNull ScrollView linearLayout, @NonNull LottieAnimationView lottieView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.linearLayout = linearLayout;
    this.lottieView = lottieView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout attributes are not applied until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_process_done, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_1;
      // Card roots are taken as plain View and typed by the nested binding, so the card root's
      // exact class is not checked here.
      View card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }
      // Runs before the next lookup, so a card bound here is thrown away if a later id is missing.
      // Any exception from the nested bind propagates unchanged.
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

      // findChildViewById walks the children in order, so the header's title comes first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentProcessDoneBinding((LinearLayout) rootView, back, binding_card1,
          binding_card2, binding_card3, binding_card4, linearLayout, lottieView, title);
    }
    // Only reached through a break, so id is the first unresolved one; with card_3 missing, cards
    // 1 and 2 were already bound and the message names card_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
