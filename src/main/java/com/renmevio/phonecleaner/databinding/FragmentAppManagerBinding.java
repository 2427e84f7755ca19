/*
 * Holds typed references to five views of the fragment_app_manager layout and to its LinearLayout
 * root. Either inflate overload builds the view tree unattached and hands the root to bind. bind
 * looks up each required view by id in a fixed order, then either builds the binding or throws.
 * The constructor is private, so an instance only comes from bind, and every public field is
 * non-null.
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
 * Typed view references for R.layout.fragment_app_manager. The root is a LinearLayout.
 */
public final class FragmentAppManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button uninstallBtn;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentAppManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout loadingLayout, @NonNull TextView message,
      @NonNull RecyclerView recyclerView, @NonNull Button uninstallBtn) {
    this.rootView = rootView;
    this.back = back;
    this.loadingLayout = loadingLayout;
    this.message = message;
    this.recyclerView = recyclerView;
    this.uninstallBtn = uninstallBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the root's
    // layout attributes from the XML are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind receives the layout's own root.
    View view = inflater.inflate(R.layout.fragment_app_manager, parent, false);
    // Calling with attachToParent true and a null parent ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentAppManagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id still holds the missing view's
    // id; e.g. if back and loading_layout are found but message is not, id is R.id.message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loading_layout;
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

      id = R.id.uninstall_btn;
      Button uninstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (uninstallBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new FragmentAppManagerBinding((LinearLayout) rootView, back, loadingLayout, message,
          recyclerView, uninstallBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
