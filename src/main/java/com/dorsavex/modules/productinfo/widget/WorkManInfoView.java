/*
 * Card for a product's maker, hidden at construction and then shown by bindWorkman with a
 * description, a head image, an exposure statistic and a click handler. The spu and user values
 * passed to bindWorkman go into both the exposure event and the click event, and the click opens
 * jumpUrl.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.RoundImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

public class WorkManInfoView extends YitProductStyleLinearLayout {

    private TextView descView;
    private RoundImageView headView;

    public WorkManInfoView(Context context) {
        this(context, null);
    }

    private void initViews() {
        descView = findViewById(R.id.tv_product_workman_desc);
        headView = findViewById(R.id.iv_product_head);
    }

    public WorkManInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_product_workman_info, this, true);
        initViews();
        // Stays hidden until bindWorkman is called.
        setVisibility(View.GONE);
    }

    public void bindWorkman(String imageUrl, String desc, String jumpUrl, int spuId, String spuName, int userId) {
        setVisibility(View.VISIBLE);
        descView.setText(desc);

        Point point = DisplayUtils.getScreenSize(getContext());
        // Caps the description width at the screen width minus dp2px(100.0F); if that returns 300
        // on a 1080-pixel screen, the cap is 780.
        int width = point.x - DisplayUtils.dp2px(100.0F);
        descView.setMaxWidth(width);

        ImageLoader.display(headView, imageUrl);

        // Records an exposure of this view with the spu id, the spu name and the user id.
        SAStat.exposeView(this,
                "e_69202011091123", SAStat.EventMore.build()
                        .putKv("spu_id", String.valueOf(spuId))
                        .putKv("spu_name", spuName)
                        .putKv("user_id", String.valueOf(userId))
        );
        // Each bind replaces the previous listener, so a click sends the values from the latest
        // call, and it logs the click event before navigating.
        setOnClickListener(v -> {
            SAStat.clickView(v, "e_69202011091124",
                    SAStat.EventMore.build()
                            .putKv("spu_id", String.valueOf(spuId))
                            .putKv("spu_name", spuName)
                            .putKv("user_id", String.valueOf(userId))
            );
            Navigator.build(jumpUrl, new String[0]).navigate(v.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
