/*
 * Holds the views of no_permission_item: a LinearLayout root and its one Button, permission. The
 * inflate overloads create the root, add it to the given parent only on request, and hand it to
 * bind. bind finds the button by id below the root and throws with the id's resource name when it
 * is absent.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds no_permission_item, the list row shown while storage access is missing.
 */
public final class NoPermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button permission;

  private NoPermissionItemBinding(@NonNull LinearLayout rootView, @NonNull Button permission) {
    this.rootView = rootView;
    this.permission = permission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's type convert the root's layout attributes into
    // matching LayoutParams, without adding the root yet.
    View root = inflater.inflate(R.layout.no_permission_item, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, so a call with true and a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.permission;
      Button permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      return new NoPermissionItemBinding((LinearLayout) rootView, permission);
    }
    // Reached only through the break, when the button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
