/*
 * Wraps a TXVodPlayer in a RelativeLayout that inflates its own controller, toolbar, loading
 * wheel, thin progress bar and error view, and drives them from player events and a periodic
 * timer. play() stores currentVideo, clears playEnded, starts a 10 ms progress executor and starts
 * the stream, so pause, resume and replay only make sense after it. The executor posts
 * MSG_PROGRESS to a ProgressHandler that refreshes the time text and progress. MSG_HIDE, queued 3
 * seconds after the controller is shown, toggles the controller and toolbar away. The playEnded,
 * muted and pageType fields are shared by the touch listener, the controller and toolbar
 * callbacks, and the player listener.
 */
package com.dorsavex.modules.productinfo.widget.video;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.activity.ProductBannerPreviewActivity;
import com.dorsavex.modules.productinfo.entity.BannerPreviewSpms;
import com.dorsavex.modules.productinfo.widget.video.VideoController.PageType;
import com.dorsavex.modules.productinfo.widget.video.VideoController.PlayState;
import com.dorsavex.modules.productinfo.widget.video.VideoController.ProgressState;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.utils.paginate.ProgressWheel;
import com.milania.utils.ActivityUtils;
import com.milania.yitbridge.DebugFlags;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VideoView extends RelativeLayout {
    /**
     * Handler message codes: MSG_HIDE is the delayed controller hide, MSG_PROGRESS the periodic
     * refresh posted by progressTask.
     */
    private static final int MSG_HIDE = 10;
    private static final int MSG_PROGRESS = 11;
    private TXCloudVideoView playerView;
    private VideoController controller;
    private VideoToolbar toolbar;
    /**
     * Read only by scheduleHideController; turning it off stops new hides from being queued but
     * leaves one already queued in place.
     */
    private boolean autoHideEnabled = true;
    private boolean showToolbar = true;
    /**
     * When set, the end event restarts playback instead of showing replay, and replay/retry pass
     * !autoReplay so the controller starts hidden.
     */
    private boolean autoReplay = false;
    /**
     * Set only by the end event when autoReplay is off; it makes resume() a no-op, blocks tap
     * toggling and stops auto-hide until replay or play clears it.
     */
    private boolean playEnded; // 播放结束

    private VideoInfo currentVideo;
    private TXVodPlayer player; // 下载，播放，缓存控件
    private PlayCallback playCallback;
    private boolean muted = false;
    /**
     * Starts SHRINK; the touch listener consumes gestures only while this is EXPAND.
     */
    private VideoController.PageType pageType = VideoController.PageType.SHRINK;

    private ProgressHandler handler;
    /**
     * Created lazily by play() and shut down by resetViews() and release(), so the next play()
     * starts a fresh executor.
     */
    private ScheduledExecutorService progressExecutor;

    /**
     * 播放进度条
     */
    private ProgressBar progressBar;

    private View errorView;
    private LinearLayout retryLayout;

    private ProgressWheel loadingWheel;

    private ProductBannerPreviewActivity.ToggleCondition touchConsumer;

    /**
     * Runs on the executor thread and only posts a message, so view updates happen on the
     * handler's thread.
     */
    private Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (handler != null)
                handler.sendEmptyMessage(MSG_PROGRESS);
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated children belong to this view and the findViewById
        // calls below resolve.
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_videoview, this, true);

        controller = findViewById(R.id.v_video_controller);
        controller.setMediaControl(controllerListener);
        controller.setVisibility(GONE);

        toolbar = findViewById(R.id.video_toolbar);
        toolbar.setToolbarImpl(toolbarListener);
        toolbar.setVisibility(GONE);

        loadingWheel = findViewById(R.id.v_progress);
        // The wheel stays visible until a player event hides it.
        loadingWheel.setVisibility(VISIBLE);

        errorView = findViewById(R.id.v_error);
        retryLayout = findViewById(R.id.ll_retry);
        errorView.setVisibility(GONE);

        //缓冲提示
        controller.setPlayButtonVisiable(false);

        playerView = findViewById(R.id.tx_video_view);
        progressBar = findViewById(R.id.video_view_progress_bar);

        controller.setVisibility(VISIBLE);
        playerView.setOnTouchListener(touchListener);

        // With auto play on, startVodPlay in play() begins playback without a separate start call.
        player = new TXVodPlayer(getContext());
        player.enableHardwareDecode(isHardwareDecodeSupported());
        player.setRenderMode(1);
        player.setRenderRotation(0);
        player.setAutoPlay(true);
        player.setVodListener(playListener);
        player.setPlayerView(playerView);
        // Must exist before play(), because the progress timer and scheduleHideController post to
        // it.
        handler = new ProgressHandler(VideoView.this);

        // Retry restarts the video, then seeks to the controller's progress as read before reset().
        retryLayout.setOnClickListener(v -> {
            int progress = getProgress();
            playEnded = false;
            // Passing !autoReplay shows the controller after retry unless auto replay is on.
            play(currentVideo, !autoReplay, muted);
            controller.reset();
            setProgress(progress);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private static boolean isHardwareDecodeSupported() {
        // Hardware decoding is turned off only for one device model string, compared
        // case-insensitively; every other model gets it.
        return !"Redmi 4A".equalsIgnoreCase(ActivityUtils.getMobileModel());
    }

    private OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN toggles; returning false in SHRINK means the rest of the gesture is
            // not delivered here, while EXPAND consumes it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (touchConsumer != null) touchConsumer.onCommentTap();

                // After playback ends, taps are swallowed without toggling so the replay controls
                // stay on screen.
                if (playEnded) return true;
                toggleControllers();
            }

            return pageType == VideoController.PageType.EXPAND;
        }
    };

    private ITXVodPlayListener playListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
            // Event codes not listed below are ignored; two groups share behaviour: the two
            // negative error codes show the error view, and 2009/2007 show the loading wheel and
            // hide the play button.
            switch (event) {
                case 2004:
                    if (DebugFlags.isDebug()) Log.d("first->>", "11");
                    loadingWheel.setVisibility(GONE);
                    controller.setPlayButtonVisiable(true);

                    // onPrepared fires only from this event, after the loading wheel is hidden.
                    if (playCallback != null) playCallback.onPrepared();

                    break;
                case -2303:
                    if (DebugFlags.isDebug()) Log.d("first->>", "55");
                    onError(null);
                    break;
                case -2301:
                    if (DebugFlags.isDebug()) Log.d("first->>", "33");
                    onError(null);
                    break;
                case 2103:
                    if (DebugFlags.isDebug()) Log.d("first->>", "10");
                    break;
                // End of stream: with autoReplay it seeks to 0 and restarts; otherwise it marks
                // playEnded before onPlayCompleted so resume and auto-hide stop.
                case 2006:
                    if (autoReplay) {
                        setCustomPlayProgress(0);
                        replay();
                    } else {
                        loadingWheel.setVisibility(GONE);
                        playEnded = true;
                        onPlayCompleted();

                        if (DebugFlags.isDebug()) Log.d("first->>", "44");
                    }
                    break;
                case 2003:
                    if (DebugFlags.isDebug()) Log.d("first->>", "77");
                    loadingWheel.setVisibility(GONE);
                    controller.setPlayButtonVisiable(true);

                    break;
                case -2305:
                    if (DebugFlags.isDebug()) Log.d("first->>", "99");
                    break;
                case 2009:
                    if (DebugFlags.isDebug()) Log.d("first->>", "88");
                    loadingWheel.setVisibility(VISIBLE);
                    controller.setPlayButtonVisiable(false);
                    break;
                case 2007:
                    loadingWheel.setVisibility(VISIBLE);
                    controller.setPlayButtonVisiable(false);
                    if (DebugFlags.isDebug()) Log.d("first->>", "66");
                    break;
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle status) {

        }
    };

    /**
     * 控制器事件
     */
    private VideoController.MediaControl controllerListener = new VideoController.MediaControl() {
        @Override
        public void onPlayPauseClick(View v) {
            // Ignored until play() has stored a video.
            if (currentVideo == null) return;
            if (controller.getPlayState() == PlayState.PLAY) {
                pause();
                controller.setPlayState(PlayState.PAUSE);
            } else {
                resume();
                // After the end, resume() returns early, so the button state is left as it was.
                if (!playEnded) controller.setPlayState(PlayState.PLAY);
            }
        }

        @Override
        public void onReplayClick(View v) {
            if (playEnded) replay();
        }

        @Override
        public void onExpandClick(View v) {
            // The page type flips only when a callback is registered; without one the expand click
            // does nothing.
            if (playCallback != null) {
                if (pageType.equals(PageType.SHRINK)) {
                    pageType = PageType.EXPAND;
                } else {
                    pageType = PageType.SHRINK;
                }

                controller.setPageType(pageType);
                playCallback.onPageTypeChanged(pageType);
            }
        }

        @Override
        public void onSeekStateChanged(ProgressState progress, int position) {
            // START cancels the pending hide while dragging, STOP re-queues it and resumes a
            // paused, unfinished video, and any other state seeks to position as a percent.
            if (progress.equals(ProgressState.START)) {
                handler.removeMessages(MSG_HIDE);
            } else if (progress.equals(ProgressState.STOP)) {
                scheduleHideController();

                if (!isPlayEnded() && !player.isPlaying()) {
                    resume();
                    controller.setPlayState(PlayState.PLAY);
                }
            } else {
                setProgress(position);
            }
        }

        @Override
        public void onSoundChanged(boolean isOpen) {
            player.setMute(!isOpen);
            // Stored so replay() and retry keep the same mute setting.
            muted = !isOpen;
        }
    };

    /**
     * Toolbar控制事件
     */
    private VideoToolbar.ToolbarListener toolbarListener = new VideoToolbar.ToolbarListener() {
        @Override
        public void onBackClick() {
            if (playCallback != null) {
                playCallback.onBackClicked();
            }

            // Besides notifying onBackClicked, the back button flips the page type the same way
            // the expand button does.
            if (playCallback != null) {
                if (pageType.equals(PageType.SHRINK)) {
                    pageType = PageType.EXPAND;
                } else {
                    pageType = PageType.SHRINK;
                }

                controller.setPageType(pageType);
                playCallback.onPageTypeChanged(pageType);
            }
        }

        @Override
        public void onShareClick() {
            if (playCallback != null) {
                playCallback.onMoreClicked();
            }
        }
    };

    //重置控制界面元素
    private void resetViews() {
        // Used at the end of playback: stopping the timer freezes the last progress values, then
        // the controller is shown for the replay controls.
        if (progressExecutor != null) {
            progressExecutor.shutdownNow();
            progressExecutor = null;
        }

        handler.removeMessages(MSG_HIDE);

        controller.clearAnimation();
        controller.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);

        if (showToolbar) {
            toolbar.clearAnimation();
            toolbar.setVisibility(VISIBLE);
        }
    }

    //更新进度
    private void updateProgress() {
        // Player times are float seconds converted to int milliseconds; e.g. duration 12.5 s gives
        // 12500, position 5 s gives 5000, so pos = 5000*100/12500 = 40.
        int duration = (int) (player.getDuration() * 1000.0F);//毫秒
        int position = (int) (player.getCurrentPlaybackTime() * 1000.0F);
        int buffered = (int) (player.getBufferDuration() * 1000.0F);
        // Before the duration is known it is 0, and the update is skipped rather than dividing by
        // zero.
        if (duration > 0) {
            int pos = position * 100 / duration;
            int bpos = buffered * 100 / duration;
            controller.setProgressAndBuffer(pos, bpos);
            progressBar.setProgress(pos);
        }
    }

    //更新时间进度
    private void updateTimeDisplay() {
        // No duration guard here; the controller receives the raw millisecond values.
        int duration = (int) (player.getDuration() * 1000.0F);//毫秒
        int position = (int) (player.getCurrentPlaybackTime() * 1000.0F);

        controller.setTimeText(position, duration);
    }

    /**
     * Returns seconds from the percent stored on the VideoInfo, not from the player; e.g. progress
     * 50 of a 20 s video gives 10.0. Needs play() first, since currentVideo is null until then.
     */
    public float getCurrentPosition() {
        return currentVideo.getProgress() * player.getDuration() / 100.0f;
    }

    public int getProgress() {
        return controller.getProgress();
    }

    public VideoInfo getVideo() {
        return currentVideo;
    }

    public VideoController getVideoController() {
        return controller;
    }

    public boolean isPlayEnded() {
        return playEnded;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /*
     * 播放结束动作
     */
    private void onPlayCompleted() {
        resetViews();
        // The replay display receives the duration in milliseconds.
        controller.showReplay((int) (player.getDuration() * 1000.0F));

        if (playCallback != null) {
            playCallback.onPlayEnded();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back in EXPAND shrinks and consumes the key; unlike the expand button it does not call
        // onPageTypeChanged.
        if (keyCode == KeyEvent.KEYCODE_BACK && pageType.equals(PageType.EXPAND)) {
            pageType = PageType.SHRINK;
            controller.setPageType(pageType);
            return true;
        }
        return false;
    }

    public void refreshController() {
        controller.hideExpand();
    }

    /**
     * Stops the stream, destroys the render view, stops the timer and cancels the pending hide.
     */
    public void release() {
        controller.setPlayState(PlayState.PAUSE);

        player.stopPlay(true);
        playerView.onDestroy();

        if (progressExecutor != null) {
            progressExecutor.shutdownNow();
            progressExecutor = null;
        }

        handler.removeMessages(MSG_HIDE);
    }

    public void pause() {
        // The callback is told before the player pauses, even when it was already paused.
        if (playCallback != null) {
            playCallback.onPaused();
        }

        player.pause();
        controller.setPlayState(PlayState.PAUSE);
    }

    public void resume() {
        // A no-op after the end; replay() or play() must clear playEnded first.
        if (playEnded) return;

        if (playCallback != null) {
            playCallback.onResumed();
        }
        player.resume();
        controller.setPlayState(PlayState.PLAY);
    }

    public void replay() {
        // Clearing playEnded before play() makes play() skip its own reset, so the controller is
        // reset once, afterwards.
        playEnded = false;
        play(currentVideo, !autoReplay, muted);
        controller.reset();
    }

    /**
     * onPlayStarted fires at the end of play(), onPaused/onResumed from pause()/resume(),
     * onPlayEnded from the end event, and onPageTypeChanged from the expand and back buttons.
     */
    public interface PlayCallback {
        void onPaused();

        void onPageTypeChanged(VideoController.PageType type);

        void onPlayStarted();

        //从loading状态变成正常播放时回调
        void onPrepared();

        void onPlayEnded();

        void onResumed();

        void onBackClicked();

        void onMoreClicked();
    }

    /**
     * 设置是否在播放时自动隐藏控制控件
     */
    public void setAutoHideController(boolean enabled) {
        autoHideEnabled = enabled;
    }

    /**
     * 设置是否禁用pause功能
     *
     * @param enable false or true
     */
    public void setPauseEnable(boolean enable) {
        controller.setPauseEnable(enable);
    }

    public void setControllerEnable(boolean enable) {
        controller.setControllerEnable(enable);
    }

    public void setVideoPlayCallback(PlayCallback callback) {
        playCallback = callback;
    }

    public void setBannerPreviewSpms(BannerPreviewSpms spms) {

    }

    public void setMute(boolean mute) {
        controller.setMute(mute);
        player.setMute(mute);
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;

        if (showToolbar) {
            // The toolbar copies the controller's visibility so later toggles keep both in step.
            toolbar.setVisibility(controller.getVisibility());
        } else {
            toolbar.setVisibility(GONE);
        }
    }

    /**
     * Maps a 0-100 percent to seconds; e.g. 30 of a 20 s video seeks to 6.0 s. The loading wheel
     * stays until a player event hides it, and the time text is read straight after the seek
     * request.
     */
    public void setProgress(int progress) {
        loadingWheel.setVisibility(VISIBLE);
        controller.setPlayButtonVisiable(false);

        float newPosition = progress * player.getDuration() / 100.0F;
        player.seek(newPosition);//跳转请求
        updateTimeDisplay();
    }

    //调整播放进度
    public void setCustomPlayProgress(int progresspecent) {
        float newPosition = progresspecent * player.getDuration() / 100.0F;
        player.seek(newPosition);//跳转请求
        updateTimeDisplay();
        updateProgress();
    }

    public void setAutoReplay(boolean replay) {
        autoReplay = replay;
    }

    /**
     * The error view is hidden first; type 1 resumes, every other type pauses, and -1 also shows
     * the error view.
     */
    public void setNetworkStatus(int networkType) {
        errorView.setVisibility(GONE);
        if (networkType == 1) {
            resume();
        } else {
            pause();

            if (networkType == -1) {
                onError(null);
            }
        }
    }

    public void setProductBannerPreviewActivityTouchConsumer(ProductBannerPreviewActivity.ToggleCondition consumer) {
        this.touchConsumer = consumer;
    }

    /**
     * Order matters: the previous stream stops before the new URL starts, and the timer starts
     * only if none is running.
     */
    public void play(VideoInfo video, boolean showController, boolean muted) {
        this.currentVideo = video;
        // The controller is reset only when the previous run had ended.
        if (playEnded) {
            controller.reset();
        }

        playEnded = false;
        this.muted = muted;
        //true代表静音，false代表有声音
        player.setMute(muted);
        if (player.isPlaying()) player.stopPlay(true);

        if (progressExecutor == null) {
            startProgressTimer();
        }
        if (!showController) {
            controller.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        } else {
            controller.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }

        // Auto-hide is queued only when the controller is shown, so the thin bar stays until a tap
        // when it is hidden.
        if (controller.getVisibility() == VISIBLE) {
            scheduleHideController();
        }

        player.startVodPlay(video.getUrl());

        toolbar.setTitle(video.getTitle());
        toolbar.setVideo(video);
        controller.setMute(muted);
        controller.setPlayState(PlayState.PLAY);

        if (playCallback != null) {
            playCallback.onPlayStarted();
        }

        errorView.setVisibility(GONE);
    }

    /**
     * 切换或修改控制控件可见性并继续调度隐藏
     */
    public void toggleControllers() {
        // Hiding the controller shows the thin bar and cancels the pending hide; showing it hides
        // the bar and queues a new hide.
        if (controller.getVisibility() == VISIBLE) {
            controller.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            handler.removeMessages(MSG_HIDE);
        } else {
            controller.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            scheduleHideController();
        }

        // The toolbar flips on its own visibility, not the controller's, so the pair stay matched
        // only if they started matched.
        if (showToolbar) {
            if (toolbar.getVisibility() == VISIBLE) {
                toolbar.setVisibility(GONE);
            } else {
                toolbar.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 调度或重新调度隐藏控制控件
     */
    private void scheduleHideController() {
        // Not queued after the end so the replay controls stay; removing first keeps a single
        // pending hide and restarts the 3 s delay.
        if (isAutoHideEnabled() && !playEnded) {
            handler.removeMessages(MSG_HIDE);
            handler.sendEmptyMessageDelayed(MSG_HIDE, 3000);
        }
    }

    private void startProgressTimer() {
        progressExecutor = new ScheduledThreadPoolExecutor(1);
        // One thread, no initial delay, a tick every 10 ms until shutdownNow().
        progressExecutor.scheduleAtFixedRate(progressTask, 0, 10, TimeUnit.MILLISECONDS);
    }

    public boolean isAutoHideEnabled() {
        return autoHideEnabled;
    }

    /*
     * 处理进度条，控制器更新
     */
    private static class ProgressHandler extends Handler {
        /**
         * A weak reference so queued messages do not keep a discarded view alive.
         */
        private final WeakReference<VideoView> viewRef;

        ProgressHandler(VideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoView view = viewRef.get();
            if (view == null) return;

            switch (msg.what) {
                case MSG_PROGRESS:
                    view.updateTimeDisplay();
                    view.updateProgress();
                    break;
                case MSG_HIDE:
                    // The hide is done by toggling, so it hides only if the controller is still
                    // visible when the message arrives.
                    view.toggleControllers();
                    break;
            }
        }
    }

    /**
     * The error text is ignored; pausing also fires onPaused, and the visible error view holds the
     * retry layout.
     */
    public void onError(String error) {
        pause();
        errorView.setVisibility(VISIBLE);
    }
}
