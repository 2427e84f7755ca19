/*
 * Exposes the back ImageView, the no_data_message TextView and the RecyclerView of
 * fragment_app_cleaner as fields on one object rooted at a LinearLayout. inflate creates the tree
 * and passes it to bind. bind finds back, no_data_message and recycler_view in that order and
 * returns the binding only if all three exist. Otherwise it throws NullPointerException with the
 * resource name of the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Typed view references for R.layout.fragment_app_cleaner. The root is a LinearLayout.
 */
public final class FragmentAppCleanerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView noDataMessage;

  /**
   * Held as the androidx RecyclerView, so the element with id recycler_view must be that class or
   * a subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAppCleanerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView noDataMessage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.noDataMessage = noDataMessage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind receives the layout's own root.
    View view = inflater.inflate(R.layout.fragment_app_cleaner, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentAppCleanerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.no_data_message;
      TextView noDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (noDataMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout for this cast to succeed.
      return new FragmentAppCleanerBinding((LinearLayout) rootView, back, noDataMessage,
          recyclerView);
    }
    // Example: if no_data_message is absent, id is R.id.no_data_message here and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
