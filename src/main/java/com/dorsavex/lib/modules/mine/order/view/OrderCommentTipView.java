/*
 * A tip row inflated into itself. Once setupTip is called, it records an exposure event, and a tap
 * records a click event and opens targetUrl through Navigator.
 */
package com.dorsavex.lib.modules.mine.order.view;

import com.dorsavex.lib.modules.mine.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.utils.SAStat;
import com.milania.navigator.Navigator;

public class OrderCommentTipView extends RelativeLayout {

    public OrderCommentTipView(Context context) {
        this(context, null);
    }

    public OrderCommentTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true places the layout's views directly under this RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_mine_orderlist_comment_tip,this, true);
    }

    /**
     * Each call logs a new exposure and replaces the click listener, so both events carry the
     * position from the latest call.
     */
    public void setupTip(String targetUrl, int position) {
        SAStat.exposeView(this, "e_2021061718542631", SAStat.EventMore.build("event_text_label", "如何写一条有参考价值的评价，攒到积分").putKv("event_position", String.valueOf(position)));
        setOnClickListener(view -> {
            SAStat.clickView(view, "e_2021061718523228", SAStat.EventMore.build("event_text_label", "如何写一条有参考价值的评价，攒到积分").putKv("event_position", String.valueOf(position)));
            Navigator.build(targetUrl, new String[0]).navigate(view.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
