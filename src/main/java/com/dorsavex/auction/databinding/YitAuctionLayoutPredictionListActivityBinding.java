/*
 * Wraps the prediction list screen layout, rooted in a ConstraintLayout, giving typed access to
 * its back button, title, pull-to-refresh container, consecutive-scroll content and loading view.
 * inflate builds the tree from the layout resource and hands it to bind, which checks each
 * required id in a fixed order, header and footer included, and builds the binding only if all are
 * present. A failed lookup throws naming the first missing view, so any returned instance has
 * every public field non-null.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dorsavex.auction.R;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionLayoutPredictionListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Scroll container from the consecutivescroller library, nested inside the refresh layout's
   * content.
   */
  @NonNull
  public final ConsecutiveScrollerLayout cslPredictionContent;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Bound from the view with id srl, so the field name and the resource id differ.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YitIconTextView wgtBack;

  private YitAuctionLayoutPredictionListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ConsecutiveScrollerLayout cslPredictionContent,
      @NonNull LoadingView loadingView, @NonNull ClassicsFooter refreshFooter,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTitle,
      @NonNull YitIconTextView wgtBack, @NonNull MoreLayout wgtMoreLayout) {
    this.rootView = rootView;
    this.cslPredictionContent = cslPredictionContent;
    this.loadingView = loadingView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
    this.wgtBack = wgtBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutPredictionListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout params from the XML are dropped and the
    // caller must add the view, typically as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitAuctionLayoutPredictionListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching, if requested, is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.yit_auction_layout_prediction_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses bind so inflated and externally supplied trees pass the same required-view checks.
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutPredictionListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.cl_head;
      missingName = "clHead";
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.csl_prediction_content;
      missingName = "cslPredictionContent";
      ConsecutiveScrollerLayout cslPredictionContent = rootView.findViewById(id);
      if (cslPredictionContent == null) {
        break missingId;
      }

      id = R.id.loading_view;
      missingName = "loadingView";
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The SmartRefreshLayout footer is looked up separately from the refresh layout, which comes
      // after it in this order.
      id = R.id.refresh_footer;
      missingName = "refreshFooter";
      ClassicsFooter refreshFooter = rootView.findViewById(id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.srl;
      // The error name follows the resource id, so a missing refresh layout is reported as "srl",
      // not "smartRefreshLayout".
      missingName = "srl";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wgtBack;
      missingName = "wgtBack";
      YitIconTextView wgtBack = rootView.findViewById(id);
      if (wgtBack == null) {
        break missingId;
      }

      id = R.id.wgt_more_layout;
      missingName = "wgtMoreLayout";
      MoreLayout wgtMoreLayout = rootView.findViewById(id);
      if (wgtMoreLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here
      // after every lookup has passed.
      return new YitAuctionLayoutPredictionListActivityBinding((ConstraintLayout) rootView, clHead,
          cslPredictionContent, loadingView, refreshFooter, smartRefreshLayout, tvTitle, wgtBack,
          wgtMoreLayout);
    }
    // Reports only the first absent view in lookup order; for example, a layout missing both
    // loading_view and wgt_more_layout produces "Missing required view with ID: loadingView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
