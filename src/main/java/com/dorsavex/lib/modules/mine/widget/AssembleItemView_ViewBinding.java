/*
 * Binds AssembleItemView's eleven view fields to children of its inflated layout and clears them
 * again. The constructor resolves each field from the same id that the field's @BindView
 * annotation names. Every lookup is required, so an absent id or a view of the wrong class fails
 * while the binding is built rather than at first use. unbind detaches the binding from its target
 * and nulls every field, after which the view must not touch them.
 */
package com.dorsavex.lib.modules.mine.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.FlowLayout;
import com.milania.common.widgets.LoadImageView;

public class AssembleItemView_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; a null value marks the binding as already
     * cleared.
     */
    private AssembleItemView target;

    @UiThread
    public AssembleItemView_ViewBinding(AssembleItemView target, View source) {
        this.target = target;

        target.loadImg = Utils.findRequiredViewAsType(source, R.id.load_img, "field 'loadImg'", LoadImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDailyPrice = Utils.findRequiredViewAsType(source, R.id.tv_dailyPrice, "field 'tvDailyPrice'", TextView.class);
        target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSaleWay = Utils.findRequiredViewAsType(source, R.id.tv_saleWay, "field 'tvSaleWay'", TextView.class);
        target.tvGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_groupStatus, "field 'tvGroupStatus'", TextView.class);
        target.tvDelect = Utils.findRequiredViewAsType(source, R.id.tv_delect, "field 'tvDelect'", TextView.class);
        target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail, "field 'tvOrderDetail'", TextView.class);
        target.tvInviteGroup = Utils.findRequiredViewAsType(source, R.id.tv_inviteGroup, "field 'tvInviteGroup'", TextView.class);
        target.flowEndTimeDesc = Utils.findRequiredViewAsType(source, R.id.flow_endTimeDesc, "field 'flowEndTimeDesc'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssembleItemView target = this.target;
        // A second unbind throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled after the target reference is dropped, so the view no longer
        // refers to its children through them.
        target.loadImg = null;
        target.tvPrice = null;
        target.tvDailyPrice = null;
        target.tvQuality = null;
        target.tvTitle = null;
        target.tvSaleWay = null;
        target.tvGroupStatus = null;
        target.tvDelect = null;
        target.tvOrderDetail = null;
        target.tvInviteGroup = null;
        target.flowEndTimeDesc = null;
    }
}
