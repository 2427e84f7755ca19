/*
 * Binds app_cleaner_process_item, a LinearLayout row with eight required children: two ImageViews,
 * four TextViews, a nested LinearLayout and a ProgressBar. inflate creates the row and bind checks
 * the eight ids in field order, from done to title. Only when all eight are present does bind call
 * the private constructor. The first absent id stops the search, and a NullPointerException names
 * it. The fields are final, so one binding always refers to the views of the row it was built
 * from.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Typed view references for R.layout.app_cleaner_process_item. The root is a LinearLayout.
 */
public final class AppCleanerProcessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView processing;

  /**
   * Typed as the framework ProgressBar, so callers can use its progress methods without a cast.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Instances come only from bind, which has already checked every argument for null.
   */
  private AppCleanerProcessItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView done,
      @NonNull LinearLayout doneLayout, @NonNull ImageView icon, @NonNull TextView itemCount,
      @NonNull TextView itemSize, @NonNull TextView processing, @NonNull ProgressBar progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.done = done;
    this.doneLayout = doneLayout;
    this.icon = icon;
    this.itemCount = itemCount;
    this.itemSize = itemSize;
    this.processing = processing;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCleanerProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCleanerProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind receives the layout's own root.
    View view = inflater.inflate(R.layout.app_cleaner_process_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AppCleanerProcessItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // ViewBindings searches the root's descendants, not only its direct children, so done_layout
      // and any views nested inside it can each be found from the root.
      id = R.id.done_layout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = ViewBindings.findChildViewById(rootView, id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.processing;
      TextView processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      // The result is assigned to ProgressBar, so a view with the progress id but of another type
      // throws ClassCastException rather than breaking out.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new AppCleanerProcessItemBinding((LinearLayout) rootView, done, doneLayout, icon,
          itemCount, itemSize, processing, progress, title);
    }
    // Example: if item_size alone is absent, id is R.id.item_size at the break, and the message
    // names item_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
