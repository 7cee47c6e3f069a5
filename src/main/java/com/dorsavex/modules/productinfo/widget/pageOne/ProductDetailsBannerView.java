/*
 * Shows a product's slide media in a ViewPager, with one page per video followed by one page per
 * image, and grows or shrinks the pager's height to fit each page. setData builds the page URL
 * list and two height tables, one from thumbnail or image aspect ratios and one from video ratios,
 * and stores a VideoInfo per video in the activity-scoped ProductDetailsVM; setupPager then builds
 * the adapter and the page-change listener. Video pages register their YtVideoView in the same
 * view model, and playVideoAt switches the view model's current video, starts a 10 ms progress
 * timer and sets the pager to the video height. The mute flag, the active flag and release all act
 * through that shared view model state, so setData must run before any playback method has
 * anything to act on.
 */
package com.dorsavex.modules.productinfo.widget.pageOne;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Images;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SlideImagesInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Videos;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.detail.viewmodel.ProductDetailsVM;
import com.dorsavex.modules.productinfo.entity.BannerPreviewSpms;
import com.dorsavex.modules.productinfo.utils.ImmersiveUtils;
import com.milania.common.base.BaseActivity;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.PreviewImageData;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.common.widgets.video.YtVideoController;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.SpUtils;
import com.milania.utils.statusbar.NetworkTypeUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProductDetailsBannerView extends ConstraintLayout {
    /**
     * Callbacks to the host: onBannerSelected fires once with 0 when the pager is set up and again
     * on every page selection; onBannerClick fires on a page tap, just before the preview page
     * opens.
     */
    public interface BannerListener {
        void onBannerSelected(int position);

        void onBannerClick(int position);
    }

    private TextView countText;

    /**
     * One mute flag for the whole banner; it is applied to every played or resumed video and
     * passed to the preview page.
     */
    private boolean muted = false;

    private ImageView soundIcon;

    private ProgressBar progressBar;

    private ImageView activityIcon;
    private String activityUrl;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");

    /**
     * Page heights in pixels keyed by pager position, each computed as aspect ratio times display
     * width; a video position holds its thumbnail's height.
     */
    private SparseIntArray itemHeights;

    /**
     * Holds entries only for video positions (0 to videos.size()-1); it is used instead of
     * itemHeights once that page's video view is showing.
     */
    private SparseIntArray videoItemHeights;
    private BannerListener bannerListener;

    /**
     * Read once per instance from preferences, defaulting to true, so a later change of the
     * setting only affects banners built afterwards.
     */
    private boolean autoPlayOnWifi = SpUtils.getBoolean("WIFI_AUTO_PLAY_VIDEO_KEY", true);

    private Api_NodePRODUCT_SlideImagesInfo slideImages;

    /**
     * Caches only video pages, so when the pager re-instantiates a video position it gets back the
     * same view and the player already registered in the view model.
     */
    private SparseArray<View> viewCache = new SparseArray<>();

    /**
     * Set to true by a player's onPrepared callback; playVideoAt treats a true entry as "start
     * over with playVideo" and clears it, otherwise it resumes a player that has progress.
     */
    private SparseBooleanArray playingStates = new SparseBooleanArray();

    /**
     * While false, resumeVideo returns early; only setActive changes it.
     */
    private boolean active = true;

    /**
     * Recorded when the banner is deactivated, so reactivation resumes only a video that was
     * actually playing then.
     */
    private boolean wasPlayingBeforeHide = false;

    private Disposable progressTimer;

    /**
     * Obtained through ViewModelProvider on the activity, so it is the same instance every other
     * user of this activity gets; it stays null unless the context is a BaseActivity, and then
     * every playback method returns early.
     */
    private ProductDetailsVM viewModel;

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /**
     * Per position, whether the page shows its video view rather than the thumbnail; this chooses
     * the height used while scrolling and whether selecting the page starts playback.
     */
    private SparseBooleanArray videoShown = new SparseBooleanArray();


    public ProductDetailsBannerView(Context context) {
        this(context, null);
    }

    public ProductDetailsBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is always inflated and bound before any public
     * method can be called.
     */
    public ProductDetailsBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Safe to call repeatedly; nulling the field lets startProgressTimer and updateProgress tell
     * that no timer is running.
     */
    private void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.dispose();
            progressTimer = null;
        }
    }

    /**
     * Inflates straight into this layout; bindViews must run next because the pager settings below
     * need viewPager.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_product_details_banner, this, true);
        bindViews();

        // Keeps two pages on each side of the current one attached, so nearby video pages, and
        // their players, survive ordinary swipes.
        viewPager.setOffscreenPageLimit(2);
        itemHeights = new SparseIntArray();
        videoItemHeights = new SparseIntArray();

        setBackgroundColor(Color.WHITE);

        // The view model can only be created from a BaseActivity host; in any other host video
        // pages still render but never play.
        if (getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getContext();
            viewModel = new ViewModelProvider(activity).get(ProductDetailsVM.class);
        }

        // The tracking codes are serialized to JSON once here and forwarded unchanged to the
        // preview page on every page tap.
        BannerPreviewSpms spmEntity = new BannerPreviewSpms();
        spmEntity.exit = "2.s11.s913.s914";
        spmEntity.empty = "2.s11.s913.s915";
        spmEntity.pause = "2.s11.s913.s325";
        spmEntity.play = "2.s11.s913.s233";
        spmEntity.image = "2.s11.s913.s282";
        spmEntity.video = "2.s11.s913.s283";
        spmEntity.retry = "2.s11.s913.s916";
        spmJson = JsonUtils.toJson(spmEntity);
    }

    private void bindViews() {
        viewPager = findViewById(R.id.v_pager);
        countText = findViewById(R.id.tv_count);
        soundIcon = findViewById(R.id.iv_video_sound);
        progressBar = findViewById(R.id.progress_bar);
        activityIcon = findViewById(R.id.iv_activity_icon);

        soundIcon.setImageResource(muted ? R.drawable.yit_product_icon_sound_close : R.drawable.yit_product_icon_sound_open);

        soundIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.product_info_bg_banner_mute_close));
        // Flips the flag and the icon at once, but pushes the new state to a player only when the
        // view model has both a current view and its VideoInfo; otherwise the flag takes effect on
        // the next playVideoAt or resumeVideo.
        soundIcon.setOnClickListener(v -> {
            muted = !muted;
            soundIcon.setImageResource(muted ? R.drawable.yit_product_icon_sound_close : R.drawable.yit_product_icon_sound_open);
            soundIcon.setBackground(ContextCompat.getDrawable(v.getContext(), R.drawable.product_info_bg_banner_mute_close));
            if (viewModel != null) {
                YtVideoView ytVideoView = viewModel.getCurrentVideoView();
                VideoInfo videoInfo = viewModel.getCurrentVideo();
                if (ytVideoView != null && videoInfo != null) {
                    videoInfo.setMute(muted);
                    ytVideoView.setMute(muted);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // On API levels above KitKat the activity icon is pushed below the status bar, plus 55 dp.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            if (activityIcon.getLayoutParams() instanceof MarginLayoutParams) {
                ((MarginLayoutParams) activityIcon.getLayoutParams()).topMargin = StatusBarUtils.getStatusBarHeight(getContext()) + DisplayUtils.dpToPx(55);
                activityIcon.requestLayout();
            }
        }
    }

    /**
     * Used when the data has no videos; clearing hasVideoControls makes resumeVideo a no-op for
     * image-only banners.
     */
    private void hideVideoControls() {
        soundIcon.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        hasVideoControls = false;
    }

    private boolean hasVideoControls = false;

    /**
     * Only sets the flag; the sound icon and progress bar become visible later, in playVideoAt.
     */
    private void showVideoControls() {
        hasVideoControls = true;
    }

    /**
     * Ticks every 10 ms on the computation scheduler and delivers each tick on the main thread,
     * where the progress bar may be touched; cancelling first keeps a single timer alive.
     */
    private void startProgressTimer() {
        cancelProgressTimer();
        progressTimer = Observable.interval(10L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                updateProgress();
            }
        });
    }

    private int topOffset = DisplayUtils.dpToPx(39);

    /**
     * Stops its own timer as soon as the view model has no current video, so a released or missing
     * player does not keep the ticks running.
     */
    private void updateProgress() {
        if (viewModel == null || viewModel.getCurrentVideoView() == null || viewModel.getCurrentVideo() == null) {
            cancelProgressTimer();
            return;
        }
        YtVideoView ytVideoView = viewModel.getCurrentVideoView();
        float duration = ytVideoView.getDuration();
        float current = ytVideoView.getCurrentPlaybackTime();
        // A zero duration would make the float division give infinity or NaN, so the bar is set to
        // 0 instead; otherwise e.g. current 30 of duration 120 gives 30*100/120 = 25.
        if (duration == 0) {
            progressBar.setProgress(0);
        } else {
            int p = (int) (current * 100 / duration);
            progressBar.setProgress(p);
        }
    }

    /**
     * Resumes only when the banner is active, the data has videos and the view model has a current
     * player.
     */
    public void resumeVideo() {
        if (!active) {
            return;
        }
        if (!hasVideoControls) {
            return;
        }
        YtVideoView ytVideoView = viewModel == null ? null : viewModel.getCurrentVideoView();
        if (ytVideoView == null) {
            return;
        }
        ytVideoView.resume();
        // Reapplies the banner's mute flag to the resumed player.
        ytVideoView.setMute(muted);
    }

    private boolean topInsetApplied = false;

    /**
     * Example: immersive, status bar 72 px, topOffset 117 px (39 dp at 3x) and inset applied gives
     * top padding 189; without the inset it is 72, and when not immersive it is 0 or 117.
     */
    private void updateTopPadding() {
        int top = 0;
        if (ImmersiveUtils.isImmersive((Activity) getContext())) {
            top = StatusBarUtils.getStatusBarHeight(getContext());
        }
        int topPadding = topInsetApplied ? top + topOffset : top;
        setPadding(0, topPadding, 0, 0);
    }

    public void setTopInsetApplied(boolean topInsetApplied) {
        this.topInsetApplied = topInsetApplied;
        updateTopPadding();
    }

    /**
     * Pauses only the current player; the progress timer and the visible controls are left as they
     * are.
     */
    public void pauseVideo() {
        YtVideoView ytVideoView = viewModel == null ? null : viewModel.getCurrentVideoView();
        if (ytVideoView == null) {
            return;
        }
        ytVideoView.pause();
    }

    /**
     * Static listener holding an explicit banner reference; a tap on a video page's play icon
     * swaps the thumbnail for the player and plays that position.
     */
    private static class ThumbnailClickListener implements View.OnClickListener {
        int position;
        ImageView playIcon;
        ImageView imageView;
        YtVideoView ytVideoView;
        ProductDetailsBannerView bannerView;

        ThumbnailClickListener(ProductDetailsBannerView bannerView, int position, ImageView playIcon, ImageView imageView, YtVideoView ytVideoView) {
            this.bannerView = bannerView;
            this.position = position;
            this.playIcon = playIcon;
            this.imageView = imageView;
            this.ytVideoView = ytVideoView;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Marked shown before playing, so swiping back to this page replays it and the scroll
            // blend uses the video height.
            bannerView.videoShown.put(position, true);
            playIcon.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            ytVideoView.setVisibility(View.VISIBLE);
            bannerView.playVideoAt(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Same as the thumbnail listener, but started from the prompt shown off Wi-Fi, which it also
     * hides.
     */
    private static class DataPlayClickListener implements View.OnClickListener {
        int position;
        ImageView playIcon;
        ImageView imageView;
        YtVideoView ytVideoView;

        View notWifiLayout;
        ProductDetailsBannerView bannerView;

        DataPlayClickListener(ProductDetailsBannerView bannerView, int position, ImageView playIcon, ImageView imageView, View notWifiLayout, YtVideoView ytVideoView) {
            this.bannerView = bannerView;
            this.position = position;
            this.playIcon = playIcon;
            this.imageView = imageView;
            this.ytVideoView = ytVideoView;
            this.notWifiLayout = notWifiLayout;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            bannerView.videoShown.put(position, true);
            playIcon.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            notWifiLayout.setVisibility(View.GONE);
            ytVideoView.setVisibility(View.VISIBLE);
            bannerView.playVideoAt(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * imageUrls must be ordered video thumbnails first, then images, one per page; when firstVideo
     * is true and there are videos, the pager opens at index videos.size(), the first image page.
     */
    private void setupPager(List<String> imageUrls, boolean firstVideo) {
        if (ListUtils.isEmpty(slideImages.videos)) {
            hideVideoControls();
        } else {
            showVideoControls();
        }

        // The total matches imageUrls.size(), since setData adds one URL per video (even a null
        // thumbnail) and one per image.
        updateCountText(0, slideImages.images.size() + slideImages.videos.size());
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
                // A cached video page is reused; destroyItem removed it from the container, so
                // re-adding it here is valid.
                View view = viewCache.get(position, null);

                if (view == null) {
                    view = createItemView(container, position);
                }

                // Only video positions are cached; image pages are inflated again each time they
                // come back into range.
                if (position < slideImages.videos.size()) {
                    viewCache.put(position, view);
                }
                container.addView(view);
                return view;
            }

            // Hands the preview page both URL lists as JSON, the tapped pager position in the
            // combined video-then-image order, the current mute flag and the tracking JSON.
            private void openPreview(Context context, String videos, String imgs, int position) {
                RouteRequest request = Navigator.build("https://h5app.example/apponly_product_banner_preview.html", new String[0]);
                request.withObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT",
                        new PreviewImageData(imgs, videos));
                request.with("position", position);
                request.with("mute", muted);
                request.with("enableSaving", false);
                request.with("spmJson", spmJson);
                request.navigate(context);
            }


            // Inflated with a null parent because instantiateItem adds the view to the container
            // itself.
            private View createItemView(@NonNull final ViewGroup container, final int position) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.wgt_banner_item, null);
                ImageView imageView = view.findViewById(R.id.iv_img_banner);
                YtVideoView videoView = view.findViewById(R.id.video_view);
                ImageView playIcon = view.findViewById(R.id.iv_banner_video);
                View notWifiLayout = view.findViewById(R.id.rl_not_wifi);
                View dataPlayLayout = view.findViewById(R.id.rl_data_play);
                TextView dataPlayText = view.findViewById(R.id.tv_data_play);
                // Video pages get a bare player: no controller, toolbar, auto-replay, pause or
                // bottom play bar.
                if (position < slideImages.videos.size()) {
                    videoView.setAutoHideController(true);
                    videoView.setShowToolbar(false);
                    videoView.setAutoReplay(false);
                    videoView.setControllerEnable(false);
                    videoView.setPauseEnable(false);
                    videoView.setShowPlayBottom(false);


                    // Removes any touch listener on the player's inner view.
                    View txVideoView = videoView.findViewById(R.id.tx_video_view);
                    txVideoView.setOnTouchListener(null);

                    // Registering by position lets playVideoAt find this player and release() free
                    // it later.
                    if (viewModel != null) {
                        viewModel.getVideoViews().put(position, videoView);
                    }

                    videoView.setVideoPlayCallback(new YtVideoView.VideoPlayCallback() {
                        @Override
                        public void onToolbarChanged(YtVideoController.PageType page) {

                        }

                        @Override
                        public void onToolbarClick(View v) {
                        }

                        @Override
                        public void onPause() {
                        }

                        @Override
                        public boolean isPageSwitchBlocked() {
                            return false;
                        }

                        @Override
                        public void onPlayReady() {

                        }

                        @Override
                        public void onPlayStarted() {
                        }

                        @Override
                        public void onResume() {

                        }

                        // When a player reports prepared, the page goes back to its thumbnail with
                        // a play icon, the controls hide, the pager shrinks to the thumbnail
                        // height and the playing flag forces the next playVideoAt to start over;
                        // clearing videoShown stops the page from auto-playing on reselection.
                        @Override
                        public void onPrepared() {
                            playingStates.put(position, true);
                            videoShown.put(position, false);
                            progressBar.setVisibility(View.GONE);
                            soundIcon.setVisibility(View.GONE);
                            playIcon.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(imageView, imageUrls.get(position));
                            setPagerHeight(itemHeights.get(position));
                        }
                    });
                    // Defaults before the network check; each branch below shows only what it
                    // needs.
                    playIcon.setVisibility(View.GONE);
                    notWifiLayout.setVisibility(View.GONE);
                    playIcon.setOnClickListener(new ThumbnailClickListener(ProductDetailsBannerView.this, position, playIcon, imageView, videoView));
                    dataPlayLayout.setOnClickListener(new DataPlayClickListener(ProductDetailsBannerView.this, position, playIcon, imageView, notWifiLayout, videoView));

                    // network type 1 is Wi-Fi
                    if (NetworkTypeUtils.getNetworkType(getContext()) == 1) {
                        // On Wi-Fi with auto-play off the thumbnail and play icon wait for a tap;
                        // with it on the player view is shown and marked, and onPageSelected
                        // starts playback when the page is selected, not here.
                        if (!autoPlayOnWifi) {
                            imageView.setVisibility(View.VISIBLE);
                            playIcon.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(imageView, imageUrls.get(position));
                        } else {
                            videoShown.put(position, true);
                            videoView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Off Wi-Fi the thumbnail shows under the data-play prompt, labelled with
                        // the size string from the video's VideoInfo, e.g. "12.5MB".
                        notWifiLayout.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(imageView, imageUrls.get(position));
                        if (viewModel != null) {
                            VideoInfo videoInfo = viewModel.getVideoEntities().get(position);
                            if (videoInfo != null) {
                                dataPlayText.setText(videoInfo.getVideoSize());
                            }
                        }
                    }
                } else {
                    // Image pages hide every video part and only load the image.
                    notWifiLayout.setVisibility(GONE);
                    videoView.setVisibility(GONE);
                    playIcon.setVisibility(GONE);
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(imageView, imageUrls.get(position));
                }

                // The host listener hears the tap first; the URL lists are rebuilt from
                // slideImages at tap time and sent to the preview page.
                view.setOnClickListener(v -> {
                    if (bannerListener != null) {
                        bannerListener.onBannerClick(position);
                    }
                    List<String> images = new ArrayList<>();
                    for (Api_NodePRODUCT_Images img : slideImages.images) {
                        images.add(img.url);
                    }

                    List<String> videos = new ArrayList<>();
                    for (Api_NodePRODUCT_Videos video : slideImages.videos) {
                        videos.add(video.videoUrl);
                    }

                    openPreview(getContext(), JsonUtils.toJson(videos), JsonUtils.toJson(images), position);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return view;
            }

            // POSITION_NONE makes ViewPager destroy and re-create every page on
            // notifyDataSetChanged rather than keep existing ones.
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };

        viewPager.setAdapter(pagerAdapter);

        ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends the current and next page heights by the scroll fraction, e.g. position 0
                // with video shown at 608 px, next image 1440 px, offset 0.25: 608*0.75 +
                // 1440*0.25 = 456 + 360 = 816.
                if (position < 0 || position >= itemHeights.size()) {
                    return;
                }
                // blend the heights of the current and the next page while scrolling
                float curH = itemHeights.get(position);
                // The size checks work because videoItemHeights keys run contiguously from 0, so
                // any position below its size is a video page.
                if (position < videoItemHeights.size() && videoShown.get(position)) {
                    curH = videoItemHeights.get(position);
                }
                curH *= (1 - positionOffset);
                // On the last page itemHeights has no next entry and yields 0, but the offset is 0
                // there too, so the blend is just the current height.
                float nextH = itemHeights.get(position + 1) * positionOffset;
                if (position + 1 < videoItemHeights.size() && videoShown.get(position + 1)) {
                    nextH = videoItemHeights.get(position + 1) * positionOffset;
                }
                int height = (int) (curH + nextH);
                Log.d("vPagerArticle", "" + height);
                setPagerHeight(height);
            }

            @Override
            public void onPageSelected(int position) {
                updateCountText(position, slideImages.images.size() + slideImages.videos.size());
                // A page whose video is showing plays it; any other page hides the controls and
                // pauses whichever video the view model has as current.
                if (videoShown.get(position, false)) {
                    playVideoAt(position);
                } else {
                    soundIcon.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    pauseVideo();
                }

                // The activity icon appears only on the first image page (index videos.size()) and
                // only when an activity URL was given; Glide loads it with a loading placeholder
                // and a fallback image.
                if (position == slideImages.videos.size() && !TextUtils.isEmpty(activityUrl)) {
                    activityIcon.setVisibility(View.VISIBLE);
                    com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder = com.bumptech.glide.Glide.with(getContext()).load(activityUrl)
                            .placeholder(R.drawable.ic_loading_default).error(R.mipmap.img_userdef);
                    drawableRequestBuilder.into(activityIcon);
                } else {
                    activityIcon.setVisibility(View.GONE);
                }

                if (bannerListener != null) {
                    bannerListener.onBannerSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // Clearing first means repeated setData calls leave only one listener on the pager.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(mPageChangeListener);

        // The host hears 0 straight away; the posted onPageSelected below then reports the real
        // starting page, which is videos.size() in the firstVideo case.
        if (bannerListener != null) {
            bannerListener.onBannerSelected(0);
        }
        // The starting page's listener logic is invoked through post, after the pending layout
        // pass, so the counter, playback and activity icon are set for it whether or not
        // setCurrentItem fired onPageSelected itself.
        if (firstVideo && !ListUtils.isEmpty(slideImages.videos)) {
            viewPager.setCurrentItem(slideImages.videos.size());
            viewPager.post(()-> mPageChangeListener.onPageSelected(slideImages.videos.size()));
        } else {
            viewPager.setCurrentItem(0);
            viewPager.post(()-> mPageChangeListener.onPageSelected(0));
        }
    }

    /**
     * Writes an absolute pixel height into the pager's layout params and requests layout of the
     * banner so its own size follows.
     */
    private void setPagerHeight(int height) {
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.height = height;
        viewPager.setLayoutParams(layoutParams);
        requestLayout();
    }

    /**
     * Example: pos 2 of total 5 shows "3/5"; a total of 0 hides the counter.
     */
    private void updateCountText(int pos, int total) {
        if (total >= 1) {
            countText.setVisibility(View.VISIBLE);
            countText.setText((pos + 1) + "/" + total);
        } else {
            countText.setVisibility(View.GONE);
        }
    }

    /**
     * Null data hides the whole banner; otherwise null video or image lists are replaced with
     * empty lists on the passed object itself, and canMaxZoom is forwarded as setupPager's
     * firstVideo flag.
     */
    public void setData(Api_NodePRODUCT_SlideImagesInfo data, int curIndex, String activityUrl, boolean canMaxZoom) {
        if (data == null) {
            setVisibility(View.GONE);
            return;
        }
        this.activityUrl = activityUrl;

        updateTopPadding();
        this.slideImages = data;

        List<String> urls = new ArrayList<>();
        if (slideImages.videos == null) {
            data.videos = new ArrayList<>();
        }
        if (slideImages.images == null) {
            data.images = new ArrayList<>();
        }

        // 添加视频信息
        if (!CollectionUtils.isEmpty(data.videos)) {
            // Each video adds its thumbnail URL (possibly null) at the same position as its
            // VideoInfo in the view model and its entries in both height tables.
            for (int index = 0; index < data.videos.size(); ++index) {
                Api_NodePRODUCT_Videos video = data.videos.get(index);

                String thumbnailUrl = video.thumbnail != null ? video.thumbnail.url : null;
                urls.add(thumbnailUrl);

                if (viewModel != null) {
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.setFirstViewurl(thumbnailUrl);
                    videoInfo.setPlayCount("");
                    videoInfo.setProgress(0);
                    videoInfo.setUrl(video.videoUrl);
                    videoInfo.setVideoSize(formatSize(video.size));
                    videoInfo.setVideoTotalTime(video.durationMills);
                    viewModel.getVideoEntities().put(index, videoInfo);
                }
                Api_NodePRODUCT_Images thumbnail = video.thumbnail;

                // Example: thumbnail 750x1000 on a 1080 px display gives ratio 1.333 and height
                // 1440; a zero width keeps ratio 1, a square page.
                float ratio = 1.0F;
                if (thumbnail != null && thumbnail.width != 0) {
                    ratio = (float) thumbnail.height * 1.0F / (float) thumbnail.width;
                }

                this.itemHeights.put(index, (int) (ratio * (float) DisplayUtils.getDisplayWidth()));

                // When the video reports width 0, the thumbnail's ratio is carried over, so the
                // video height equals the thumbnail height.
                if (video.width != 0) {
                    ratio = (float) video.height * 1.0F / (float) video.width;
                }

                this.videoItemHeights.put(index, (int) (ratio * (float) DisplayUtils.getDisplayWidth()));
            }
        }

        // 添加图片信息
        if (!CollectionUtils.isEmpty(data.images)) {
            // Image heights are keyed after the videos: with 2 videos, image 0 goes to position 2.
            int offset = 0;

            if (CollectionUtils.isNotEmpty(data.videos)) {
                offset = data.videos.size();
            }

            for (int index = 0; index < data.images.size(); ++index) {
                Api_NodePRODUCT_Images image = data.images.get(index);
                float ratio = 1.0F;
                if (image.width != 0) {
                    ratio = (float) image.height * 1.0F / (float) image.width;
                }

                urls.add(image.url);
                this.itemHeights.put(index + offset, (int) (ratio * (float) DisplayUtils.getDisplayWidth()));
            }
        }

        setupPager(urls, canMaxZoom);
    }

    /**
     * Non-positive sizes come back as the bare number with no unit, e.g. "0".
     */
    private String formatSize(long bytes) {
        if (bytes <= 0L) {
            return "" + bytes;
        } else {
            BigDecimal size = new BigDecimal(bytes);
            BigDecimal unit = new BigDecimal(1024);
            // Dividing by 1024 twice always ends in an exact decimal, so BigDecimal.divide without
            // a rounding mode cannot throw here.
            size = size.divide(unit).divide(unit);
            // Rounding mode 4 is ROUND_HALF_UP: 5,500,000 bytes is 5.245 MB and gives "5.2MB",
            // while 1,048,576 bytes gives 1.0, stripped to "1MB".
            BigDecimal rounded = size.setScale(1, 4);
            return rounded.stripTrailingZeros().toPlainString() + "MB";
        }
    }


    private ViewPager viewPager;
    private String spmJson;

    /**
     * Shows the controls, saves the current player's progress into its VideoInfo and pauses it,
     * then makes the target position current in the view model.
     */
    private void playVideoAt(int position) {
        if (viewModel == null) {
            return;
        }
        soundIcon.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // Read before anything else changes the flag; it decides resume versus a fresh start
        // below.
        boolean playing = playingStates.get(position, false);
        // Pause Current Video
        YtVideoView ytVideoView = viewModel.getCurrentVideoView();
        if (ytVideoView != null && viewModel.getCurrentVideo() != null) {
            viewModel.getCurrentVideo().setProgress(viewModel.getCurrentVideoView().getProgress());
            viewModel.getCurrentVideoView().pause();
        }

        ytVideoView = viewModel.getVideoViews().get(position);
        VideoInfo videoInfo = viewModel.getVideoEntities().get(position);

        // With no registered player or VideoInfo for the position it stops here, leaving the
        // previous video paused and the controls visible.
        if (ytVideoView == null || videoInfo == null) {
            return;
        }
        viewModel.setCurrentVideoView(ytVideoView);
        viewModel.setCurrentVideo(videoInfo);

        // A player with progress and no pending restart resumes where it stopped; otherwise the
        // flag is cleared and the video starts from its VideoInfo.
        if (!playing && ytVideoView.getProgress() > 0) {
            ytVideoView.resume();
            ytVideoView.setMute(muted);
        } else {
            playingStates.put(position, false);
            ytVideoView.playVideo(videoInfo, false, muted);
        }

        // The timer drives the progress bar, and the pager switches to the video's own height.
        startProgressTimer();
        setPagerHeight(videoItemHeights.get(position));
    }

    /**
     * Frees every player registered in the view model, walking the sparse array by index with
     * keyAt, then empties both view model maps and the page cache and stops the timer.
     */
    public void release() {
        if (viewModel != null) {
            viewModel.getVideoEntities().clear();
            final int size = viewModel.getVideoViews().size();
            for (int index = 0; index < size; ++index) {
                int key = viewModel.getVideoViews().keyAt(index);
                YtVideoView videoView = viewModel.getVideoViews().get(key);
                if (videoView != null) {
                    videoView.release();
                }
            }
            viewModel.getVideoViews().clear();
        }
        viewCache.clear();
        cancelProgressTimer();
    }

    /**
     * Repeated calls with the same value do nothing; deactivating records whether the current
     * video was playing and pauses it, and reactivating resumes it only if it was.
     */
    public void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        YtVideoView ytVideoView = viewModel == null ? null : viewModel.getCurrentVideoView();
        if (ytVideoView == null) {
            return;
        }
        if (active) {
            if (wasPlayingBeforeHide) {
                ytVideoView.resume();
            }
        } else {
            wasPlayingBeforeHide = ytVideoView.isPlaying();
            ytVideoView.pause();
        }
    }

    /**
     * The product page's pictures and videos, from the first page. While the page's live room
     * plays, the banner's own videos stay paused.
     */
    public void bindData(Api_NodePRODUCT_SlideImagesInfo data, int spuId, String activityUrl, boolean livePlaying) {
        // Passes true as firstVideo, so with videos present the pager opens on the first image
        // page; while a live room plays, the banner is deactivated after setup so resumeVideo
        // returns early.
        setData(data, 0, activityUrl, true);
        if (livePlaying) {
            setActive(false);
        }
    }

    /** Dark while the banner is under the status bar (the status bar in its dark mode). */
    public void setDarkMode(boolean dark) {
        // Changes the status bar mode only when the banner sits directly in an Activity.
        if (getContext() instanceof Activity) {
            StatusBarUtils.setDarkMode((Activity) getContext(), dark);
        }
    }

    /** The page's notice bar over the banner: the banner's content moves below it. */
    public void setNoticeVisible(boolean visible) {
        // A visible notice bar adds topOffset to the top padding.
        setTopInsetApplied(visible);
    }

    /**
     * Delegates to pauseVideo, which ignores the active flag.
     */
    public void pause() {
        pauseVideo();
    }

    /**
     * Delegates to resumeVideo and so keeps its active and video-data checks.
     */
    public void resume() {
        resumeVideo();
    }

    public void setOnVideoClickListener(OnClickListener onVideoClickListener) {
    }
}
