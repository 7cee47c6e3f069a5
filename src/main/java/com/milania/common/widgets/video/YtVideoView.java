/*
 * Embeds an on-demand video player in a RelativeLayout, with a bottom controller, a top toolbar, a
 * loading wheel and an error view inflated from one layout. playVideo starts playback and a
 * one-thread timer that posts a message every second to a handler, which refreshes the time labels
 * and progress bar from the player on the handler's thread. Player events, controller clicks and
 * toolbar clicks arrive through three listener fields that update shared flags such as playEnded
 * and pageType and pass results to an optional VideoPlayCallback. The same handler carries a
 * delayed message that hides the controller three seconds after it is shown.
 */
package com.milania.common.widgets.video;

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
import android.widget.RelativeLayout;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.milania.common.R;
import com.milania.utils.ActivityUtils;
import com.milania.utils.paginate.ProgressWheel;
import com.milania.yitbridge.DebugFlags;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Owns the TXVodPlayer it creates and binds it to the inflated TXCloudVideoView; release stops
 * that player and destroys the video view.
 */
public class YtVideoView extends RelativeLayout {

    private YtVideoController controller;
    private YtVideoToolbar toolbar;
    private TXCloudVideoView cloudVideoView;
    private TXVodPlayer vodPlayer;
    /**
     * Created lazily by playVideo and shut down by resetController and release, so a null value
     * means no progress ticks are running.
     */
    private ScheduledExecutorService progressScheduler;
    /**
     * Created in initViews, so it is bound to the looper of the thread that constructs the view;
     * every controller update driven by the timer is marshalled through it.
     */
    private PlayerHandler handler;
    private VideoPlayCallback callback;
    /**
     * Set when playback finishes without auto replay. While it is true, resume, touch toggling and
     * auto hiding are ignored until replay or playVideo clears it.
     */
    private boolean playEnded;
    /**
     * Toggled between SHRINK and EXPAND by the expand and back buttons; while EXPAND, the back key
     * returns to SHRINK and touches on the video are consumed.
     */
    private YtVideoController.PageType pageType = YtVideoController.PageType.SHRINK;
    private VideoInfo video; //传入的视频内容对象
    private View errorView;
    private ProgressWheel loadingWheel;

    /**
     * When false, toggleController only cancels a pending hide message, so the controller stays as
     * it is.
     */
    private boolean autoHideEnabled = true;
    /**
     * When true, finishing playback seeks to zero and calls replay instead of entering the ended
     * state.
     */
    private boolean autoReplay = false;
    /**
     * Remembered so that replay can restart with the same mute setting that the last playVideo
     * call or setMute used.
     */
    private boolean muted = false;

    /**
     * Gates only the loading wheel: when false, seeks and buffering never make it visible, though
     * events still hide it.
     */
    private boolean progressEnabled = true;
    /**
     * Decides whether the controller's play button may be shown once playback is ready.
     */
    private boolean showPlayBottom = true;

    public YtVideoView(Context context) {
        this(context, null);
    }

    public YtVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YtVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Finds the child views by id, so the inflated layout must contain all of them. The
     * controller, toolbar and error view start hidden; the player is wired to the video view and
     * listener before any URL is played.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_videoview, this, true);
        controller = findViewById(R.id.v_video_controller);
        controller.setMediaControl(controllerListener);
        controller.setVisibility(GONE);

        toolbar = findViewById(R.id.video_toolbar);
        toolbar.setToolbarImpl(toolbarListener);
        toolbar.setVisibility(GONE);

        loadingWheel = findViewById(R.id.v_progress);

        errorView = findViewById(R.id.v_error);
        errorView.setVisibility(GONE);

        controller.setPlayButtonVisiable(false);

        cloudVideoView = findViewById(R.id.tx_video_view);
        cloudVideoView.setOnTouchListener(touchListener);
        vodPlayer = new TXVodPlayer(getContext());
        vodPlayer.enableHardwareDecode(shouldUseHardwareDecode());
        vodPlayer.setRenderMode(1);
        vodPlayer.setRenderRotation(0);
        // With auto play on, startVodPlay begins playing as soon as the stream is loaded, with no
        // separate start call.
        vodPlayer.setAutoPlay(true);
        vodPlayer.setVodListener(playListener);
        vodPlayer.setPlayerView(cloudVideoView);
        handler = new PlayerHandler(this);
    }

    /**
     * Turns hardware decoding off for one device model reported by ActivityUtils, and on for every
     * other model.
     */
    private static boolean shouldUseHardwareDecode() {
        return !"Redmi 4A".equalsIgnoreCase(ActivityUtils.getMobileModel());
    }

    public void setVideoPlayCallback(VideoPlayCallback callback) {
        this.callback = callback;
    }

    /**
     * Called from the listener when playback ends without auto replay: stops the progress timer,
     * leaves the controller visible, and shows its end state using the duration in milliseconds,
     * for example 95.5 seconds becomes 95500.
     */
    private void onPrepared() {
        resetController();
        controller.showEndState((int) (vodPlayer.getDuration() * 1000));
        if (null != callback) {
            callback.onPrepared();
        }
    }

    /**
     * Pauses first, so the callback's onPause fires and the controller shows the paused state,
     * then shows the error view over the video. The message argument is not used.
     */
    public void onPlayError(String errorMsg) {
        pause();
        errorView.setVisibility(VISIBLE);
    }

    /**
     * Restarts the three second countdown: removing any pending message first means repeated calls
     * keep a single hide pending, timed from the latest call.
     */
    private void scheduleHideController() {
        if (playEnded) {
            return;
        }
        handler.removeMessages(MSG_HIDE_CONTROLLER);
        handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, AUTO_HIDE_CONTROLLER_DELAY_IN_MILLISECONDS);
    }

    public boolean isAutoHideEnabled() {
        return autoHideEnabled;
    }

    /**
     * 设置是否自动隐藏底部播放状态栏
     *
     * @param enabled true：自动隐藏，false：常显
     */
    public void setAutoHideController(boolean enabled) {
        this.autoHideEnabled = enabled;
    }

    /**
     * 设置视频播放完后自动重播
     * @param autoReplay 是否自动重播
     */
    public void setAutoReplay(boolean autoReplay) {
        this.autoReplay = autoReplay;
    }

    /**
     * The executor runs progressTask at once and then every 1000 ms on its own thread; the task
     * only posts a message, so the controller is touched on the handler's thread.
     */
    private void startProgressTimer() {
        progressScheduler = new ScheduledThreadPoolExecutor(1);
        progressScheduler.scheduleAtFixedRate(progressTask, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Stops the timer and cancels auto hiding, then forces the controller visible with no running
     * animation.
     */
    private void resetController() {
        if (progressScheduler != null) {
            progressScheduler.shutdownNow();
            progressScheduler = null;
        }
        handler.removeMessages(MSG_HIDE_CONTROLLER);
        controller.clearAnimation();
        controller.setVisibility(VISIBLE);
    }

    public int getProgress() {
        return (int) vodPlayer.getCurrentPlaybackTime();
    }

    /**
     * Takes a position in player time units, not a percentage. The play button and, if enabled,
     * the loading wheel stay in the buffering look until a player event clears them.
     */
    public void setProgress(int progress) {
        if (progressEnabled) {
            loadingWheel.setVisibility(VISIBLE);
        }
        controller.setPlayButtonVisiable(false);
        vodPlayer.seek(progress);
        updateTimeLabels();
    }

    /**
     * Reads the percent stored on the current VideoInfo, not the player position: a stored 40 with
     * a 200 second duration gives 80. It requires playVideo to have set video.
     */
    public float getCurrentPosition() {
        return video.getProgress() * vodPlayer.getDuration() / 100;
    }

    public float getDuration() {
        if (null != vodPlayer) {
            return vodPlayer.getDuration();
        } else {
            return 0.0f;
        }
    }

    public void setControllerEnable(boolean enable) {
        controller.setControllerEnable(enable);
    }

    public void setPauseEnable(boolean enable) {
        controller.setPauseEnable(enable);
    }

    public void setProgressEnable(boolean enable) {
        progressEnabled = enable;
    }

    public void setMute(boolean mute) {
        muted = mute;
        vodPlayer.setMute(muted);
    }

    /**
     * Converts a percent to player time before seeking: 25 on a 120 second video seeks to 30, then
     * both labels and the bar are redrawn at once instead of waiting for the next tick.
     */
    public void setCustomPlayProgress(int progress) {
        float progressF = progress * vodPlayer.getDuration() / 100;
        vodPlayer.seek(progressF);
        updateTimeLabels();
        updateProgressAndBuffer();
    }

    /**
     * Status 1 resumes; any other value pauses, and -1 also shows the error view. The error view
     * is hidden first, so statuses other than 1 and -1 leave the player paused with no error
     * shown.
     */
    public void setNetworkStatus(int status) {
        errorView.setVisibility(GONE);
        if (status == 1) {
            resume();
        } else {
            pause();
            if (status == -1) {
                onPlayError(null);
            }
        }
    }

    /**
     * Works in whole milliseconds so the percentages can be computed in integer arithmetic. With a
     * duration of 120.0 and a position of 30.5, the values are 120000 and 30500, and the bar gets
     * 30500 * 100 / 120000 = 25 percent. The buffered amount is scaled the same way. A zero
     * duration skips the update rather than dividing by it.
     */
    private void updateProgressAndBuffer() {
        int duration = (int) (vodPlayer.getDuration() * 1000);
        int position = (int) (vodPlayer.getCurrentPlaybackTime() * 1000);
        int bufferPercentage = (int) (vodPlayer.getBufferDuration() * 1000);
        if (duration > 0) {
            int percent = (int) (position * 100 / duration);
            int bufferPercent = (int) (bufferPercentage * 100 / duration);
            controller.setProgressValues(percent, bufferPercent);
        }
    }

    /**
     * Passes the position and duration to the controller in milliseconds, for example 12.3 and
     * 60.0 become 12300 and 60000.
     */
    private void updateTimeLabels() {
        int duration = (int) (vodPlayer.getDuration() * 1000);
        int position = (int) (vodPlayer.getCurrentPlaybackTime() * 1000);
        controller.updateTime(position, duration);
    }

    public float getCurrentPlaybackTime() {
        if (null != vodPlayer) {
            return vodPlayer.getCurrentPlaybackTime();
        } else {
            return 0.0f;
        }
    }

    /**
     * The cast applies before the multiplication, so the seconds are truncated first: 12.7 becomes
     * 12 and then 12000 ms.
     */
    public String getCurrentPlaybackTimeString() {
        return TimeFormatter.formatTime((int) getCurrentPlaybackTime() * 1000);
    }

    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    /**
     * Leaves the controller showing pause, stops the player and destroys the video view, then
     * cancels both the progress timer and any pending hide message so no later message updates the
     * controller.
     */
    public void release() {
        controller.setPlayState(YtVideoController.PlayState.PAUSE);
        vodPlayer.stopPlay(true);
        cloudVideoView.onDestroy();
        if (progressScheduler != null) {
            progressScheduler.shutdownNow();
            progressScheduler = null;
        }
        handler.removeMessages(MSG_HIDE_CONTROLLER);
    }

    public void pause() {
        if (null != callback) {
            callback.onPause();
        }
        vodPlayer.pause();
        controller.setPlayState(YtVideoController.PlayState.PAUSE);
    }

    /**
     * Does nothing after playback has ended, so the play button cannot restart a finished video;
     * replay must be used instead.
     */
    public void resume() {
        if (playEnded) {
            return;
        }
        if (null != callback) {
            callback.onResume();
        }
        vodPlayer.resume();
        controller.setPlayState(YtVideoController.PlayState.PLAY);
    }

    /**
     * Reuses the last VideoInfo. The controller is shown only when auto replay is off, so an
     * automatic loop restarts with the controller hidden.
     */
    public void replay() {
        playEnded = false;
        playVideo(video, !autoReplay, muted);
        controller.resetAfterReplay();
    }

    public void setShowPlayBottom(boolean showPlayBottom) {
        this.showPlayBottom = showPlayBottom;
    }

    /**
     * 播放指定的视频
     *controllerVisible 底部播放条是否显示
     * muted 是否静音
     */
    public void playVideo(VideoInfo videoInfo, boolean controllerVisible, boolean muted) {
        // Stored before anything else so that replay and getCurrentPosition see the new video.
        video = videoInfo;
        if (playEnded) {
            controller.resetAfterReplay();
        }
        playEnded = false;
        this.muted = muted;
        vodPlayer.setMute(this.muted);
        // Stops the current stream before starting the new URL when the player reports it is still
        // playing.
        if (vodPlayer.isPlaying()) {
            vodPlayer.stopPlay(true);
        }

        // Starts the timer only if none is running, so repeated calls never stack extra executors.
        if (progressScheduler == null) {
            startProgressTimer();
        }

        if (!controllerVisible) {
            controller.setVisibility(GONE);
        } else {
            controller.setVisibility(VISIBLE);
        }

        // Only a visible controller gets an auto hide countdown.
        if (controller.getVisibility() == VISIBLE) {
            scheduleHideController();
        }
        vodPlayer.startVodPlay(videoInfo.getUrl());
        toolbar.setTitle(videoInfo.getTitle());
        controller.setPlayState(YtVideoController.PlayState.PLAY);

        if (callback != null) {
            callback.onPlayStarted();
        }

        errorView.setVisibility(GONE);
        if (progressEnabled) {
            loadingWheel.setVisibility(VISIBLE);
        }
        // Shown right away only if showPlayBottom allows it; the loading wheel shown just above is
        // cleared later by player events.
        controller.setPlayButtonVisiable(showPlayBottom);
    }

    public void setShowToolbar(boolean show) {
        toolbar.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShareVisibility(int visibility) {
        toolbar.setShareVisibility(visibility);
    }

    /**
     * A true argument hides the controller and cancels auto hiding; false shows it and starts the
     * three second countdown.
     */
    public void setControllerVisible(boolean hide) {
        if (hide) {
            controller.setVisibility(GONE);
            handler.removeMessages(MSG_HIDE_CONTROLLER);
        } else {
            controller.setVisibility(VISIBLE);
            scheduleHideController();
        }
    }

    /**
     * Serves both touches and the delayed hide message: a visible controller is hidden and a
     * hidden one is shown with a fresh countdown, which is why the timed message hides it.
     */
    public void toggleController() {
        if (!isAutoHideEnabled()) {
            if (handler.hasMessages(MSG_HIDE_CONTROLLER)) {
                handler.removeMessages(MSG_HIDE_CONTROLLER);
            }
            return;
        }
        boolean hide = controller.getVisibility() == VISIBLE;
        setControllerVisible(hide);
    }

    public VideoInfo getVideo() {
        return video;
    }

    /**
     * Consumes the back key only in EXPAND, switching the controller to SHRINK; unlike the
     * toolbar, it does not tell the callback.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && pageType.equals(YtVideoController.PageType.EXPAND)) {
            pageType = YtVideoController.PageType.SHRINK;
            controller.setPageType(pageType);
            return true;
        }
        return false;
    }

    /**
     * Runs on the executor thread, so it only posts a message and leaves the view work to the
     * handler.
     */
    private Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (null != handler) {
                handler.sendEmptyMessage(MSG_UPDATE_PROGRESS_AND_DURATION);
            }
        }
    };

    /**
     * Toggles the controller on each press, except after playback ends, when the press is consumed
     * with no change. Other actions are consumed only in EXPAND, so in SHRINK the gesture can go
     * to parent views.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean consumed = false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (playEnded) {
                    return true;
                }
                toggleController();
            }
            if (pageType == YtVideoController.PageType.EXPAND) {
                consumed = true;
            }
            return consumed;
        }
    };

    /**
     * Maps the player's event ids onto the loading wheel, the play button, the error view and the
     * callback. Events the switch does not list, and the network status callback, have no effect
     * here.
     */
    private ITXVodPlayListener playListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
            // 按播放器事件ID更新加载圈、播放按钮与错误页
            switch (event) {
                // Hides the loading wheel, reveals the play button if allowed and tells the
                // callback that playback is ready.
                case 2004:
                    loadingWheel.setVisibility(GONE);
                    if (showPlayBottom) {
                        controller.setPlayButtonVisiable(true);
                    }
                    if (null != callback) {
                        callback.onPlayReady();
                    }
                    if(DebugFlags.isEnabled()) Log.d("first->>", "11");
                    break;
                // Shows the loading state: the wheel if enabled, and the play button hidden.
                case 2009:
                    if(DebugFlags.isEnabled()) Log.d("first->>", "88");
                    if (progressEnabled) {
                        loadingWheel.setVisibility(VISIBLE);
                    }
                    controller.setPlayButtonVisiable(false);
                    break;
                case 2003:
                    if(DebugFlags.isEnabled()) Log.d("first->>", "77");
                    loadingWheel.setVisibility(GONE);
                    if (showPlayBottom) {
                        controller.setPlayButtonVisiable(true);
                    }
                    break;
                case 2007:
                    if (progressEnabled) {
                        loadingWheel.setVisibility(VISIBLE);
                    }
                    controller.setPlayButtonVisiable(false);
                    if(DebugFlags.isEnabled()) Log.d("first->>", "66");
                    break;
                // Both of these events route to onPlayError, which pauses and shows the error
                // view.
                case -2303:
                    if(DebugFlags.isEnabled()) Log.d("first->>", "55");
                    onPlayError(null);
                    break;
                case -2301:
                    if(DebugFlags.isEnabled()) Log.d("first->>", "33");
                    onPlayError(null);
                    break;
                // With auto replay, seeks to zero and restarts the same video; otherwise marks the
                // ended state and hands over to onPrepared.
                case 2006:
                    if (autoReplay) {
                        setCustomPlayProgress(0);
                        replay();
                    } else {
                        loadingWheel.setVisibility(GONE);
                        playEnded = true;
                        onPrepared();
                        if(DebugFlags.isEnabled()) Log.d("first->>", "44");
                    }
                    break;
                case 2103:
                    if(DebugFlags.isEnabled()) Log.d("first->>", "10");
                    break;
                case -2305:
                    if(DebugFlags.isEnabled()) Log.d("first->>", "99");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle bundle) {
        }
    };

    /**
     * Receives clicks and seek gestures from the controller.
     */
    private YtVideoController.MediaControl controllerListener = new YtVideoController.MediaControl() {

        @Override
        public void onPlayPauseClick(View v) {
            // Ignored until playVideo has set a video.
            if (video == null) {
                return;
            }
            if (vodPlayer.isPlaying()) {
                pause();
                controller.setPlayState(YtVideoController.PlayState.PAUSE);
            } else {
                resume();
                // After playback has ended, resume returns early, so the controller is not
                // switched to the play state.
                if (!playEnded) {
                    controller.setPlayState(YtVideoController.PlayState.PLAY);
                }
            }
        }

        @Override
        public void onReplayClick(View v) {
            if (playEnded) {
                replay();
            }
        }

        // Toggles the page type only when a callback is set, so without one the expand button has
        // no effect.
        @Override
        public void onExpandClick(View v) {
            if (null != callback) {
                if (pageType.equals(YtVideoController.PageType.SHRINK)) {
                    pageType = YtVideoController.PageType.EXPAND;
                } else {
                    pageType = YtVideoController.PageType.SHRINK;
                }
                controller.setPageType(pageType);
                callback.onToolbarChanged(pageType);
            }
        }

        // START cancels auto hiding while the user drags, STOP restarts it, and any other state
        // seeks: progress 50 on a 200 second video calls setProgress(100).
        @Override
        public void onSeek(YtVideoController.ProgressState progressState, int progress) {
            if (progressState.equals(YtVideoController.ProgressState.START)) {
                handler.removeMessages(MSG_HIDE_CONTROLLER);
            } else if (progressState.equals(YtVideoController.ProgressState.STOP)) {
                scheduleHideController();
            } else {
                setProgress((int) (progress * vodPlayer.getDuration() / 100.0F));
            }
        }
    };

    /**
     * The back button toggles the page type like the expand button does, unless the callback
     * blocks the switch; the share button forwards its view to the callback.
     */
    private YtVideoToolbar.ToolbarListener toolbarListener = new YtVideoToolbar.ToolbarListener() {
        @Override
        public void onBackClick() {
            if (callback != null) {
                if (callback.isPageSwitchBlocked()) {
                    return;
                }
                if (pageType.equals(YtVideoController.PageType.SHRINK)) {
                    pageType = YtVideoController.PageType.EXPAND;
                } else {
                    pageType = YtVideoController.PageType.SHRINK;
                }
                controller.setPageType(pageType);
                callback.onToolbarChanged(pageType);
            }
        }

        @Override
        public void onShareClick(View v) {
            if (callback != null) {
                callback.onToolbarClick(v);
            }
        }
    };

    /**
     * The handler's message ids and the auto hide delay in milliseconds.
     */
    private static final int MSG_HIDE_CONTROLLER = 10;
    private static final int MSG_UPDATE_PROGRESS_AND_DURATION = 11;
    private static final int AUTO_HIDE_CONTROLLER_DELAY_IN_MILLISECONDS = 3000;

    /**
     * Holds the view only through a weak reference, so pending messages do not keep a discarded
     * view alive; messages that arrive after it is collected are dropped.
     */
    private static class PlayerHandler extends Handler {
        private final WeakReference<YtVideoView> videoViewRef;

        PlayerHandler(YtVideoView videoView) {
            videoViewRef = new WeakReference<>(videoView);
        }

        @Override
        public void handleMessage(Message msg) {
            final YtVideoView videoView = videoViewRef.get();
            if (null == videoView) {
                return;
            }
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS_AND_DURATION:
                    videoView.updateTimeLabels();
                    videoView.updateProgressAndBuffer();
                    break;
                case MSG_HIDE_CONTROLLER:
                    videoView.toggleController();
                    break;
                default:
                    break;
            }
        }
    }

    public interface VideoPlayCallback {
        /**
         * 视频播放结束且未自动重播时回调
         */
        void onPrepared();

        /**
         * 视频播放可以开始时回调
         */
        void onPlayReady();

        /**
         * 全屏/非全屏切换时回调
         *
         * @param pageType 切换后的页面类型
         */
        void onToolbarChanged(YtVideoController.PageType pageType);

        /**
         * Toolbar的其他按钮被单击时回调
         *
         * @param view 被单击的按钮
         */
        void onToolbarClick(View view);

        /**
         * When true, the toolbar back button leaves the page type unchanged.
         */
        boolean isPageSwitchBlocked();

        /**
         * 视频播放暂停时回调
         */
        void onPause();

        /**
         * Called by resume before the player resumes, and never after playback has ended.
         */
        void onResume();

        /**
         * 视频播放开始时回调
         */
        void onPlayStarted();
    }

}
