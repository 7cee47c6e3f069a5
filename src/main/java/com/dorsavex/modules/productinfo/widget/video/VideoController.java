/*
 * A video overlay holding a central play/pause button, a replay panel, a mute toggle, and a bottom
 * bar with a seek bar, position and duration text and an expand button. It does not play video
 * itself. Each click and seek event goes to the MediaControl given to setMediaControl, and the
 * host pushes progress, time text and play state back through the public setters. The
 * controllerEnable flag decides whether the bottom bar is shown, and showReplay and reset switch
 * between the replay panel and the normal controls with that flag in mind.
 */
package com.dorsavex.modules.productinfo.widget.video;

import com.dorsavex.modules.productinfo.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.utils.TimeUtils;
import com.milania.utils.DisplayUtils;

/**
 * 功能描述: 播放控制器，包含中间的播放按钮 & 底部的控制器
 */
public class VideoController extends RelativeLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    public enum PlayState {
        PLAY, PAUSE
    }

    public enum PageType {
        EXPAND, SHRINK
    }

    public enum ProgressState {
        START, DOING, STOP
    }

    private ImageView playPauseButton;
    private SeekBar progressBar;
    private TextView timePos;
    private TextView timeDuration;
    private ImageView expandButton;
    private LinearLayout controllerRoot;
    /**
     * Changed only by setPlayState, which also swaps the button icon; bindListeners starts it at
     * PAUSE.
     */
    private PlayState playState;
    /**
     * Null until setMediaControl is called. The click and seek handlers call it without a check,
     * so it must be set before the user can touch the controls.
     */
    private MediaControl mediaControl;
    /**
     * Saved by showReplay so that a later reset can show a position of 0 against the full
     * duration.
     */
    private int totalDuration;
    private LinearLayout replayLayout;
    private ImageView soundButton;
    /**
     * Defaults to false. Unless setControllerEnable(true) is called, reset hides this whole view
     * and showReplay leaves the bottom bar alone.
     */
    private boolean controllerEnable;
    private LinearLayout controllerContainer;

    public VideoController(Context context) {
        this(context, null);
    }

    public VideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wgt_video_cont, this, true);

        playPauseButton = findViewById(R.id.iv_play_pause);
        progressBar = findViewById(R.id.seek_media_controller_progress);
        timePos = findViewById(R.id.tv_time_pos);
        timeDuration = findViewById(R.id.tv_time_duration);
        expandButton = findViewById(R.id.expand);
        controllerRoot = findViewById(R.id.ll_video_root);
        replayLayout = findViewById(R.id.ll_video_replay);
        soundButton = findViewById(R.id.iv_video_sound);
        controllerContainer = findViewById(R.id.ll_video_controller_container);

        bindListeners();
    }

    /**
     * After the listeners are attached, this sets the starting look: the fullscreen icon for
     * SHRINK and the pause icon with state PAUSE.
     */
    private void bindListeners() {
        progressBar.setOnSeekBarChangeListener(this);
        playPauseButton.setOnClickListener(this);
        expandButton.setOnClickListener(this);
        replayLayout.setOnClickListener(this);
        setPageType(PageType.SHRINK);
        setPlayState(PlayState.PAUSE);
    }

    /**
     * The body runs 100 ms after the call, so getProgress read right after reset still returns the
     * old value. With the bottom bar disabled, reset hides the whole controller, not just the bar.
     */
    public void reset() {
        replayLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(0);
                setTimeText(0, totalDuration);
                replayLayout.setVisibility(GONE);
                playPauseButton.setVisibility(VISIBLE);
                if (controllerEnable) {
                    controllerRoot.setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            }
        }, 100);
    }

    /**
     * The two values are clamped separately, and buffer is not forced to be at least progress. For
     * example, (120, -5) sets progress 100 and buffer 0.
     */
    public void setProgressAndBuffer(int progress, int buffered) {
        if (progress < 0) {
            progress = 0;
        }

        if (progress > 100) {
            progress = 100;
        }

        if (buffered < 0) {
            buffered = 0;
        }

        if (buffered > 100) {
            buffered = 100;
        }

        progressBar.setProgress(progress);
        progressBar.setSecondaryProgress(buffered);
    }

    public void setTimeText(int positionMs, int durationMs) {
        timePos.setText(formatTime(positionMs));
        timeDuration.setText(formatTime(durationMs));
    }

    public PlayState getPlayState() {
        return playState;
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    /**
     * Moves the spacing onto the duration text by giving it a 15dp right margin. The margin is
     * changed on its existing params, which must be LinearLayout params.
     */
    public void hideExpand() {
        expandButton.setVisibility(GONE);
        ((LinearLayout.LayoutParams) timeDuration.getLayoutParams()).setMargins(0, 0, DisplayUtils.dp2px(15), 0);
    }

    /**
     * Stores the duration for a later reset, sets PAUSE and swaps the play button for the replay
     * panel. The bottom bar is hidden only when the controller is enabled, matching the way reset
     * shows it again.
     */
    public void showReplay(int totalDuration) {
        this.totalDuration = totalDuration;
        setPlayState(PlayState.PAUSE);
        replayLayout.setVisibility(VISIBLE);
        playPauseButton.setVisibility(GONE);
        if (controllerEnable) {
            controllerRoot.setVisibility(GONE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the three views bound in bindListeners reach this method; the sound button gets its
        // own listener in setMute.
        if (v.getId() == R.id.iv_play_pause) {
            mediaControl.onPlayPauseClick(v);
        } else if (v.getId() == R.id.expand) {
            mediaControl.onExpandClick(v);
        } else if (v.getId() == R.id.ll_video_replay) {
            mediaControl.onReplayClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are forwarded, so progress set by setProgressAndBuffer or reset is not
        // sent back as a seek. START and STOP always pass 0, so the last position the host sees is
        // the one from the final DOING event.
        if (fromUser) {
            mediaControl.onSeekStateChanged(ProgressState.DOING, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mediaControl.onSeekStateChanged(ProgressState.START, 0);
    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        mediaControl.onSeekStateChanged(ProgressState.STOP, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    public void setPlayState(PlayState playState) {
        // Any state but PLAY shows icon_pause. A null state throws here before the field is
        // changed.
        playPauseButton.setImageResource(playState.equals(PlayState.PLAY) ? R.drawable.icon_playing : R.drawable.icon_pause);
        this.playState = playState;
    }

    @SuppressLint("SimpleDateFormat")
    private String formatTime(long millis) {
        // If the formatted text starts with "00:", the first three characters are cut off. For
        // example, a text of "00:03:25" becomes "03:25".
        String nowDate = TimeUtils.formatDuration(millis);
        if (nowDate.startsWith("00:")) {
            nowDate = nowDate.substring(3);
        }

        return nowDate;
    }

    public void setPageType(PageType pageType) {
        expandButton.setImageResource(pageType.equals(PageType.EXPAND) ? R.drawable.ic_vod_smallscreen : R.drawable.ic_vod_fullscreen);
    }

    public void setMediaControl(MediaControl mediaControl) {
        this.mediaControl = mediaControl;
    }

    /**
     * When disabled, the bar is made INVISIBLE, so it keeps its space in the layout.
     */
    public void setControllerEnable(boolean controllerEnable) {
        this.controllerEnable = controllerEnable;
        controllerRoot.setVisibility(controllerEnable ? VISIBLE : INVISIBLE);
    }

    /**
     * The click listener is replaced on every call, and the state is read back from the tag, not
     * from a field. So setMute(true) followed by one tap leaves the tag false, shows the
     * open-sound icon and calls onSoundChanged(false).
     */
    public void setMute(boolean isMute) {
        soundButton.setVisibility(VISIBLE);
        soundButton.setImageResource(isMute ? R.drawable.icon_sound_close : R.drawable.icon_sound_open);
        // the tag holds the current mute state
        soundButton.setTag(isMute);
        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tag is set before this listener is attached, so the unboxing cast always
                // finds a Boolean.
                boolean tag = !(boolean) v.getTag();
                v.setTag(tag);
                soundButton.setImageResource(tag ? R.drawable.icon_sound_close : R.drawable.icon_sound_open);
                mediaControl.onSoundChanged(tag);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only changes whether the button takes clicks; it stays visible and keeps its icon.
     */
    public void setPauseEnable(boolean canPause) {
        playPauseButton.setClickable(canPause);
    }

    public void setPlayButtonVisiable(boolean visable) {
        playPauseButton.setVisibility(visable ? VISIBLE : GONE);
    }

    /**
     * Changes only the bottom margin and keeps the other three. The container's layout params must
     * be margin params.
     */
    public void setVideoControllerContainerMarginBottom(int marginBottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) controllerContainer.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginBottom);
        controllerContainer.setLayoutParams(params);
    }

    public interface MediaControl {
        void onPlayPauseClick(View view);

        void onExpandClick(View view);

        void onReplayClick(View view);

        /**
         * seekPosition is the seek bar progress for DOING and 0 for START and STOP.
         */
        void onSeekStateChanged(ProgressState state, int seekPosition);

        void onSoundChanged(boolean isMute);
    }
}
