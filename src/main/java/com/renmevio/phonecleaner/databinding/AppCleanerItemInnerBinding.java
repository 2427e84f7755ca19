/*
 * Wraps one app_cleaner_item_inner row so callers can set its name text, icon and size text
 * without calling findViewById. inflate builds the row from the layout and passes the root to
 * bind. bind finds app_name, icon and size, in that order, among the root's descendants. It
 * returns a binding holding all three, or throws NullPointerException naming the first id it did
 * not find.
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
 * Typed view references for R.layout.app_cleaner_item_inner. The root is a LinearLayout.
 */
public final class AppCleanerItemInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView size;

  private AppCleanerItemInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView icon, @NonNull TextView size) {
    this.rootView = rootView;
    this.appName = appName;
    this.icon = icon;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCleanerItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it always passes false for the attach flag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCleanerItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind receives the layout's own root.
    View view = inflater.inflate(R.layout.app_cleaner_item_inner, parent, false);
    // When true, addView places the row as the parent's last child.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AppCleanerItemInnerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.icon;
      // The result is assigned to ImageView, so a view with the icon id but of another type throws
      // ClassCastException here instead of breaking out.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new AppCleanerItemInnerBinding((LinearLayout) rootView, appName, icon, size);
    }
    // id still holds the last value set before the break, so the message names exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
