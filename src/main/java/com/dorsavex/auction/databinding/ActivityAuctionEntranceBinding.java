/*
 * Holds typed references to the views of the auction entrance screen and its one bindable
 * variable, a SnapshotVM. The constructor receives every view already looked up and stores each in
 * a final field. It also registers the nested snapshot binding as contained, so that binding's
 * pending work runs along with this one. Reads go through getSnapshotVM, and writes go through the
 * abstract setSnapshotVM, which the Impl subclass implements to schedule a rebind.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM;
import com.dorsavex.auction.modules.entrance.widget.MyAuctionFloatButton;
import com.dorsavex.auction.widget.DetailsBottomBar;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.scrollPage.SlideDetailsLayout;

public abstract class ActivityAuctionEntranceBinding extends ViewDataBinding {
  /**
   * Binding for the included snapshot layout. It is a nested binding, not a View, and its own
   * bindings are run from this binding's pass.
   */
  @NonNull
  public final ItemAuctionSnapshotBinding snapshotLayout;

  @NonNull
  public final DetailsBottomBar bottomBar;

  @NonNull
  public final SlideDetailsLayout slideDetailsLayout;

  @NonNull
  public final LinearLayout flHeaderContainer;

  @NonNull
  public final YitIconTextView ivBackWhite;

  @NonNull
  public final MyAuctionFloatButton myAuctionFloatBtn;

  @NonNull
  public final YitRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlTopMenuWhite;

  @NonNull
  public final TextView tvHeaderTitleWhite;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View vHeadDivider;

  @NonNull
  public final MoreLayout wgtMoreWhite;

  /**
   * Backing field for the bindable variable. It is protected so the subclass can read it during
   * its binding pass, and it stays null until set.
   */
  @Bindable
  protected SnapshotVM mSnapshotVM;

  protected ActivityAuctionEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAuctionSnapshotBinding snapshotLayout, DetailsBottomBar bottomBar, SlideDetailsLayout slideDetailsLayout,
      LinearLayout flHeaderContainer, YitIconTextView ivBackWhite, MyAuctionFloatButton myAuctionFloatBtn,
      YitRecyclerView recyclerView, ConstraintLayout rlTopMenuWhite, TextView tvHeaderTitleWhite,
      View vBottomDivider, View vHeadDivider, MoreLayout wgtMoreWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snapshotLayout = snapshotLayout;
    // Marks this binding as the container of the included one, so rebind requests from the
    // included binding are routed through this binding.
    setContainedBinding(this.snapshotLayout);
    this.bottomBar = bottomBar;
    this.slideDetailsLayout = slideDetailsLayout;
    this.flHeaderContainer = flHeaderContainer;
    this.ivBackWhite = ivBackWhite;
    this.myAuctionFloatBtn = myAuctionFloatBtn;
    this.recyclerView = recyclerView;
    this.rlTopMenuWhite = rlTopMenuWhite;
    this.tvHeaderTitleWhite = tvHeaderTitleWhite;
    this.vBottomDivider = vBottomDivider;
    this.vHeadDivider = vHeadDivider;
    this.wgtMoreWhite = wgtMoreWhite;
  }

  /**
   * Returns whatever was last passed to setSnapshotVM, or null if nothing has been set.
   */
  @Nullable
  public SnapshotVM getSnapshotVM() {
    return mSnapshotVM;
  }

  /**
   * Implementations store the value in mSnapshotVM and schedule a rebind. Null is accepted.
   */
  public abstract void setSnapshotVM(@Nullable SnapshotVM snapshotVM);
}
