/*
 * Provides typed references to the seventeen views of fragment_virus_scan beneath its LinearLayout
 * root: four ImageViews, eight TextViews, three LinearLayouts, a RecyclerView and a material
 * LinearProgressIndicator. Both inflate overloads inflate the layout unattached and pass it to
 * bind. bind resolves the seventeen ids one after another in alphabetical order and returns a
 * binding only when all are present. At the first absent id it stops and throws a
 * NullPointerException naming that id, so later views are never looked up. The constructor is
 * private, so every field of an instance is non-null.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renmevio.phonecleaner.R;

/**
 * Binds fragment_virus_scan: the shield (view, foreground and the sweeping line), the scan
 * progress and threat count, and virus_found_layout with the list of risky apps.
 */
public final class FragmentVirusScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView malwareRecyclerView;

  @NonNull
  public final TextView noOfThreats;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView percentOnly;

  @NonNull
  public final LinearLayout percentThreatLayout;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView threatPercent;

  @NonNull
  public final TextView totalAppsScanned;

  @NonNull
  public final TextView totalRiskSize;

  @NonNull
  public final ImageView view;

  @NonNull
  public final LinearLayout virusFoundLayout;

  /**
   * The call at the end of bind must list the views in exactly this order. Many of them share a
   * type, so swapping two would still compile but bind the wrong views.
   */
  private FragmentVirusScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView foreground, @NonNull ImageView line, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView malwareRecyclerView, @NonNull TextView noOfThreats,
      @NonNull TextView packageName, @NonNull TextView percentOnly,
      @NonNull LinearLayout percentThreatLayout, @NonNull LinearProgressIndicator progress,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView threatPercent,
      @NonNull TextView totalAppsScanned, @NonNull TextView totalRiskSize, @NonNull ImageView view,
      @NonNull LinearLayout virusFoundLayout) {
    this.rootView = rootView;
    this.back = back;
    this.foreground = foreground;
    this.line = line;
    this.mainLayout = mainLayout;
    this.malwareRecyclerView = malwareRecyclerView;
    this.noOfThreats = noOfThreats;
    this.packageName = packageName;
    this.percentOnly = percentOnly;
    this.percentThreatLayout = percentThreatLayout;
    this.progress = progress;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.threatPercent = threatPercent;
    this.totalAppsScanned = totalAppsScanned;
    this.totalRiskSize = totalRiskSize;
    this.view = view;
    this.virusFoundLayout = virusFoundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirusScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater drops the root's layout attributes from the XML and the
    // returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirusScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever attachToParent says; attaching is done separately below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_virus_scan, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirusScanBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so after any break id names the view that was not
    // found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.foreground;
      ImageView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.malware_recycler_view;
      // The assignment casts the generic result. A view with this id that is not a RecyclerView
      // throws ClassCastException, which bind does not turn into the missing-view message.
      RecyclerView malwareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (malwareRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_of_threats;
      TextView noOfThreats = ViewBindings.findChildViewById(rootView, id);
      if (noOfThreats == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.percent_only;
      TextView percentOnly = ViewBindings.findChildViewById(rootView, id);
      if (percentOnly == null) {
        break missingId;
      }

      id = R.id.percent_threat_layout;
      LinearLayout percentThreatLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentThreatLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress bar is the material LinearProgressIndicator, so a platform ProgressBar under
      // this id would fail the cast rather than the null check.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.threat_percent;
      TextView threatPercent = ViewBindings.findChildViewById(rootView, id);
      if (threatPercent == null) {
        break missingId;
      }

      id = R.id.total_apps_scanned;
      TextView totalAppsScanned = ViewBindings.findChildViewById(rootView, id);
      if (totalAppsScanned == null) {
        break missingId;
      }

      id = R.id.total_risk_size;
      TextView totalRiskSize = ViewBindings.findChildViewById(rootView, id);
      if (totalRiskSize == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.virus_found_layout;
      LinearLayout virusFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (virusFoundLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; the root cast throws ClassCastException if
      // bind was given a root other than a LinearLayout.
      return new FragmentVirusScanBinding((LinearLayout) rootView, back, foreground, line,
          mainLayout, malwareRecyclerView, noOfThreats, packageName, percentOnly,
          percentThreatLayout, progress, textView30, textView31, threatPercent, totalAppsScanned,
          totalRiskSize, view, virusFoundLayout);
    }
    // Built from the id left by the failed step; e.g. if only virus_found_layout is absent, all
    // sixteen earlier lookups succeed first and the message ends with id/virus_found_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
