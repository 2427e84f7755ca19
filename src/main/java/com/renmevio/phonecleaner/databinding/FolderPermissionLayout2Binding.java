/*
 * Binds a LinearLayout root with one required Button, button3. inflate builds the tree and
 * optionally attaches it; bind either wraps the root and button or throws NullPointerException
 * naming button3's id.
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
 * Binds folder_permission_layout_2, the bottom sheet that leads to the folder picker.
 */
public final class FolderPermissionLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result to Button, so the view with id button3 must be a Button or a
   * subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final Button button3;

  private FolderPermissionLayout2Binding(@NonNull LinearLayout rootView, @NonNull Button button3) {
    this.rootView = rootView;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderPermissionLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderPermissionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folder_permission_layout_2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderPermissionLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // Reached only once button3 is found; the cast requires the layout's top element to be a
      // LinearLayout.
      return new FolderPermissionLayout2Binding((LinearLayout) rootView, button3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
