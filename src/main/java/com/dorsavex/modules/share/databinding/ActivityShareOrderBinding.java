/*
 * Declares the typed view references for the share-order screen layout, which a generated subclass
 * fills from the inflated view tree. The constructor takes every id'd view in a fixed order but
 * keeps fourteen of them as public final fields. The barrier, guide container, guide corner image,
 * refresh footer, title bar, guide text and divider are accepted and not exposed. Views are
 * assigned once here and never change for the binding's lifetime.
 */
package com.dorsavex.modules.share.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.YitIconTextView;

public abstract class ActivityShareOrderBinding extends ViewDataBinding {
  
  @NonNull
  public final FrameLayout clLoading;
  @NonNull
  public final LinearLayout flProgress;
  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * these two fields show or hide whole sets of views at once.
   */
  @NonNull
  public final Group groupShareMoment;
  @NonNull
  public final Group groupShareMomentGuide;
  @NonNull
  public final YitIconTextView itvClose;
  @NonNull
  public final YitIconTextView itvSelectShareMoment;
  @NonNull
  public final LoadingView loadingView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final RectangleTextView tvBottom;
  @NonNull
  public final TextView tvShareMomentTitle;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final YitIconTextView wgtFdOrBack;
  
  /**
   * Parameter order must match the casts in the subclass, which passes mapped view slots by
   * position; swapping two views of the same type would bind the wrong widgets without any error.
   */
  protected ActivityShareOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, FrameLayout clLoading, ConstraintLayout clShareMomentGuide,
      LinearLayout flProgress, Group groupShareMoment, Group groupShareMomentGuide,
      YitIconTextView itvClose, YitIconTextView itvSelectShareMoment,
      ImageView ivShareMomentGuideCorner, LoadingView loadingView, RecyclerView recyclerView,
      ClassicsFooter refreshFooter, SmartRefreshLayout refreshLayout, TabLayout tabLayout,
      RelativeLayout titleLayout, RectangleTextView tvBottom, TextView tvGuideText,
      TextView tvShareMomentTitle, TextView tvTip, View vDivider, YitIconTextView wgtFdOrBack) {
    // _localFieldCount is the number of observable objects the binding may track; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.flProgress = flProgress;
    this.groupShareMoment = groupShareMoment;
    this.groupShareMomentGuide = groupShareMomentGuide;
    this.itvClose = itvClose;
    this.itvSelectShareMoment = itvSelectShareMoment;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvBottom = tvBottom;
    this.tvShareMomentTitle = tvShareMomentTitle;
    this.tvTip = tvTip;
    this.wgtFdOrBack = wgtFdOrBack;
  }
}
