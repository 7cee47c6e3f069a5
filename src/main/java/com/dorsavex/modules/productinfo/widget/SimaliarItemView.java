/*
 * Shows one similar product as an image, a name and a description, and opens the product's link
 * when tapped.
 */
package com.dorsavex.modules.productinfo.widget;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList;
import com.milania.common.image.ImageLoader;
import com.milania.navigator.Navigator;

public class SimaliarItemView extends LinearLayout {
    private Context context;

    public SimaliarItemView(Context context) {
        this(context, null);
    }

    public SimaliarItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.wgt_similarproduct_item, this, true);
    }

    /**
     * Looks up the child views on each call, and each call replaces the click listener, so a tap
     * always follows the product passed most recently.
     */
    public void setData(final Api_NodePRODUCT_ProductList product) {
        ImageView image = findViewById(R.id.iv_img);
        // The placeholder drawable shows while the thumbnail loads.
        ImageLoader.loadImageWithPlaceholder(image, product.thumbnailUrl, R.drawable.ic_loading_default);
        TextView title = findViewById(R.id.tv_title);
        title.setText(product.productName);
        TextView content = findViewById(R.id.tv_content);
        content.setText(product.productDescribeText);

        setOnClickListener(view -> {
            // The link is read at tap time from the product captured by this listener.
            Navigator.navigate(context, product.linkUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

}
