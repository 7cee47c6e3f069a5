/*
 * Binds the collection-play series-rule layout: a ConstraintLayout holding three FrameLayouts and
 * two plain bar views. inflate creates the tree without attaching it, adds it to the parent when
 * asked, and hands it to bind. bind resolves the five children by ID in order and builds the
 * binding only if all of them exist. Otherwise it throws, naming the first one missing.
 */
package com.dorsavex.module.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.module.social.R;

public final class YitSocialLayoutNftCollectionPlaySeriesRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final FrameLayout numLayout;

  @NonNull
  public final FrameLayout percentLayout;

  /**
   * Held as plain View, so only View-level properties such as size or background are reachable
   * without a cast.
   */
  @NonNull
  public final View primaryBar;

  @NonNull
  public final View secondaryBar;

  private YitSocialLayoutNftCollectionPlaySeriesRuleBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout iconLayout, @NonNull FrameLayout numLayout,
      @NonNull FrameLayout percentLayout, @NonNull View primaryBar, @NonNull View secondaryBar) {
    this.root = root;
    this.iconLayout = iconLayout;
    this.numLayout = numLayout;
    this.percentLayout = percentLayout;
    this.primaryBar = primaryBar;
    this.secondaryBar = secondaryBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitSocialLayoutNftCollectionPlaySeriesRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params while attach stays false; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yit_social_layout_nft_collection_play_series_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitSocialLayoutNftCollectionPlaySeriesRuleBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    // Lookups search the root's whole subtree, so a view nested inside one of the FrameLayouts
    // also counts. For example, a missing view_rule_secondary_bar, the last check, ends in
    // "Missing required view with ID: viewRuleSecondaryBar" after four successful lookups.
    missingId: {
      missingId = "flSeriesRuleIcon";
      FrameLayout iconLayout = rootView.findViewById(R.id.fl_series_rule_icon);
      if (iconLayout == null) {
        break missingId;
      }

      missingId = "flSeriesRuleNum";
      FrameLayout numLayout = rootView.findViewById(R.id.fl_series_rule_num);
      if (numLayout == null) {
        break missingId;
      }

      missingId = "flSeriesRulePercent";
      FrameLayout percentLayout = rootView.findViewById(R.id.fl_series_rule_percent);
      if (percentLayout == null) {
        break missingId;
      }

      missingId = "viewRulePrimaryBar";
      View primaryBar = rootView.findViewById(R.id.view_rule_primary_bar);
      if (primaryBar == null) {
        break missingId;
      }

      missingId = "viewRuleSecondaryBar";
      View secondaryBar = rootView.findViewById(R.id.view_rule_secondary_bar);
      if (secondaryBar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout.
      return new YitSocialLayoutNftCollectionPlaySeriesRuleBinding((ConstraintLayout) rootView,
          iconLayout, numLayout, percentLayout, primaryBar, secondaryBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
