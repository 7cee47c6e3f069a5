/*
 * Hint row that stays hidden until showHint is called. showHint shows the hint text and makes a
 * tap hand the url to Navigator.navigate, after which the click is reported to the analytics
 * auto-track helper.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.productinfo.R;
import com.milania.navigator.Navigator;

public class OfflineHintView extends YitProductStyleLinearLayout {
    private TextView hintView;

    public OfflineHintView(Context context) {
        this(context, null);
    }

    public OfflineHintView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.wgt_offline_hint, this, true);
        setVisibility(GONE);
        hintView = findViewById(R.id.tv_stock_sell_tip);
    }

    public void showHint(String url, String hint) {
        setVisibility(VISIBLE);
        // Each call replaces the earlier listener, so a tap always uses the url from the latest
        // call.
        setOnClickListener(v -> {
            Navigator.navigate(getContext(), url);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        hintView.setText(hint);
    }

}
