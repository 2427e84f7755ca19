/*
 * Binds the fragment_file_manager layout under its LinearLayout root: two ImageViews, a Button, a
 * FrameLayout, three TextViews and a RecyclerView. Both inflate overloads delegate to bind, which
 * checks the eight ids in order. It builds the binding only when every id resolves; otherwise it
 * throws, naming the first absent id. The constructor is private, so all eight public fields of
 * any instance are non-null.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Typed view references for R.layout.fragment_file_manager. The root is a LinearLayout.
 */
public final class FragmentFileManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final TextView selectedNo;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the order in which bind looks the views up, which is alphabetical by id.
   * Adding a view means updating the fields, this constructor and bind together.
   */
  private FragmentFileManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button button, @NonNull FrameLayout loadingLayout, @NonNull TextView message,
      @NonNull RecyclerView recyclerView, @NonNull ImageView selectAll,
      @NonNull TextView selectedNo, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.loadingLayout = loadingLayout;
    this.message = message;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectedNo = selectedNo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the parent null, so the root's layout attributes are not applied and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind receives the layout's own root.
    View view = inflater.inflate(R.layout.fragment_file_manager, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentFileManagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Each assignment casts the found view to the declared type. A view with the right id but
      // another class raises ClassCastException, not the missing-view exception.
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      ImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selected_no;
      TextView selectedNo = ViewBindings.findChildViewById(rootView, id);
      if (selectedNo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new FragmentFileManagerBinding((LinearLayout) rootView, back, button, loadingLayout,
          message, recyclerView, selectAll, selectedNo, title);
    }
    // id still holds the failing lookup's id; e.g. with select_all missing and everything before
    // it present, the message ends with id/select_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
