/*
 * Gives a screen typed access to its back ImageView and to the child binding of an included
 * section, in place of findViewById calls. Both inflate overloads end in bind, which finds the
 * back view, then finds the include's root and hands it to WidgetScrollContentBinding.bind. Only
 * after both succeed does it call the private constructor, so any instance has both fields set. If
 * a view is absent, bind throws a NullPointerException and returns no partly filled object.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds fragment_widget_setup; the widget list is an included widget_scroll_content with its own
 * binding.
 */
public final class FragmentWidgetSetupBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than View, so getRoot can return the narrower type and callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds a binding rather than a View, so the included layout's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final WidgetScrollContentBinding widgetContainer;

  private FragmentWidgetSetupBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull WidgetScrollContentBinding widgetContainer) {
    this.rootView = rootView;
    this.back = back;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build LayoutParams from, so the root's
    // layout_ attributes in the XML are dropped. The container that later adds the view supplies
    // the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.fragment_widget_setup, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetSetupBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; the exception below names its id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.widget_container;
      View widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }
      // Runs only once the include's root is found. This method catches nothing, so any exception
      // from WidgetScrollContentBinding.bind passes straight to the caller.
      WidgetScrollContentBinding binding_widgetContainer = WidgetScrollContentBinding.bind(widgetContainer);

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
      // example when a child view is handed to bind instead of the layout's root.
      return new FragmentWidgetSetupBinding((LinearLayout) rootView, back, binding_widgetContainer);
    }
    // Reached only through a break, and id then holds the lookup that failed. If back was found
    // but widget_container was not, id is R.id.widget_container, and getResourceName turns it into
    // a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
