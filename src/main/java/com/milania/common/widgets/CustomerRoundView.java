/*
 * A round customer-service button inflated from view_customer_round, showing an icon and a message
 * whose text and colour follow CustomView.getCustomType, so it matches the label's working-hours
 * state. Text and colours are set once in the constructor after inflation. A tap opens customer
 * service and reports the click to the analytics helper.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.StringUtils;

/**
 * des 联系客服
 */
public class CustomerRoundView extends LinearLayout {
    private TextView msg;
    private YitIconTextView icon;

    public CustomerRoundView(Context context) {
        this(context, null);
    }

    public CustomerRoundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerRoundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout's views as children of this
        // LinearLayout, so the findViewById calls below can find itvIcon and tvMsg. updateColors
        // needs both to be non-null.
        LayoutInflater.from(context).inflate(R.layout.view_customer_round, this, true);

        this.icon = findViewById(R.id.itvIcon);
        msg = findViewById(R.id.tvMsg);

        updateColors();
        setOnClickListener(view -> {
            ActivityUtils2.openCustomerService(view.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void updateColors() {
        // Unlike CustomView, this view is not hidden by the config's enabled flag. It uses the
        // ...TextOne strings and gives the icon and the message the same colour.
        switch (CustomView.getCustomType()) {
            case CustomView.TYPE_WORKING:
                int color = StringUtils.parseColor(WebConfigManager.getConfig()
                        .getOnlineColor(), "#AD0E11");
                icon.setTextColor(color);
                msg.setTextColor(color);

                msg.setText(WebConfigManager.getConfig().getOnlineTextOne());
                break;
            case CustomView.TYPE_OFF_WORK:
                int offlineColor = StringUtils.parseColor(WebConfigManager.getConfig().getOfflineColor(), "#000000");
                icon.setTextColor(offlineColor);
                msg.setTextColor(offlineColor);

                msg.setText(WebConfigManager.getConfig().getOfflineTextOne());
                break;
        }
    }
}
