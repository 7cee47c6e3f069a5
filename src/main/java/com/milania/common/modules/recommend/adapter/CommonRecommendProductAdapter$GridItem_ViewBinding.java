/*
 * Butter Knife view binding for a product card. The constructor looks up each annotated view of
 * GridItem in the inflated layout by resource id and stores it in the matching field. unbind nulls
 * those fields and drops the target. A binding can be unbound only once; a second unbind throws.
 */
package com.milania.common.modules.recommend.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milania.common.R;
import com.milania.common.widgets.SquareRoundedImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPrice;
import com.milania.common.widgets.YitTextView;

public class CommonRecommendProductAdapter$GridItem_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null is how a repeated unbind is detected.
     */
    private CommonRecommendProductAdapter.GridItem target;

@UiThread
    public CommonRecommendProductAdapter$GridItem_ViewBinding(CommonRecommendProductAdapter.GridItem target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given type. The quoted field name is used only in that error message.
        target.ivRoundImg = Utils.findRequiredViewAsType(source, R.id.iv_round_img, "field 'ivRoundImg'", SquareRoundedImageView.class);
        target.tvSaleOut = Utils.findRequiredViewAsType(source, R.id.tv_sale_out, "field 'tvSaleOut'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.vPrice = Utils.findRequiredViewAsType(source, R.id.v_price, "field 'vPrice'", YitPrice.class);
        target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.tv_rec_more = Utils.findRequiredViewAsType(source, R.id.tv_rec_more, "field 'tv_rec_more'", TextView.class);
        target.ll_rec_del_layout = Utils.findRequiredViewAsType(source, R.id.ll_rec_del_layout, "field 'll_rec_del_layout'", LinearLayout.class);
        target.tv_rec_del_similar = Utils.findRequiredViewAsType(source, R.id.tv_rec_del_similar, "field 'tv_rec_del_similar'", YitTextView.class);
        target.tv_rec_del_delete = Utils.findRequiredViewAsType(source, R.id.tv_rec_del_delete, "field 'tv_rec_del_delete'", YitTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonRecommendProductAdapter.GridItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Every field bound in the constructor is reset here, so a view added to GridItem needs a
        // line in both places.
        this.target = null;
        target.ivRoundImg = null;
        target.tvSaleOut = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.vPrice = null;
        target.tagView = null;
        target.llItem = null;
        target.tv_rec_more = null;
        target.ll_rec_del_layout = null;
        target.tv_rec_del_similar = null;
        target.tv_rec_del_delete = null;
    }
}
