/*
 * Shows the product's videos and images as one swipeable gallery inside a single RecyclerView row,
 * with a page indicator, a video tag, a full screen button, and either an auction status bar or a
 * plain footer below it. bindData stores the media lists, pager height and auction details that
 * the holder reads later, so it has to run before the holder is created and bound. On bind the
 * holder counts the items, builds an ImagePagerAdapter over the same lists, and wires page-change
 * and click handling. Both the pager and getItem treat videos and images as one index range with
 * the videos first. Tapping a page or the full screen button opens a preview screen with both URL
 * lists and the starting index.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.details.model.AuctionDetails;
import com.dorsavex.auction.modules.details.model.MediaItem;
import com.dorsavex.auction.modules.details.widget.AuctionDetailStatusCountDownListener;
import com.dorsavex.auction.modules.details.widget.AuctionDetailStatusLayout;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.PreviewImageData;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.SAStat;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.JsonUtils;
import com.milania.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductImageAdapter extends BaseAuctionAdapter<ProductImageAdapter.ProductImageVH> {

    /**
     * Set in bindData when the video list is non-empty; because videos come first, it tells
     * whether page 0 is a video.
     */
    private boolean hasVideos;
    private List<MediaItem> videoItems;
    private List<MediaItem> imageItems;
    private AuctionDetails auctionDetail;
    /**
     * Pixel height applied to the pager when each holder is created; a later bindData call doesn't
     * resize a holder that already exists.
     */
    private int imageHeight;
    private AuctionDetailStatusCountDownListener statusListener;

    private int getImageItemCount() {
        return this.imageItems != null ? this.imageItems.size() : 0;
    }

    private int getVideoItemCount() {
        return this.videoItems != null ? this.videoItems.size() : 0;
    }

    private String pageSpm;
    /**
     * Click tracking for the full screen button fires only when this equals "1"; null or any other
     * value turns it off.
     */
    private String trackEnabled;

    @NonNull
    @Override
    public ProductImageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductImageVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yit_auction_item_details_product_images, parent, false));
    }

    /**
     * Only stores what the holder and pager read later; nothing here redraws a row that is already
     * bound.
     */
    public void bindData(String pageSpm, String trackEnabled, int size, List<MediaItem> videoItems, List<MediaItem> imageItems, AuctionDetails auctionDetails, AuctionDetailStatusCountDownListener listener) {
        this.pageSpm = pageSpm;
        this.trackEnabled = trackEnabled;
        imageHeight = size;
        this.hasVideos = CollectionUtils.isNotEmpty(videoItems);
        this.videoItems = videoItems;
        this.imageItems = imageItems;
        auctionDetail = auctionDetails;
        statusListener = listener;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper createLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductImageVH holder, int position) {
        // Rebinding recomputes the count, tag and pager, but not the status bar or footer choice,
        // which the holder makes once in its constructor.
        holder.bind();
    }

    // Videos come first in the pager, followed by the images.
    private MediaItem getItem(int position) {
        // With 2 videos and 3 images, position 1 returns videoItems.get(1) and position 3 returns
        // imageItems.get(1); a position at or past the total throws from List.get.
        if (position < getVideoItemCount()) {
            return videoItems.get(position);
        } else {
            return imageItems.get(position - getVideoItemCount());
        }
    }

    /**
     * The whole gallery is one row; paging happens inside the ViewPager, not in the RecyclerView.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 21;
    }

    /**
     * The current page is 1-based and shown over the total, e.g. 3 and 5 give "3/5".
     */
    private String formatIndicator(int current, int all) {
        return current + "/" + all;
    }

    /**
     * Creates one page per media item and reads the outer adapter's lists at call time, so it
     * reflects whatever bindData stored last.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getVideoItemCount() + getImageItemCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough here and destroyItem can cast the key back to a View.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with a null root because the view is added to the container explicitly
            // below; every page, video or not, shows its imageUrl as a still image.
            View view = View.inflate(container.getContext(), R.layout.yit_auction_item_details_product_image_item, null);
            ImageView imageView = view.findViewById(R.id.iv_product_image);
            MediaItem item = getItem(position);
            ImageLoader.load(imageView, item.imageUrl);
            container.addView(view);
            // The listener keeps this page's index so the preview opens at the tapped item.
            view.setOnClickListener(new ImageClickListener(position));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Its constructor reads imageHeight, auctionDetail and statusListener from the outer adapter,
     * which is why bindData must come first.
     */
    public class ProductImageVH extends RecyclerView.ViewHolder {

        private ViewPager viewPager;
        private TextView indicatorText;
        private View videoTag;
        private ImageView fullscreenButton;
        private int imageCount;
        private View footerView;
        private AuctionDetailStatusLayout statusLayout;
        private ViewPager.OnPageChangeListener pageChangeListener;

        @SuppressLint("SetTextI18n")
        public ProductImageVH(View view) {
            super(view);
            viewPager = view.findViewById(R.id.viewPager);
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.height = imageHeight;
            viewPager.setLayoutParams(params);
            indicatorText = view.findViewById(R.id.tv_image_indicator);
            videoTag = view.findViewById(R.id.tv_is_video);
            fullscreenButton = view.findViewById(R.id.iv_fullscreen);
            footerView = view.findViewById(R.id.view_detail_images_footer);
            statusLayout = view.findViewById(R.id.adsl_detail_status);
            // The status bar replaces the footer only while the auction info reports available and
            // the status isn't "FINISHED"; INVISIBLE keeps the footer's space, so the row height
            // stays the same. auctionDetail, its auctionInfo and auctionStatus must be non-null
            // here.
            if (auctionDetail.auctionInfo.isAvailable() && !auctionDetail.auctionStatus.equals("FINISHED")) {
                footerView.setVisibility(View.INVISIBLE);
                statusLayout.setVisibility(View.VISIBLE);
                statusLayout.setAuctionDetails(auctionDetail, statusListener);
            } else {
                footerView.setVisibility(View.VISIBLE);
                statusLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Counts videos plus images, treating a null list as empty, then shows page 1 of the new
         * total.
         */
        private void updateImageCount() {
            imageCount = 0;

            if (videoItems != null) {
                imageCount += videoItems.size();
            }

            if (imageItems != null) {
                imageCount += imageItems.size();
            }

            updateIndicator(1);
        }

        private void bindPager() {
            // A fresh PagerAdapter on each bind picks up the current lists, and the pager restarts
            // at the first page.
            viewPager.setAdapter(new ImagePagerAdapter());
            viewPager.setCurrentItem(0);
            fullscreenButton.setOnClickListener(v -> {
                if ("1".equals(trackEnabled)) {
                    SAStat.clickEvent(pageSpm, "e_2021112519592707");
                }
                // Uses the page showing at tap time, not the page showing at bind time.
                new ImageClickListener(viewPager.getCurrentItem()).onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Removes the listener from a previous bind so that page changes don't run duplicate
            // handlers against the same views.
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onPageSelected(int position) {
                    // The tag follows each item's own isVideo flag, and the indicator shows
                    // position + 1, e.g. page index 2 of 5 gives "3/5".
                    MediaItem item = getItem(position);
                    if (item.isVideo) {
                        videoTag.setVisibility(View.VISIBLE);
                    } else {
                        videoTag.setVisibility(View.GONE);
                    }
                    updateIndicator(position + 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
        }

        /**
         * Initial tag state for page 0, before any page change: visible exactly when the video
         * list is non-empty.
         */
        private void updateVideoTag() {
            if (hasVideos) {
                videoTag.setVisibility(View.VISIBLE);
            } else {
                videoTag.setVisibility(View.GONE);
            }
        }

        /**
         * updateImageCount sets imageCount and draws the indicator before bindPager attaches the
         * page listener, which also reads that count.
         */
        void bind() {
            updateVideoTag();
            updateImageCount();
            bindPager();
        }

        private void updateIndicator(int current) {
            // Hidden when there are zero items or one.
            if (imageCount > 1) {
                indicatorText.setText(formatIndicator(current, imageCount));
                indicatorText.setVisibility(View.VISIBLE);
            } else {
                indicatorText.setVisibility(View.GONE);
            }
        }
    }

    // Opens the full screen media preview starting at the clicked page.
    private class ImageClickListener implements View.OnClickListener {

        /**
         * Index in the pager's videos-then-images order, passed on as the preview's starting
         * position.
         */
        private int position;

        private ImageClickListener(int position) {
            this.position = position;
        }

        /**
         * Routes to the preview page with both URL lists as JSON, the starting index, the mute and
         * saving flags, and the spm JSON.
         */
        private void openPreview(Context context, String videoJson, String imImageJson, int position, boolean mute, boolean enableSaving, String spm) {
            RouteRequest request = Navigator.build("https://h5.store.example/apponly_product_banner_preview.html");
            request.withObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", new PreviewImageData(imImageJson, videoJson));
            request.withParam("position", position);
            request.withParam("mute", mute);
            request.withParam("enableSaving", enableSaving);
            request.withParam("spmJson", spm);
            request.navigate(context);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Collects mediaUrl from each item, not the imageUrl shown in the pager; a null or
            // empty list becomes an empty JSON array.
            List<String> videos = new ArrayList<>();
            List<String> images = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(videoItems)) {
                for (MediaItem item : videoItems) {
                    videos.add(item.mediaUrl);
                }
            }
            if (CollectionUtils.isNotEmpty(imageItems)) {
                for (MediaItem item : imageItems) {
                    images.add(item.mediaUrl);
                }
            }
            // Maps each preview action name to its spm from the base adapter's getSpmCollective,
            // serialized as one JSON object.
            Map<String, String> switchSpmMap = new HashMap<>();
            switchSpmMap.put("image", getSpmCollective().media_image);
            switchSpmMap.put("video", getSpmCollective().media_video);
            switchSpmMap.put("exit", getSpmCollective().media_exit);
            switchSpmMap.put("empty", getSpmCollective().media_empty);
            switchSpmMap.put("retry", getSpmCollective().media_retry);
            switchSpmMap.put("play", getSpmCollective().media_play);
            switchSpmMap.put("pause", getSpmCollective().media_pause);
            String spmJson = JsonUtils.toJson(switchSpmMap);
            Logger.log("nyy", spmJson);
            // The preview opens muted and with saving turned off.
            openPreview(v.getContext(), JsonUtils.toJson(videos), JsonUtils.toJson(images), position, true, false, spmJson);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
