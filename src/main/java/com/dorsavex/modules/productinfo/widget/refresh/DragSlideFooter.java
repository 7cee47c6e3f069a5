/*
 * A refresh-layout part made of an inflated layout whose arrow image is drawn with the library's
 * ArrowDrawable, turned as the refresh state changes. onStateChanged first passes each state
 * change to an optional DragSlideStateListener. It then rotates the arrow to 180 degrees for None
 * and PullUpToLoad and to 0 for ReleaseToLoad. The remaining interface methods are empty or return
 * fixed values.
 */
package com.dorsavex.modules.productinfo.widget.refresh;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class DragSlideFooter extends FrameLayout implements RefreshInternal, RefreshHeader {

  private ImageView arrowImage;
  private com.scwang.smartrefresh.layout.internal.ArrowDrawable arrowDrawable;
  /**
   * Optional. While it is null, state changes only move the arrow.
   */
  private DragSlideStateListener stateChangeListener;

  public DragSlideFooter(Context context) {
    this(context, null);
  }

  public DragSlideFooter(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DragSlideFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView();
  }

  /**
   * Reached from every constructor through delegation to the three-argument one, so each instance
   * gets the arrow. The color is set on the drawable before it is attached to the image.
   */
  private void initView() {
    View.inflate(getContext(), R.layout.yit_product_layout_drag_slide_footer, this);

    arrowImage = findViewById(R.id.iv_footer_arrow);

    arrowDrawable = new com.scwang.smartrefresh.layout.internal.ArrowDrawable();
    arrowDrawable.setColor(0xff666666);
    arrowImage.setImageDrawable(arrowDrawable);
  }

  @NonNull
  @Override
  public View getView() {
    return this;
  }

  @NonNull
  @Override
  public SpinnerStyle getSpinnerStyle() {
    return SpinnerStyle.b;
  }

  @Override
  public boolean a() {
    return false;
  }

  @Override
  public void setPrimaryColors(int... colors) {
  }

  @Override
  public void a(float percent, int offset, int footerHeight) {
  }

  @Override
  public int onFinish(@NonNull RefreshLayout layout, boolean success) {
    return 0;
  }

  @Override
  public boolean a(boolean noMoreData) {
    return false;
  }

  @Override
  public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    // The listener hears every state before the arrow moves, including states the switch below
    // ignores.
    if (stateChangeListener != null) {
      stateChangeListener.onStateChanged(refreshLayout, oldState, newState);
    }

    // Each case animates to an absolute angle, so repeating a state leaves the arrow where it is,
    // and states outside these three keep the last angle. For example, PullUpToLoad, then
    // ReleaseToLoad, then Refreshing ends with the arrow at 0.
    switch (newState) {
      case None:
      case PullUpToLoad:
        arrowImage.animate().rotation(180);
        break;

      case ReleaseToLoad:
        arrowImage.animate().rotation(0);
        break;
      default:
        break;
    }
  }

  @Override
  public void a(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {
  }

  @Override
  public void a(@NonNull RefreshKernel kernel, int headerHeight, int maxDragHeight) {

  }

  @Override
  public void b(@NonNull RefreshLayout layout, int headerHeight, int maxDragHeight) {
    // b only forwards to the RefreshLayout overload of a, whose body is empty, so this call
    // changes nothing.
    a(layout, headerHeight, maxDragHeight);
  }

  @Override
  public void a(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
  }

  public void setStateChangeListener(DragSlideStateListener stateChangeListener) {
    this.stateChangeListener = stateChangeListener;
  }
}
