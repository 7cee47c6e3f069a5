/*
 * A toolbar over the video player with a back button, a title and a share button. It forwards the
 * two button taps to one ToolbarListener and reports each tap to the analytics helper. The host
 * sets the title directly through setTitle, and setVideo ignores its argument.
 */
package com.dorsavex.modules.productinfo.widget.video;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.widgets.video.VideoInfo;

/**
 * 功能描述: 播放器的Toolbar，包括其上的控件
 */
public class VideoToolbar extends RelativeLayout {

    private TextView titleView;
    private ImageView shareButton;
    /**
     * Both click handlers call it without a null check, so setToolbarImpl must be called before
     * either button can be tapped.
     */
    private ToolbarListener toolbarImpl;

    public VideoToolbar(Context context) {
        this(context, null);
    }

    public VideoToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.wgt_video_toolbar, this);
        titleView = findViewById(R.id.title);
        shareButton = findViewById(R.id.iv_toolbar_share);

        // The back view is not kept in a field. Its listener is attached once here, straight from
        // the inflated layout.
        findViewById(R.id.back_pl).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                toolbarImpl.onBackClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener runs before the click is reported to analytics, so if it throws,
                // the tap is not reported.
                toolbarImpl.onShareClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setVideo(VideoInfo videoItem) {

    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setToolbarImpl(ToolbarListener toolbarImpl) {
        this.toolbarImpl = toolbarImpl;
    }

    public interface ToolbarListener {
        void onBackClick();

        void onShareClick();
    }
}
