/*
 * Binds the views of the auction live player item to typed fields so callers reach them without
 * repeated lookups. The static bind searches the given root for each required view ID in a fixed
 * order, passes the two nested hint containers to their own binding class, and builds an instance
 * only when every lookup succeeded; otherwise it throws, naming the first view it could not find.
 * Instances are fixed holders: fields are assigned once in the private constructor and getRoot
 * hands back the view that was passed to bind.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dorsavex.auction.R;

/**
 * Holds references only; nothing here changes a view's visibility or content, so all view state is
 * driven by callers through the public fields.
 */
public final class YitAuctionItemAuctionLiveViewBinding implements ViewBinding {
  /**
   * The view passed to bind, kept without a cast, so the root may be any View subclass; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clAucLiveViewController;

  @NonNull
  public final ConstraintLayout flAucCover;

  @NonNull
  public final FrameLayout flAucCustomPlayFinished;

  @NonNull
  public final FrameLayout flAucCustomPlaying;

  @NonNull
  public final FrameLayout flAucLoading;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so one
   * call can show or hide a whole set of controls; groupAucLiveNotFullscreen below works the same
   * way.
   */
  @NonNull
  public final Group groupAucLiveFullscreen;

  @NonNull
  public final Group groupAucLiveNotFullscreen;

  @NonNull
  public final ImageView ivAucLiveBack;

  @NonNull
  public final ImageView ivAucLiveCover;

  @NonNull
  public final ImageView ivAucLiveFullscreen;

  @NonNull
  public final ImageView ivAucLiveFullscreenSoundOperation;

  @NonNull
  public final ImageView ivAucLiveSoundOperation;

  @NonNull
  public final TextView tvAucLiveWaitingState;

  @NonNull
  public final TXCloudVideoView txcvlAucLive;

  /**
   * Nested binding for the included hint layout, built from the view with ID
   * vp_fullscreen_live_hint; liveHint below is the same binding class applied to the view with ID
   * vp_live_hint.
   */
  @NonNull
  public final YitAuctionLayoutAucLiveHintBinding fullscreenLiveHint;

  @NonNull
  public final YitAuctionLayoutAucLiveHintBinding liveHint;

  /**
   * Private, so instances come only from bind, after each looked-up view was found non-null.
   */
  private YitAuctionItemAuctionLiveViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clAucLiveViewController, @NonNull ConstraintLayout flAucCover,
      @NonNull FrameLayout flAucCustomPlayFinished, @NonNull FrameLayout flAucCustomPlaying,
      @NonNull FrameLayout flAucLoading, @NonNull Group groupAucLiveFullscreen,
      @NonNull Group groupAucLiveNotFullscreen, @NonNull ImageView ivAucLiveBack,
      @NonNull ImageView ivAucLiveCover, @NonNull ImageView ivAucLiveFullscreen,
      @NonNull ImageView ivAucLiveFullscreenSoundOperation,
      @NonNull ImageView ivAucLiveSoundOperation, @NonNull ProgressBar progressLoading,
      @NonNull TextView tvAucLiveWaitingState, @NonNull TXCloudVideoView txcvlAucLive,
      @NonNull YitAuctionLayoutAucLiveHintBinding fullscreenLiveHint,
      @NonNull YitAuctionLayoutAucLiveHintBinding liveHint) {
    this.rootView = rootView;
    this.clAucLiveViewController = clAucLiveViewController;
    this.flAucCover = flAucCover;
    this.flAucCustomPlayFinished = flAucCustomPlayFinished;
    this.flAucCustomPlaying = flAucCustomPlaying;
    this.flAucLoading = flAucLoading;
    this.groupAucLiveFullscreen = groupAucLiveFullscreen;
    this.groupAucLiveNotFullscreen = groupAucLiveNotFullscreen;
    this.ivAucLiveBack = ivAucLiveBack;
    this.ivAucLiveCover = ivAucLiveCover;
    this.ivAucLiveFullscreen = ivAucLiveFullscreen;
    this.ivAucLiveFullscreenSoundOperation = ivAucLiveFullscreenSoundOperation;
    this.ivAucLiveSoundOperation = ivAucLiveSoundOperation;
    this.tvAucLiveWaitingState = tvAucLiveWaitingState;
    this.txcvlAucLive = txcvlAucLive;
    this.fullscreenLiveHint = fullscreenLiveHint;
    this.liveHint = liveHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches rootView and its descendants by ID; the order matters only for which name
   * is reported when several views are missing. Example: with both fl_auc_cover and
   * iv_auc_live_back absent, the exception names flAucCover, because it is checked first.
   */
  @NonNull
  public static YitAuctionItemAuctionLiveViewBinding bind(@NonNull View rootView) {
    // The labeled block is left with the name of the first missing view.
    String missingId;
    missingId: {
      // findViewById is generic, so the result is cast to ConstraintLayout on assignment; a view
      // with this ID but another class fails with ClassCastException instead of the missing-view
      // message.
      ConstraintLayout clAucLiveViewController = rootView.findViewById(R.id.cl_auc_live_view_controller);
      if (clAucLiveViewController == null) {
        missingId = "clAucLiveViewController";
        break missingId;
      }

      ConstraintLayout flAucCover = rootView.findViewById(R.id.fl_auc_cover);
      if (flAucCover == null) {
        missingId = "flAucCover";
        break missingId;
      }

      FrameLayout flAucCustomPlayFinished = rootView.findViewById(R.id.fl_auc_custom_play_finished);
      if (flAucCustomPlayFinished == null) {
        missingId = "flAucCustomPlayFinished";
        break missingId;
      }

      FrameLayout flAucCustomPlaying = rootView.findViewById(R.id.fl_auc_custom_playing);
      if (flAucCustomPlaying == null) {
        missingId = "flAucCustomPlaying";
        break missingId;
      }

      FrameLayout flAucLoading = rootView.findViewById(R.id.fl_auc_loading);
      if (flAucLoading == null) {
        missingId = "flAucLoading";
        break missingId;
      }

      Group groupAucLiveFullscreen = rootView.findViewById(R.id.group_auc_live_fullscreen);
      if (groupAucLiveFullscreen == null) {
        missingId = "groupAucLiveFullscreen";
        break missingId;
      }

      Group groupAucLiveNotFullscreen = rootView.findViewById(R.id.group_auc_live_not_fullscreen);
      if (groupAucLiveNotFullscreen == null) {
        missingId = "groupAucLiveNotFullscreen";
        break missingId;
      }

      ImageView ivAucLiveBack = rootView.findViewById(R.id.iv_auc_live_back);
      if (ivAucLiveBack == null) {
        missingId = "ivAucLiveBack";
        break missingId;
      }

      ImageView ivAucLiveCover = rootView.findViewById(R.id.iv_auc_live_cover);
      if (ivAucLiveCover == null) {
        missingId = "ivAucLiveCover";
        break missingId;
      }

      ImageView ivAucLiveFullscreen = rootView.findViewById(R.id.iv_auc_live_fullscreen);
      if (ivAucLiveFullscreen == null) {
        missingId = "ivAucLiveFullscreen";
        break missingId;
      }

      ImageView ivAucLiveFullscreenSoundOperation = rootView.findViewById(R.id.iv_auc_live_fullscreen_sound_operation);
      if (ivAucLiveFullscreenSoundOperation == null) {
        missingId = "ivAucLiveFullscreenSoundOperation";
        break missingId;
      }

      ImageView ivAucLiveSoundOperation = rootView.findViewById(R.id.iv_auc_live_sound_operation);
      if (ivAucLiveSoundOperation == null) {
        missingId = "ivAucLiveSoundOperation";
        break missingId;
      }

      // No public field exposes this view, yet bind still fails if it is absent.
      ProgressBar progressLoading = rootView.findViewById(R.id.progress_loading);
      if (progressLoading == null) {
        missingId = "progressLoading";
        break missingId;
      }

      TextView tvAucLiveWaitingState = rootView.findViewById(R.id.tv_auc_live_waiting_state);
      if (tvAucLiveWaitingState == null) {
        missingId = "tvAucLiveWaitingState";
        break missingId;
      }

      TXCloudVideoView txcvlAucLive = rootView.findViewById(R.id.txcvl_auc_live);
      if (txcvlAucLive == null) {
        missingId = "txcvlAucLive";
        break missingId;
      }

      // This is the container of the included layout; the name reported when it is absent,
      // vpFullscreenLiveHint, follows the resource ID rather than the field name
      // fullscreenLiveHint.
      View fullscreenLiveHint = rootView.findViewById(R.id.vp_fullscreen_live_hint);
      if (fullscreenLiveHint == null) {
        missingId = "vpFullscreenLiveHint";
        break missingId;
      }
      // Only the container's presence is checked here; the inner views of the hint layout are left
      // to YitAuctionLayoutAucLiveHintBinding.bind.
      YitAuctionLayoutAucLiveHintBinding binding_fullscreenLiveHint = YitAuctionLayoutAucLiveHintBinding.bind(fullscreenLiveHint);

      View liveHint = rootView.findViewById(R.id.vp_live_hint);
      if (liveHint == null) {
        missingId = "vpLiveHint";
        break missingId;
      }
      YitAuctionLayoutAucLiveHintBinding binding_liveHint = YitAuctionLayoutAucLiveHintBinding.bind(liveHint);

      // Reached only when every lookup above returned a view; the two hint bindings stand in for
      // their raw container views as constructor arguments.
      return new YitAuctionItemAuctionLiveViewBinding(rootView, clAucLiveViewController, flAucCover,
          flAucCustomPlayFinished, flAucCustomPlaying, flAucLoading, groupAucLiveFullscreen,
          groupAucLiveNotFullscreen, ivAucLiveBack, ivAucLiveCover, ivAucLiveFullscreen,
          ivAucLiveFullscreenSoundOperation, ivAucLiveSoundOperation, progressLoading,
          tvAucLiveWaitingState, txcvlAucLive, binding_fullscreenLiveHint, binding_liveHint);
    }
    // Reached only through a break, so missingId is always assigned here; the message carries the
    // camel-case name, not the numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
