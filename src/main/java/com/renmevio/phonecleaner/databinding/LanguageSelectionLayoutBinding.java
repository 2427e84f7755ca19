/*
 * Gives typed access to a LinearLayout that holds one RecyclerView for the language list. The two
 * inflate methods inflate it unattached, optionally add it to a parent, and pass it to bind. bind
 * makes a single lookup, so a layout without language_recycler_view fails with a
 * NullPointerException naming that id. This class sets no adapter or layout manager on the list;
 * calling code must supply both before rows appear.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds language_selection_layout, the dialog that lists the languages.
 */
public final class LanguageSelectionLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, which must therefore be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found but not configured here: the adapter and layout manager are left for calling code to
   * set.
   */
  @NonNull
  public final RecyclerView languageRecyclerView;

  private LanguageSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView languageRecyclerView) {
    this.rootView = rootView;
    this.languageRecyclerView = languageRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.language_selection_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; the exception below names its id.
    missingId: {
      // The only lookup. If it fails, id equals R.id.language_recycler_view when the message is
      // built.
      id = R.id.language_recycler_view;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      // Reached only with a non-null list. The cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new LanguageSelectionLayoutBinding((LinearLayout) rootView, languageRecyclerView);
    }
    // Reached only from the break above, so the message always names language_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
