/*
 * Resolves the cpu_cooler_anim layout: two Guidelines, a FrameLayout with id root_view and a
 * TextView, all inside a ConstraintLayout root. inflate builds the tree and hands its root to
 * bind. bind looks the four ids up in order and either returns an object or throws, naming the
 * first id it could not find.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

public final class CpuCoolerAnimBinding implements ViewBinding {
  /**
   * The real layout root returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, which holds the inner FrameLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  /**
   * Despite the name, this is a child found by R.id.root_view, not what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  private CpuCoolerAnimBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView_ = rootView_;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CpuCoolerAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuCoolerAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.cpu_cooler_anim, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CpuCoolerAnimBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Called rootView1 because the parameter already uses rootView. The parameter is the layout
      // root, and rootView1 is the FrameLayout inside it.
      FrameLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The parameter becomes rootView_ and rootView1 becomes the public rootView field. Swapping
      // the two would make getRoot return the inner FrameLayout.
      return new CpuCoolerAnimBinding((ConstraintLayout) rootView, guideline10, guideline11,
          rootView1, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
