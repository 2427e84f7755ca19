/*
 * Binds the widget_scroll_content layout, a ConstraintLayout root with three MaterialButtons,
 * three ImageViews and four TextViews, ten typed references in all. The two inflate overloads
 * create the hierarchy and delegate to bind, which can also be used on an existing root. bind
 * searches the ten ids one after another in a fixed order and keeps the id under search in a local
 * so the failure path can name it. The first absent view ends the search with an exception, so no
 * binding is returned with a missing field.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmevio.phonecleaner.R;

public final class WidgetScrollContentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to ConstraintLayout, so another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three button fields are typed MaterialButton, so the lookup for each requires a
   * MaterialButton under that id.
   */
  @NonNull
  public final MaterialButton batteryWidgetBtn;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final MaterialButton mainWidgetBtn;

  @NonNull
  public final MaterialButton storageWidgetBtn;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  /**
   * Private, so the only way to obtain an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private WidgetScrollContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton batteryWidgetBtn, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull MaterialButton mainWidgetBtn, @NonNull MaterialButton storageWidgetBtn,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView24) {
    this.rootView = rootView;
    this.batteryWidgetBtn = batteryWidgetBtn;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.mainWidgetBtn = mainWidgetBtn;
    this.storageWidgetBtn = storageWidgetBtn;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params while still
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.widget_scroll_content, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScrollContentBinding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break, it holds the id that was not found.
    int id;
    // Labeled block giving one exit for every failed lookup; the return inside it is reached only
    // if nothing breaks.
    missingId: {
      id = R.id.battery_widget_btn;
      // findChildViewById returns null when no view below rootView has this id, which triggers the
      // break.
      MaterialButton batteryWidgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryWidgetBtn == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.main_widget_btn;
      MaterialButton mainWidgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainWidgetBtn == null) {
        break missingId;
      }

      id = R.id.storage_widget_btn;
      MaterialButton storageWidgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (storageWidgetBtn == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, which differs for
      // mainWidgetBtn and storageWidgetBtn.
      return new WidgetScrollContentBinding((ConstraintLayout) rootView, batteryWidgetBtn,
          imageView10, imageView11, imageView12, mainWidgetBtn, storageWidgetBtn, textView21,
          textView22, textView23, textView24);
    }
    // For example, if the first six lookups succeed but textView21 is missing, id holds
    // R.id.textView21 and the message names it; textView22 to textView24 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
