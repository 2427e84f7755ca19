/*
 * Binds fragment_settings under its LinearLayout root: six ConstraintLayout rows and one TextView,
 * all resolved by id. Both inflate overloads hand the unattached root to bind. bind checks the
 * seven ids in a fixed order, then either builds the binding or throws, naming the first id it
 * cannot find. Construction goes only through bind, so no field of an instance is null.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmevio.phonecleaner.R;

/**
 * Binds fragment_settings: one clickable row per setting, plus the current language's name.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout language;

  @NonNull
  public final ConstraintLayout rateUs;

  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final ConstraintLayout shear;

  @NonNull
  public final ConstraintLayout termsConditions;

  /**
   * Receives views that bind has already null-checked. The parameters follow the lookup order,
   * which is alphabetical by id.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout language, @NonNull ConstraintLayout rateUs,
      @NonNull TextView selectedLanguage, @NonNull ConstraintLayout shear,
      @NonNull ConstraintLayout termsConditions) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.language = language;
    this.rateUs = rateUs;
    this.selectedLanguage = selectedLanguage;
    this.shear = shear;
    this.termsConditions = termsConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML are not applied, and attaching
    // the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; the exception below names its id.
    missingId: {
      id = R.id.constraintLayout2;
      // The generic lookup is cast to ConstraintLayout on assignment, so a view with this id but
      // another class fails with ClassCastException instead of the missing-id error.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.language;
      ConstraintLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.rate_us;
      ConstraintLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.selected_language;
      TextView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.shear;
      ConstraintLayout shear = ViewBindings.findChildViewById(rootView, id);
      if (shear == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      ConstraintLayout termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a root that is not a
      // LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, constraintLayout2,
          constraintLayout3, language, rateUs, selectedLanguage, shear, termsConditions);
    }
    // id is the last value set before the break, i.e. the missing view's; if rate_us and shear are
    // both absent, only rate_us is reported because it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
