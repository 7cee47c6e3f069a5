/*
 * Provides a title bar for the video page with a back button and a share button, both forwarding
 * taps to an optional ToolbarListener set through setToolbarImpl. Taps are recorded for analytics
 * even when no listener is set.
 */
package com.milania.common.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;

/**
 * Toolbar for the video page
 */
public class YtVideoToolbar extends RelativeLayout {

    public interface ToolbarListener {

        void onShareClick(View view);

        void onBackClick();
    }

    private TextView titleText;
    private ImageView shareButton;

    private ToolbarListener listener;

    public YtVideoToolbar(Context context) {
        this(context, null);
    }

    public YtVideoToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YtVideoToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.widget_video_toolbar, this);

        titleText = findViewById(R.id.tv_video_toolbar_title);
        shareButton = findViewById(R.id.iv_video_toolbar_share);
        findViewById(R.id.iv_video_toolbar_back).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        shareButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick(v);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to the share button
     * only.
     */
    public void setShareVisibility(int visibility) {
        shareButton.setVisibility(visibility);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * May be null or replaced at any time, because each click handler reads the field when the tap
     * happens.
     */
    public void setToolbarImpl(ToolbarListener listener) {
        this.listener = listener;
    }
}
