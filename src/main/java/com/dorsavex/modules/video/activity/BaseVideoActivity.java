/*
 * Base activity for video pages: it sets the content view, keeps the screen on and connects a
 * YtVideoView supplied by the subclass to a playback callback. Lifecycle calls drive the player.
 * onPostCreate fetches the view once after binding, onPause records whether it was playing and
 * pauses it, onResume resumes it only if it was playing and its first frame had appeared, and
 * onDestroy releases it. The callback turns player events into tracking, a play report, the
 * userPaused flag, and switches between a shrunk portrait page and a landscape full-screen page,
 * which subclasses hear through empty hooks. A VaryViewHelper built by initVaryView swaps the data
 * view for loading, empty, error and network-error pages, and their retry buttons end in onRetry.
 */
package com.dorsavex.modules.video.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.video.api.VideoStatsApi;
import com.milania.common.R;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.widgets.varyview.VaryViewHelper;
import com.milania.common.event.NetChangeEvent;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.common.widgets.video.YtVideoController;
import com.milania.common.widgets.video.YtVideoView;
import com.milania.utils.DensityUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.NetWorkStatusUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseVideoActivity extends BaseActivity implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Set in onPostCreate from getVideoView and may stay null on pages without a player. The
     * lifecycle and key methods check it before use.
     */
    public YtVideoView videoView;
    /**
     * True after the player reports a pause, and set back to false when the video plays to its
     * end.
     */
    public boolean userPaused;
    /**
     * The page layout last applied. It starts as SHRINK (portrait), and any other type, such as
     * EXPAND, means landscape full screen.
     */
    public YtVideoController.PageType pageType = YtVideoController.PageType.SHRINK;
    /**
     * Becomes true at the first frame through subscribeScreenShot and is never reset here, so
     * onResume only resumes a player that has already shown video.
     */
    public boolean playStarted;
    /**
     * Fetched in onCreate. No method here requests audio focus with it, and onAudioFocusChange
     * only logs.
     */
    public AudioManager audioManager;


    /**
     * Called once, from onPostCreate, after ButterKnife has bound the subclass's fields, so it can
     * return a bound view. Returning null turns off the player handling in this class.
     */
    public abstract YtVideoView getVideoView();
    /**
     * The layout resource that onCreate sets before binding, so the bound fields come from this
     * layout.
     */
    public abstract int getLayout();

    public BaseVideoActivity() {
    }

    public void onNetStatusChanged(int status) {
    }

    /**
     * Receives 1 when the page returns to portrait and 0 when it goes landscape, the values of the
     * ActivityInfo portrait and landscape constants.
     */
    public void onScreenOrientationChange(int orientation) {
    }

    /**
     * Takes the same values as onScreenOrientationChange: 1 for the shrunk portrait page and 0 for
     * the expanded one.
     */
    public void onVideoPageTypeChanged(int pageType) {
    }


    /**
     * Holds whether the video was playing when the page last paused, and onResume resumes only
     * when it is true. It starts true, and setAutoPause lets a subclass force it until the next
     * onPause overwrites it.
     */
    private boolean autoPause = true;
    public void setAutoPause(boolean autoPause) {
        this.autoPause = autoPause;
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Registered first so onNetChangeEventListner receives events for the activity's whole
        // life; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The content view has to exist before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(getLayout());
        ButterKnife.bind(this);

        //防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Fetched here, after onCreate has bound the views, so a subclass can return a bound
        // field.
        videoView = getVideoView();
        if (videoView != null) {
            // Without a video view no callback is set, so none of the playback handling below
            // runs.
            videoView.setVideoPlayCallback(videoPlayCallback);
        }
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        // Example: if the video was playing when the user left and its first frame had appeared,
        // it resumes; if the user had paused it before leaving, it stays paused.
        if (videoView != null && autoPause && playStarted) {
            videoView.resume();
        }
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // The state is read before pause() so that onResume sees the state the user left the
            // video in.
            if (videoView.isPlaying()) {
                autoPause = true;
            } else {
                autoPause = false;
            }
            videoView.pause();
        }
    }

    private YtVideoView.VideoPlayCallback videoPlayCallback = new YtVideoView.VideoPlayCallback() {
        /** The player has started showing the video (its first frame). */
        @Override
        public void onPlayReady() {
            // Sets playStarted, which onResume needs before it will resume playback.
            BaseVideoActivity.this.subscribeScreenShot();
        }

        /** Playback went on, by a tap or by the page. */
        @Override
        public void onResume() {
            // Tracks the play event with the video id only when a video is set, then runs the
            // onVideoPlay hook.
            if (!StringUtils.isEmpty(videoView.getVideo())) {
                BiTracker.track(null, "s323.s324", BizParameter.build().putKv("video_id", String.valueOf(videoView.getVideo().getVideoId())));
            }
            BaseVideoActivity.this.onVideoPlay();
        }

        /** Playback paused, by a tap on the controller or by the page. */
        @Override
        public void onPause() {
            // Goes through onUserPause, which reports the pause and leaves userPaused true.
            onUserPause();
        }

        // Sends the pause event with the video id and the playback position, then runs the
        // onVideoPause hook. The userPaused value it writes is replaced right away by onUserPause.
        private void onPauseClick() {
            if (!StringUtils.isEmpty(videoView.getVideo())) {
                BiTracker.track(null, "s323.s325", BizParameter.build()
                        .putKv("video_id", String.valueOf(videoView.getVideo().getVideoId()))
                        .putKv("current_position", String.valueOf(videoView.getCurrentPosition())));
            }
            BaseVideoActivity.this.onVideoPause();
            userPaused = false;
        }

        /** The player calls this when the video has played to its end (and does not replay). */
        @Override
        public void onPrepared() {
            // 播放完毕
            VideoInfo video = videoView.getVideo();
            // The play is reported only when a video is set, and userPaused is cleared either way.
            if (video != null) {
                VideoStatsApi.reportVideoPlayed(video.getVideoId(), new ApiCallback<Api_BoolResp>());
            }
            userPaused = false;
        }

        @Override
        public void onToolbarChanged(YtVideoController.PageType type) {
            // A repeated report of the current type is ignored, so window flags and orientation
            // change only on a real switch.
            if (type.equals(pageType)) {
                return;
            }
            pageType = type;
            // Back to the shrunk page: leave full screen, force the non-full-screen state, lock
            // portrait and pass 1 to the hooks.
            if (pageType.equals(YtVideoController.PageType.SHRINK)) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                DensityUtils.exitFullScreen(BaseVideoActivity.this);
                onScreenOrientationChange(1);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                onVideoPageTypeChanged(1);
            } else {
                // Expanding: the hooks hear 0 and the orientation is locked to landscape before
                // the window turns full screen.
                onScreenOrientationChange(0);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                onVideoPageTypeChanged(0);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                DensityUtils.enterFullScreen(BaseVideoActivity.this);
            }
        }

        // Order matters here: onPauseClick sets userPaused to false, so it has to run before the
        // flag is set to true.
        private void onUserPause() {
            onPauseClick();
            userPaused = true;
        }

        @Override
        public void onToolbarClick(View view) {
            // Toolbar clicks go to onToolbarClickShare, which is empty here and left for
            // subclasses.
            onToolbarClickShare(view);
        }

        @Override
        public boolean isPageSwitchBlocked() {
            return false;
        }

        @Override
        public void onPlayStarted() {
        }

    };

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        if (videoView != null) {
            videoView.release();
        }

        // The helper exists only if initVaryView has run.
        if (varyViewHelper != null) {
            varyViewHelper.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @CallSuper
    public void onNetChangeEventListner(NetChangeEvent netChangeEvent) {
        onNetStatusChanged(netChangeEvent.getStatus());
        Log.d("net->", NetWorkStatusUtils.getStatusDesc(netChangeEvent.getStatus()));
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Without a video view there is nothing to resize.
        if (videoView == null) return;
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            float screenWidth = getScreenWidth(this);
            float screenHeight = getScreenHeight(this);
            // In landscape the player takes the full screen height, and its width is the screen
            // width plus the status bar height, for example 2340 + 80 = 2420 px.
            videoView.getLayoutParams().height = (int) screenHeight;
            videoView.getLayoutParams().width = (int) screenWidth + StatusBarUtils.getStatusBarHeight(this);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            float screenWidth = getScreenWidth(this);
            float screenHeight = DensityUtils.dp2px(this, 200);
            // In portrait the height is the width times 0.5625, a 16:9 ratio, so a 1080 px wide
            // screen gives 607 px after the int cast.
            videoView.getLayoutParams().height = (int) (screenWidth * 0.5625f);
            videoView.getLayoutParams().width = (int) screenWidth;
        }
    }


    /**
     * Both helpers read the given context's display metrics in pixels and return them as float.
     */
    public final float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }


    public final float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @CallSuper
    public void subscribeScreenShot() {
        // Only sets playStarted. @CallSuper keeps that flag working when a subclass adds its own
        // handling.
        playStarted = true;
    }

    public void onVideoPlay() {
    }

    public void onVideoPause() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (videoView == null) return super.onKeyDown(keyCode, event);
        // The player gets the key first, and a key it consumes is not passed to the activity.
        if (videoView.onKeyDown(keyCode, event)) {
            // Back while expanded also resets the page to SHRINK and portrait.
            // SCREEN_ORIENTATION_PORTRAIT is 1, the value onToolbarChanged passes to the hooks for
            // the shrunk page.
            if (keyCode == KeyEvent.KEYCODE_BACK && pageType.equals(YtVideoController.PageType.EXPAND)) {
                pageType = YtVideoController.PageType.SHRINK;
                onScreenOrientationChange(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                onVideoPageTypeChanged(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d("focusChange", focusChange+"");
    }

    public void onToolbarClickShare(View view) {

    }

    //初始化VaryViewHelper
    private VaryViewHelper varyViewHelper;
    /**
     * The error page, whose image, text and button setVaryViewContent rewrites.
     */
    private View varyCommonView;
    /**
     * The network-error page's retry button, wired to RetryClickListener.
     */
    private View retryButton;

    /**
     * Called by all three retry listeners; it is empty here for subclasses to fill.
     */
    public void onRetry() {

    }
    /**
     * Builds the helper once around the given data view. Later calls do nothing, even if they pass
     * another view.
     */
    public void initVaryView(View view){
        if (varyViewHelper == null) {
            varyCommonView = LayoutInflater.from(this).inflate(R.layout.wgt_common_view, null);
            varyCommonView.setBackgroundColor(Color.WHITE);
            View errorLayout = LayoutInflater.from(this).inflate(R.layout.vary_network_error, null);
            retryButton = errorLayout.findViewById(R.id.btn_refresh);
            retryButton.setOnClickListener(new RetryClickListener(BaseVideoActivity.this));

            // The refresh listener given to the builder also leads to onRetry, through
            // VaryRetryClickListener.
            varyViewHelper = new VaryViewHelper.Builder()
                    .setDataView(view)
                    .setEmptyView(LayoutInflater.from(this).inflate(R.layout.vary_empty, null))
                    .setErrorView(varyCommonView)
                    .setLoadingView(LayoutInflater.from(this).inflate(R.layout.vary_loading, null))
                    .setNetworkErrorView(errorLayout)
                    .setRefreshListener(new VaryRetryClickListener(BaseVideoActivity.this))
                    .build();
        }
    }



    /**
     * Returns quietly before initVaryView has run. A width or height of 0 or below keeps the
     * image's size, an id of 0 or below keeps its image, and an empty desc keeps its text. An
     * empty btnText hides the button and removes its listener.
     */
    private void setVaryViewContent(String desc, int id, String btnText, View.OnClickListener btnClick, int width, int height) {
        if (varyCommonView == null) {
            return;
        }

        ImageView ivError = varyCommonView.findViewById(R.id.iv_img);
        if (width > 0 && height > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivError.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(width, height);
            }

            params.width = width;
            params.height = height;
            ivError.setLayoutParams(params);
        }
        TextView tvError = varyCommonView.findViewById(R.id.tv_desc);
        Button btnRefresh = varyCommonView.findViewById(R.id.btn_refresh);

        if (id > 0) {
            ivError.setImageResource(id);
        }

        if (!TextUtils.isEmpty(desc)) {
            tvError.setText(desc);
        }

        if (!StringUtils.isEmpty(btnText)) {
            btnRefresh.setVisibility(View.VISIBLE);
            btnRefresh.setText(btnText);
            btnRefresh.setOnClickListener(btnClick);
        } else {
            btnRefresh.setVisibility(View.GONE);
            btnRefresh.setOnClickListener(null);
        }
    }

    /**
     * This setter and the three after it each replace one page of the helper, and they do nothing
     * before initVaryView.
     */
    public void setEmptyView(View view) {
        if (varyViewHelper == null) {
            return;
        }
        varyViewHelper.setUpEmptyView(view);
    }

    public void setErrorView(View view) {
        if (varyViewHelper == null) {
            return;
        }
        varyViewHelper.setUpErrorView(view);
    }

    public void setNewworkErrorView(View view) {
        if (varyViewHelper == null) {
            return;
        }
        varyViewHelper.setNetworkErrorView(view);
    }

    public void setLodingView(View view) {
        if (varyViewHelper == null) {
            return;
        }
        varyViewHelper.setUpLoadingView(view);
    }

    /**
     * The show methods do nothing until initVaryView has built the helper.
     */
    public void showContent() {
        if (varyViewHelper != null) {
            varyViewHelper.showDataView();
        }
    }

    public void showLoading() {
        if (varyViewHelper != null) {
            varyViewHelper.showLoadingView();
        }
    }

    public void showMessageError(SimpleMsg msg) {
        if (varyViewHelper != null) {
            // msg and its message must not be null. A message containing the fixed
            // network-disconnect text shows the network-error page, and any other message shows
            // the error page with that message.
            if (msg.getMessage().contains("网络断开，请检查您的网络，稍后重试")) {
                // 错误专属的状态页面
                varyViewHelper.showNetworkErrorView();
            } else {
                // 错误专属的状态页面
                varyViewHelper.showErrorView();
                // Both sizes are MATCH_PARENT (-1), so setVaryViewContent skips the resize. The
                // button is shown with the refresh label and ErrorRetryClickListener.
                setVaryViewContent(msg.getMessage(), R.mipmap.icon_common_error, getResources().getString(R.string.desc_btn_refresh), new ErrorRetryClickListener(BaseVideoActivity.this), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    public void showEmpty() {
        if (varyViewHelper != null) {
            varyViewHelper.showEmptyView();
        }
    }
}
