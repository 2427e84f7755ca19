/*
 * Gives typed access to the eight views of one category header row, whose top view is a
 * ConstraintLayout. Calling code reaches the views through the public final fields; checkClickView
 * and dropClickView are bare Views, so only View methods such as setOnClickListener apply to them.
 * Both inflate overloads inflate the row without attaching, optionally add it to a parent, and
 * pass it to bind. bind checks the eight ids in alphabetical field order and builds the object
 * only when none is missing. A row lacking any view fails with a NullPointerException naming the
 * first gap, before a constructor call is made.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds junk_item_header, a junk category row. check_click_view and drop_click_view are plain
 * views laid over the check box and the rest of the row to take their clicks.
 */
public final class JunkItemHeaderBinding implements ViewBinding {
  /**
   * ConstraintLayout, not LinearLayout as in the child row binding; the cast in bind depends on
   * this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Typed as View, so only View methods such as setOnClickListener are available without a cast.
   */
  @NonNull
  public final View checkClickView;

  @NonNull
  public final View dropClickView;

  @NonNull
  public final ImageView imageView8;

  /**
   * A ProgressBar held alongside totalSize in the same header. This class sets neither its
   * progress nor its visibility.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * A CheckBox despite the radio in its name. The type comes from the layout, not the id.
   */
  @NonNull
  public final CheckBox radioCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalSize;

  /**
   * Private: bind is the only caller, so an instance exists only after all eight lookups succeed.
   */
  private JunkItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull View checkClickView, @NonNull View dropClickView, @NonNull ImageView imageView8,
      @NonNull ProgressBar progress, @NonNull CheckBox radioCheck, @NonNull TextView title,
      @NonNull TextView totalSize) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.checkClickView = checkClickView;
    this.dropClickView = dropClickView;
    this.imageView8 = imageView8;
    this.progress = progress;
    this.radioCheck = radioCheck;
    this.title = title;
    this.totalSize = totalSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the row's layout params from XML are not kept, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the header's own ConstraintLayout, which is what
    // bind must receive for its cast to succeed.
    View root = inflater.inflate(R.layout.junk_item_header, parent, false);
    // A true value with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any null lookup breaks out with id set to the view that failed, and the
    // views after it are not looked up.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.check_click_view;
      View checkClickView = ViewBindings.findChildViewById(rootView, id);
      if (checkClickView == null) {
        break missingId;
      }

      // If check_click_view exists but drop_click_view does not, the block exits here and the
      // message names drop_click_view, even if later views are also missing.
      id = R.id.drop_click_view;
      View dropClickView = ViewBindings.findChildViewById(rootView, id);
      if (dropClickView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio_check;
      CheckBox radioCheck = ViewBindings.findChildViewById(rootView, id);
      if (radioCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_size;
      TextView totalSize = ViewBindings.findChildViewById(rootView, id);
      if (totalSize == null) {
        break missingId;
      }

      // Only reached after eight non-null lookups. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new JunkItemHeaderBinding((ConstraintLayout) rootView, arrowIcon, checkClickView,
          dropClickView, imageView8, progress, radioCheck, title, totalSize);
    }
    // Turns the failed id into its package:id/name form so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
