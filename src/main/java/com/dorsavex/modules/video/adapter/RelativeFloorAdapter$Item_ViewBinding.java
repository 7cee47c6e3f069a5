/*
 * ButterKnife binding for the row holder. The constructor finds the four required views in the
 * inflated row and stores them in the Item fields. unbind later nulls those fields so the holder
 * stops referencing the views.
 */
package com.dorsavex.modules.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.video.R;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.SelectableRoundedImageView;

public class RelativeFloorAdapter$Item_ViewBinding implements Unbinder {
    private RelativeFloorAdapter.Item target;

    @UiThread
    public RelativeFloorAdapter$Item_ViewBinding(RelativeFloorAdapter.Item item, View view) {
        this.target = item;
        // Each lookup fails with the quoted field name if the id is absent or has the wrong view
        // type, so a layout mismatch shows up when the row binds.
        item.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", SelectableRoundedImageView.class);
        item.tvPlayCountTime = Utils.findRequiredViewAsType(view, R.id.tv_play_count_time, "field 'tvPlayCountTime'", TextView.class);
        item.topBanner = Utils.findRequiredViewAsType(view, R.id.top_banner, "field 'topBanner'", RatioRelativeLayout.class);
        item.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelativeFloorAdapter.Item item = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (item == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that the guard above trips on any later call.
        this.target = null;
        item.img = null;
        item.tvPlayCountTime = null;
        item.topBanner = null;
        item.tvTitle = null;
    }
}
