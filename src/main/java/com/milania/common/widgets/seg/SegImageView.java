/*
 * Shows one image in a segment: the image loads from a URL, and a click either opens the link
 * given with it or, when no link is set, opens a preview route that carries just that image.
 * initView inflates the layout and keeps the inner image view that bind and updateImageSize both
 * act on, so every constructor calls it. updateImageSize sizes that inner view from the image's
 * own dimensions and the screen width.
 */
package com.milania.common.widgets.seg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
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

public class SegImageView extends FrameLayout {

    /**
     * Set once by initView. bind loads into it, and updateImageSize changes its width and height
     * ratio.
     */
    private DynamicHeightImageView imageView;

    public SegImageView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout's children to this frame, so
        // findViewById on the next line can find the image.
        LayoutInflater.from(getContext()).inflate(R.layout.wdg_seg_img, this);
        imageView = findViewById(R.id.iv_img);
    }

    public SegImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SegImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * tags is not read here. Each call replaces the click listener, so the URLs from the latest
     * bind win when a recycled view is bound again.
     */
    public void bind(final String imgUrl, final String targetUrl, String tags) {
        ImageLoader.loadImage(imageView, imgUrl, R.drawable.ic_loading);

        setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                // An empty target URL falls back to the preview. The single image URL is wrapped
                // in a list and turned into JSON, the form openPreview passes on as preview data.
                if (StringUtils.isEmpty(targetUrl)) {// 链接地址为空时，打开图片预览
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(imgUrl);
                    String images = JsonUtils.toJson(strings);
                    openPreview(getContext(), images);
                } else {// 否则跳转到链接地址
                    Navigator.open(getContext(),targetUrl);
                }
                // The click is handed to the analytics tracking helper after navigation has
                // started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds a route to the preview page, attaches the image list as an object extra and starts at
     * index 0, which is the only image bind supplies.
     */
    private static void openPreview(Context context, String images) {
        String previewUrl = "https://h5app.mall.example/apponly_product_banner_preview.html";
        RouteRequest routeRequest = Navigator.build(previewUrl);
        PreviewImageData videoContent = new PreviewImageData(images);
        routeRequest.putObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", videoContent);
        routeRequest.putInt("position", 0);
        routeRequest.start(context);
    }

    /**
     * 更新图片容器大小
     *
     * @param imgWidth   图片宽
     * @param imgHeight  图片高
     * @param startMagin 左边距
     * @param endMagin   右边距
     */
    public void updateImageSize(int imgWidth, int imgHeight, int startMagin, int endMagin) {
        // The margins are taken from the screen width in pixels and the result is turned into dp,
        // so imgWidth is compared as a dp value.
        int maxWidth = DisplayUtils.pxToDp(DisplayUtils.getDisplayWidth() - startMagin - endMagin);


        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // Example: with maxWidth 360, an imgWidth of 200 gets a fixed width of 200dp converted to
        // pixels. A width of 400, a width equal to 360, or 0 for an unknown size all fill the
        // parent.
        if (imgWidth > 0 && imgWidth < maxWidth) {
            layoutParams.width = DisplayUtils.dpToPx(imgWidth);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        imageView.setLayoutParams(layoutParams);
        // The float cast keeps the fraction: a 200x300 image gives 1.5 rather than 1. A width of
        // zero or less gives ratio 0, which leaves the image its normal height.
        imageView.setHeightRatio(imgWidth > 0 ? (float) imgHeight * 1.0f / imgWidth : 0);
    }
}
