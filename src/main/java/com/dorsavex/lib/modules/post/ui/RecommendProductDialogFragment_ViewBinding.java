/*
 * Binds a RecommendProductDialogFragment's product count text and MaxHeightRecyclerView to its
 * fields, and makes the iv_close view call the fragment's close method. The close view is stored
 * here rather than on the fragment. As a result, unbind clears the fragment's fields and also
 * removes that view's listener.
 */
package com.dorsavex.lib.modules.post.ui;

import com.dorsavex.lib.modules.post.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milania.common.widgets.MaxHeightRecyclerView;

public class RecommendProductDialogFragment_ViewBinding implements Unbinder {
  private RecommendProductDialogFragment target;

  private View viewIvClose;

  @UiThread
  public RecommendProductDialogFragment_ViewBinding(final RecommendProductDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    viewIvClose = view;
    // The debouncing listener ignores a tap that arrives before the previous click's handling has
    // been re-enabled on the main thread, so a quick double tap runs close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendProductDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductCount = null;
    target.rvList = null;

    // The listener is removed before the reference is dropped, since the listener still holds the
    // fragment.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
