/*
 * Resolves the three views of the battery_booster_widget layout, a Button, a ProgressBar and a
 * TextView below a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind looks the ids up in order and returns an object only if all three exist; otherwise it
 * throws with the name of the first missing one.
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

public final class BatteryBoosterWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button intentButton;

  @NonNull
  public final ProgressBar progressbarWidgetCircle;

  @NonNull
  public final TextView totalSpace;

  private BatteryBoosterWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull Button intentButton, @NonNull ProgressBar progressbarWidgetCircle,
      @NonNull TextView totalSpace) {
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
  public static BatteryBoosterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryBoosterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the returned view as the layout root for bind,
    // while still letting parent supply layout parameters.
    View view = inflater.inflate(R.layout.battery_booster_widget, parent, false);
    // attachToParent true with a null parent cannot be served, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BatteryBoosterWidgetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.intent_button;
      Button intentButton = ViewBindings.findChildViewById(rootView, id);
      if (intentButton == null) {
        break missingId;
      }

      id = R.id.progressbar_widget_circle;
      // The variable's declared type also checks the view. A view with this id that is not a
      // ProgressBar fails with ClassCastException here instead of reaching the null test.
      ProgressBar progressbarWidgetCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressbarWidgetCircle == null) {
        break missingId;
      }

      id = R.id.total_space;
      TextView totalSpace = ViewBindings.findChildViewById(rootView, id);
      if (totalSpace == null) {
        break missingId;
      }

      return new BatteryBoosterWidgetBinding((LinearLayout) rootView, intentButton,
          progressbarWidgetCircle, totalSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
