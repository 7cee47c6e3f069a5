/*
 * Detail page for a floor video: a player in a collapsing app bar above a virtual-layout list of
 * info, products, segments, comments and related videos. onCreate builds the first video from
 * injected fields and calls loadData. The load callback fills the list, then calls
 * refreshPlayerState to play or show the rlData overlay. videoId keeps the opening id while video
 * changes when a related video is clicked. The two are compared to decide when to restore the
 * start progress and when finish returns a result. App bar scrolling is off while a video plays
 * and back on when it pauses.
 */
package com.dorsavex.modules.video.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCollectView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostCommentView;
import com.dorsavex.lib.modules.topic.widgets.toolsview.ToolsPostLikeView;
import com.dorsavex.m.app.client.api.resp.DynamicEntity;
import com.dorsavex.m.app.client.api.resp.ImageInfo;
import com.dorsavex.m.app.client.api.resp.SegmentInfo;
import com.dorsavex.m.app.client.api.resp.SpuInfo;
import com.dorsavex.m.app.client.api.resp.Api_SPU_NodeSpuInfo;
import com.dorsavex.m.app.client.api.resp.VideoInfo;
import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.api.VideoStatsApi;
import com.dorsavex.modules.video.model.FloorVideoDetail;
import com.dorsavex.modules.video.adapter.ReFloorProductAdapter;
import com.dorsavex.modules.video.adapter.RelativeFloorAdapter;
import com.dorsavex.modules.video.view.FloorDetailsInfoView;
import com.dorsavex.modules.video.view.FloorDetailsProductPagerView;
import com.dorsavex.modules.video.widgets.SecondFloorCommentView;
import com.milania.common.event.CommentEvent;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.share.ScreenshotShareHelper;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.TextUtils2;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.richtext.RichAdapter;
import com.milania.common.widgets.seg.SegImageView;
import com.milania.common.widgets.seg.SegProductView;
import com.milania.common.widgets.seg.SegVideoView;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.DensityUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.NetworkUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.utils.paginate.ProgressWheel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloorVideoDetailsActivity extends BaseVideoActivity implements RelativeFloorAdapter.VideoClickListener {
    @BindView(R.id.tv_data_play)
    TextView tvDataPlay;
    @BindView(R.id.iv_first_img)
    ImageView ivFirstImg;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.video_view)
    YtVideoView videoView;
    @BindView(R.id.rv_list)
    YitRecyclerView rvList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.fl_tab_menu)
    FrameLayout flTabMenu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_details_share)
    ImageView ivDetailsShare;
    @BindView(R.id.playButton)
    ButtonBarLayout playButton;
    @BindView(R.id.loading_progress)
    ProgressWheel loadingProgress;
    @BindView(R.id.wgt_tools_like)
    ToolsPostLikeView wgt_tools_like;
    @BindView(R.id.wgt_tools_collect)
    ToolsPostCollectView wgt_tools_collect;
    @BindView(R.id.wgt_tools_comment)
    ToolsPostCommentView wgt_tools_comment;
    /**
     * Filled from the Intent by the autowired injector. videoId stays the id the page was opened
     * with even after video changes, and progress is the position to restore for that video.
     */
    String videoId;
    int progress;
    String videoUrl;
    String firstViewUrl;
    String videoTitle;
    String videoSize;
    /**
     * Boxed Boolean checked by the detail callback to open the comments once after the first load.
     */
    Boolean presentComments;

    /**
     * Starts as a plain VideoInfo built in onCreate, then replaced by the FloorVideoDetail from
     * each successful load or by the VideoInfo passed to onVideoClick.
     */
    com.milania.common.widgets.video.VideoInfo video = new com.milania.common.widgets.video.VideoInfo();
    /**
     * Null until a nonempty share URL is fetched for the current navigatorPath; it gates the share
     * click and the share icon in portrait.
     */
    private String shareUrl;

    String postUserId;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.status_view)
    LoadingView statusView;
    FloorDetailsInfoView infoView;
    FloorDetailsProductPagerView productPagerView;
    /**
     * Recreated in onVideoClick together with a new VirtualLayoutManager, so sections are never
     * appended to the list of the previous video.
     */
    DelegateAdapter delegateAdapter;
    RelativeFloorAdapter relatedAdapter;
    ReFloorProductAdapter productAdapter;
    SecondFloorCommentView commentView;

    @Override
    public int getLayout() {
        return R.layout.activity_floor_video_details;
    }

    @Override
    public YtVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.black));
        StatusBarUtils.setDarkMode(this);

        infoView = new FloorDetailsInfoView(this);
        productPagerView = new FloorDetailsProductPagerView(this);

        //设置VlayoutAdapter
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        rvList.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        rvList.setAdapter(delegateAdapter);

        // Starts hidden; finish treats a visible status view as a page that never loaded and
        // returns no result.
        statusView.setVisibility(View.GONE);
        videoView.setAutoHideController(true);
        videoView.setShowToolbar(false);
        videoView.setAutoReplay(false);
        videoView.setControllerEnable(true);
        toolbar.setAlpha(0);
        toolbar.setVisibility(View.GONE);
        // Fades the collapsed toolbar in as the app bar scrolls up. With a total scroll range of
        // 600, an offset of -300 gives alpha 0.5, drawn at 0.25 and hidden. An offset of -580
        // gives about 0.97, drawn at about 0.48 and visible. An offset of -600 gives 1, drawn
        // fully opaque. An offset of 0 means fully expanded and hides the toolbar.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int totle = appBarLayout.getTotalScrollRange();
                if (i == 0) {
                    toolbar.setAlpha(0);
                    toolbar.setVisibility(View.GONE);
                } else {
                    float alpha = Math.abs(i * 1.0f / totle);
                    LogUtils.debug("alpha---" + alpha);
                    if (alpha != 1) {
                        toolbar.setAlpha(alpha / 2);
                    } else {
                        toolbar.setAlpha(1);
                    }
                    if (alpha > 0.95) {
                        toolbar.setVisibility(View.VISIBLE);
                    } else {
                        toolbar.setVisibility(View.GONE);
                    }
                }
            }
        });

        video.setUrl(videoUrl);
        video.setFirstViewurl(firstViewUrl);
        // Integer.valueOf throws NumberFormatException when the id extra is missing or not
        // numeric, so the page needs a numeric id.
        video.setVideoId(Integer.valueOf(videoId));
        video.setTitle(videoTitle);
        video.setVideoSize(videoSize);

        // Each listener below routes its click through AspectDispatcher.aroundClick. One share
        // listener serves both share buttons, which stay hidden until loadData finds a share URL.
        rlData.setOnClickListener(new FloorVideoDetailsActivity$2(this));

        playButton.setOnClickListener(new FloorVideoDetailsActivity$3(this));
        ivBack.setOnClickListener(new FloorVideoDetailsActivity$4(this));
        View.OnClickListener shareListener = new FloorVideoDetailsActivity$5(this);
        ivDetailsShare.setOnClickListener(shareListener);
        ivShare.setOnClickListener(shareListener);

        ((MoreView) findViewById(R.id.wgt_more)).setPagePath(navigatorPath);
        ((MoreView) findViewById(R.id.tv_wgt_more)).setPagePath(navigatorPath);
        ((MoreView) findViewById(R.id.tv_wgt_more)).setText("");
        ivDetailsShare.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        videoView.setShareVisibility(View.GONE);
        findViewById(R.id.wgt_back).setOnClickListener(new FloorVideoDetailsActivity$6(this));
        // Audio focus is requested here and again in onResume, and abandoned in onPause.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        wgt_tools_like.setupView(30, R.drawable.icon_topic_unlike, R.drawable.icon_topic_liked, "#333333");
        wgt_tools_collect.setupView(30, R.drawable.iv_topic_details_uncollect, R.drawable.iv_topic_details_collected, "#333333");
        wgt_tools_comment.setupView(30, R.drawable.icon_post_comment, R.drawable.icon_post_comment, "#333333");
        // Called last so every view the callback touches, including delegateAdapter and
        // statusView, is already set up.
        loadData(video.getVideoId());
    }

    /**
     * Shows the video size and the firstViewurl image on the rlData overlay, then picks by network
     * type. Type 1 hides the overlay and starts playback with app bar scrolling off. If the page
     * still shows its opening video and progress is positive, it also seeks to progress. Type -1
     * only hides the overlay, and any other type shows it so the user can start playback from
     * there.
     */
    final void refreshPlayerState() {
        tvDataPlay.setText(video.getVideoSize());
        ImageLoader.loadImage(ivFirstImg, video.getFirstViewurl(), R.drawable.ic_loading_default);

        if (1 == NetworkUtils.getNetworkType(this)) {
            rlData.setVisibility(View.GONE);
            videoView.playVideo(video, false, false);
            setAppBarLayoutScrollEnable(false);
            if (video.getVideoId() == Integer.valueOf(videoId) && progress > 0) {
                videoView.setProgress(progress);
            }
        } else if (-1 == NetworkUtils.getNetworkType(this)) {
            rlData.setVisibility(View.GONE);
        } else {
            rlData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onNetStatusChanged(int state) {
        super.onNetStatusChanged(state);
        videoView.setNetworkStatus(state);

        if (1 == state || -1 == state) {
            rlData.setVisibility(View.GONE);
        } else {
            rlData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Ensures subscribeScreenShot restores the opening progress at most once.
     */
    private boolean progressRestored = false;

    @Override
    public void subscribeScreenShot() {
        super.subscribeScreenShot();

        if (video.getVideoId() == Integer.valueOf(videoId) && progress > 0 && !progressRestored) {
            videoView.setProgress(progress);
            progressRestored = true;
        }

        setAppBarLayoutScrollEnable(false);
    }

    /**
     * Pausing lets the app bar scroll again, in portrait only (see setAppBarLayoutScrollEnable);
     * playing locks it.
     */
    @Override
    public void onVideoPause() {
        setAppBarLayoutScrollEnable(true);
    }

    @Override
    public void onVideoPlay() {
        setAppBarLayoutScrollEnable(false);
    }

    /**
     * Switches the page to a related video in place. The id query parameter of navigatorPath is
     * rewritten so the share URL is fetched for the new video. The list gets a fresh adapter and
     * layout manager, share controls are hidden until a new URL arrives, and loadData fetches the
     * new detail. Since video no longer matches videoId afterwards, finish returns no result and
     * the opening progress is not restored.
     */
    @Override
    public void onVideoClick(com.milania.common.widgets.video.VideoInfo v) {
        if(!StringUtils.isEmpty(navigatorPath)){
            navigatorPath = TextUtils2.replaceQueryParam(navigatorPath, "id", v.getVideoId() + "");
        }
        if(null != delegateAdapter) {
            delegateAdapter.clear();
            delegateAdapter = null;
        }
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        rvList.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        rvList.setAdapter(delegateAdapter);
        appBar.setExpanded(true, true);
        flTabMenu.setVisibility(View.GONE);
        ivDetailsShare.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        videoView.setShareVisibility(View.GONE);
        rvList.scrollToPosition(0);
        this.video = v;
        // Loading an entity with an empty URL stops and detaches the previous stream before the
        // new detail arrives.
        com.milania.common.widgets.video.VideoInfo video1 = new com.milania.common.widgets.video.VideoInfo();
        video1.setUrl("");
        videoView.playVideo(video1, false, false);
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        loadData(this.video.getVideoId());
    }

    @Override
    public void onToolbarClickShare(View view) {
        // Returns without navigating until both a current video and a fetched share URL exist.
        if (StringUtils.isEmpty(video) || StringUtils.isEmpty(shareUrl)) {
            return;
        }
        RouterUtils.navigate(this,shareUrl);
    }

    /**
     * Only a true argument in portrait makes the collapsing toolbar scrollable, with
     * exit-until-collapsed and snap. Otherwise the flags lack SCROLL_FLAG_SCROLL, so AppBarLayout
     * ignores them and the player stays in place.
     */
    final void setAppBarLayoutScrollEnable(boolean scrollEnable) {
        if (scrollEnable && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            toolbarLayout.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
            toolbarLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onScreenOrientationChange(int state) {
        // Stops any fling and hides the list during rotation; onVideoPageTypeChanged shows it
        // again.
        rvList.stopScroll();
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void onVideoPageTypeChanged(int l) {
        // Only page type 1 shows the list again; any other type leaves it hidden.
        if (l != 1) {
            return;
        }
        rvList.scrollBy(0, 0);
        rvList.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // A result is set only while the page still shows its opening video and the status view is
        // hidden. It carries the progress, whether the video was playing or user-paused, and the
        // id. After switching to a related video, or on an error screen, the activity finishes
        // without setting one.
        if (Integer.valueOf(videoId) == video.getVideoId()) {
            if (statusView.getVisibility() != View.GONE) {
                super.finish();
                return;
            }
            Intent i = new Intent();
            i.putExtra("progress", videoView.getProgress());
            i.putExtra("playing", videoView.isPlaying() || userPaused);
            i.putExtra("id", video.getVideoId());
            setResult(RESULT_OK, i);
        }
        super.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the tab menu, back, share and more controls and lets the player show its
        // own toolbar. Portrait restores them, showing the share icon only once shareUrl is known.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            flTabMenu.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            videoView.setShowToolbar(true);
            findViewById(R.id.wgt_more).setVisibility(View.GONE);
            findViewById(R.id.tv_wgt_more).setVisibility(View.GONE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ivBack.setVisibility(View.VISIBLE);
            flTabMenu.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(shareUrl)) {
                ivShare.setVisibility(View.VISIBLE);
            }
            videoView.setShowToolbar(false);
            findViewById(R.id.wgt_more).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_wgt_more).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is kept INVISIBLE and the spinner shown until the callback runs. The share URL is
     * resolved alongside the detail request. Any earlier shareUrl is cleared first, so an empty URL
     * leaves the share controls as they were and shareUrl unset.
     */
    final void loadData(int id) {
        rvList.setVisibility(View.INVISIBLE);
        loadingProgress.setVisibility(View.VISIBLE);
        // The callback keeps id so its retry button reloads the same video.
        VideoStatsApi.getFloorVideoDetail(id, new FloorVideoDetailsActivity$7(this, id));
        shareUrl = null;

        // Uses navigatorPath, which onVideoClick rewrites before calling here, so the URL belongs
        // to the video being loaded.
        ScreenshotShareHelper.fetchShareUrl(navigatorPath, url -> {
            if (!StringUtils.isEmpty(url)) {
                ivDetailsShare.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
                videoView.setShareVisibility(View.VISIBLE);
                shareUrl = url;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(CommentEvent event) {
        // Reacts only to comment events whose id matches the current video and whose id type is
        // "SF". An addition adds 1, and a deletion of 3 from a count of "12" leaves "9". The
        // comment list is rebound only when video is a FloorVideoDetail from a load. Any parse
        // failure is printed and dropped.
        if (video != null && event.getId().equals(video.getVideoId() + "") && "SF".equals(event.getIdType())) {
            try {
                if (event.getCommentType() == CommentEvent.Companion.getTYPE_ADD()) { // 评论
                    video.setCommentCount((ListUtils.toInt(video.getCommentCount()) + 1) + "");
                } else if (event.getCommentType() == CommentEvent.Companion.getTYPE_DELETE()) {
                    video.setCommentCount((ListUtils.toInt(video.getCommentCount()) - event.getDeleteCount()) + "");
                }
                // 更新评论列表
                if (commentView != null && video instanceof FloorVideoDetail) {
                    commentView.bindComments(String.valueOf(video.getVideoId()), postUserId, Long.parseLong(video.getCommentCount()), ((FloorVideoDetail) video).getComment());
                }
                // 更新评论数目
                wgt_tools_comment.setCount2(ListUtils.parseInt(video.getCommentCount()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends one adapter per dynamic entity in list order, choosing the view by the entity's type
     * string; types other than these four are skipped. Image, video and product segments get 20dp
     * side padding and 15dp bottom padding. Rich text uses 15dp parent padding and a cell margin
     * passed as a raw 8.
     */
    void addSegments(DelegateAdapter adapter, List<DynamicEntity> segList) {
        for (final DynamicEntity it : segList) {
            switch (it.type) {
                case ("ImageInfo"): {
                    SegImageView imgSeg = new SegImageView(this);
                    imgSeg.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
                    layoutHelper.setPadding(DensityUtils.dip2px(this, 20), 0,
                            DensityUtils.dip2px(this, 20),
                            DensityUtils.dip2px(this, 15));
                    adapter.addAdapter(DelegateAdapter.simpleAdapter(imgSeg, layoutHelper));
                    imgSeg.updateImageSize(((ImageInfo) it.entity).width,
                            ((ImageInfo) it.entity).height , layoutHelper.getPaddingLeft(), layoutHelper.getPaddingRight());
                    imgSeg.bind(((ImageInfo) it.entity).url,
                            ((ImageInfo) it.entity).linkUrl, null);
                    break;
                }
                case ("VideoInfo"): {
                    SegVideoView videoSeg = new SegVideoView(this);
                    videoSeg.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
                    layoutHelper.setPadding(DensityUtils.dip2px(this, 20), 0,
                            DensityUtils.dip2px(this, 20),
                            DensityUtils.dip2px(this, 15));
                    adapter.addAdapter(DelegateAdapter.simpleAdapter(videoSeg, layoutHelper));
                    videoSeg.updateSize(((VideoInfo) it.entity).video.width,
                            ((VideoInfo) it.entity).video.height ,
                            layoutHelper.getPaddingLeft(), layoutHelper.getPaddingRight());
                    // covers.get(0) throws on an empty cover list; the exception ends this loop
                    // and is logged by the caller.
                    videoSeg.setVideoData(((VideoInfo) it.entity).covers.get(0).url,
                            ((VideoInfo) it.entity).video.url);
                    break;
                }
                case ("SegmentInfo"): {
                    RichAdapter richtextAdapter = new RichAdapter(((SegmentInfo) it.entity).content);
                    richtextAdapter.setMeasureWidth(DensityUtils.getDisplayWidth());
                    richtextAdapter.setParentPaddingLeft(DensityUtils.dip2px(this, 15));
                    richtextAdapter.setParentPaddingRight(DensityUtils.dip2px(this, 15));
                    richtextAdapter.setCellMarginBottom(8);
                    adapter.addAdapter(richtextAdapter);
                    break;
                }
                case ("SpuInfo"): {
                    SegProductView productSeg = new SegProductView(this);
                    productSeg.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
                    layoutHelper.setPaddingLeft(DensityUtils.dip2px(this, 20));
                    layoutHelper.setPaddingRight(DensityUtils.dip2px(this, 20));
                    layoutHelper.setPaddingBottom(DensityUtils.dip2px(this, 15));
                    adapter.addAdapter(DelegateAdapter.simpleAdapter(productSeg, layoutHelper));
                    // The product entity is serialized and deserialized to convert it into the
                    // Api_SPU_NodeSpuInfo type that SegProductView takes.
                    productSeg.setData(Api_SPU_NodeSpuInfo.deserialize(((SpuInfo) it.entity).serialize()));
                    break;
                }
            }
        }
    }
}
