/*
 * Binds flash-sale entities to rows of the owning FlashSaleOldItem's RecyclerView. getItemViewType
 * maps entity types to view types, and createItemView inflates the matching layout from the
 * owner's resource ids at the owner's itemWidth. onBindViewHolder fills product rows and gives
 * every row an ItemClickListener.
 */
package com.dorsavex.modules.cms.view.flashsale;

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
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;

class ProductAdapter extends RecyclerSingleAdapter<ItemFlashSaleOldProductEntity> {
    /**
     * The owner view, which supplies the layout ids, the item width and the click-tracking method.
     */
    final FlashSaleOldItem item;

    ProductAdapter(FlashSaleOldItem item, Context context) {
        super(context);
        this.item = item;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is PRODUCT and 1 is MORE; -1 covers missing data and any other type, and
        // createItemView turns it into a bare View.
        if (itemData == null) {
            return -1;
        }
        ItemFlashSaleOldProductEntity.Type entityType = itemData.get(position).getType();
        if (entityType == ItemFlashSaleOldProductEntity.Type.PRODUCT) {
            return 0;
        } else if (entityType == ItemFlashSaleOldProductEntity.Type.MORE) {
            return 1;
        }
        return -1;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflating with parent but without attaching gives the root view layout params, which
            // is what lets the width be overwritten; the root of each layout must be a
            // LinearLayout for the cast.
            LinearLayout productItemView = (LinearLayout) layoutInflater.inflate(item.productLayoutRes, parent, false);
            productItemView.getLayoutParams().width = item.itemWidth;
            return productItemView;
        } else if (viewType == 1) {
            LinearLayout moreItemView = (LinearLayout) layoutInflater.inflate(item.moreLayoutRes, parent, false);
            moreItemView.getLayoutParams().width = item.itemWidth;
            return moreItemView;
        }
        // Unknown view types get an empty plain View so the RecyclerView still has a row to show.
        return new View(context);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        if (itemData == null) {
            return;
        }

        ItemFlashSaleOldProductEntity productEntity = itemData.get(position);
        // Only product rows are filled; a MORE row shows its inflated layout as it is.
        if (productEntity.getType() == ItemFlashSaleOldProductEntity.Type.PRODUCT) {
            ProductPriceInfo priceEntity = productEntity.getPriceEntity();
            LinearLayout itemView = (LinearLayout) holder.getItemView();
            LoadImageView ivImage = (ScaleImageView) itemView.findViewById(R.id.iv_flash_sale_old_item_product_image);
            TextView tvImageLabel = itemView.findViewById(R.id.tv_flash_sale_old_item_product_image);
            TextView tvTitle = itemView.findViewById(R.id.tv_flash_sale_old_item_product_title);
            YitPriceView price = itemView.findViewById(R.id.price_flash_sale_old_item_product_price);
            TagView tags = itemView.findViewById(R.id.tag_flash_sale_old_item_product_tag);

            ivImage.loadImage(ImageUrlUtils.getResizedUrl(productEntity.getImageUrl(), 0.5F));
            TextFormatter.setTitle(tvTitle, productEntity.getTitle(), priceEntity);
            price.setPrice(priceEntity);
            // A disabled price shows the image label and passes false to setTags; an enabled price
            // hides the label and passes true.
            boolean needTryOnLabel = priceEntity.disabled;
            if (!needTryOnLabel) {
                tvImageLabel.setVisibility(View.GONE);
            } else {
                tvImageLabel.setVisibility(View.VISIBLE);
            }
            tags.setTags(priceEntity.tags, !needTryOnLabel);
        }

        // 设置点击事件
        holder.setItemViewOnClickListener(new ItemClickListener(this, productEntity));
    }
}
