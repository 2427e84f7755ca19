/*
 * Binds the storage_app_widget layout, with a LinearLayout root, to three typed children: a
 * button, a progress bar and a text view. inflate creates the hierarchy and hands its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind checks the three ids in a
 * fixed order and stops with an exception at the first one it cannot find.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

public final class StorageAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button intentButton;

  @NonNull
  public final ProgressBar progressbarWidgetCircle;

  @NonNull
  public final TextView totalSpace;

  private StorageAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button intentButton,
      @NonNull ProgressBar progressbarWidgetCircle, @NonNull TextView totalSpace) {
    this.rootView = rootView;
    this.intentButton = intentButton;
    this.progressbarWidgetCircle = progressbarWidgetCircle;
    this.totalSpace = totalSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params matched to that parent, and
    // addView below then reuses them.
    View root = inflater.inflate(R.layout.storage_app_widget, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageAppWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction; reaching the return means all three views were
    // found.
    missingId: {
      id = R.id.intent_button;
      Button intentButton = ViewBindings.findChildViewById(rootView, id);
      if (intentButton == null) {
        break missingId;
      }

      id = R.id.progressbar_widget_circle;
      ProgressBar progressbarWidgetCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressbarWidgetCircle == null) {
        break missingId;
      }

      id = R.id.total_space;
      TextView totalSpace = ViewBindings.findChildViewById(rootView, id);
      if (totalSpace == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new StorageAppWidgetBinding((LinearLayout) rootView, intentButton,
          progressbarWidgetCircle, totalSpace);
    }
    // For example, if intent_button is present but progressbar_widget_circle is not, id still
    // holds R.id.progressbar_widget_circle when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
