/*
 * Shows a tappable bar that opens a dialog when tapped. Its text, text color and icon come from a
 * remote text config loaded asynchronously during construction. The load callback is posted to the
 * view so bindConfig runs on the UI thread. bindConfig returns early at each missing or unparsable
 * step and leaves the layout's defaults in place.
 */
package com.dorsavex.modules.productinfo.widget;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.productinfo.entity.SeaBuyConfigEntity;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.dialog.seabuy.SeaBuyNeedKnowDialog;
import com.milania.config.YitConfig;
import com.milania.config.entry.ConfigEntry;
import com.milania.utils.JsonUtils;
import com.milania.utils.StringUtils;

public class SeaBuyNeedKnowView extends YitProductStyleLinearLayout {
    private ImageView iconView;
    private TextView descView;

    public SeaBuyNeedKnowView(Context context) {
        this(context, null);
    }

    public SeaBuyNeedKnowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_seebuy_needknow, this, true);
        // Starts hidden, and no code in this class makes it visible.
        setVisibility(GONE);
        setOnClickListener(view -> {
            SeaBuyNeedKnowDialog.show(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        iconView = findViewById(R.id.iv_iconSea);
        descView = findViewById(R.id.tv_desc);

        String configName = "wa_product_haitao_bar";
        // post runs bindConfig on the UI thread, where views may be touched, whichever thread
        // delivers the callback.
        YitConfig.loadAsync(YitConfig.Type.TEXT, configName, config -> post(() -> bindConfig(config)));
    }

    private void bindConfig(ConfigEntry config) {
        if (config == null) {
            return;
        }

        String content = config.getContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        Object obj = JsonUtils.fromJson(content, SeaBuyConfigEntity.class);
        // The instanceof check also rejects a null result from a failed parse.
        if (!(obj instanceof SeaBuyConfigEntity)) {
            return;
        }
        SeaBuyConfigEntity seaBuyConfigEntity = (SeaBuyConfigEntity) obj;

        // Text and color are applied together, and only when text is present; the color string
        // goes through StringUtils.parseColor.
        if (!TextUtils.isEmpty(seaBuyConfigEntity.getText())) {
            descView.setText(seaBuyConfigEntity.getText());
            int color = StringUtils.parseColor(seaBuyConfigEntity.getColor());
            descView.setTextColor(color);
        }

        // The icon is loaded only when a URL is given; otherwise the layout's default image stays.
        if (!TextUtils.isEmpty(seaBuyConfigEntity.getIconUrl())) {
            ImageLoader.loadImage(iconView, seaBuyConfigEntity.getIconUrl());
        }
    }
}
