/*
 * Builds and fills the grid pages of the product page banner. createView inflates a page that
 * holds two three-cell rows. bindView splits a ProductPageRow into indices 0 to 2 and 3 to 5 and
 * passes each triple to bindTriple. bindTriple hides padded cells and hands real ones to
 * bindProduct. bindProduct shows the image, title and price and sets a click listener that reports
 * and opens the product's link.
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
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitPriceView;

import java.util.List;

class ProductPageViewBinder implements Banner.PagerBinder {

    final ProductPageAdapter adapter;

    ProductPageViewBinder(ProductPageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yit_cms_suite_product_page_item, parent, false);

        return itemView;
    }

    @Override
    public void bindView(View itemView, Object data, int position) {
        // Other data types leave the page unchanged.
        if (!(data instanceof ProductPageAdapter.ProductPageRow)) return;
        ProductPageAdapter.ProductPageRow row = (ProductPageAdapter.ProductPageRow) data;

        View item1 = itemView.findViewById(R.id.item_product_page_item_item1);
        View item2 = itemView.findViewById(R.id.item_product_page_item_item2);

        // Relies on the six entries ProductPageAdapter always builds; a shorter list would throw
        // IndexOutOfBoundsException below.
        List<ProductPageAdapter.ProductPageItem> items = row.items;

        // The top row gets items 0 to 2 and the bottom row 3 to 5. With 8 products, the second
        // page holds 6, 7 and four nulls, so its top row shows two cells and its bottom row shows
        // none.
        bindTriple(item1, items.get(0), items.get(1), items.get(2));
        bindTriple(item2, items.get(3), items.get(4), items.get(5));
    }

    private void bindTriple(View itemView,
                            ProductPageAdapter.ProductPageItem item1,
                            ProductPageAdapter.ProductPageItem item2,
                            ProductPageAdapter.ProductPageItem item3) {
        View product1 = itemView.findViewById(R.id.item_product_triple_item1);
        View product2 = itemView.findViewById(R.id.item_product_triple_item2);
        View product3 = itemView.findViewById(R.id.item_product_triple_item3);

        // INVISIBLE rather than GONE keeps an empty slot's width, so the remaining cells stay in
        // their columns. VISIBLE is set again in the other branch because a cell hidden on one
        // bind must show when later bound to a product.
        if (item1 == null) {
            product1.setVisibility(View.INVISIBLE);
        } else {
            product1.setVisibility(View.VISIBLE);
            bindProduct(product1, item1);
        }

        if (item2 == null) {
            product2.setVisibility(View.INVISIBLE);
        } else {
            product2.setVisibility(View.VISIBLE);
            bindProduct(product2, item2);
        }

        if (item3 == null) {
            product3.setVisibility(View.INVISIBLE);
        } else {
            product3.setVisibility(View.VISIBLE);
            bindProduct(product3, item3);
        }
    }

    private void bindProduct(View itemView, ProductPageAdapter.ProductPageItem item) {
        final LoadImageView imageView = (ScaleImageView) itemView.findViewById(R.id.iv_product_triple_item_product_image);
        final TextView imageTag = itemView.findViewById(R.id.tv_product_triple_item_product_image);
        final TextView titleView = itemView.findViewById(R.id.tv_product_triple_item_product_title);
        final YitPriceView priceView = itemView.findViewById(R.id.price_product_triple_item_product_price);

        // Requests the image through ImageUrlUtils.withScale with factor 0.35, rather than the
        // explicit width and height the loop binder passes.
        imageView.load(ImageUrlUtils.withScale(item.imageUrl, 0.35f));

        titleView.setText(item.title);
        // On each price change, the image tag shows only when a price exists and the title is
        // redrawn with the price; unlike the loop binder, no tag view is updated.
        priceView.bind(item.id, new YitPriceView.PriceViewListener() {
            @Override
            public void onPriceChanged(@NonNull PriceState price) {
                if (price.hasPrice) {
                    imageTag.setVisibility(View.VISIBLE);
                } else {
                    imageTag.setVisibility(View.GONE);
                }
                TextFormatter.bindPriceText(titleView, item.title, price);
            }
        });

        // Set only on cells that hold a product; each listener carries its own item.
        itemView.setOnClickListener(new ProductPageClickListener(this, item));
    }

}
