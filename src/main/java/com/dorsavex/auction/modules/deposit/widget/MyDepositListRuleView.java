/*
 * Inflates a rule row into this view, makes its regulations entry open the regulations page, and
 * paints a light grey background.
 */
package com.dorsavex.auction.modules.deposit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.AuctionNavigator;
import com.dorsavex.auction.R;
import com.milania.utils.StringUtils;

public class MyDepositListRuleView extends RelativeLayout {

    public MyDepositListRuleView(Context context) {
        // Delegates to the two-argument constructor, so both constructors inflate and wire the
        // row.
        this(context, null);

    }

    public MyDepositListRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the row's views become children of this RelativeLayout and
        // findViewById below can reach the regulations entry.
        LayoutInflater.from(context).inflate(R.layout.view_auction_depostionlist_rule, this, true);

        findViewById(R.id.ll_regulations).setOnClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                AuctionNavigator.openRegulations(v.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setBackgroundColor(StringUtils.parseColor("#F5F5F5"));
    }
}
