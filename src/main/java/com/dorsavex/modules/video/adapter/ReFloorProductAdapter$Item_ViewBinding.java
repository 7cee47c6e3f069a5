/*
 * Binds the seven view fields of a product row item to views found inside source, and clears them
 * again in unbind. Each lookup throws if the id is missing or the view is of another class. unbind
 * throws if called twice, because it sets target to null first.
 */
package com.dorsavex.modules.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.video.R;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitPrice;

public class ReFloorProductAdapter$Item_ViewBinding implements Unbinder {
    private ReFloorProductAdapter.Item target;

    @UiThread
    public ReFloorProductAdapter$Item_ViewBinding(ReFloorProductAdapter.Item target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SelectableRoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.vPrice = Utils.findRequiredViewAsType(source, R.id.v_price, "field 'vPrice'", YitPrice.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        // Binding is required, so whatever layout source comes from must contain this id, even
        // when the product is not disabled and the text is left unset.
        target.tvProStatus = Utils.findRequiredViewAsType(source, R.id.tv_floor_prostatus, "field 'tvProStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReFloorProductAdapter.Item target = this.target;
        // A second unbind throws here rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.vPrice = null;
        target.tvBuy = null;
        target.llItem = null;
        target.tvProStatus = null;
    }
}
