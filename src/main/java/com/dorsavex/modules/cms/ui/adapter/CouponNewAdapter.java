/*
 * Shows a list of coupon banner images. create copies the given CouponNewItem list into the
 * adapter's data, onCreateViewHolder inflates the coupon layout for view type 23, and binding sets
 * padding, then sizes and loads the image. Every row's click target is one URL read from
 * CMSCacheManager at bind time, not from the item; the item supplies only the image and the spm.
 * Clicks become a closure in ClickHandler.onClick for AspectDispatcher, and handleClick holds the
 * report-then-navigate steps.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageEntity;
import com.dorsavex.modules.cms.manager.CMSCacheManager;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.CouponNewItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;

import java.util.List;

import org.aspectj.runtime.reflect.Factory;

public class CouponNewAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * addAll copies the element references of the passed list, so later changes to that list do
     * not reach the adapter. A null list throws NullPointerException here.
     */
    private CouponNewAdapter(List<CouponNewItem> data) {
        itemDataList.addAll(data);
    }

    public static CouponNewAdapter create(List<CouponNewItem> data) {
        return new CouponNewAdapter(data);
    }

    /**
     * Only view type 23 is inflated; every other type yields null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 23:
                return inflater.inflate(R.layout.yit_cms_suite_coupon_new, parent, false);
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return RecyclerHolder.create(createItemView(parent, inflater, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem item = (CmsItem) getItemDataList().get(position);
        if (item instanceof CouponNewItem) {
            bindCoupon(holder, (CouponNewItem) item);
        }
    }

    private void bindCoupon(RecyclerHolder holder, CouponNewItem item) {
        View itemView = holder.getItemView();
        ScaleImageView imageView = (ScaleImageView) holder.getView(R.id.iv_coupon_new_image);

        // Left, right and bottom padding are always CmsDimens.padding. Top padding is added only
        // for items flagged by hasTopMargin, and the else branch also resets it on recycled rows.
        if (item.hasTopMargin()) {
            itemView.setPadding(CmsDimens.padding, CmsDimens.padding, CmsDimens.padding, CmsDimens.padding);
        } else {
            itemView.setPadding(CmsDimens.padding, 0, CmsDimens.padding, CmsDimens.padding);
        }

        // The item must carry an entity, because both the image URL and the spm come from it.
        ImageEntity entity = item.getEntity();
        String imgUrl = entity.getImageUrl();

        imageView.setScaleFromUrl(imgUrl, 0.56f);
        imageView.loadUrl(imgUrl);

        String spm = entity.getSpm();
        // The click URL is read from the cache manager on each bind, so a changed cached URL
        // reaches rows as they are rebound.
        String newLink = CMSCacheManager.getInstance().getCouponNewClickUrl();
        // The listener is attached through the holder rather than directly on the row view.
        holder.setItemViewOnClickListener(new CouponNewAdapter.ClickHandler(this, spm, newLink, itemView));
    }

    static class ClickHandler implements View.OnClickListener {
        /**
         * Join-point descriptor for onClick, set once when the class loads.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final String spm;
        final String couponNewClickUrl;
        final View itemView;

        ClickHandler(CouponNewAdapter adapter, String spm, String couponNewClickUrl, View itemView) {
            this.spm = spm;
            this.couponNewClickUrl = couponNewClickUrl;
            this.itemView = itemView;
        }

        @Override
        public void onClick(View v) {
            // Routes the click through the AspectJ around-advice dispatcher
            AspectDispatcher.getInstance().dispatch(new CouponNewClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reports the spm with the cached URL and position 0, then navigates to that same URL
         * using the row view's context.
         */
        static final void handleClick(CouponNewAdapter.ClickHandler clickHandler, View v, JoinPoint joinPoint) {
            CMSAdapter.reportSpm(v, clickHandler.spm, 0, clickHandler.couponNewClickUrl);
            Navigator.navigate(clickHandler.itemView.getContext(), clickHandler.couponNewClickUrl);
        }

        static {
            // Runs once, when ClickHandler is first loaded.
            _init();
        }

        private static void _init() {
            // Sets ajc$tjp_0 before any onClick can run, because onClick passes it to Factory.makeJP.
            Factory factory = new Factory("CouponNewAdapter.java", CouponNewAdapter.ClickHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.CouponNewAdapter$1", "android.view.View", "v", "", "void"), 81);
        }
    }
}
