/*
 * Shows one image taken from the first img tag of an element, sized from its declared dimensions
 * and aspect ratio. setHtmlText reads the size from the yit-width and yit-height attributes,
 * falling back to width and height. A size remembered from an earlier call or an earlier load
 * overrides both. Images narrower than the container get a fixed dp width, and wider ones fill the
 * parent. GIFs load unchanged. Other images load through a resized URL, and the decoded bitmap's
 * real size updates the height ratio. The textAlign, measureWidth and padding setters must run
 * before setHtmlText, and a click opens a preview of the loaded URL.
 */
package com.milania.common.widgets.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milania.common.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.PreviewImageData;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.DynamicHeightImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.JsonUtils;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

public class RichImageView extends DynamicHeightImageView {
    private String textAlign;
    /**
     * These hold the last known image size. They are set from the attributes or from the decoded
     * bitmap, and they take priority over the attributes on later setHtmlText calls on the same
     * view.
     */
    private float originalWidth;
    private float originalHeight;
    private int measureWidth;
    private int paddingLeft;
    private int paddingRight;

    public RichImageView(Context context) {
        super(context);

        init();
    }

    public RichImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public RichImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {

    }

    public void setHtmlText(Element p) {
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Every lookup assumes the element contains an img. If it does not, selectFirst returns
        // null and the call throws.
        String src = p.selectFirst("img").attr("src");
        String width = p.selectFirst("img").attr("yit-width");
        String height = p.selectFirst("img").attr("yit-height");
        if (TextUtils.isEmpty(width) || width.equals("0")) {
            width = p.selectFirst("img").attr("width");
            height = p.selectFirst("img").attr("height");
        }
        if (originalWidth != 0 && originalHeight != 0) {
            width = String.valueOf((int) originalWidth);
            // The height is stored as a float string such as "600.0", which is fine because it is
            // only parsed with parseFloat.
            height = String.valueOf(originalHeight);
        }

        try {
            // The horizontal space inside the parent padding, converted to dp so it can be
            // compared with the width attribute.
            int containerWidth = DisplayUtils.pxToDp(measureWidth - paddingLeft - paddingRight);
            // The layout params exist only once the view has a parent, which is why ImageItem adds
            // the view before calling here.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (!TextUtils.isEmpty(textAlign)) {
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    switch (textAlign) {
                        case "right":
                            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.END;
                            break;
                        case "left":
                            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
                            break;
                        case "center":
                            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
                            break;
                    }
                }
            }
            // A width of 200 against a container of 340 gets a fixed width of 200 dp; a width of
            // 400, or a missing width, gets MATCH_PARENT. A non-integer width such as "12.5"
            // throws here, and the catch skips the rest of the sizing.
            if (!TextUtils.isEmpty(width) && Integer.parseInt(width) < containerWidth) {
                layoutParams.width = DisplayUtils.dp2px(Float.parseFloat(width));
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                originalWidth = Float.parseFloat(width);
                originalHeight = Float.parseFloat(height);
                // The height ratio is height over width, so 400 by 600 gives 1.5.
                setHeightRatio(originalHeight / originalWidth);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The grey background shows while the image loads, and around it once FIT_CENTER scales
        // it.
        setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));

        // A GIF is loaded from the original URL without resizing, and its bitmap size is not used
        // to update the ratio. An empty src fails this check and returns below, so it gets no
        // click listener.
        if (src.toLowerCase().contains(".gif")) {
            ImageLoader.loadImage(RichImageView.this, src);
        } else {
            if (TextUtils.isEmpty(src)) {
                return;
            }
            try {
                int w = getLayoutParams().width;
                // A fixed width is positive, while MATCH_PARENT is negative, so a full-width image
                // is requested at the display width instead.
                if (w > 0) {
                    src = ImageUrlUtils.getResizedUrl(src, w, -1);
                } else {
                    src = ImageUrlUtils.getResizedUrl(src, DisplayUtils.getDisplayWidth(), -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageLoader.loadImageWithTarget(RichImageView.this, src, 0, new BitmapImageViewTarget(RichImageView.this) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    super.onResourceReady(resource, transition);

                    int imageWidth = resource.getWidth();
                    int imageHeight = resource.getHeight();
                    // The ratio is recomputed only when the bitmap size differs from the stored
                    // size, and the stored size then overrides the attributes on later binds.
                    if (originalHeight != imageHeight || originalWidth != imageWidth) {
                        originalWidth = imageWidth;
                        originalHeight = imageHeight;
                        setHeightRatio(originalHeight / originalWidth);
                    }
                }
            });
        }

        // For non-GIF images this list holds the resized URL built above, not the original src.
        final ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(src);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPreview(getContext(), 0, "", JsonUtils.toJson(imageUrls));
            }
        });
    }

    /**
     * 打开预览
     * @param context 上下文
     * @param imageVideoContent 轮播详细的内容
     */
    private void openPreview(Context context, int tabType, String outerSelectTab, String imageVideoContent) {
        // Opens the preview route. The JSON image list goes inside PreviewImageData together with
        // outerSelectTab, and tabType is passed as the position. The only caller passes 0 and an
        // empty tab.
        RouteRequest routeRequest = Navigator.build("https://h5app.example/apponly_product_banner_preview.html");
        routeRequest.withObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", new PreviewImageData(imageVideoContent, null, outerSelectTab));
        routeRequest.withInt("position", tabType);
        routeRequest.navigate(context);
    }

    public void setMeasureWidth(int measureWidth) {
        this.measureWidth = measureWidth;
    }

    public void setParentPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setParentPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }
}
