/*
 * Banner strip that shows one, two or four images side by side in equal-width slots and sets its
 * own height from the screen width. setData drives everything. It clears the row and picks a
 * height ratio from the first item's image URL, or a fixed fallback. It writes the resulting
 * height into the existing layout params, then adds one image per item through addItemView, which
 * loads the picture with Glide and attaches click and business-parameter hooks. Missing data,
 * missing layout params or any other item count hides the view.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dorsavex.m.app.client.api.resp.BannerGroup;
import com.dorsavex.m.app.client.api.resp.BannerItem;
import com.milania.common.R;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.TextUtils2;
import com.milania.common.utils.UiUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

/**
 * 该控件支持1、2、4个图片Banner, 并且会动态调整height
 */
public class MineBannerView extends RelativeLayout {
    /**
     * Horizontal row filling the banner; every image is added with weight 1 so the slots share the
     * width equally.
     */
    LinearLayout container;

    public MineBannerView(Context context) {
        this(context, null);
    }

    public MineBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    private void setupViews() {
        // Starts hidden so nothing shows until setData receives a usable group.
        setVisibility(GONE);
        setBackgroundResource(R.color.white);
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);

        addView(container, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(BannerGroup data) {
        // Layout params are required because the height is written straight into them; while none
        // are set, the banner stays hidden.
        if (data == null || ListUtils.isEmpty(data.items) || getLayoutParams() == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Clearing first lets setData run again with new data without stacking old images.
        container.removeAllViews();

        // 单banner
        if (data.items.size() == 1) {

            // Used as height per unit of screen width; zero or below is treated as unknown and
            // replaced by the fallback.
            float imageHeightScale = TextUtils2.getImageRatio(data.items.get(0).imageUrl);
            if(imageHeightScale <= 0){
                imageHeightScale = (float) 154 / 720;
            }
            // Example: on a 720 px wide screen with the fallback ratio, height = 720 × 154/720 =
            // 154 px.
            getLayoutParams().height = (int) (DensityUtils.getDisplayWidth() * imageHeightScale);
            addItemView(data.items.get(0), imageHeightScale);

            // 双banner
        } else if (data.items.size() == 2) {

            float imageHeightScale = TextUtils2.getImageRatio(data.items.get(0).imageUrl);
            float layoutHeightScale;
            if (imageHeightScale <= 0) {
                // Two-slot fallback: on a 720 px screen, 720 × 326/1440 = 163 px tall.
                layoutHeightScale = (float) 326 / (720 * 2);
            } else {
                // Each image fills half the width, so the row is half as tall as one full-width
                // image of that ratio; ratio 0.5 on 720 px gives 180 px.
                layoutHeightScale = imageHeightScale / 2;
            }
            getLayoutParams().height = (int) (DensityUtils.getDisplayWidth() * layoutHeightScale);
            // The full image ratio, not the halved layout ratio, is passed on for the placeholder.
            addItemView(data.items.get(0), imageHeightScale);
            addItemView(data.items.get(1), imageHeightScale);

            // 四banner
        } else if (data.items.size() == 4) {
            float imageHeightScale = TextUtils2.getImageRatio(data.items.get(0).imageUrl);
            float layoutHeightScale;
            if (imageHeightScale <= 0) {
                // On a 720 px screen the four-slot fallback is 720 × 404/1440 = 202 px.
                layoutHeightScale = (float) 404 / (720 * 2);
            } else {
                // A quarter-width slot keeps the image's proportions at a quarter of the
                // full-width height; ratio 0.8 on 720 px gives 144 px.
                layoutHeightScale = imageHeightScale / 4;
            }
            getLayoutParams().height = (int) (DensityUtils.getDisplayWidth() * layoutHeightScale);
            addItemView(data.items.get(0), imageHeightScale);
            addItemView(data.items.get(1), imageHeightScale);
            addItemView(data.items.get(2), imageHeightScale);
            addItemView(data.items.get(3), imageHeightScale);
        } else {
            // Three items, or five and more, hide the banner; the row has already been cleared and
            // the height is left unchanged.
            setVisibility(GONE);
        }
    }

    /**
     * The slot is added even when item is null or the activity is destroyed, leaving an empty slot
     * that keeps the equal split.
     */
    private void addItemView(final BannerItem item, float imageHeightScale) {
        YitImageView imageView = new YitImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        // Loading and both listeners are skipped for a null item or a destroyed activity, so Glide
        // is not started against a dead screen.
        if (item != null && !ActivityUtils.isActivityDestroyed(this)) {
            Glide.with(getContext())
                    .load(item.imageUrl)
                    .a(UiUtils.getPlaceholder(imageHeightScale)) // 在图片未加载完成时，先显示占位图
                    .b(UiUtils.getPlaceholder(imageHeightScale)) // 图片加载失败时，显示占位图
                    .d() // 只显示原始图片
                    .into(imageView);

            // One listener per image, carrying this banner and the item so the click can reach the
            // context and the link.
            imageView.setOnClickListener(new MineBannerView$1(this, item));
            // Supplies the image URL under the banner_pic_url key whenever business parameters are
            // collected for this image.
            imageView.setBizParamCollector(new TouchFeedback.BizParamCollector() {
                @Override
                public BizParameter getBizParam() {
                    return BizParameter.build("banner_pic_url", item.imageUrl);
                }
            });
        }
    }
}
