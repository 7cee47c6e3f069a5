/*
 * Binds a deposit progress bar built around a SeekBar, with left and right value texts, a
 * current-progress section, groups, dividers and circle views. It can be created in two ways: bind
 * takes an existing root and finds twenty-one views under it, while inflate first adds the layout
 * into a parent and then binds that parent. Either way, lookups run in a fixed order and the first
 * absent ID raises a NullPointerException naming it.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.CircleView;

public final class YitAuctionPayDepositSeekbarBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because bind stores its argument without a cast;
   * after inflate, it is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clCurrentProgress;

  /**
   * Like the other two Group fields, this toggles visibility for all the views it references at
   * once, so visibility set directly on a referenced view can be overridden by its group.
   */
  @NonNull
  public final Group groupCurrentTotalDeposit;

  @NonNull
  public final Group groupLeftView;

  @NonNull
  public final Group groupRightDividerCircle;

  @NonNull
  public final ImageView ivCurrentProgressCorner;

  @NonNull
  public final ImageView ivCurrentTotalDeposit;

  @NonNull
  public final SeekBar seekbarPayDeposit;

  @NonNull
  public final TextView tvCurrentProgressDesc;

  @NonNull
  public final TextView tvCurrentProgressSymbol;

  @NonNull
  public final TextView tvCurrentProgressValue;

  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final View viewLeftBgDeposit;

  @NonNull
  public final View viewLeftDivider;

  @NonNull
  public final View viewRightBgDeposit;

  @NonNull
  public final View viewTotalDepositDivider;

  /**
   * Receives the root and all twenty-one found views in bind's order. Many adjacent parameters are
   * TextView or View, so reordering either list still compiles but assigns the wrong views.
   */
  private YitAuctionPayDepositSeekbarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clCurrentProgress, @NonNull Group groupCurrentTotalDeposit,
      @NonNull Group groupLeftView, @NonNull Group groupRightDividerCircle,
      @NonNull ImageView ivCurrentProgressCorner, @NonNull ImageView ivCurrentTotalDeposit,
      @NonNull SeekBar seekbarPayDeposit, @NonNull TextView tvCurrentProgressDesc,
      @NonNull TextView tvCurrentProgressSymbol, @NonNull TextView tvCurrentProgressValue,
      @NonNull TextView tvLeftDesc, @NonNull TextView tvLeftValue, @NonNull TextView tvRightDesc,
      @NonNull TextView tvRightValue, @NonNull View viewLeftBgDeposit,
      @NonNull CircleView viewLeftCircle, @NonNull View viewLeftDivider,
      @NonNull View viewRightBgDeposit, @NonNull CircleView viewRightCircle,
      @NonNull View viewRightDivider, @NonNull View viewTotalDepositDivider) {
    this.rootView = rootView;
    this.clCurrentProgress = clCurrentProgress;
    this.groupCurrentTotalDeposit = groupCurrentTotalDeposit;
    this.groupLeftView = groupLeftView;
    this.groupRightDividerCircle = groupRightDividerCircle;
    this.ivCurrentProgressCorner = ivCurrentProgressCorner;
    this.ivCurrentTotalDeposit = ivCurrentTotalDeposit;
    this.seekbarPayDeposit = seekbarPayDeposit;
    this.tvCurrentProgressDesc = tvCurrentProgressDesc;
    this.tvCurrentProgressSymbol = tvCurrentProgressSymbol;
    this.tvCurrentProgressValue = tvCurrentProgressValue;
    this.tvLeftDesc = tvLeftDesc;
    this.tvLeftValue = tvLeftValue;
    this.tvRightValue = tvRightValue;
    this.viewLeftBgDeposit = viewLeftBgDeposit;
    this.viewLeftDivider = viewLeftDivider;
    this.viewRightBgDeposit = viewRightBgDeposit;
    this.viewTotalDepositDivider = viewTotalDepositDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No cast is applied to rootView, so any View type can serve as the root, as long as every ID is
   * found on it or beneath it.
   */
  @NonNull
  public static YitAuctionPayDepositSeekbarBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found.
    String missingName;
    missingId: {
      missingName = "clCurrentProgress";
      ConstraintLayout clCurrentProgress = rootView.findViewById(R.id.cl_current_progress);
      if (clCurrentProgress == null) {
        break missingId;
      }

      missingName = "groupCurrentTotalDeposit";
      Group groupCurrentTotalDeposit = rootView.findViewById(R.id.group_current_total_deposit);
      if (groupCurrentTotalDeposit == null) {
        break missingId;
      }

      missingName = "groupLeftView";
      Group groupLeftView = rootView.findViewById(R.id.group_left_view);
      if (groupLeftView == null) {
        break missingId;
      }

      missingName = "groupRightDividerCircle";
      Group groupRightDividerCircle = rootView.findViewById(R.id.group_right_divider_circle);
      if (groupRightDividerCircle == null) {
        break missingId;
      }

      missingName = "ivCurrentProgressCorner";
      ImageView ivCurrentProgressCorner = rootView.findViewById(R.id.iv_current_progress_corner);
      if (ivCurrentProgressCorner == null) {
        break missingId;
      }

      missingName = "ivCurrentTotalDeposit";
      ImageView ivCurrentTotalDeposit = rootView.findViewById(R.id.iv_current_total_deposit);
      if (ivCurrentTotalDeposit == null) {
        break missingId;
      }

      missingName = "seekbarPayDeposit";
      SeekBar seekbarPayDeposit = rootView.findViewById(R.id.seekbar_pay_deposit);
      if (seekbarPayDeposit == null) {
        break missingId;
      }

      missingName = "tvCurrentProgressDesc";
      TextView tvCurrentProgressDesc = rootView.findViewById(R.id.tv_current_progress_desc);
      if (tvCurrentProgressDesc == null) {
        break missingId;
      }

      missingName = "tvCurrentProgressSymbol";
      TextView tvCurrentProgressSymbol = rootView.findViewById(R.id.tv_current_progress_symbol);
      if (tvCurrentProgressSymbol == null) {
        break missingId;
      }

      missingName = "tvCurrentProgressValue";
      TextView tvCurrentProgressValue = rootView.findViewById(R.id.tv_current_progress_value);
      if (tvCurrentProgressValue == null) {
        break missingId;
      }

      // If both this ID and view_right_circle are absent, the message names "tvLeftDesc", because
      // the lookups stop at the first failure in this order.
      missingName = "tvLeftDesc";
      TextView tvLeftDesc = rootView.findViewById(R.id.tv_left_desc);
      if (tvLeftDesc == null) {
        break missingId;
      }

      missingName = "tvLeftValue";
      TextView tvLeftValue = rootView.findViewById(R.id.tv_left_value);
      if (tvLeftValue == null) {
        break missingId;
      }

      // tv_right_desc, view_left_circle, view_right_circle and view_right_divider must all be
      // present; bind throws if any one of them is absent.
      missingName = "tvRightDesc";
      TextView tvRightDesc = rootView.findViewById(R.id.tv_right_desc);
      if (tvRightDesc == null) {
        break missingId;
      }

      missingName = "tvRightValue";
      TextView tvRightValue = rootView.findViewById(R.id.tv_right_value);
      if (tvRightValue == null) {
        break missingId;
      }

      missingName = "viewLeftBgDeposit";
      View viewLeftBgDeposit = rootView.findViewById(R.id.view_left_bg_deposit);
      if (viewLeftBgDeposit == null) {
        break missingId;
      }

      missingName = "viewLeftCircle";
      // The typed lookup casts when it assigns, so if this ID belonged to a view that is not a
      // CircleView, bind would throw ClassCastException rather than reach the null check.
      CircleView viewLeftCircle = rootView.findViewById(R.id.view_left_circle);
      if (viewLeftCircle == null) {
        break missingId;
      }

      missingName = "viewLeftDivider";
      View viewLeftDivider = rootView.findViewById(R.id.view_left_divider);
      if (viewLeftDivider == null) {
        break missingId;
      }

      missingName = "viewRightBgDeposit";
      View viewRightBgDeposit = rootView.findViewById(R.id.view_right_bg_deposit);
      if (viewRightBgDeposit == null) {
        break missingId;
      }

      missingName = "viewRightCircle";
      CircleView viewRightCircle = rootView.findViewById(R.id.view_right_circle);
      if (viewRightCircle == null) {
        break missingId;
      }

      missingName = "viewRightDivider";
      View viewRightDivider = rootView.findViewById(R.id.view_right_divider);
      if (viewRightDivider == null) {
        break missingId;
      }

      missingName = "viewTotalDepositDivider";
      View viewTotalDepositDivider = rootView.findViewById(R.id.view_total_deposit_divider);
      if (viewTotalDepositDivider == null) {
        break missingId;
      }

      // Passes rootView exactly as given, so getRoot returns the very view that was searched.
      return new YitAuctionPayDepositSeekbarBinding(rootView, clCurrentProgress,
          groupCurrentTotalDeposit, groupLeftView, groupRightDividerCircle, ivCurrentProgressCorner,
          ivCurrentTotalDeposit, seekbarPayDeposit, tvCurrentProgressDesc, tvCurrentProgressSymbol,
          tvCurrentProgressValue, tvLeftDesc, tvLeftValue, tvRightDesc, tvRightValue,
          viewLeftBgDeposit, viewLeftCircle, viewLeftDivider, viewRightBgDeposit, viewRightCircle,
          viewRightDivider, viewTotalDepositDivider);
    }
    // Reached only through a break, before any binding object is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  /**
   * Only this two-argument form is offered. It always attaches the inflated layout to parent, so
   * callers cannot inflate the layout detached through this class.
   */
  @NonNull
  public static YitAuctionPayDepositSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate adds the layout's views into parent and returns parent itself,
    // so the return value is not needed here.
    inflater.inflate(R.layout.yit_auction_pay_deposit_seekbar, parent);
    // Binds the parent rather than a new child, so getRoot returns parent. The lookups also cover
    // views that parent already held, which would be matched first if one of them shares an ID.
    return bind(parent);
  }
}
