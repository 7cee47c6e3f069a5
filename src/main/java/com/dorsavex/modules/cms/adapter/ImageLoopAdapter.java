/*
 * Renders one CMS carousel module as a single Banner row. attach reads the screen width, derives a
 * 0.56 image height and builds the page factory. bindBanner turns each LoopEntity into a LoopItem,
 * and the Banner later hands each LoopItem back to that factory's bindView. The first entity sets
 * both the aspect ratio shared by every page and the floating corner label. Clicks report exposure
 * and then navigate, and each index's monitor URL is reported once for as long as the list created
 * in attach lives. attach must run before binding, because bannerListener and the size fields are
 * only set there.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.LoopEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.ImageLoopItem;
import com.dorsavex.modules.cms.view.banner.Banner;
import com.dorsavex.modules.cms.view.banner.BannerItem;
import com.dorsavex.modules.cms.view.banner.BannerStorageData;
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

public class ImageLoopAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Screen width in pixels, read in attach and used as the decode width for every banner image.
     */
    private int displayWidth;
    /**
     * Decode height is 56% of displayWidth: a 1080 px screen gives (int) 604.8 = 604 px.
     */
    private int imageHeight;
    /**
     * Banner indices whose monitor URL has already been reported; it is replaced by an empty list
     * each time attach runs.
     */
    private ArrayList<Integer> exposedPositions;

    private ImageLoopAdapter(ImageLoopItem data) {
        // Puts the one module item into the inherited item list.
        this.itemDataList.add(data);
    }

    public static ImageLoopAdapter create(ImageLoopItem data, String pageTag) {
        // Builds the adapter around one item and records the page tag through setPageTag.
        ImageLoopAdapter adapter = new ImageLoopAdapter(data);
        adapter.setPageTag(pageTag);
        return adapter;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // createItemView yields a Banner for view type 10 and null for any other type.
        return RecyclerHolder.create(createItemView(parent, viewType));
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        displayWidth = DensityUtils.getDisplayWidth();
        imageHeight = (int) (displayWidth * 0.56);
        exposedPositions = new ArrayList<>();

        // Shared by every bind: the Banner calls createView for each page, and bindView with the
        // page's item and index.
        bannerListener = new Banner.BannerItemFactory() {
            @Override
            public View createView(ViewGroup container) {
                return LayoutInflater.from(container.getContext()).inflate(R.layout.yit_cms_suite_image_loop_item, container, false);
            }

            @Override
            public void bindView(View itemView, Object item, int index) {
                // Items of any other type are ignored, and the page view is left as it was.
                if (!(item instanceof LoopItem)){ return; }
                final LoopItem loopItem = (LoopItem) item;
                ScaleImageView loopIv = (ScaleImageView) itemView;
                loopIv.getBiview().setSpm(loopItem.getSpm());
                // Every page gets the single ratio derived from the first entity in bindBanner.
                loopIv.setRatio(loopItem.aspectRatio);
                loopIv.loadImage(loopItem.getImageUrl(), -1, -1, displayWidth, imageHeight);

                loopIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Exposure is reported against the item's spm and link before navigating.
                        CMSAdapter.reportExposure(v, loopItem.getSpm(), 0, loopItem.detailLink);
                        Navigator.navigate(ImageLoopAdapter.this.activity, loopItem.detailLink);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // report the monitor url only once per banner position
                if (null != exposedPositions
                        && !exposedPositions.contains(index)
                        && !CollectionUtils.isEmpty(loopItem.monitorUrl)) {
                    // The index is marked before the report is sent. A later bind at the same
                    // index skips the report, even with different data, until attach recreates the
                    // list.
                    exposedPositions.add(index);
                    YitConfig.reportMonitor(YitConfig.Type.HTML, loopItem.monitorUrl, null);
                }
            }
        };
    }

    protected View createItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 10:
                Banner banner = new Banner(parent.getContext());
                // The Banner gets a white background taken from resources.
                banner.setBackgroundColor(parent.getResources().getColor(R.color.white));
                return banner;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CmsItem item = itemDataList.get(position);
        if (item instanceof ImageLoopItem) {
            // The base binding runs first, and then only ImageLoopItem instances are bound here.
            bindBanner(holder, (ImageLoopItem) item);
        }
    }

    private void bindBanner(final RecyclerHolder holder, ImageLoopItem item) {
        // Rebuilds all of the banner's pages from the item's entity list on every bind.
        final Banner banner = (Banner) holder.getItemView();
        List<LoopEntity> entities = item.getEntityList();
        int size = entities.size();

        float aspect = -1;
        final LoopEntity bottomRightEntity;
        // Only the first entity drives the ratio and the corner label. A null first entity or an
        // empty list leaves the label exactly as an earlier bind left it.
        if (size > 0 && (null != (bottomRightEntity = entities.get(0)))) {
            aspect = ImageUrlUtils.getAspectRatio(bottomRightEntity.getImageUrl());
            if (null != banner.getFloatText()) {
                // The default color is set first, so a reused label starts from a known state
                // before its visibility is decided.
                banner.getFloatText().setTextColor(CmsDimens.floatTextDefaultColor);
                if (TextUtils.isEmpty(bottomRightEntity.getH5link2Name())) {
                    banner.getFloatText().setVisibility(View.GONE);
                }else{
                    banner.getFloatText().setVisibility(View.VISIBLE);
                    banner.getFloatText().setText(bottomRightEntity.getH5link2Name());
                    banner.getFloatText().setTextColor(CmsDimens.floatTextColor);
                    banner.getFloatText().setBackgroundResource(R.drawable.bg_cms_slider1_right_bottom);
                    if (!TextUtils.isEmpty(bottomRightEntity.getH5link2())){
                        banner.getFloatText().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                Navigator.build(bottomRightEntity.getH5link2(), new String[0])
                                        .navigate(activity);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        // The listener is cleared because the view is reused; otherwise a listener
                        // left over from an earlier bind would still open the old link.
                        banner.getFloatText().setOnClickListener(null);
                        banner.getFloatText().setClickable(false);
                    }
                }
            }
        }
        // Falls back to 0.56 when the list is empty, the first entity is null, or the URL yields
        // no positive ratio.
        if (aspect <= 0){
            aspect = 0.56f;
        }

        ArrayList<BannerItem> bannerItems = new ArrayList<>(size);
        LoopItem tempItem;

        for (LoopEntity temp : entities) {
            tempItem = new LoopItem();
            tempItem.detailLink = temp.getDetailLink();
            tempItem.monitorUrl = temp.getMonitorUrl();
            tempItem.aspectRatio = aspect;
            tempItem.setSpm(temp.getSpm());
            tempItem.setImageUrl(temp.getImageUrl());

            // Each page carries the module's rotation, md5 and identity values plus its own fixed
            // flag and last exposed unfixed index, for the Banner to use.
            BannerStorageData storageData = new BannerStorageData();
            storageData.setEnableRotation(item.isEnableRotation());
            storageData.setMd5(item.getMd5());
            storageData.setFixed(temp.isFixed());
            storageData.setLastExposedUnfixedIndex(temp.getLastExposedUnfixedIndex());
            storageData.setModuleIdentity(item.getModuleIdentity());
            storageData.setPageIdentity(item.getPageIdentity());
            tempItem.setBannerStorageData(storageData);

            //设置唯一标志
            if (!CollectionUtils.isEmpty(tempItem.getImageUrl()) || !CollectionUtils.isEmpty(tempItem.detailLink)) {
                // The id is the hash of the image URL concatenated with the link, e.g. "a.jpg" and
                // "x" hash "a.jpgx". When both are empty, no id is set.
                tempItem.setId((tempItem.getImageUrl() + tempItem.detailLink).hashCode());
            }

            bannerItems.add(tempItem);
        }
        // Passes the factory built in attach and the new page list to the Banner, which creates
        // and binds the page views.
        banner.setBannerData(bannerListener, bannerItems);
    }

    /**
     * Assigned in attach and null until then.
     */
    private Banner.BannerItemFactory bannerListener;


    /**
     * Page model that adds a link, a monitor URL and the shared aspect ratio to the base banner
     * fields.
     */
    private static class LoopItem extends BannerItem {
        String detailLink;
        String monitorUrl;
        float aspectRatio;
    }
}
