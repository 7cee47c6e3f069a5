/*
 * A clickable banner whose content comes from a JSON string in the app-wide web config. At
 * construction it parses that JSON, shows the view with its image when parsing yields an entity,
 * and hides it otherwise. The link from the same entity is kept in a field that the click handler
 * reads, so a click with no link does nothing but record analytics.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.AboutEntity;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.JsonUtils;

public class AboutYitView extends YitProductStyleLinearLayout {
    private LoadImageView imageView;

    private String linkUrl;

    public AboutYitView(Context context) {
        this(context, null);
    }

    public AboutYitView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_about_yit, this);

        // The listener is installed before loadAboutInfo runs, but it reads linkUrl only at click
        // time, so it sees whatever loading stored; an empty or null link skips navigation.
        setOnClickListener(v -> {
            if (!TextUtils.isEmpty(linkUrl)) {
                Navigator.open(context, UrlConfig.linkPrefix + linkUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        loadAboutInfo();
    }

    private void loadAboutInfo() {
        imageView = findViewById(R.id.imgView);
        String aboutJsonStr = WebConfigManager.getConfig().getAppAboutUs();
        AboutEntity aboutInfo = null;
        if (!TextUtils.isEmpty(aboutJsonStr)) {
            aboutInfo = JsonUtils.fromJson(aboutJsonStr, AboutEntity.class);
        }
        if (aboutInfo != null) {
            setVisibility(VISIBLE);
            linkUrl = aboutInfo.getLinkurl();
            String imgUrl = aboutInfo.getImageurl();
            // Only image strings starting with http reach the loader; any other value leaves the
            // image at its layout default while the view itself stays visible.
            if (!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("http")) {
                imageView.loadImage(imgUrl);
            }
        } else {
            setVisibility(GONE);
        }
    }
}
