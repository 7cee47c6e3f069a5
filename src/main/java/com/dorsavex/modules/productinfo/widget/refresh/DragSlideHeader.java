/*
 * A header built from an inflated arrow image and tip text that prompt the user to pull down to
 * return to the top. onStateChanged shows the pull prompt with the arrow at 0 degrees for None and
 * PullDownToRefresh. It shows the release prompt with the arrow at 180 for ReleaseToRefresh, and
 * any other state leaves both unchanged. Unlike the drag footer it has no state listener, and its
 * other interface methods are empty or return fixed values.
 */
package com.dorsavex.modules.productinfo.widget.refresh;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class DragSlideHeader extends FrameLayout implements RefreshInternal, RefreshHeader {

  private ImageView arrowImage;
  private TextView tipText;
  /**
   * Created at field initialization, so it already exists when initView colors it and puts it in
   * the image.
   */
  private com.scwang.smartrefresh.layout.internal.ArrowDrawable arrowDrawable = new com.scwang.smartrefresh.layout.internal.ArrowDrawable();

  public DragSlideHeader(Context context) {
    this(context, null);
  }

  public DragSlideHeader(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DragSlideHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView();
  }

  /**
   * Both views looked up here are used by onStateChanged without checks, so the layout must
   * contain both ids.
   */
  private void initView() {
    View.inflate(getContext(), R.layout.yit_product_layout_drag_slide_header, this);
    arrowImage = findViewById(R.id.iv_header_arrow);
    tipText = findViewById(R.id.tv_header_tip);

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
  public void a(float percent, int offset, int headerHeight) {
  }

  @Override
  public int onFinish(@NonNull RefreshLayout layout, boolean success) {
    return 0;
  }

  @Override
  public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    // None shares the pull case, so the tip and arrow go back to the pull look when the state
    // returns to None. The angles are the reverse of the drag footer's, where None is 180 and
    // release is 0.
    switch (newState) {
      case None:
      case PullDownToRefresh:
        tipText.setText("下拉返回顶部");
        arrowImage.animate().rotation(0);
        break;

      case ReleaseToRefresh:
        tipText.setText("释放返回顶部");
        arrowImage.animate().rotation(180);
        break;
      default:
        break;
    }
  }

  @Override
  public void b(@NonNull RefreshLayout layout, int headerHeight, int maxDragHeight) {

  }

  @Override
  public void a(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {

  }

  @Override
  public void a(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
  }

  @Override
  public void a(@NonNull RefreshKernel kernel, int headerHeight, int maxDragHeight) {

  }

}
