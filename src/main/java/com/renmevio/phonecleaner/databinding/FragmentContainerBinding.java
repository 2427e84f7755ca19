/*
 * Wraps the fragment_container layout: a LinearLayout root holding a ViewPager2 and three tab
 * views. Each tab is bound again through CustomTabItemBinding, so its inner views are typed too.
 * inflate builds the tree and delegates to bind. bind finds the tabs and the pager by id and wraps
 * each tab as soon as it is found. It returns only once all four are present.
 */
package com.renmevio.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renmevio.phonecleaner.R;

/**
 * Binds fragment_container: the page pager and the three tabs below it, each an included
 * custom_tab_item with its own binding.
 */
public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabItemBinding homeTab;

  @NonNull
  public final CustomTabItemBinding moreTab;

  @NonNull
  public final CustomTabItemBinding settingsTab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabItemBinding homeTab, @NonNull CustomTabItemBinding moreTab,
      @NonNull CustomTabItemBinding settingsTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.moreTab = moreTab;
    this.settingsTab = settingsTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the XML are not applied until the view
    // is later attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view; the exception below names its id.
    missingId: {
      id = R.id.home_tab;
      // Tabs are fetched as plain View, and their inner structure is handled by the nested
      // binding.
      View homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If a later view is missing, this binding is
      // built and then discarded. An exception thrown inside it is not caught here and reaches the
      // caller unchanged.
      CustomTabItemBinding binding_homeTab = CustomTabItemBinding.bind(homeTab);

      id = R.id.more_tab;
      View moreTab = ViewBindings.findChildViewById(rootView, id);
      if (moreTab == null) {
        break missingId;
      }
      CustomTabItemBinding binding_moreTab = CustomTabItemBinding.bind(moreTab);

      id = R.id.settings_tab;
      View settingsTab = ViewBindings.findChildViewById(rootView, id);
      if (settingsTab == null) {
        break missingId;
      }
      CustomTabItemBinding binding_settingsTab = CustomTabItemBinding.bind(settingsTab);

      id = R.id.view_pager;
      // The generic lookup is assigned to ViewPager2, so a view with this id but another class
      // raises ClassCastException rather than the missing-view error.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentContainerBinding((LinearLayout) rootView, binding_homeTab, binding_moreTab,
          binding_settingsTab, viewPager);
    }
    // getResourceName gives the full package:type/entry name, e.g. one ending in id/view_pager
    // when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
