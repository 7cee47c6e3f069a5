/*
 * Uses the full-gift layout for two kinds of entry: bindText shows plain text, and bindPointInfo
 * swaps in the double-point icon and shows the entrance text. Both keep the row hidden until they
 * receive a non-null argument. They then make the whole row clickable, forward clicks to the given
 * listener when present, and report each click to the analytics auto-track helper.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PointMultipleInfo;
import com.dorsavex.modules.productinfo.R;

public class NewFullGiftView extends YitProductStyleLinearLayout {
    private TextView descView;
    private ImageView iconView;
    public NewFullGiftView(Context context) {
        this(context, null);
    }

    public NewFullGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.wgt_full_gift,this,true);
        setVisibility(GONE);
        descView = findViewById(R.id.tv_decs);
        iconView =findViewById(R.id.iv_fullGift);
    }
    public void bindText(String text ,final OnClickListener listener){
        // An empty string still shows the row; only null is skipped.
        if (text ==null)return;
        descView.setText(text);
        setVisibility(View.VISIBLE);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }
    public void bindPointInfo(Api_NodePRODUCT_PointMultipleInfo pointMultipleInfo, final  OnClickListener listener){
        if (pointMultipleInfo==null)return;
        // Only this method changes the icon. bindText keeps whatever icon the layout or an earlier
        // bindPointInfo call set.
        iconView.setImageResource(R.drawable.yit_product_icon_double_point);
        descView.setText(pointMultipleInfo.entranceText);
        setVisibility(View.VISIBLE);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }
}
