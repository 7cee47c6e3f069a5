/*
 * Adapts ItemFlashSaleOldProductEntity rows for FlashSaleOldItem's list and picks a product card
 * or a "more" card by entity type. Card layouts and width come from the owning FlashSaleOldItem
 * when a row is created. Only product rows have an image, title, price and tag bound. Every row,
 * product or more, gets a ProductClickListener holding its entity.
 */
package com.dorsavex.modules.cms.ui.view.flashsale;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleOldProductEntity;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.helper.TextFormatter;
import com.milania.common.entity.price.PriceState;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;

class ProductAdapter extends RecyclerSingleAdapter<ItemFlashSaleOldProductEntity> {

    /**
     * View type ids returned by getItemViewType and checked in createItemView.
     */
    static final int PRODUCT = 0;
    static final int MORE = 1;
    /**
     * Owning view, read for layout ids and card width and used to report product clicks.
     */
    final FlashSaleOldItem flashSaleItem;

    ProductAdapter(FlashSaleOldItem activity, Context context) {
        super(context);
        this.flashSaleItem = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is -1 when there is no data and for any entity type other than PRODUCT or MORE.
        // createItemView turns -1 into an empty View.
        if (this.itemData == null) {
            return -1;
        }
        ItemFlashSaleOldProductEntity.Type type = this.itemData.get(position).getType();
        if (type == ItemFlashSaleOldProductEntity.Type.PRODUCT) {
            return PRODUCT;
        } else if (type == ItemFlashSaleOldProductEntity.Type.MORE) {
            return MORE;
        }
        return -1;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        if (viewType == PRODUCT) {

            // The layout's root must be a LinearLayout. Its width is overridden so every card is
            // itemWidth wide, whatever the XML says.
            LinearLayout layout = (LinearLayout) this.inflater.inflate(this.flashSaleItem.productLayoutRes, parent, false);
            layout.getLayoutParams().width = this.flashSaleItem.itemWidth;
            return layout;

            // 显示更多模块
        } else if (viewType == MORE) {
            LinearLayout layout = (LinearLayout) this.inflater.inflate(this.flashSaleItem.moreLayoutRes, parent, false);
            layout.getLayoutParams().width = this.flashSaleItem.itemWidth;
            return layout;
        }

        return new View(this.context);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        if (this.itemData == null) {
            return;
        }
        ItemFlashSaleOldProductEntity entity = this.itemData.get(position);
        if (entity.getType() == ItemFlashSaleOldProductEntity.Type.PRODUCT) {
            PriceState priceState = entity.getPriceEntity();
            LinearLayout view = (LinearLayout) holder.getItemView();
            // Looked up as a ScaleImageView but only used through LoadImageView's loadImage.
            LoadImageView image = (ScaleImageView) view.findViewById(R.id.iv_flash_sale_old_item_product_image);
            TextView tvImageText = view.findViewById(R.id.tv_flash_sale_old_item_product_image);
            TextView tvTitle = view.findViewById(R.id.tv_flash_sale_old_item_product_title);
            YitPriceView tvPrice = view.findViewById(R.id.price_flash_sale_old_item_product_price);
            TagView tv = view.findViewById(R.id.tag_flash_sale_old_item_product_tag);

            // The url goes through ImageUrlUtils.getResizedUrl with a 0.5 factor before loading.
            image.loadImage(ImageUrlUtils.getResizedUrl(entity.getImageUrl(), 0.5f));
            TextFormatter.setTitleText(tvTitle, entity.getTitle(), priceState);
            tvPrice.bindPrice(priceState);
            // isShow is true when the price has no label: the image text is then hidden and
            // bindTag gets true. A labelled price shows the image text and passes false to
            // bindTag.
            boolean isShow = !priceState.showLabel;
            if (isShow) {
                tvImageText.setVisibility(View.GONE);
            } else {
                tvImageText.setVisibility(View.VISIBLE);
            }
            tv.bindTag(priceState.tagInfo, isShow);
        }
        // Set on every bind, for MORE rows too, so a rebound row always clicks through to the
        // entity now at its position.
        holder.setItemViewOnClickListener(new ProductClickListener(this, entity));
    }

}
