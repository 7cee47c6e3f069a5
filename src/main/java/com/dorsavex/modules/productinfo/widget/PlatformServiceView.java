/*
 * Shows up to three platform services, each with an icon and a title, read from the text config
 * entry wa_platform_service, which is requested through YitConfig.loadAsync when the view is
 * built. The content is parsed as a JSON list of PlatformServiceEntity and kept in a field. A tap
 * passes that list to AreaLimitHelper.showPlatformServiceDialog once the list is non-empty. The
 * view stays hidden until a non-empty list is parsed.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.PlatformServiceEntity;
import com.dorsavex.modules.productinfo.helper.AreaLimitHelper;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.config.YitConfig;
import com.milania.config.entry.ConfigEntry;
import com.milania.utils.JsonUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class PlatformServiceView extends YitProductStyleLinearLayout {
    /**
     * Holds the constructor's context for inflation; the click handler uses the constructor
     * parameter directly.
     */
    private Context context;
    private LoadImageView serviceIcon0;
    private LoadImageView serviceIcon1;
    private LoadImageView serviceIcon2;
    private TextView serviceTitle0;
    private TextView serviceTitle1;
    private TextView serviceTitle2;

    /**
     * Null until the config is bound. The click handler checks it with isEmptyList, so taps before
     * then are only tracked.
     */
    private List<PlatformServiceEntity> services;

    public PlatformServiceView(Context context) {
        this(context, null);
    }

    public PlatformServiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // With a non-null root, the two-argument inflate attaches the layout to this view.
        LayoutInflater.from(this.context).inflate(R.layout.wgt_platform_service, this);
        setOnClickListener(v-> {
            if (!StringUtils.isEmptyList(services)) {
                AreaLimitHelper.showPlatformServiceDialog(context, services);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initViews();
    }

    private void initViews() {
        serviceIcon0 = findViewById(R.id.iv_service_0);
        serviceIcon1 = findViewById(R.id.iv_service_1);
        serviceIcon2 = findViewById(R.id.iv_service_2);
        serviceTitle0 = findViewById(R.id.tv_service_0);
        serviceTitle1 = findViewById(R.id.tv_service_1);
        serviceTitle2 = findViewById(R.id.tv_service_2);
        setVisibility(GONE);
        // post queues bindServices on the UI thread, so the views are touched there whichever
        // thread the loader calls back on.
        YitConfig.loadAsync(YitConfig.Type.TEXT, "wa_platform_service", configEntry -> post(() -> bindServices(configEntry)));
    }

    private void bindServices(ConfigEntry entry) {
        // A missing entry or empty content leaves the view hidden and services unchanged.
        if (entry == null || TextUtils.isEmpty(entry.getContent())) {
            return;
        }
        // services is overwritten before it is checked, so an empty parse also replaces the list
        // the click handler reads.
        services = JsonUtils.parseList(entry.getContent(), PlatformServiceEntity.class);
        if (!CollectionUtils.isNotEmpty(services)) {
            return;
        }
        setVisibility(VISIBLE);
        // Only indexes 0 to 2 have views. A fourth entry is parsed and kept for the
        // AreaLimitHelper call but not drawn here. With fewer than three entries, the remaining
        // slots keep their layout defaults.
        for (int i = 0; i < services.size(); i++) {
            PlatformServiceEntity entity = services.get(i);
            switch (i) {
                case 0:
                    // An empty outer icon falls back to the bundled service-right drawable; the
                    // other two slots follow the same rule.
                    if (!TextUtils.isEmpty(entity.getOuterIcon())) {
                        serviceIcon0.loadImage(entity.getOuterIcon());
                    } else {
                        serviceIcon0.setImageResource(R.drawable.yit_product_icon_service_right);
                    }
                    serviceTitle0.setText(entity.getTitleString());
                    break;
                case 1:
                    if (!TextUtils.isEmpty(entity.getOuterIcon())) {
                        serviceIcon1.loadImage(entity.getOuterIcon());
                    } else {
                        serviceIcon1.setImageResource(R.drawable.yit_product_icon_service_right);
                    }
                    serviceTitle1.setText(entity.getTitleString());
                    break;
                case 2:
                    if (!TextUtils.isEmpty(entity.getOuterIcon())) {
                        serviceIcon2.loadImage(entity.getOuterIcon());
                    } else {
                        serviceIcon2.setImageResource(R.drawable.yit_product_icon_service_right);
                    }
                    serviceTitle2.setText(entity.getTitleString());
                    break;
            }
        }
    }

}
