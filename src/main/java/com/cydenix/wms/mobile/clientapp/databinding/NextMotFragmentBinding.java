/*
 * Binds the next_mot_fragment layout, rooted at a ConstraintLayout, to typed fields for a tab bar
 * with two tab items, a ViewPager2, a top row and two included sections. Those sections are held
 * as nested bindings: bind locates each include's root by id and hands it to that section's own
 * bind, so one call covers the whole tree in a fixed order. On the first id not found, bind throws
 * with the view's resource name instead of returning a partial binding.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class NextMotFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgTab;

  /**
   * A nested binding rather than a view, built over the child found under
   * R.id.idMOTPushSwitchSection.
   */
  @NonNull
  public final RowTextswitchItemBinding idMOTPushSwitchSection;

  @NonNull
  public final RowTextCompactBinding idNextService;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final TextView switchBellowText;

  @NonNull
  public final TabLayout tabMot;

  @NonNull
  public final TabItem tabOfficialMot;

  @NonNull
  public final TabItem tabPersonalMot;

  @NonNull
  public final ViewPager2 vpMot;

  public NextMotFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTab,
      @NonNull RowTextswitchItemBinding idMOTPushSwitchSection,
      @NonNull RowTextCompactBinding idNextService, @NonNull LinearLayout layTop,
      @NonNull TextView switchBellowText, @NonNull TabLayout tabMot,
      @NonNull TabItem tabOfficialMot, @NonNull TabItem tabPersonalMot,
      @NonNull ViewPager2 vpMot) {
    this.rootView = rootView;
    this.bgTab = bgTab;
    this.idMOTPushSwitchSection = idMOTPushSwitchSection;
    this.idNextService = idNextService;
    this.layTop = layTop;
    this.switchBellowText = switchBellowText;
    this.tabMot = tabMot;
    this.tabOfficialMot = tabOfficialMot;
    this.tabPersonalMot = tabPersonalMot;
    this.vpMot = vpMot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextMotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextMotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may be true only when parent is non-null, since addView is then called on it;
    // otherwise parent just lends layout params.
    View root = inflater.inflate(R.layout.next_mot_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextMotFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.bgTab;
      View bgTab = ViewBindings.findChildViewById(rootView, id);
      if (bgTab == null) {
        break missingId;
      }

      id = R.id.idMOTPushSwitchSection;
      View idMOTPushSwitchSection = ViewBindings.findChildViewById(rootView, id);
      if (idMOTPushSwitchSection == null) {
        break missingId;
      }
      // The found view is bound at once by the nested class, so anything that nested bind throws
      // propagates out of this method before the lookups that follow are run.
      RowTextswitchItemBinding binding_idMOTPushSwitchSection = RowTextswitchItemBinding.bind(idMOTPushSwitchSection);

      id = R.id.idNextService;
      View idNextService = ViewBindings.findChildViewById(rootView, id);
      if (idNextService == null) {
        break missingId;
      }
      // Same two-step pattern as the switch section: null check on the include's root first, then
      // the nested bind.
      RowTextCompactBinding binding_idNextService = RowTextCompactBinding.bind(idNextService);

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.switchBellowText;
      TextView switchBellowText = ViewBindings.findChildViewById(rootView, id);
      if (switchBellowText == null) {
        break missingId;
      }

      id = R.id.tabMot;
      TabLayout tabMot = ViewBindings.findChildViewById(rootView, id);
      if (tabMot == null) {
        break missingId;
      }

      id = R.id.tabOfficialMot;
      TabItem tabOfficialMot = ViewBindings.findChildViewById(rootView, id);
      if (tabOfficialMot == null) {
        break missingId;
      }

      id = R.id.tabPersonalMot;
      TabItem tabPersonalMot = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonalMot == null) {
        break missingId;
      }

      id = R.id.vpMot;
      ViewPager2 vpMot = ViewBindings.findChildViewById(rootView, id);
      if (vpMot == null) {
        break missingId;
      }

      // Only the root is cast here; the nested bindings fill the section fields, so callers reach
      // the section views through them.
      return new NextMotFragmentBinding((ConstraintLayout) rootView, bgTab,
          binding_idMOTPushSwitchSection, binding_idNextService, layTop, switchBellowText, tabMot,
          tabOfficialMot, tabPersonalMot, vpMot);
    }
    // id names the last lookup attempted, for example R.id.vpMot if only the pager is missing. An
    // exception thrown from inside a nested bind leaves this method before this point is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
