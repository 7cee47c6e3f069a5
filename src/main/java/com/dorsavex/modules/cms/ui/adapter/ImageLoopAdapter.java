/*
 * Shows a CMS image carousel, where one ImageLoopData becomes a single Banner row. attach measures
 * the screen, creates the exposure list and builds the shared BannerPagerBinder, so it has to run
 * before rows are bound. bindBanner turns each entity into an ImageItem carrying one common aspect
 * ratio and hands the items plus their spm strings to the Banner. The binder inflates and fills
 * each page, sends each page's monitor URL at most once per attach, and wires taps to an spm
 * report followed by navigation.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageLoopEntity;
import com.dorsavex.modules.cms.model.suite.CmsItem;
import com.dorsavex.modules.cms.model.suite.ImageLoopData;
import com.dorsavex.modules.cms.ui.view.banner.Banner;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.config.YitConfig;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageLoopAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Screen width and the derived height are passed as the load size for every page image.
     */
    int screenWidth;
    int imageHeight;
    /**
     * Pages whose monitor URL has already been requested. It is recreated on each attach, so a
     * fresh attach reports again.
     */
    ArrayList<Integer> exposedPositions;

    private Banner.PagerBinder pagerBinder;

    /**
     * The adapter always holds exactly one item, so it renders one carousel row.
     */
    private ImageLoopAdapter(ImageLoopData data) {
        itemDataList.add(data);
    }

    public static ImageLoopAdapter create(ImageLoopData data, String pageTag) {
        ImageLoopAdapter adapter = new ImageLoopAdapter(data);
        adapter.setPageTag(pageTag);
        return adapter;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        screenWidth = ScreenUtils.getDisplayWidth();
        // Height is 0.56 of the width, truncated by the int cast; for example, 1080 gives 604.8,
        // stored as 604.
        imageHeight = (int) (screenWidth * 0.56d);
        exposedPositions = new ArrayList<>();
        pagerBinder = new BannerPagerBinder(this);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int item_type) {
        switch (item_type) {
            case 10:
                // The layout's root is the Banner itself, which is why bindBanner can cast the
                // holder's item view directly.
                Banner imageLoopBanner = (Banner) inflater.inflate(R.layout.yit_cms_suite_image_loop, parent, false);
                imageLoopBanner.setAutoLoopDuration(4000);
                return imageLoopBanner;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem item = itemDataList.get(position);
        if (item instanceof ImageLoopData) {
            bindBanner(holder, (ImageLoopData) item);
        }
    }

    private void bindBanner(RecyclerHolder holder, ImageLoopData data) {
        Banner banner = (Banner) holder.getItemView();
        List<ImageLoopEntity> entityList = data.getEntityList();
        int size = entityList.size();
        // The ratio comes from the first entity's image URL and is shared by every page. An empty
        // list, a null first entity, or a result of zero or less falls back to 0.56.
        float defaultRatio = 0.56f;
        float ratio = -1f;
        if (size > 0) {
            ImageLoopEntity firstEntity = entityList.get(0);
            if (firstEntity != null) {
                ratio = ImageUrlUtils.getImageRatio(firstEntity.getImageUrl());
            }
        }
        if (ratio <= 0) {
            ratio = defaultRatio;
        }
        List<String> spmList = new ArrayList<>();
        ArrayList<com.dorsavex.modules.cms.ui.view.banner.BannerItem> bannerItemList = new ArrayList<>(size);
        for (ImageLoopEntity entity : entityList) {
            ImageItem bannerItem = new ImageItem();
            bannerItem.imageUrl = entity.getImageUrl();
            bannerItem.detailLink = entity.getDetailLink();
            bannerItem.monitorUrl = entity.getMonitorUrl();
            bannerItem.spm = entity.getSpm();
            bannerItem.ratio = ratio;
            // The id is the hash of imageUrl followed by detailLink. String concatenation turns a
            // null part into the text "null", so an image URL "a" with a null link hashes "anull".
            // When both are empty, no id is set here.
            if (!StringUtils.isEmpty(bannerItem.imageUrl) || !StringUtils.isEmpty(bannerItem.detailLink)) {
                bannerItem.setId((bannerItem.imageUrl + bannerItem.detailLink).hashCode());
            }
            bannerItemList.add(bannerItem);
            spmList.add(entity.getSpm());
        }
        // The indicator is hidden only for exactly one page; zero pages or two and more show it.
        if (size == 1) {
            banner.setIndicatorVisible(false);
        } else {
            banner.setIndicatorVisible(true);
        }
        banner.setPagerBinder(pagerBinder);
        banner.setData(bannerItemList, spmList, getPageTag());
    }

    /**
     * Inner, non-static class whose fields are read by the binder and the click listener when a
     * page is bound or tapped.
     */
    class ImageItem extends com.dorsavex.modules.cms.ui.view.banner.BannerItem {
        String imageUrl;
        String detailLink;
        String monitorUrl;
        String spm;
        float ratio;

        private ImageItem() {
        }
    }

    static class BannerPagerBinder implements Banner.PagerBinder {

        final ImageLoopAdapter adapter;

        BannerPagerBinder(ImageLoopAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View createView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.yit_cms_suite_image_loop_item, parent, false);
        }

        @Override
        public void bindView(View view, Object item, int position) {
            // Items that are not ImageItem leave the page view unchanged.
            if (item instanceof ImageItem) {
                ImageItem bannerItem = (ImageItem) item;
                ScaleImageView imageView = (ScaleImageView) view;
                imageView.setRatio(bannerItem.ratio);
                // The decode size is always screen width by imageHeight, while setRatio applies
                // the item's own ratio to the view.
                imageView.loadImageWithSize(bannerItem.imageUrl, adapter.screenWidth, adapter.imageHeight);
                imageView.setOnClickListener(new BannerItemClickListener(this, bannerItem));
                // Reporting is skipped while the list is null, before attach. A position is
                // recorded only when it has a monitor URL, so pages without one are checked again
                // on every bind. Because the key is the position, new data at an already reported
                // position sends nothing until the next attach.
                if (adapter.exposedPositions != null
                        && !adapter.exposedPositions.contains(position)) {
                    if (!StringUtils.isEmpty(bannerItem.monitorUrl)) {
                        adapter.exposedPositions.add(position);
                        YitConfig.sendRequest(YitConfig.Type.HTML, bannerItem.monitorUrl, null);
                    }
                }
            }
        }

        /**
         * Static class that reaches the adapter's activity through the binder it holds.
         */
        static class BannerItemClickListener implements View.OnClickListener {

            final BannerPagerBinder binder;
            final ImageItem item;

            BannerItemClickListener(BannerPagerBinder binder, ImageItem item) {
                this.binder = binder;
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                // The spm report goes first with index 0, then navigation to the page's detail
                // link.
                reportSpm(v, item.spm, 0, item.detailLink);
                Navigator.navigate(binder.adapter.activity, item.detailLink);
            }
        }
    }


}
