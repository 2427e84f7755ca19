/*
 * Holds the views of optimized_card_item: a MaterialCardView root with an icon, a title, a
 * description and a button. The inflate overloads inflate the card, optionally add it to a parent,
 * and pass it to bind. bind looks up the four children in a fixed order. The first one absent ends
 * the search with a NullPointerException naming its id, so a binding is only built with all four
 * views.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renmevio.phonecleaner.R;

/**
 * Binds optimized_card_item, one suggestion card (icon, title, description and button), included
 * four times by the done screens; the include's id replaces the card root's own.
 */
public final class OptimizedCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private OptimizedCardItemBinding(@NonNull MaterialCardView rootView, @NonNull Button button,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimizedCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams for the card's layout attributes; the card
    // is added below, if at all.
    View root = inflater.inflate(R.layout.optimized_card_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizedCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Only children are searched, so the include id on the root does not matter here.
    missingId: {
      // The ids are checked in alphabetical order: button, description, icon, title. When several
      // are absent the message names the earliest, e.g. a card lacking both icon and title reports
      // icon.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to MaterialCardView throws ClassCastException if the layout's root is another view
      // type.
      return new OptimizedCardItemBinding((MaterialCardView) rootView, button, description, icon,
          title);
    }
    // id still holds the id whose lookup failed, and the message carries its full name, like
    // com.renmevio.phonecleaner:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
