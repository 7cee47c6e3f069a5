/*
 * Binds a list of banner entries into an infinite pager with a dot indicator. The pager width is
 * the display width minus 24dp. Its height follows the first banner's aspect ratio, and each bind
 * sets that same size on every page image through a new BannerAdapter. A page-change callback
 * moves the indicator and records an exposure for the selected banner. The first banner's exposure
 * is recorded directly during bind. Clicking a page records the click and navigates to that
 * banner's link.
 */
package com.dorsavex.module.adapter.craftChannel.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_ResourceContentEntity;
import com.dorsavex.module.craftman.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.CMSIndicator;
import com.milania.common.widgets.Infinite.AbsInfiniteAdapter;
import com.milania.common.widgets.Infinite.InfiniteViewPager2;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

import craftman.channel.data.model.CraftmanChannelItem;

import java.util.List;

public class CraftManBannerHolder extends CraftManHolder {
    InfiniteViewPager2 bannerPager;
    CMSIndicator indicator;

    public CraftManBannerHolder(@NonNull View itemView) {
        super(itemView);
        bannerPager = itemView.findViewById(R.id.yit_cms_v2_h5slider1_pager2);
        indicator = itemView.findViewById(R.id.yit_cms_v2_h5slider1_indicator);
    }

    public static CraftManBannerHolder create(@NonNull ViewGroup parent) {
        return new CraftManBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_man_banner, parent, false));
    }


    @Override
    public void bindData(CraftmanChannelItem item) {
        // get(0) below is only read when the list has entries.
        final List<Api_NodeARTISAN_ResourceContentEntity> imageMaterialContentEntities = item.content.bannerList;
        // Example: a 1080px display at density 3 loses 72px, leaving a width of 1008.
        int width = (int) (DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPxFloat(24.0F));
        // With an empty list, the height already on the layout params is kept.
        int height = bannerPager.getLayoutParams().height;
        if (!CollectionUtils.isEmpty(imageMaterialContentEntities)) {
            int imageWidth = imageMaterialContentEntities.get(0).imageMaterialContent.width;
            int imageHeight = imageMaterialContentEntities.get(0).imageMaterialContent.height;
            // Float arithmetic, then truncation. Example: a 750x300 image at width 1008 gives 0.4
            // × 1008 = 403.2, which becomes a height of 403.
            height = (int)(1.f*imageHeight/imageWidth*width);
        }
        bannerPager.getLayoutParams().width = width;
        bannerPager.getLayoutParams().height = height;
        BannerAdapter bannerAdapter = new BannerAdapter(bannerPager.getContext(), width, height);
        // A new adapter carrying this bind's size is installed before the data is set.
        bannerPager.setInfiniteAdapter(bannerAdapter);
        bannerPager.setData(imageMaterialContentEntities);

        bannerPager.setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The position is used directly as an index into the banner list, so get requires
                // it to be below the list size.
                indicator.selectPosition(position);
                trackExposure(bannerPager, imageMaterialContentEntities.get(position), position);
            }
        });

        if (CollectionUtils.isEmpty(imageMaterialContentEntities)) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
            // The indicator gets one dot per banner.
            indicator.setIndicatorCount(imageMaterialContentEntities.size(), 8);
            indicator.selectPosition(0);

            // Page 0 is recorded here during bind, alongside the callback registered above.
            trackExposure(bannerPager, imageMaterialContentEntities.get(0), 0);
        }
    }

    private void trackExposure(View view, Api_NodeARTISAN_ResourceContentEntity banner, int position) {
        SAStat.trackExposure(view, "e_2021070715375322", SAStat.EventMore.build().putKv("event_position", String.valueOf(position)).putKv("event_target_url", banner.link));
    }

    /**
     * Holds one fixed width and height, which is applied to every page it binds.
     */
    static class BannerAdapter extends AbsInfiniteAdapter<Api_NodeARTISAN_ResourceContentEntity, BannerPageHolder> {
        int itemWidth;
        int itemHeight;

        public BannerAdapter(Context context, int itemWidth, int itemHeight) {
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
        }

        @Override
        protected void bindItem(BannerPageHolder holder, Api_NodeARTISAN_ResourceContentEntity item, int indicatorPos, int pagerPos) {
            // The indicator position, not the pager position, is passed down, so click tracking
            // reports the same index as the dots.
            holder.bind(item, itemWidth, itemHeight, indicatorPos);
        }

        @NonNull
        @Override
        public BannerPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BannerPageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_man_crowd_img, parent, false));
        }
    }

    static class BannerPageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerPageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.pagerImage);
        }

        public void bind(Api_NodeARTISAN_ResourceContentEntity banner, int width, int height,  int pos) {
            // The image size is set before loading so every page is laid out at the banner size
            // computed in bindData.
            imageView.getLayoutParams().width = width;
            imageView.getLayoutParams().height = height;
            ImageLoader.loadImageWithPlaceholder(imageView, banner.imageMaterialContent.imgUrl, R.drawable.ic_loading_default);
            itemView.setOnClickListener(v -> {
                SAStat.trackClick(v, "e_2021070715370203", SAStat.EventMore.build().putKv("event_position", String.valueOf(pos)).putKv("event_target_url", banner.link));
                Navigator.build(banner.link).navigate(v.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
    }
}
