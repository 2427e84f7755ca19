/*
 * Gives a home card's icon, name and tag views as typed fields on a FrameLayout root. Callers
 * inflate through one of the two overloads or call bind on an existing card. bind looks up the
 * three ids in order and constructs the object only when all are present. On the first missing
 * view it throws a NullPointerException naming that id.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds main_screen_item, one home card: icon, name and the corner badge.
 */
public final class MainScreenItemBinding implements ViewBinding {
  /**
   * FrameLayout, unlike the LinearLayout roots of the row bindings; the bind cast depends on it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * A TextView found under R.id.tag. It is separate from the object tag that any View holds
   * through setTag and getTag.
   */
  @NonNull
  public final TextView tag;

  private MainScreenItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView tag) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the card's XML layout params are dropped and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.main_screen_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenItemBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; the exception below names its id.
    missingId: {
      // Looked up first, so a card missing both icon and tag reports icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only if icon, name and tag were all found. The cast throws ClassCastException for
      // a root that is not a FrameLayout.
      return new MainScreenItemBinding((FrameLayout) rootView, icon, name, tag);
    }
    // Only reached by a break, and id then names the failed lookup, e.g. R.id.name when icon was
    // found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
