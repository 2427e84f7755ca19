/*
 * Resolves the check box, file name text and two images of the document_item layout, whose root is
 * a MaterialCardView. inflate builds the tree and passes its root to bind. bind finds the four ids
 * in order and returns an object only if none is missing; otherwise it throws, naming the first
 * absent id.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renmevio.phonecleaner.R;

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView image;

  private DocumentItemBinding(@NonNull MaterialCardView rootView, @NonNull CheckBox checkBox,
      @NonNull TextView fileName, @NonNull ImageView icPlay, @NonNull ImageView image) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.fileName = fileName;
    this.icPlay = icPlay;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind receives the card root rather than parent. parent only
    // supplies layout parameters unless attachToParent adds the view next.
    View view = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this line runs whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // If check_box and file_name exist but ic_play is absent, id is R.id.ic_play at the break
      // and the image lookup is skipped, so the message names ic_play.
      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new DocumentItemBinding((MaterialCardView) rootView, checkBox, fileName, icPlay, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching it sees the same type as a null
    // dereference. The message is the only clue to which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
