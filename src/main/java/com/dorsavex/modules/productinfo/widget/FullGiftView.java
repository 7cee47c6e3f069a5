/*
 * Gift-activity row that stays hidden until showActivity receives a non-null activity, then shows
 * its title and becomes clickable. A click goes to the caller's listener when one was given and is
 * then reported to the analytics auto-track helper in every case.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductActivityInfo;
import com.dorsavex.modules.productinfo.R;

public class FullGiftView extends YitProductStyleLinearLayout {
    private TextView descView;

    public FullGiftView(Context context) {
        this(context, null);
    }

    public FullGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.wgt_full_gift, this, true);
        // Starts hidden, so a null activity passed to showActivity leaves the row invisible.
        setVisibility(GONE);
        descView = findViewById(R.id.tv_decs);
    }

    public void showActivity(Api_NodePRODUCT_ProductActivityInfo activityInfo, final View.OnClickListener onClickListener) {
        if (activityInfo == null){
            return;
        }

        descView.setText(activityInfo.title);
        setVisibility(View.VISIBLE);
        // Each call replaces the earlier click listener, so only the listener from the latest call
        // is invoked.
        setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }
}
