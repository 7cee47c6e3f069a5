/*
 * Shows a video cover image that opens a preview page when tapped. setVideoData loads the cover,
 * with a loading drawable as placeholder, and installs the tap route. updateSize takes the video's
 * dimensions and the horizontal padding, then sets the image view's width and height ratio to fit.
 */
package com.milania.common.widgets.seg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.PreviewImageData;
import com.milania.common.widgets.DynamicHeightImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SegVideoView extends FrameLayout {

    private DynamicHeightImageView imageView;

    public SegVideoView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // The two-argument inflate with a non-null root attaches the layout to this view.
        LayoutInflater.from(getContext()).inflate(R.layout.wdg_seg_video, this);
        imageView = findViewById(R.id.iv_video_img);
    }

    public SegVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * On tap, a non-empty URL is wrapped in a one-element list and serialized to JSON for the
     * preview page. An empty URL is handed to Navigator.open unchanged.
     */
    public void setVideoData(final String videoImg, final String videoUrl){
        ImageLoader.load(imageView,videoImg, R.drawable.ic_loading);
        this.setOnClickListener(v -> {
            if(StringUtils.isEmpty(videoUrl)){
                Navigator.open(getContext(), videoUrl);
            }else {
                List<String> list = new ArrayList<>();
                list.add(videoUrl);
                openVideoPreview(getContext(), JsonUtils.toJson(list));
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public SegVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The preview opens at item 0 with sound on and saving off; PreviewImageData gets an empty
     * first argument and the JSON video list.
     */
    private static void openVideoPreview(Context context, String videos) {

        RouteRequest request = Navigator.open("https://h5app.example/apponly_product_banner_preview.html", new String[0]);

        PreviewImageData data = new PreviewImageData("", videos);
        request.putObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", data);
        request.put("position", 0);
        request.put("mute", false);
        request.put("enableSaving", false);
        request.start(context);

    }

    /**
     * dispW is the usable width in dp, that is the display width minus both paddings, converted. A
     * videoW in the range 1 to dispW-1 is used as a dp width; anything else fills the parent. For
     * example, if dispW is 328, videoW 300 gives 300dp and videoW 1920 gives MATCH_PARENT.
     */
    public void updateSize(int videoW, int videoH, int paddingL, int paddingR) {
        int dispW = DisplayUtils.pxToDp(DisplayUtils.getDisplayWidth() - paddingL - paddingR);
        FrameLayout.LayoutParams params = (LayoutParams) imageView.getLayoutParams();
        if (videoW > 0 && videoW < dispW) {
            params.width = DisplayUtils.dp(videoW);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        imageView.setLayoutParams(params);
        // The height follows the video's aspect ratio, e.g. 1920x1080 gives 0.5625; a width of
        // zero or less gives 0, which leaves the normal height.
        imageView.setHeightRatio(videoW > 0 ? (float) videoH * 1.0f / videoW : 0);
    }
}
