/*
 * Resolves the six views of the document_item_2 layout, whose root is a MaterialCardView: a
 * CheckBox, an ImageView, a TextView, a Guideline, a ShapeableImageView and a plain View. inflate
 * builds the tree and hands its root to bind. bind looks the ids up in a fixed order and either
 * returns an object holding all six or throws, naming the first it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renmevio.phonecleaner.R;

public final class DocumentItem2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final ShapeableImageView mainImage;

  @NonNull
  public final View view10;

  private DocumentItem2Binding(@NonNull MaterialCardView rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView fileIcon, @NonNull TextView fileSize, @NonNull Guideline guideline20,
      @NonNull ShapeableImageView mainImage, @NonNull View view10) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.fileIcon = fileIcon;
    this.fileSize = fileSize;
    this.guideline20 = guideline20;
    this.mainImage = mainImage;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the card itself, not parent. When
    // attachToParent is true the card is added afterwards, which needs a non-null parent.
    View view = inflater.inflate(R.layout.document_item_2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DocumentItem2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // R.id.check_box is the same id DocumentItemBinding looks up, since ids are shared across
      // the layouts of one module. Each binding searches only beneath its own root.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.main_image;
      // The declared type is also a check. A view with id main_image that is not a
      // ShapeableImageView fails with ClassCastException here instead of reaching the null test.
      ShapeableImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root cast assumes the layout root is a
      // MaterialCardView.
      return new DocumentItem2Binding((MaterialCardView) rootView, checkBox, fileIcon, fileSize,
          guideline20, mainImage, view10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
