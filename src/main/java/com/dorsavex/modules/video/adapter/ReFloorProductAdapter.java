/*
 * Lists products in one vertical block of a virtual-layout recycler view, using a separate row
 * layout for products whose price entity is disabled. getItemType returns the disabled flag,
 * createItem turns that flag into an Item, and the Item picks its layout from it, so enabled and
 * disabled products never share a row type. bind fills a row from the product and attaches new buy
 * and row click listeners that carry the current position.
 */
package com.dorsavex.modules.video.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.model.ProductItem;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.TextFormatter;
import com.milania.common.base.app.AppContext;
import com.milania.common.component.adapter.AdapterItem;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitPrice;
import com.milania.utils.DensityUtils;

public class ReFloorProductAdapter extends CommonVLayoutRcvAdapter<ProductItem> {
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Spacing is given in dp and converted to pixels with the app context: 10 dp between rows,
        // 20 dp above and below the block, and 15 dp on each side.
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setDividerHeight(DensityUtils.dp2px(AppContext.instance(), 10.0F));
        helper.setMarginBottom(DensityUtils.dp2px(AppContext.instance(), 20.0F));
        helper.setMarginTop(DensityUtils.dp2px(AppContext.instance(), 20.0F));
        helper.setPaddingLeft(DensityUtils.dp2px(AppContext.instance(), 15.0F));
        helper.setPaddingRight(DensityUtils.dp2px(AppContext.instance(), 15.0F));
        return helper;
    }


    @Override
    @NonNull
    public AdapterItem<ProductItem> createItem(Object type) {
        // The cast holds only because getItemType returns the disabled flag; a type object of any
        // other class would fail here.
        return new Item((Boolean) type);
    }

    @Override
    public Object getItemType(ProductItem productItem, int position) {
        // The disabled flag is used as the view type, so exactly two row types exist: true and
        // false.
        return productItem.getPriceEntity().disabled;
    }

    public class Item extends AdapterItem<ProductItem> {
        @BindView(R.id.img)
        SelectableRoundedImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.v_price)
        YitPrice vPrice;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_floor_prostatus)
        TextView tvProStatus;

        /**
         * Fixed when the item is created and used only to choose the layout; bind reads the flag
         * again from each product.
         */
        private boolean unavailable;

        public Item(boolean unavailable) {
            this.unavailable = unavailable;
        }

        @Override
        public int getLayoutResId() {
            if (unavailable) {
                return R.layout.item_floor_item_ver_unable;
            } else {
                return R.layout.item_floor_item_ver;
            }
        }

        @Override
        public void bind(final ProductItem product, final int position) {
            // Disabled products get a black overlay at alpha 122 of 255 (roughly half opacity)
            // over the image and show the status text, while enabled products have any filter
            // cleared.
            if (product.getPriceEntity().disabled) {
                img.setColorFilter(Color.argb(122, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                tvProStatus.setText(product.getPriceEntity().statusText);
            } else {
                img.setColorFilter(null);
            }
            ImageLoader.load(img, product.getImgUrl(), R.drawable.ic_loading_default);
            TextFormatter.setTitle(tvTitle, product.getTitle(), product.getPriceEntity()); //商品标题;
            tvDesc.setText(product.getDesc());
            vPrice.bindPrice(product.getPriceEntity());
            // New listeners are attached on every bind, so a reused row reports its current
            // product and position rather than those from an earlier bind.
            tvBuy.setOnClickListener(new BuyClickListener(this, product, position));
            llItem.setOnClickListener(new ItemClickListener(this, product, position));
        }

    }
}
