/*
 * An image entry that starts hidden and becomes visible only when showEntry gets a non-empty image
 * URL. Tapping the image opens the stored link, then notifies an optional caller-supplied
 * listener, then records the click for analytics. The link and the listener are plain fields read
 * at tap time, so they can be set in either order before a tap.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.image.ImageLoader;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

public class ActivityEntryView extends YitProductStyleLinearLayout {

    private ImageView entryImageView;
    private String entryLinkUrl;
    private OnClickListener entryClickListener;

    private void setupClickListener() {
        entryImageView = findViewById(R.id.iv_entry);
        entryImageView.setOnClickListener(this::onEntryImageClick);
    }

    private void onEntryImageClick(View view) {
        Navigator.open(getContext(), entryLinkUrl);
        if (entryClickListener != null) {
            entryClickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setEntryUserOnClickListener(OnClickListener listener) {
        entryClickListener = listener;
    }

    public ActivityEntryView(Context context) {
        this(context, null);
    }

    public ActivityEntryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true must come before setupClickListener, since findViewById
        // looks for the image among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.wgt_activity_entry, this, true);
        setupClickListener();
        setVisibility(GONE);
    }

    public void showEntry(String entryImageUrl, String linkUrl) {
        // An empty image URL returns early and leaves both the visibility and the previous link
        // unchanged; a null link with a valid image is still stored and passed to Navigator on
        // tap.
        if (StringUtils.isEmpty(entryImageUrl)) return;
        entryLinkUrl = linkUrl;
        setVisibility(VISIBLE);
        ImageLoader.display(entryImageView, entryImageUrl);
    }
}
