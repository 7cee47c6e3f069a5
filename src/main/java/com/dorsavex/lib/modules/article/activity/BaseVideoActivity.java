/*
 * Serves as a base Activity for pages that play one video in a YtVideoView, leaving the layout,
 * the video view and the VideoInfo to subclasses and offering empty hooks for retry, pause,
 * completion, title-bar, page-mode and network changes. onCreate sets the layout, onPostCreate
 * fetches the video view and attaches videoPlayCallback, and the lifecycle methods pause, resume
 * and release it. Switching between shrunk and expanded playback runs through
 * videoPlayCallback.onToolbarChanged and the back key, which resize the view, toggle fullscreen
 * flags and rotate landscape videos. initVaryView builds loading, empty, error and network-error
 * layouts that the show and set methods use afterwards.
 */
package com.dorsavex.lib.modules.article.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.varyview.VaryViewHelper;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.common.widgets.video.YtVideoController;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.common.event.NetChangeEvent;
import com.milania.utils.statusbar.NetworkTypeUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import com.dorsavex.modules.video.api.VideoStatsApi;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播放基类
 */
public abstract class BaseVideoActivity extends BaseActivity implements AudioManager.OnAudioFocusChangeListener {

    private VaryViewHelper varyViewHelper;    //布局管理器

    protected YtVideoView videoView;    //视频播放View

    protected AudioManager audioManager;    //音频管理器

    protected YtVideoController.PageType pageType = YtVideoController.PageType.SHRINK;    //播放页面模式

    /**
     * Overwritten in onPause with whether the video was playing, so onResume only restarts
     * playback that the pause interrupted.
     */
    protected boolean isResumePlayEnabled = true;    //视频恢复播放功能开关

    /**
     * Set true only in onPrepared and cleared by the pause, start and resume callbacks.
     */
    protected boolean isVideoStopped; //视频正在播放时点击停止播放

    /**
     * Becomes true through onVideoReady and is never reset here; onResume requires it before
     * resuming.
     */
    protected boolean isVideoReady;   //视频ready可播放状态

    private View commonView;
    private View refreshButton;    //状态布局刷新按钮

    public abstract int getLayout();

    /**
     * 获取视频播放View
     */
    public abstract YtVideoView getVideoView();

    /**
     * 获取视频对象
     */
    public abstract VideoInfo getVideo();

    /**
     * 刷新按钮
     */
    public void onRetryClick() {

    }

    /**
     * 分享按钮（保留）
     */
    public void onToolbarClickShare(View view) {
    }

    /**
     * 视频暂停
     */
    public void onVideoPaused() {

    }

    /**
     * 视频播放完成
     */
    public void onVideoCompleted() {

    }

    /**
     * 通知子view更改顶部导航样式
     */
    public void onTitleBarModeChanged(int animType) {

    }

    /**
     * 通知页面模式变更
     */
    public void onPageModeChanged(int pageStatus) {

    }

    /**
     * 网络状态改变
     */
    public void onNetworkStatusChanged(int status) {

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d("focusChange", focusChange + "");
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoView == null)
            return;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape fills the display, with the status bar height added to the width, e.g. a
            // 2340 px display and an 80 px bar give 2420.
            float width = getWidthInPx();
            float height = getHeightInPx();
            videoView.getLayoutParams().height = (int) height;
            videoView.getLayoutParams().width = (int) width + StatusBarUtils.getStatusBarHeight(this);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            float width = getWidthInPx();
            float height;
            // Portrait keeps the screen width and derives the height from the video shape:
            // taller-than-wide videos use 4:3 height over width, others 16:9, e.g. a 1080 px width
            // gives 1440 or 607 px after truncation.
            if (getVideo() != null && getVideo().getHeight() > getVideo().getWidth()) {
                height = width * 4 / 3;
            } else {
                height = width * 9f / 16f;
            }
            videoView.getLayoutParams().height = (int) height;
            videoView.getLayoutParams().width = (int) width;
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // videoView is looked up later in onPostCreate, so it is still null throughout onCreate.
        setContentView(getLayout());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Only fetched here; the activity is also the focus listener, which just logs changes.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null)
            videoView.release();
        if (varyViewHelper != null)
            varyViewHelper.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (videoView == null) {
            return super.onKeyDown(keyCode, event);
        }
        // The video view sees the key first; when it consumes a back press in expanded mode,
        // landscape-shaped videos return to the shrunk portrait layout, while vertical ones fall
        // through to the default back handling and stay in EXPAND.
        if (videoView.onKeyDown(keyCode, event)) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageType.equals(YtVideoController.PageType.EXPAND)) {
                if (isVerticalVideo()) {
                    return super.onKeyDown(keyCode, event);
                }
                pageType = YtVideoController.PageType.SHRINK;
                onTitleBarModeChanged(1);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                onPageModeChanged(1);
            }
            // Any other key the video view consumed is swallowed here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @CallSuper
    public void onNetChangeEventListner(NetChangeEvent networkChangeEvent) {
        onNetworkStatusChanged(networkChangeEvent.getStatus());
        Log.d("net->", NetworkTypeUtils.getNetworkTypeName(networkChangeEvent.getStatus()));
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // The playing state must be read before pausing; afterwards it would show the paused
            // state.
            isResumePlayEnabled = videoView.isPlaying();
            videoView.pause();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Fetched here rather than in onCreate so a subclass can create its views in onCreate
        // first; from now on the callback receives the playback events.
        videoView = getVideoView();
        if (videoView != null) {
            videoView.setVideoPlayCallback(videoPlayCallback);
        }
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        // Resumes only when playback was running at the last onPause and the video has reported
        // ready.
        if (videoView != null && isResumePlayEnabled && isVideoReady) {
            videoView.resume();
        }
    }

    public void setEmptyView(View view) {
        // These setters do nothing until initVaryView has built the helper.
        if (varyViewHelper == null) return;
        varyViewHelper.setUpEmptyView(view);
    }

    public void setErrorView(View view) {
        if (varyViewHelper == null) return;
        varyViewHelper.setUpErrorView(view);
    }

    public void setLodingView(View view) {
        if (varyViewHelper == null) return;
        varyViewHelper.setUpLoadingView(view);
    }

    public void setNewworkErrorView(View view) {
        if (varyViewHelper == null) return;
        varyViewHelper.setNetworkErrorView(view);
    }

    public final float getHeightInPx() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public final float getWidthInPx() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public void initVaryView(View view) {
        // Builds the state layouts only once, so later calls keep the first data view. The
        // network-error layout's refresh button and the helper's refresh listener both lead to
        // onRetryClick, and commonView serves as the general error layout that setupStateView
        // fills in.
        if (varyViewHelper == null) {
            commonView = LayoutInflater.from(this).inflate(R.layout.wgt_common_view, null);
            commonView.setBackgroundColor(Color.WHITE);
            View errorView = LayoutInflater.from(this).inflate(R.layout.vary_network_error, null);
            refreshButton = errorView.findViewById(R.id.btn_refresh);
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetryClick();
                }
            });
            VaryViewHelper.Builder builder = new VaryViewHelper.Builder();
            builder.setDataView(view);
            builder.setEmptyView(LayoutInflater.from(this).inflate(R.layout.vary_empty, null));
            builder.setErrorView(commonView);
            builder.setLoadingView(LayoutInflater.from(this).inflate(R.layout.vary_loading, null));
            builder.setNetworkErrorView(errorView);
            builder.setRefreshListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetryClick();
                }
            });
            varyViewHelper = builder.build();
        }
    }

    /**
     * 查找视频View外层的RatioRelativeLayout
     */
    public RatioRelativeLayout releaseFixedOrientation() {
        // Walks up the parents of videoView until a RatioRelativeLayout is found; returns null
        // when none exists or videoView is unset.
        RatioRelativeLayout ratioRelativeLayout = null;
        if (videoView != null) {
            ViewParent parent = videoView.getParent();
            while (parent != null && !(parent instanceof RatioRelativeLayout)) {
                parent = parent.getParent();
            }
            ratioRelativeLayout = (RatioRelativeLayout) parent;
        }
        return ratioRelativeLayout;
    }

    /**
     * 显示内容布局
     */
    public void isWindowTranslucent() {
        if (varyViewHelper == null) return;
        varyViewHelper.showDataView();
    }

    /**
     * 判断是否为竖版视频
     */
    private boolean isVerticalVideo() {
        // Uses the video held by videoView, unlike the size checks that call getVideo(); videoView
        // must not be null here.
        return videoView.getVideo() != null && videoView.getVideo().getHeight() > videoView.getVideo().getWidth();
    }

    @CallSuper
    public void onVideoReady() {
        isVideoReady = true;
    }

    /**
     * 视频播放状态监听
     */
    private YtVideoView.VideoPlayCallback videoPlayCallback = new YtVideoView.VideoPlayCallback() {

        @Override
        public void onPause() {
            onVideoPaused();
            isVideoStopped = false;
        }

        @Override
        public void onPlayStarted() {
            // Reports each start of playback through VideoStatsApi with a default callback, when a
            // video is set.
            VideoInfo video = videoView.getVideo();
            if (video != null) {
                VideoStatsApi.reportVideoPlayed(video.getVideoId(), new ApiCallback2<Api_BoolResp>());
            }
            isVideoStopped = false;
        }

        @Override
        public void onPlayReady() {
            onVideoReady();
        }

        @Override
        public void onPrepared() {
            // Calls this callback's own onPause, so onVideoPaused fires and isVideoStopped is
            // cleared, then set true.
            onPause();
            isVideoStopped = true;
        }

        @Override
        public void onResume() {
            isVideoStopped = false;
        }

        @Override
        public void onToolbarChanged(YtVideoController.PageType pageType) {
            // Repeated notifications for the page type already in effect are ignored.
            if (pageType.equals(BaseVideoActivity.this.pageType)) {
                return;
            }
            BaseVideoActivity.this.pageType = pageType;
            if (pageType.equals(YtVideoController.PageType.SHRINK)) {
                // Vertical videos never rotate the screen: shrinking leaves fullscreen, sizes the
                // view to the screen width with a 4:3 or 16:9 height, and gives the enclosing
                // RatioRelativeLayout the new height-to-width ratio, e.g. 1440/1080 = 1.33.
                if (isVerticalVideo()) {
                    // Vertical videos pass -233 or 233 to onTitleBarModeChanged, other videos 1 or
                    // 0.
                    onTitleBarModeChanged(-233);
                    onPageModeChanged(1);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    float screenWidth = getWidthInPx();
                    float videoPlayHeight;
                    if (getVideo() != null && getVideo().getHeight() > getVideo().getWidth()) {
                        videoPlayHeight = screenWidth * 4 / 3;
                    } else {
                        videoPlayHeight = screenWidth * 9f / 16f;
                    }
                    videoView.getLayoutParams().height = (int) videoPlayHeight;
                    videoView.getLayoutParams().width = (int) screenWidth;
                    DisplayUtils.exitFullScreen(BaseVideoActivity.this);
                    RatioRelativeLayout ratioRelativeLayout = releaseFixedOrientation();
                    if (ratioRelativeLayout != null) {
                        ratioRelativeLayout.setRatio((videoView.getLayoutParams().height * 1.0f) / (videoView.getLayoutParams().width));
                        ratioRelativeLayout.requestLayout();
                    }
                } else {
                    // Landscape-shaped videos leave fullscreen and request portrait orientation.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    DisplayUtils.exitFullScreen(BaseVideoActivity.this);
                    onTitleBarModeChanged(1);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    onPageModeChanged(1);
                }
            } else {
                // Expanding a vertical video keeps the current orientation and stretches the view
                // to the full display, so the parent ratio becomes screen height over screen
                // width.
                if (isVerticalVideo()) {
                    onTitleBarModeChanged(233);
                    onPageModeChanged(1);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    DisplayUtils.enterFullScreen(BaseVideoActivity.this);
                    videoView.getLayoutParams().height = (int) getHeightInPx();
                    videoView.getLayoutParams().width = (int) getWidthInPx();
                    RatioRelativeLayout ratioRelativeLayout = releaseFixedOrientation();
                    if (ratioRelativeLayout != null) {
                        ratioRelativeLayout.setRatio((videoView.getLayoutParams().height * 1.0f) / (videoView.getLayoutParams().width));
                        ratioRelativeLayout.requestLayout();
                    }
                } else {
                    // Landscape-shaped videos expand by requesting landscape orientation and
                    // fullscreen flags.
                    onTitleBarModeChanged(0);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    onPageModeChanged(0);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    DisplayUtils.enterFullScreen(BaseVideoActivity.this);
                }
            }
        }

        @Override
        public void onToolbarClick(View v) {
            onToolbarClickShare(v);

        }

        @Override
        public boolean isPageSwitchBlocked() {
            return false;
        }
    };

    private void setupStateView(String description, int imgIconId, String buttonName,
                                View.OnClickListener clickListener, int imgWidth, int imgHeight) {
        // Does nothing before initVaryView creates commonView. The icon is resized only when both
        // sizes are positive, so -1 keeps its current size; icon and description likewise change
        // only for a positive id and non-empty text.
        if (commonView == null) return;
        ImageView imgIcon = commonView.findViewById(R.id.iv_img);
        if (imgWidth > 0 && imgHeight > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgIcon.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            }
            params.width = imgWidth;
            params.height = imgHeight;
            imgIcon.setLayoutParams(params);
        }

        TextView tvDesc = commonView.findViewById(R.id.tv_desc);
        Button btn = commonView.findViewById(R.id.btn_refresh);

        if (imgIconId > 0) {
            imgIcon.setImageResource(imgIconId);
        }

        if (!TextUtils.isEmpty(description)) {
            tvDesc.setText(description);
        }

        // A blank button name hides the button and drops its listener, so an earlier click action
        // no longer fires.
        if (!StringUtils.isBlank(buttonName)) {
            btn.setVisibility(View.VISIBLE);
            btn.setText(buttonName);
            btn.setOnClickListener(clickListener);
        } else {
            btn.setVisibility(View.GONE);
            btn.setOnClickListener(null);
        }
    }

    /** The empty layout, once initVaryView has built the state layouts. */
    public void showEmptyView() {
        if (varyViewHelper == null) return;
        varyViewHelper.showEmptyView();
    }

    public void showErrorMessage(SimpleMsg msg){
        if(varyViewHelper==null)
            return;
        // Content containing this fixed text shows the network-error layout with its own refresh
        // button; any other message shows the general error layout filled with the message text,
        // an error icon and a refresh button that calls onRetryClick.
        if (msg.getContent().contains("网络断开，请检查您的网络，稍后重试")) {
            varyViewHelper.showNetworkErrorView();
        } else {
            varyViewHelper.showErrorView();

            // Passing -1 for both sizes keeps the icon's current size.
            setupStateView(msg.getContent(), R.mipmap.icon_common_error, getResources().getString(R.string.desc_btn_refresh),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRetryClick();
                        }
                    }, -1, -1);
        }
    }
}
