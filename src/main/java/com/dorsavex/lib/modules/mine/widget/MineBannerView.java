/*
 * Horizontal banner strip for a MineEntranceGroup that accepts exactly 1, 2 or 4 entries and hides
 * itself otherwise. setData sizes the view's height from the first entry's image ratio and the
 * display width. It then adds one equal-weight image per entry through addBannerItem, which loads
 * each image with Glide and opens the entry's link on click via MineBannerClickListener.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.MineEntrance;
import com.dorsavex.m.app.client.api.resp.MineEntranceGroup;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.TextUtils2;
import com.milania.common.utils.UiUtils;
import com.milania.common.widgets.TouchFeedback;
import com.milania.common.widgets.YitImageView;
import com.milania.utils.ActivityUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

public class MineBannerView extends RelativeLayout {

    /**
     * Holds the banner images side by side and is emptied on each setData with a non-empty entry
     * list.
     */
    LinearLayout bannerContainer;

    public MineBannerView(Context context) {
        this(context, null);
    }

    public MineBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Stays hidden until setData receives a supported entry count.
        setVisibility(GONE);
        setBackgroundResource(R.color.white);
        bannerContainer = new LinearLayout(getContext());
        bannerContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(bannerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(MineEntranceGroup data) {
        if (data == null || ListUtils.isEmpty(data.entries)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Clears earlier images so repeated setData calls don't append.
        bannerContainer.removeAllViews();
        /**
         * 如果有1个banner，则banner高度为首个banner的高度
         */
        if (data.entries.size() == 1) {
            float scale = TextUtils2.getImageRatio(data.entries.get(0).imageUrl);
            // A ratio that isn't positive falls back to a fixed scale. Height is scale times
            // display width, e.g. ratio 0.25 on a 1080 px wide display gives 270 px.
            if (scale <= 0) {
                scale = 0.21388888f;
            }
            // Requires layout params to already exist, i.e. the view must already have been added
            // to a parent.
            getLayoutParams().height = (int) (scale * DensityUtils.getDisplayWidth());
            addBannerItem(data.entries.get(0), scale);
        }
        /**
         * 如果有2个banner，则banner高度为首个banner的1/2
         */
        else if (data.entries.size() == 2) {
            float ratio = TextUtils2.getImageRatio(data.entries.get(0).imageUrl);
            float scale;
            if (ratio <= 0) {
                scale = 0.22638889f;
            }
            else {
                // Halved because each of the two images takes half the width: ratio 0.5 on 1080 px
                // gives scale 0.25 and height 270 px. The unhalved ratio is still passed on for
                // the placeholder.
                scale = ratio / 2;
            }
            getLayoutParams().height = (int) (scale * DensityUtils.getDisplayWidth());
            addBannerItem(data.entries.get(0), ratio);
            addBannerItem(data.entries.get(1), ratio);
        }
        /**
         * 如果有4个banner，则banner高度为首个banner的1/4
         */
        else if (data.entries.size() == 4) {
            float ratio = TextUtils2.getImageRatio(data.entries.get(0).imageUrl);
            float scale;
            if (ratio <= 0) {
                scale = 0.28055555f;
            }
            else {
                // Quartered for four side-by-side images: ratio 1.0 on 1080 px gives scale 0.25
                // and height 270 px.
                scale = ratio / 4;
            }
            getLayoutParams().height = (int) (scale * DensityUtils.getDisplayWidth());
            addBannerItem(data.entries.get(0), ratio);
            addBannerItem(data.entries.get(1), ratio);
            addBannerItem(data.entries.get(2), ratio);
            addBannerItem(data.entries.get(3), ratio);
        }
        else {
            // A count of 3 or more than 4 hides the whole strip; the container was already emptied
            // above.
            setVisibility(GONE);
        }
    }

    private void addBannerItem(final MineEntrance item, final float ratio) {
        final YitImageView imageView = new YitImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width 0 with weight 1 splits the container equally among the images.
        bannerContainer.addView(imageView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        // A null item or a destroyed activity leaves an empty image with no click handler. The
        // image view is still added, so the other banners keep their share of the width.
        if (item != null && !ActivityUtils.isActivityDestroyed(this)) {
            // The placeholder derived from the ratio is passed to both a() and b() before the
            // image is loaded into the view.
            Glide.with(getContext()).load(item.imageUrl).a(UiUtils.getPlaceholder(ratio)).b(UiUtils.getPlaceholder(ratio))
                    .d().into(imageView);
            imageView.setOnClickListener(new MineBannerClickListener(this, item));
            imageView.setBizParamCollector(new TouchFeedback.BizParamCollector() {
                @Override
                public BizParameter getBizParam() {
                    // Supplies the image URL as a business parameter to the view's TouchFeedback
                    // collector.
                    return BizParameter.build("banner_pic_url", item.imageUrl);
                }
            });
        }
    }

}
