/*
 * Gives list code typed fields for one child row: a check box, file name and size texts, and an
 * image. The two inflate methods share one path, where the row is inflated unattached, optionally
 * added to a parent, then passed to bind. bind resolves the views in a fixed order and constructs
 * the object only when all four are found. On the first absent view it throws a
 * NullPointerException naming that id.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds junk_child_item, one file or app row under a junk header: icon, name, size and check box.
 */
public final class JunkChildItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The bind cast requires the row's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  /**
   * Named after its layout id as it stands. bind finds it under R.id.imageView8, the same id name
   * that JunkItemHeaderBinding looks up in its own row.
   */
  @NonNull
  public final ImageView imageView8;

  private JunkChildItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.check = check;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML layout params of the root are ignored. Use the three-argument
    // form inside an adapter so the row keeps its declared size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still matters when not attaching: it lets the inflater build layout params
    // for the root from the parent's type.
    View root = inflater.inflate(R.layout.junk_child_item, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkChildItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out of it with id left at the missing view,
    // skipping the return below and the remaining lookups.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // Reached only if check, file_name, file_size and imageView8 were all found.
      return new JunkChildItemBinding((LinearLayout) rootView, check, fileName, fileSize,
          imageView8);
    }
    // For example, if file_name is absent, id is R.id.file_name here, and the message ends in the
    // package:id/file_name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
