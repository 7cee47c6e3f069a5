/*
 * Renders one CMS carousel module inside an inflated layout whose Banner has fixed page sizes
 * narrowed by the side margins and dividers. bindBanner derives the ratio from the first entity,
 * computes itemWidth and itemHeight, and builds RoundItems. The factory built in attach reads
 * those two fields when it creates and loads pages, so they must be computed before the Banner
 * creates pages. Clicks report exposure and then navigate, and each index's monitor URL is
 * reported once per attach.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.RoundEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.ImageLoopRoundItem;
import com.dorsavex.modules.cms.view.banner.Banner;
import com.dorsavex.modules.cms.view.banner.BannerItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.config.YitConfig;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageLoopRoundAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Page width in pixels. It is set in bindBanner, not in attach, so it is zero until the first
     * bind.
     */
    private int itemWidth;
    /**
     * Page height: itemWidth times the aspect ratio, truncated to an int.
     */
    private int itemHeight;
    /**
     * Indices whose monitor URL has already been reported; recreated on each attach.
     */
    private ArrayList<Integer> exposedPositions;
    /**
     * Horizontal margins in pixels, subtracted from the screen width along with two dividers.
     */
    private int leftMargin, rightMargin;

    private ImageLoopRoundAdapter(ImageLoopRoundItem item, int leftMargin, int rightMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.itemDataList.add(item);
    }

    public static ImageLoopRoundAdapter create(ImageLoopRoundItem data, String pageTag, int leftMargin, int rightMargin) {
        ImageLoopRoundAdapter adapter = new ImageLoopRoundAdapter(data, leftMargin, rightMargin);
        adapter.setPageTag(pageTag);
        return adapter;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // createItemView inflates a layout only for view type 11 and returns null for any other
        // type.
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        exposedPositions = new ArrayList<>();

        bannerListener = new Banner.BannerItemFactory() {
            @Override
            public View createView(ViewGroup container) {
                ScaleImageView imageView = new ScaleImageView(container.getContext());
                // Reads the current itemWidth and itemHeight, so pages get the size computed by
                // the latest bind.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth, itemHeight);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setBackgroundColor(container.getContext().getResources().getColor(R.color.bg_suite_white));
                imageView.setAdjustViewBounds(true);
                imageView.setLayoutParams(params);
                return imageView;

            }

            @Override
            public void bindView(View itemView, Object item, int index) {
                if (!(item instanceof RoundItem)) { return; }
                final RoundItem roundItem = (RoundItem) item;
                ScaleImageView loopIv = (ScaleImageView) itemView;
                // The ratio comes from the first entity and is shared by every page.
                loopIv.setRatio(roundItem.aspectRatio);
                loopIv.loadImage(roundItem.getImageUrl(), -1, -1, itemWidth, itemHeight);

                loopIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        CMSAdapter.reportExposure(v, roundItem.getSpm(), 0, roundItem.detailLink);
                        Navigator.navigate(ImageLoopRoundAdapter.this.activity, roundItem.detailLink);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // report the monitor url only once per banner position
                if (null != exposedPositions
                        && !exposedPositions.contains(index)
                        && !CollectionUtils.isEmpty(roundItem.monitorUrl)) {
                    // The index is recorded before the report is sent, so binding the same index
                    // again does not report again.
                    exposedPositions.add(index);
                    YitConfig.reportMonitor(YitConfig.Type.HTML, roundItem.monitorUrl, null);
                }
            }
        };
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 11:
                return inflater.inflate(R.layout.yit_cms_suite_image_loop_round, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CmsItem item = itemDataList.get(position);
        if (item instanceof ImageLoopRoundItem) {
            bindBanner(holder, (ImageLoopRoundItem) item);
        }
    }

    private void bindBanner(final RecyclerHolder holder, ImageLoopRoundItem item) {
        // The Banner is found by id inside the inflated layout rather than being the item view
        // itself.
        Banner banner = (Banner) holder.getView(R.id.banner_image_loop_round_content);
        List<RoundEntity> entities = item.getEntityList();
        int size = entities.size();

        float aspect = -1;
        final RoundEntity bottomRightEntity;
        if (size > 0 && (null != (bottomRightEntity = entities.get(0)))) {
            aspect = ImageUrlUtils.getAspectRatio(bottomRightEntity.getImageUrl());
        }
        // Falls back to 0.56 when there is no usable first entity or the URL yields no positive
        // ratio.
        if (aspect <= 0){
            aspect = 0.56f;
        }

        // Example: a 1080 px screen, margins of 30 and 30, and a 2 px divider give 1080 - 60 - 4 =
        // 1016 px. A ratio of 0.56 then gives a height of (int) 568.96 = 568 px.
        itemWidth  = DensityUtils.getDisplayWidth() - leftMargin - rightMargin -holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.item_divider)*2;
        itemHeight = (int) (itemWidth * aspect);
        banner.setViewWidth(itemWidth);
        banner.setViewHeight(itemHeight);
        // Disables the Banner's automatic resizing so the fixed size set above is kept.
        banner.setAutoResize(false);

        ArrayList<BannerItem> bannerItems = new ArrayList<>(size);
        RoundItem tempItem;

        for (RoundEntity temp : entities) {
            tempItem = new RoundItem();
            tempItem.detailLink = temp.getDetailLink();
            tempItem.monitorUrl = temp.getMonitorUrl();
            tempItem.aspectRatio = aspect;
            tempItem.setSpm(temp.getSpm());
            tempItem.setImageUrl(temp.getImageUrl());

            //设置唯一标志
            if (!CollectionUtils.isEmpty(tempItem.getImageUrl()) || !CollectionUtils.isEmpty(tempItem.detailLink)) {
                // The id hashes the image URL plus the link, and is skipped when both are empty.
                tempItem.setId((tempItem.getImageUrl() + tempItem.detailLink).hashCode());
            }

            bannerItems.add(tempItem);
        }
        banner.setBannerData(bannerListener, bannerItems);
    }

    private Banner.BannerItemFactory bannerListener;


    /**
     * Page model carrying the link, the monitor URL and the shared aspect ratio.
     */
    private static class RoundItem extends BannerItem {
        String detailLink;
        String monitorUrl;
        float aspectRatio;
    }
}
