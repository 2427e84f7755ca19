/*
 * Binds fragment_app_cleaner_detail: a LinearLayout root with seven required children. These are
 * the app_name and item_type texts, the back and select_all images, a delete Button, a FrameLayout
 * loading_layout and a RecyclerView. bind looks them up in alphabetical order of id name and
 * builds the binding only when all are found. The first missing id ends in a NullPointerException
 * naming it. The fields hold the very view objects found, so calls made through them act on the
 * live tree.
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
 * Typed view references for R.layout.fragment_app_cleaner_detail. The root is a LinearLayout.
 */
public final class FragmentAppCleanerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView back;

  /**
   * bind assigns the lookup result to Button, so the element with the delete id must be a Button
   * or a subclass.
   */
  @NonNull
  public final Button delete;

  @NonNull
  public final TextView itemType;

  /**
   * Held as FrameLayout; the view with id loading_layout must be a FrameLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectAll;

  /**
   * The only way to get an instance is bind, which checks each argument for null first.
   */
  private FragmentAppCleanerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView back, @NonNull Button delete, @NonNull TextView itemType,
      @NonNull FrameLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView selectAll) {
    this.rootView = rootView;
    this.appName = appName;
    this.back = back;
    this.delete = delete;
    this.itemType = itemType;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCleanerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCleanerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind receives the layout's own root.
    View view = inflater.inflate(R.layout.fragment_app_cleaner_detail, parent, false);
    // Callers must supply a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentAppCleanerDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      // Checked after item_type and before recycler_view; if loading_layout and recycler_view are
      // both absent, the error names loading_layout.
      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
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

      // All seven lookups succeeded; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new FragmentAppCleanerDetailBinding((LinearLayout) rootView, appName, back, delete,
          itemType, loadingLayout, recyclerView, selectAll);
    }
    // id holds the value from the lookup that broke out, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
