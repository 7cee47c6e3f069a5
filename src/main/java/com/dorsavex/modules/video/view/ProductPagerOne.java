/*
 * Renders one product as a card inside this LinearLayout and wires its buy and card taps. bind
 * clears the children, stores the product and its position in the full list, then calls
 * renderItem. renderItem picks a layout by the price entity's disabled flag and fills the image,
 * title, description and price from that product. The stored fields stay on this view, which is
 * what the click listeners built with it receive, so bind must run before any render.
 */
package com.dorsavex.modules.video.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.model.ProductItem;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.TextFormatter;
import com.milania.common.widgets.YitPrice;

public class ProductPagerOne extends LinearLayout {

    public ProductPagerOne(Context context) {
        super(context);
    }

    public ProductPagerOne(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set by bind and reachable through the listeners that are given this view; null until the
     * first bind.
     */
    ProductItem product;
    int position;
    public ProductPagerOne bind(ProductItem product, int position) {
        // Clears the previous card so repeated binds on a reused view never stack two inflated
        // layouts.
        removeAllViews();
        this.product = product;
        this.position = position;
        renderItem();
        return this;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void renderItem() {
        View view;
        // A disabled product gets a separate layout, its image dimmed by a black filter at alpha
        // (int) (0.48 × 255) = 122, and its status text shown.
        if (product.getPriceEntity().disabled) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_floor_item_ver_unable, this, true);
            ((ImageView) view.findViewById(R.id.img)).setColorFilter(Color.argb((int) (0.48 * 255), 0, 0, 0),
                    PorterDuff.Mode.SRC_ATOP);
            ((TextView) view.findViewById(R.id.tv_floor_prostatus)).setText(product.getPriceEntity().statusText);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_floor_item_ver, this, true);
        }
        // Inflating with attachToRoot true returns the root, so view is this layout itself and
        // these params size the whole card.
        view.setLayoutParams(generateDefaultLayoutParams());

        ImageLoader.load(view.findViewById(R.id.img), product.getImgUrl(), R.drawable.ic_loading_default);
        TextFormatter.setTitle(view.findViewById(R.id.tv_title), product.getTitle(), product.getPriceEntity());
        ((TextView) view.findViewById(R.id.tv_desc)).setText(product.getDesc());
        ((YitPrice) view.findViewById(R.id.v_price)).bindPrice(product.getPriceEntity());
        view.findViewById(R.id.tv_buy).setOnClickListener(new BuyClickListener(this));
        view.findViewById(R.id.ll_item).setOnClickListener(new ItemClickListener(this));
    }

}
