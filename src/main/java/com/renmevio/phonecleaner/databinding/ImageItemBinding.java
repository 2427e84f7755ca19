/*
 * Wraps one row layout with an app icon, name text, size text and a check box, so list code can
 * set each one through a field. Callers either inflate the row through one of the two overloads or
 * pass an already inflated row to bind. Both paths meet in bind, which resolves the four views in
 * a fixed order and throws at the first one that is absent. Fields are final and set only by the
 * private constructor, so a built instance never changes which views it points to.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Typed view references for R.layout.image_item. The root is a LinearLayout.
 */
public final class ImageItemBinding implements ViewBinding {
  /**
   * The same view getRoot returns. When attachToParent was true, it is also the view that was
   * added to the parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appSize;

  /**
   * A plain CheckBox: this class attaches no listener to it, so its checked state is whatever
   * calling code sets or reads.
   */
  @NonNull
  public final CheckBox checkBox;

  private ImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView appSize, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appSize = appSize;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The row is not attached and its XML layout params
    // are dropped, so a caller that needs them should pass the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind receives the layout's own root.
    View view = inflater.inflate(R.layout.image_item, parent, false);
    // When true, parent must be non-null. addView(View) appends the row as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are absent. If
      // both app_icon and app_name are missing, the message names app_icon, because the block is
      // left before app_name is tried.
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_size;
      TextView appSize = ViewBindings.findChildViewById(rootView, id);
      if (appSize == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so each public field of the new
      // object refers to a real view.
      return new ImageItemBinding((LinearLayout) rootView, appIcon, appName, appSize, checkBox);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // one view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
