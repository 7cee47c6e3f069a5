/*
 * Shows a new-user coupon area card: a header text, up to three product slots and an optional
 * footer image, with one detail link for the whole card. attach works out the tag corner radius
 * from the activity, so it should run before any tagged product is bound. Each slot shows either a
 * plain image, when the product id is 0, or a product with a scaled image, title, optional colored
 * tag and a price fetched asynchronously from PriceManager. The price view is tagged with its
 * product, so callbacks that arrive after the view was rebound to another product are dropped.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.AreaProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.CouponNewUserAreaItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.data.price.PriceManager;
import com.milania.common.data.price.PriceState;
import com.milania.common.helper.TextFormatter;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;

import java.util.List;
import java.util.Map;

import org.aspectj.runtime.reflect.Factory;

public class CouponNewUserAreaAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Tag corner radius in pixels. It stays 0, giving square corners, until attach sets it.
     */
    private int cornerRadius;

    private CouponNewUserAreaAdapter(List<CouponNewUserAreaItem> data) {
        itemDataList.addAll(data);
    }

    public static CouponNewUserAreaAdapter create(List<CouponNewUserAreaItem> data) {
        return new CouponNewUserAreaAdapter(data);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        // Computed once per attach with ScreenUtils.dpToPx from 2dp, so the radius follows the
        // activity's screen density.
        cornerRadius = ScreenUtils.dpToPx(activity, 2f);
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return RecyclerHolder.create(createItemView(parent, inflater, viewType));
    }

    /**
     * Only view type 25 is inflated; other types yield null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 25:
                return inflater.inflate(R.layout.yit_cms_suite_coupon_new_user_area, parent, false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem item = (CmsItem) getItemDataList().get(position);
        if (item instanceof CouponNewUserAreaItem) {
            bindArea(holder, (CouponNewUserAreaItem) item);
        }
    }

    private void bindArea(RecyclerHolder holder, CouponNewUserAreaItem item) {
        View itemView = holder.getItemView();
        TextView headerView = (TextView) holder.getView(R.id.tv_coupon_new_user_area_header);
        ScaleImageView footerView = (ScaleImageView) holder.getView(R.id.iv_coupon_new_user_area_footer);
        View item1View = holder.getView(R.id.item_coupon_new_user_area_item1);
        View item2View = holder.getView(R.id.item_coupon_new_user_area_item2);
        View item3View = holder.getView(R.id.item_coupon_new_user_area_item3);


        // Sides and bottom always get CmsDimens.padding; only hasTopMargin items get top padding,
        // and the else branch resets it on reuse.
        if (item.hasTopMargin()) {
            itemView.setPadding(CmsDimens.padding, CmsDimens.padding, CmsDimens.padding, CmsDimens.padding);
        } else {
            itemView.setPadding(CmsDimens.padding, 0, CmsDimens.padding, CmsDimens.padding);
        }

        String link = item.getDetailLink();
        String spm = item.getSpm();

        // The card listener is set on every bind with whatever link and spm the item holds,
        // replacing the listener of a recycled view.
        itemView.setOnClickListener(new CouponNewUserAreaAdapter.ClickHandler(this, spm, link, itemView));

        headerView.setText(item.getHeaderTitle());

        List<AreaProductEntity> entityList = item.getEntityList();
        // Slots fill from the start of the list. With 2 entities, slots 1 and 2 show entities 0
        // and 1 and slot 3 is INVISIBLE, keeping the three-slot width; entities past the third are
        // never shown.
        int size = entityList.size();

        // item1
        if (size > 0) {
            item1View.setVisibility(View.VISIBLE);
            bindProduct(item1View, entityList.get(0));
        } else {
            item1View.setVisibility(View.INVISIBLE);
        }

        // item2
        if (size > 1) {
            item2View.setVisibility(View.VISIBLE);
            bindProduct(item2View, entityList.get(1));
        } else {
            item2View.setVisibility(View.INVISIBLE);
        }

        // item3
        if (size > 2) {
            item3View.setVisibility(View.VISIBLE);
            bindProduct(item3View, entityList.get(2));
        } else {
            item3View.setVisibility(View.INVISIBLE);
        }

        // footer
        String footerImageUrl = item.getFooterImageUrl();
        // A missing footer URL uses GONE, so the card shrinks instead of leaving a blank band.
        if (StringUtils.isEmpty(footerImageUrl)) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);

            // The scale is set from the URL before loading, and the same footer drawable is passed
            // for both drawable arguments of loadUrlWithPlaceholder.
            footerView.setScaleFromUrl(footerImageUrl, 0.127536f);
            footerView.loadUrlWithPlaceholder(footerImageUrl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    R.drawable.bg_coupon_new_user_area_footer, R.drawable.bg_coupon_new_user_area_footer);
        }
    }

    /**
     * Binds one slot view. Views are looked up with findViewById on each call, because the slots
     * are sub-layouts and not held by the RecyclerHolder.
     */
    private void bindProduct(View item, final AreaProductEntity product) {
        RelativeLayout productLayout = item.findViewById(R.id.rl_coupon_new_user_area_item_product);
        LoadImageView productImage = (ScaleImageView) item.findViewById(R.id.iv_coupon_new_user_area_item_product_image);
        TextView titleView = item.findViewById(R.id.tv_coupon_new_user_area_item_product_title);
        TextView tagView = item.findViewById(R.id.tv_coupon_new_user_area_item_product_tag);
        final TextView priceView = item.findViewById(R.id.tv_coupon_new_user_area_item_product_price);
        LoadImageView imageView = item.findViewById(R.id.iv_coupon_new_user_area_item_image);
        // Marks which product currently owns this price view. Both price callbacks compare the tag
        // by reference and ignore results for any product no longer bound here.
        priceView.setTag(R.id.tv_coupon_new_user_area_item_product_price, product);

        // Id 0 marks an image-only slot: the product block is hidden, the full image is loaded,
        // and no tag, title or price request is made.
        if (product.getId() == 0) {
            productLayout.setVisibility(View.INVISIBLE);

            imageView.setVisibility(View.VISIBLE);
            imageView.loadUrl(product.getImageUrl());
            return;
        }

        productLayout.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);


        // The product thumbnail loads from ImageUrlUtils.getScaledUrl with factor 0.35f rather
        // than the raw URL.
        productImage.loadUrl(ImageUrlUtils.getScaledUrl(product.getImageUrl(), 0.35f));

        titleView.setText(product.getTitle());

        if (StringUtils.isEmpty(product.getTag())) {
            tagView.setVisibility(View.INVISIBLE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(product.getTag());
            // The item's tag color goes through parseColorOr, with the literal color given here as
            // the default.
            setRoundBackground(tagView, parseColorOr(product.getTagColor(), Color.parseColor("#FFC13B38")));
        }

        // A new request is made on every bind, for this single product id, and marked for refresh
        // before start.
        final PriceManager.Request priceFetcher = PriceManager.getInstance().newRequest();
        priceFetcher.setProductIds(new int[]{product.getId()});
        priceFetcher.setCallback(new PriceManager.Callback() {
            @Override
            public void onStart() {
                // The placeholder goes in only when the view is empty, so text already shown from
                // an earlier bind stays until the new price loads.
                if (TextUtils.isEmpty(priceView.getText())) {
                    priceView.setText("¥--");
                }
            }

            @Override
            public void onLoaded(@NonNull Map<Integer, PriceState> idStateMap) {
                if (priceView.getTag(R.id.tv_coupon_new_user_area_item_product_price) != product) {
                    return;
                }
                // A group-buy product with a price state shows the group-buy label followed by the
                // display text. With no state for the id, a group-buy product shows only the label
                // and any other product shows an empty string.
                PriceState priceState = idStateMap.get(product.getId());
                String priceStr = product.isGroupBuy() ? "拼团价" : "";
                priceStr = priceState != null ? priceStr + priceState.price.displayText : priceStr;
                priceView.setText(priceStr);

                // The title is rebuilt with the price state, which may be null when the map has no
                // entry for this id.
                TextFormatter.bindTitle(titleView, product.getTitle(), priceState);
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                if (priceView.getTag(R.id.tv_coupon_new_user_area_item_product_price) != product) {
                    return;
                }
                // On failure, the placeholder replaces whatever text is shown, but only while this
                // product still owns the view.
                priceView.setText("¥--");
            }
        });
        priceFetcher.setRefresh(true);
        priceFetcher.start();
    }

    /**
     * Builds a new rectangle drawable on each call, filled with bgColor and rounded by
     * cornerRadius. A null view is ignored.
     */
    private void setRoundBackground(View view, int bgColor) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(bgColor);
        drawable.setCornerRadius(cornerRadius);
        view.setBackground(drawable);
    }

    static class ClickHandler implements View.OnClickListener {
        /**
         * Join-point descriptor for onClick, set once by _init when the class loads.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final String spm;
        final String link;
        final View itemView;

        ClickHandler(CouponNewUserAreaAdapter adapter, String spm, String link, View itemView) {
            this.spm = spm;
            this.link = link;
            this.itemView = itemView;
        }

        @Override
        public void onClick(View v) {
            // Routes the click through the AspectJ around-advice dispatcher
            AspectDispatcher.getInstance().dispatch(new CouponNewUserAreaClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reports the spm with the card's link and position 0, then navigates using the card
         * view's context.
         */
        static final void handleClick(CouponNewUserAreaAdapter.ClickHandler clickHandler, View v, JoinPoint joinPoint) {
            CMSAdapter.reportSpm(v, clickHandler.spm, 0, clickHandler.link);
            Navigator.navigate(clickHandler.itemView.getContext(), clickHandler.link);
        }

        static {
            // Runs once, when ClickHandler is first loaded.
            _init();
        }

        private static void _init() {
            Factory factory = new Factory("CouponNewUserAreaAdapter.java", CouponNewUserAreaAdapter.ClickHandler.class);
            // Sets ajc$tjp_0 before any onClick can run, because onClick passes it to Factory.makeJP.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.CouponNewUserAreaAdapter$1", "android.view.View", "v", "", "void"), 102);
        }
    }
}
