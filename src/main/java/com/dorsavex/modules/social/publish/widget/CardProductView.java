/*
 * Defines a product card view that inflates its layout and caches its thumbnail, title, price view
 * and delete icon. bind fills them all in one call, and setDeleteListener wires up the delete
 * icon.
 */
package com.dorsavex.modules.social.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.module.social.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.YitPriceView;

public class CardProductView extends FrameLayout {

    private ImageView thumb;
    private TextView title;
    private YitPriceView price;
    private ImageView deleteButton;

    /**
     * Delegates with null attributes, so inflation happens on both construction paths.
     */
    public CardProductView(@NonNull Context context) {
        this(context, null);
    }

    public CardProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.wgt_social_card_product, this);

        thumb = findViewById(R.id.iv_card_product_thumb);
        title = findViewById(R.id.tv_card_product_title);
        price = findViewById(R.id.tv_card_product_price);
        deleteButton = findViewById(R.id.iv_card_product_delete);
    }

    /**
     * Loads the thumbnail from the URL and hands the minimum and maximum prices to YitPriceView.
     * GONE hides the delete icon and frees its layout space, while VISIBLE shows it again, so a
     * recycled card must be bound each time.
     */
    public void bind(String thumbUrl, String productTitle, long minPrice, long maxPrice, boolean isShowDelete) {
        ImageLoader.loadImage(thumb, thumbUrl);
        title.setText(productTitle);
        price.setPrice(minPrice, maxPrice, false);
        if (isShowDelete) {
            deleteButton.setVisibility(VISIBLE);
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    /**
     * The listener fires only while bind has left the delete icon visible.
     */
    public void setDeleteListener(View.OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }
}
