/*
 * Binds the collection-play series-detail content, whose views are inflated directly into a
 * caller-supplied container rather than under a root of their own. inflate requires that
 * container, attaches the layout to it, and binds against the container, so getRoot returns the
 * parent passed in. bind then resolves the close button, loading view, series list, rule text and
 * title by ID.
 */
package com.dorsavex.module.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.module.social.R;
import com.milania.common.widgets.LoadingView;

public final class YitSocialLayoutNftCollectionPlaySeriesDetailBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was bound, not a view taken from
   * this layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView pledgeSeriesList;

  @NonNull
  public final TextView seriesTitle;

  private YitSocialLayoutNftCollectionPlaySeriesDetailBinding(@NonNull View root,
      @NonNull ImageView closeButton, @NonNull LoadingView loading,
      @NonNull RecyclerView pledgeSeriesList, @NonNull TextView pledgeSeriesRule,
      @NonNull TextView seriesTitle) {
    this.root = root;
    this.closeButton = closeButton;
    this.loading = loading;
    this.pledgeSeriesList = pledgeSeriesList;
    this.seriesTitle = seriesTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static YitSocialLayoutNftCollectionPlaySeriesDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail before anything is inflated, with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent, and bind then searches from
    // parent itself rather than from a new root of its own.
    inflater.inflate(R.layout.yit_social_layout_nft_collection_play_series_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static YitSocialLayoutNftCollectionPlaySeriesDetailBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView closeButton = rootView.findViewById(R.id.iv_close);
      if (closeButton == null) {
        break missingId;
      }

      missingId = "lvLoading";
      LoadingView loading = rootView.findViewById(R.id.lv_loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "rvPledgeSeries";
      RecyclerView pledgeSeriesList = rootView.findViewById(R.id.rv_pledge_series);
      if (pledgeSeriesList == null) {
        break missingId;
      }

      // The rule text must be present for bind to succeed, though the binding keeps no field for
      // it.
      missingId = "tvPledgeSeriesRule";
      TextView pledgeSeriesRule = rootView.findViewById(R.id.tv_pledge_series_rule);
      if (pledgeSeriesRule == null) {
        break missingId;
      }

      missingId = "tvSeriesTitle";
      TextView seriesTitle = rootView.findViewById(R.id.tv_series_title);
      if (seriesTitle == null) {
        break missingId;
      }

      // No cast is applied to rootView, unlike the bindings with a typed root, so any View type is
      // accepted as root.
      return new YitSocialLayoutNftCollectionPlaySeriesDetailBinding(rootView, closeButton, loading,
          pledgeSeriesList, pledgeSeriesRule, seriesTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
