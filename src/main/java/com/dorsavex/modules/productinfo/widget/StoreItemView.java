/*
 * Binds one store's stock record into a row: thumbnail, short name, a stock status label, an
 * optional address line led by a location icon, and a tap that opens the store's web link. The
 * constructor inflates item_store into this view and caches its children. bindStoreInfo fills
 * those children and calls setAddress for the description.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeSTOREPRODUCT_StoreStockInfo;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.utils.span.SpanTextBuilder;
import com.milania.common.utils.span.style.IconSpan;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

public class StoreItemView extends LinearLayout {

    private TextView nameView;
    private TextView descView;
    /**
     * Assigned after the children are cached; only bind-time code reads it.
     */
    private Context context;
    private TextView statusView;
    private LoadImageView imageView;

    public StoreItemView(Context context) {
        this(context,null);
    }

    public StoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = (LayoutInflater.from(context)).inflate(
                R.layout.item_store, this, true);
        initViews(view);
        this.context = context;
    }

    private void initViews(View view) {
        imageView = view.findViewById(R.id.ivShowImg);
        nameView = view.findViewById(R.id.tv_name);
        descView = view.findViewById(R.id.tv_desc);
        statusView = view.findViewById(R.id.tv_status);
    }

    public void bindStoreInfo(final Api_NodeSTOREPRODUCT_StoreStockInfo info) {
        imageView.loadImage(info.thumbnailUrl);
        nameView.setText(info.nameAbbreviation);
        // Any positive on-sale stock counts as in stock and gets the highlight color. Zero or
        // negative stock gets the dark text color.
        if (info.onSaleStock > 0) {
            statusView.setTextColor(ContextCompat.getColor(context, R.color.color_c13b38));
            statusView.setText("有货");
        } else {
            statusView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            statusView.setText("无货");
        }
        // An empty address leaves the description text as it was.
        if (!StringUtils.isEmpty(info.address)) {
            setAddress(info.address);
        }
        // Each bind replaces the click listener, so a tap follows the latest record.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Navigator.open(context, info.h5LinkUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds a spannable of the location icon, a space and the address, and sets it on the
     * description.
     */
    private void setAddress(String address) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_location);
        // The bitmap's pixel width is used for both sides of the drawable bounds, so the icon is
        // drawn square at its own width.
        final int size = bitmap.getWidth();
        SpanTextBuilder builder = new SpanTextBuilder();
        IconSpan locationItem = new IconSpan(context, bitmap);
        locationItem.getDrawable().setBounds(0, 0, size, size);
        locationItem.setAlign(IconSpan.ALIGN_CENTER);
        builder.appendImage(locationItem);
        builder.appendText(" " + address);
        descView.setText(builder.build());
    }
}
