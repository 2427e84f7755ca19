/*
 * Gives typed access to one storage figure row: a ProgressBar and three TextViews for title, value
 * and unit. Both inflate overloads pass through bind, which looks up progressBar, space,
 * space_title and unit in that order. The object is built only when all four lookups succeed. This
 * class sets no text or progress values; callers fill them in through the public fields after
 * binding.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds main_memory_status_item, one storage figure: title, value, unit and bar.
 */
public final class MainMemoryStatusItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A TextView despite the name: it holds the figure's text, and unit is a separate TextView
   * beside it, so a value and its unit are set apart.
   */
  @NonNull
  public final TextView space;

  @NonNull
  public final TextView spaceTitle;

  /**
   * Kept apart from space, so a number and its unit string are set by two separate setText calls.
   */
  @NonNull
  public final TextView unit;

  private MainMemoryStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView space, @NonNull TextView spaceTitle,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.space = space;
    this.spaceTitle = spaceTitle;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMemoryStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are dropped. Use the three-argument
    // form when adding to a container that needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMemoryStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.main_memory_status_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMemoryStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; the exception below names its id.
    missingId: {
      // The first lookup. If progressBar and unit are both absent, the message names progressBar,
      // because the block exits here.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_title;
      TextView spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so each field of the new object
      // refers to a real view.
      return new MainMemoryStatusItemBinding((LinearLayout) rootView, progressBar, space,
          spaceTitle, unit);
    }
    // id holds the id of the lookup that broke out, e.g. R.id.space_title when only that view is
    // missing, and getResourceName supplies its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
