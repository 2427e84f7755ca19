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

/**
 * Binds activity_first_anim. The FrameLayout root is emptied and refilled as the intro moves from
 * the animations to the junk list and then to the cards, so anim_container exists only at first.
 */
public final class ActivityFirstAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout animContainer;

  private ActivityFirstAnimBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout animContainer) {
    this.rootView = rootView;
    this.animContainer = animContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind always receives the layout's own root; a parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_first_anim, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstAnimBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a lookup failed, and id then holds that view's id.
    missingId: {
      id = R.id.anim_container;
      LinearLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new ActivityFirstAnimBinding((FrameLayout) rootView, animContainer);
    }
    // Names the missing view in the message rather than its bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
