/*
 * Provides an overlay with a seek bar, play/pause, expand and replay controls for a video player.
 * User actions are forwarded to a MediaControl, and the player pushes progress, times, play state
 * and end-of-video state back in through the public setters. showEndState swaps the control bar
 * for the replay button and stores the duration; resetAfterReplay later restores the bar using
 * that stored duration. The controllerEnabled flag decides whether the bar, or the whole overlay,
 * is shown after a replay.
 */
package com.milania.common.widgets.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;
import com.milania.utils.TimeUtils;

/**
 * 视频播放控制层
 */
public class YtVideoController extends RelativeLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    public enum ProgressState {
        START, DOING, STOP
    }

    public enum PlayState {
        PLAY, PAUSE
    }

    public enum PageType {
        EXPAND, SHRINK
    }

    /**
     * setMediaControl needs to be called before the user can touch the controls, because clicks
     * and seeks are passed to it directly.
     */
    public interface MediaControl {

        void onExpandClick(View v);

        void onPlayPauseClick(View v);

        void onSeek(ProgressState action, int seekValue);

        void onReplayClick(View v);
    }

    // 控制层是否可用，默认不可用
    private boolean controllerEnabled;

    private ImageView expandButton;
    private ImageView playPauseButton;
    private SeekBar seekBar;

    private TextView currentTimeText;
    private TextView durationText;

    private LinearLayout replayLayout;
    private LinearLayout controllerLayout;

    /**
     * Set only by showEndState. resetAfterReplay shows this value, which is 0 if the video never
     * reached its end state.
     */
    private int duration;

    private MediaControl mediaControl;

    public YtVideoController(Context context) {
        this(context, null);
    }

    public YtVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YtVideoController(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_video_media_controller, this, true);
        playPauseButton = findViewById(R.id.iv_play_pause);
        seekBar = findViewById(R.id.seek_media_controller_progress);
        currentTimeText = findViewById(R.id.tv_time_pos);
        durationText = findViewById(R.id.tv_time_duration);
        expandButton = findViewById(R.id.expand);
        controllerLayout = findViewById(R.id.ll_video_co);
        replayLayout = findViewById(R.id.ll_video_replay);

        ImageView ivVoice = findViewById(R.id.iv_video_sound);
        bindListeners();
    }

    private void bindListeners() {
        seekBar.setOnSeekBarChangeListener(this);
        playPauseButton.setOnClickListener(this);
        expandButton.setOnClickListener(this);
        replayLayout.setOnClickListener(this);
        // Starts with the shrink-page icon and the paused icon until the player reports otherwise.
        setPageType(PageType.SHRINK);
        setPlayState(PlayState.PAUSE);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    /**
     * 设置控制层是否可用
     *
     * @param enable true 为可用
     *               false 不可用，隐藏控制栏
     */
    public void setControllerEnable(boolean enable) {
        controllerEnabled = enable;
        // Disabling uses INVISIBLE, which keeps the bar's space in the layout, while showEndState
        // hides it with GONE.
        controllerLayout.setVisibility(enable ? VISIBLE : INVISIBLE);
    }

    public void setMediaControl(MediaControl mediaControl) {
        this.mediaControl = mediaControl;
    }

    /**
     * 切换页面类型
     */
    public void setPageType(PageType pageType) {
        expandButton.setImageResource(pageType.equals(PageType.EXPAND) ? R.drawable.ic_vod_smallscreen
                : R.drawable.ic_vod_fullscreen);
    }

    public void setPauseEnable(boolean enable) {
        playPauseButton.setClickable(enable);
    }

    /**
     * 设置播放按钮是否可见，显示对应的底层view
     *
     * @param visiable true 可见
     *                 false 不可见
     */
    public void setPlayButtonVisiable(boolean visiable) {
        playPauseButton.setVisibility(visiable ? VISIBLE : GONE);
    }

    public void setPlayState(PlayState state) {
        // PLAY shows icon_playing and any other state shows icon_pause.
        playPauseButton.setImageResource(state.equals(PlayState.PLAY) ? R.drawable.icon_playing : R.drawable.icon_pause);
    }

    public void setProgressValues(int pos, int bufferedPos) {
        // Both values are clamped to 0–100 before they reach the bar. For example, (120, -5)
        // becomes (100, 0).
        if (pos < 0){
            pos = 0;
        }
        if (pos > 100){
            pos = 100;
        }
        if (bufferedPos < 0){
            bufferedPos = 0;
        }
        if (bufferedPos > 100){
            bufferedPos = 100;
        }
        seekBar.setProgress(pos);
        seekBar.setSecondaryProgress(bufferedPos);
    }

    /**
     * 重放处理（隐藏重播按钮，重置播放视频进度以及时间显示）
     */
    public void resetAfterReplay() {
        // The reset runs 100 ms later on the replay layout's handler. It puts the bar at 0 and
        // shows 0 against the stored duration. If the controller is disabled, it hides the whole
        // overlay instead of showing the bar.
        replayLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                seekBar.setProgress(0);
                updateTime(0, duration);
                replayLayout.setVisibility(GONE);
                playPauseButton.setVisibility(VISIBLE);
                if (controllerEnabled) {
                    controllerLayout.setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            }
        }, 100L);
    }

    public void updateTime(int pos, int duration) {
        currentTimeText.setText(formatTime(pos));
        durationText.setText(formatTime(duration));
    }

    /**
     * 显示最终状态
     */
    public void showEndState(int duration) {
        this.duration = duration;
        setPlayState(PlayState.PAUSE);
        replayLayout.setVisibility(VISIBLE);
        playPauseButton.setVisibility(GONE);
        if (controllerEnabled) {
            controllerLayout.setVisibility(GONE);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public String formatTime(long ms) {
        // Drops a leading "00:" so that short clips show fewer fields. For example, "00:01:05"
        // becomes "01:05".
        String time = TimeUtils.formatDuration(ms);

        return time.startsWith("00:") ? time.substring(3) : time;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play_pause) {
            mediaControl.onPlayPauseClick(v);
        } else if (v.getId() == R.id.expand) {
            mediaControl.onExpandClick(v);
        } else if (v.getId() == R.id.ll_video_replay) {//重新播放
            mediaControl.onReplayClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user are forwarded. Progress set through setProgressValues does not
        // produce a DOING seek.
        if (fromUser) {
            mediaControl.onSeek(ProgressState.DOING, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // START and STOP always pass 0. The bar's position at that moment can be read with
        // getProgress().
        mediaControl.onSeek(ProgressState.START, 0);
    }

    @SensorsDataInstrumented
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mediaControl.onSeek(ProgressState.STOP, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}
