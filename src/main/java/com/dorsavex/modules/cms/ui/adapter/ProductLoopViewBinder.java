/*
 * Builds and fills the pages of the product loop banner. createView inflates one page and sizes it
 * from the adapter's screen width. bindView fills that page from a ProductLoopItem: image, title,
 * joined subtitle and description, a price view and a click listener. The price callback toggles
 * the image tag and redraws the title and tag. Both methods read sizes computed in
 * ProductLoopAdapter.attach.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.ui.view.banner.Banner;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.PriceState;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;

class ProductLoopViewBinder implements Banner.PagerBinder {

    final ProductLoopAdapter adapter;

    ProductLoopViewBinder(ProductLoopAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yit_cms_suite_product_loop_item, parent, false);

        // Non-null because inflate was given the parent, which supplies layout params even when
        // the view is not attached.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // For a display width of 1080, 0.93 * 1080 = 1004.4, which is truncated to 1004.
        params.width = (int) (0.93 * adapter.screenWidth);
        itemView.setLayoutParams(params);

        return itemView;
    }

    @Override
    public void bindView(View itemView, Object data, int position) {
        // Any other data type leaves the page unchanged.
        if (!(data instanceof ProductLoopAdapter.ProductLoopItem)) return;
        ProductLoopAdapter.ProductLoopItem item = (ProductLoopAdapter.ProductLoopItem) data;

        final LoadImageView imageView = (ScaleImageView) itemView.findViewById(R.id.iv_product_loop_item_image);
        final TextView imageTag = itemView.findViewById(R.id.tv_product_loop_item_image);
        final TextView titleView = itemView.findViewById(R.id.tv_product_loop_item_title);
        final TextView descView = itemView.findViewById(R.id.tv_product_loop_item_desc);
        final YitPriceView priceView = itemView.findViewById(R.id.price_product_loop_item_price);
        final TagView tagView = itemView.findViewById(R.id.tag_product_loop_item_tag);

        // Loads at the full screen width and three-quarter height, even though the page itself is
        // narrower.
        imageView.load(item.imageUrl, adapter.screenWidth, adapter.imageHeight);
        titleView.setText(item.title);
        descView.setText(adapter.joinNonEmpty(item.subtitle, item.description));

        // On each price state change for this id, the callback updates the image tag, the priced
        // title and the tag view of this page.
        priceView.bind(item.id, new YitPriceView.PriceViewListener() {
            @Override
            public void onPriceChanged(@NonNull PriceState price) {
                if (price.hasPrice) {
                    imageTag.setVisibility(View.VISIBLE);
                } else {
                    imageTag.setVisibility(View.GONE);
                }
                TextFormatter.bindPriceText(titleView, item.title, price);
                tagView.update(price.tagInfo, !price.hasPrice);
                // With showTag set, a tag that update left hidden becomes INVISIBLE rather than
                // GONE, so it keeps its space in the layout; without showTag, whatever update set
                // stays.
                if (item.showTag) {
                    if (tagView.getVisibility() != View.VISIBLE) tagView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // A new listener on each bind replaces the previous one, so a reused page always opens its
        // current item.
        itemView.setOnClickListener(new ProductLoopClickListener(this, item));
    }

}
