/*
 * Gives typed access to a LinearLayout row holding an icon and a title text. The two inflate
 * methods inflate the row unattached, add it to a parent when asked, and pass it to bind. bind
 * finds icon and then title, and creates the object only when both exist. A missing view ends bind
 * with a NullPointerException naming it.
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

import com.renmevio.phonecleaner.R;

/**
 * Binds more_child_item, one tool row of the More page.
 */
public final class MoreChildItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the bind argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * A TextView whose text this class never sets; callers fill it through this field.
   */
  @NonNull
  public final TextView title;

  private MoreChildItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the row's XML layout params are dropped and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.more_child_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; the exception below names its id.
    missingId: {
      // Looked up before title, so a row missing both views reports icon.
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

      // Reached only with icon and title both found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MoreChildItemBinding((LinearLayout) rootView, icon, title);
    }
    // id is whichever lookup broke out, e.g. R.id.title when only the title view is missing, and
    // getResourceName turns it into package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
