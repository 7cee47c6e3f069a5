/*
 * Binds product and "more" cards for the horizontal flash-sale row, sizing each card to the host's
 * itemWidth and inflating it from the host's layout ids. Product cards get a thumbnail, title,
 * price, corner label and tags from the entity and its price info. Every card, product or not,
 * registers an exposure event built from its spm and tab fields. It also gets a click listener
 * that reports that event and opens the entity's detail link.
 */
package com.dorsavex.modules.cms.view.flashsale;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleNewProductEntity;
import com.milania.bi.ExposureTracker;
import com.milania.common.modules.bi.BiPage;
import com.milania.bi.BiManager;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.helper.TextFormatter;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;

/**
 * Binds two card kinds: PRODUCT as view type 0 and MORE as view type 1. Any other type, or a null
 * item list, maps to -1.
 */
class FlashSaleNewItemAdapter extends RecyclerSingleAdapter<ItemFlashSaleNewProductEntity> {

    /**
     * Host view supplying the card layout ids and width, read on each createItemView.
     */
    final FlashSaleNewItem flashSaleNewItem;

    FlashSaleNewItemAdapter(FlashSaleNewItem flashSaleNewItem, Context context) {
        super(context);
        this.flashSaleNewItem = flashSaleNewItem;
    }

    @Override
    public int getItemViewType(int position) {
        if (itemData == null) {
            return -1;
        }

        ItemFlashSaleNewProductEntity entity = itemData.get(position);
        ItemFlashSaleNewProductEntity.Type type = entity.getType();
        if (type == ItemFlashSaleNewProductEntity.Type.PRODUCT) {
            return 0;
        } else if (type == ItemFlashSaleNewProductEntity.Type.MORE) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // 商品
            LinearLayout productLayout = (LinearLayout) layoutInflater.inflate(flashSaleNewItem.productLayoutId, parent, false);
            // Overrides the width from the layout file with one third of the screen, so product
            // and more cards share the same width.
            productLayout.getLayoutParams().width = flashSaleNewItem.itemWidth;
            return productLayout;
        } else if (viewType == 1) {
            // "更多"
            LinearLayout moreLayout = (LinearLayout) layoutInflater.inflate(flashSaleNewItem.moreLayoutId, parent, false);
            moreLayout.getLayoutParams().width = flashSaleNewItem.itemWidth;
            return moreLayout;
        } else {
            // Unknown types get an empty placeholder view, to which onBindViewHolder still
            // attaches exposure and a click listener.
            return new View(context);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        if (itemData == null) {
            return;
        }

        final ItemFlashSaleNewProductEntity entity = itemData.get(position);
        // Only product cards have their contents bound here; a MORE card keeps its inflated layout
        // as is.
        if (entity.getType() == ItemFlashSaleNewProductEntity.Type.PRODUCT) {
            // 商品卡片
            ProductPriceInfo info = entity.getPriceEntity();
            LinearLayout productLayout = (LinearLayout) holder.getItemView();

            // Cast to ScaleImageView, so the product layout must place a ScaleImageView under this
            // id.
            final LoadImageView ivThumb = (ScaleImageView) productLayout.findViewById(R.id.iv_flash_sale_new_item_product_thumb);
            TextView tvThumb = productLayout.findViewById(R.id.tv_flash_sale_new_item_product_thumb);
            TextView tvTitle = productLayout.findViewById(R.id.tv_flash_sale_new_item_product_title);
            YitPriceView priceView = productLayout.findViewById(R.id.price_flash_sale_new_item_product_price);
            TagView tagView = productLayout.findViewById(R.id.tag_flash_sale_new_item_product_tag);

            // 商品缩略图
            ivThumb.loadImage(ImageUrlUtils.getScaledUrl(entity.getImageUrl(), 0.5f));
            // 商品标题
            TextFormatter.setTitle(tvTitle, entity.getTitle(), info);
            // 商品价格
            priceView.setPrice(info);
            // 商品缩略图角标 (为防被复用时切换为原先状态，所以需要 else 操作)
            boolean labelHide = !info.disabled;
            // labelHide is the inverse of info.disabled: an enabled product hides the corner
            // label, a disabled one shows it, and the same flag is handed to the tag view.
            if (labelHide) {
                tvThumb.setVisibility(View.GONE);
            } else {
                tvThumb.setVisibility(View.VISIBLE);
            }
            tagView.setTags(info.tags, labelHide);
        }

        // BI
        BizParameter parameter = BizParameter.build("product_id", String.valueOf(entity.getId()))
                .putKv("tab_name", entity.getTabTitle())
                .putKv("action_type", entity.getTabDate());
        // The exposure event ties this card's view to its spm, with the product id, tab title and
        // tab date (under action_type) as parameters.
        ExposureTracker event = BiTracker.buildEvent(holder.itemView, entity.getSpm(), parameter);
        // The event is added to the hosting page when the context is a BiPage, otherwise to the
        // current page activity; with neither it is not registered, but the click listener below
        // still reports it.
        if (getContext() instanceof BiPage) {
            ((BiPage) getContext()).addExposure(event);
        } else if (BiManager.get().getCurrentPageActivity() != null) {
            BiManager.get().getCurrentPageActivity().addExposure(event);
        }

        // 点击事件
        holder.setItemViewOnClickListener(new ProductClickListener(this, event, entity));
    }


    /**
     * Holds the event and entity captured at bind time; a later bind installs a new listener with
     * fresh ones.
     */
    class ProductClickListener implements View.OnClickListener {

        final FlashSaleNewItemAdapter adapter;
        final ExposureTracker event;
        final ItemFlashSaleNewProductEntity entity;

        ProductClickListener(FlashSaleNewItemAdapter adapter, ExposureTracker event, ItemFlashSaleNewProductEntity entity) {
            this.adapter = adapter;
            this.event = event;
            this.entity = entity;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Reports the click event first, then navigates, then hands the view to the analytics
            // SDK's click tracking.
            BiManager.get().report(event);
            Navigator.navigate(adapter.context, entity.getDetailLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
