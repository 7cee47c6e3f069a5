/*
 * Binds a ProductBannerPreviewActivity to its layout: the constructor looks up five required views
 * by id into the target's fields and wires the close icon to target.close through a debouncing
 * click listener. unbind reverses this by nulling those fields and detaching the listener, and it
 * may run only once per binding.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.YitTextView;
import com.milania.common.widgets.YitViewPager;

public class ProductBannerPreviewActivity_ViewBinding implements Unbinder {
    private ProductBannerPreviewActivity target;
    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View closeView;

    @UiThread
    public ProductBannerPreviewActivity_ViewBinding(ProductBannerPreviewActivity target, View view) {
        this.target = target;
        target.rlTop = Utils.findRequiredViewAsType(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.v_pager, "field 'viewPager'", YitViewPager.class);
        target.tvVideo = Utils.findRequiredViewAsType(view, R.id.tv_video, "field 'tvVideo'", YitTextView.class);
        target.tvImg = Utils.findRequiredViewAsType(view, R.id.tv_img, "field 'tvImg'", YitTextView.class);
        target.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", YitTextView.class);
        View closeButton = Utils.findRequiredView(view, R.id.iv_close, "method 'close'");
        closeView = closeButton;
        // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the
        // main thread, so a double tap calls close once.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductBannerPreviewActivity target = this.target;
        if (target != null) {
            // Clearing target first makes any second unbind fall through to the exception below.
            this.target = null;
            target.rlTop = null;
            target.viewPager = null;
            target.tvVideo = null;
            target.tvImg = null;
            target.tvCount = null;
            closeView.setOnClickListener(null);
            closeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
