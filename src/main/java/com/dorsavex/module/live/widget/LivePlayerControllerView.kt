/*
 * A playback control bar for LivePlayer, with a play/pause button, elapsed time, a seek bar in
 * percent and the total time. setLivePlayer registers this view as the player's
 * ITXLivePlayListener, and every player call here is null-safe, so until a player is set the
 * controls only swap icons. Player events drive the UI: PLAY_BEGIN resets both flags and fills in
 * the times, progress events pass through a throttle, PLAY_END flags a rewind-on-resume, and a
 * network disconnect sets playEnded so the next button tap restarts. Events that arrive while the
 * bar is not visible are dropped, and setVisibility(VISIBLE) brings the icon and seek bar back in
 * line with the player.
 */
package com.dorsavex.module.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.ImageLoader
import com.milania.common.throttle.ThrottleTimer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class LivePlayerControllerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITXLivePlayListener {

    private val stateImage: ImageView
    private val currentTimeView: TextView
    private val progressBar: SeekBar
    private val totalTimeView: TextView

    private var livePlayer: LivePlayer? = null

    /**
     * Set only on PLAY_ERR_NET_DISCONNECT and cleared on PLAY_BEGIN; while true, the button calls
     * restart instead of toggling pause.
     */
    private var playEnded: Boolean = false
    /**
     * Set on PLAY_END and cleared on PLAY_BEGIN; while true, a resume tap first rewinds to 0 and
     * progress events are ignored.
     */
    private var pausedByUser: Boolean = false

    /**
     * Built with 1000L and checked through isTimeUp() before each PLAY_EVT_PLAY_PROGRESS is
     * handled.
     */
    private val progressThrottle = ThrottleTimer(1000L)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.parseColor("#80000000"))

        LayoutInflater.from(context).inflate(R.layout.yit_live_wgt_player_controller, this, true)
        stateImage = findViewById(R.id.iv_player_controller_state)
        currentTimeView = findViewById(R.id.tv_player_controller_current_time)
        progressBar = findViewById(R.id.sb_player_controller_progress)
        totalTimeView = findViewById(R.id.tv_player_controller_total_time)

        ImageLoader.loadImageResource(stateImage, R.mipmap.yit_live_progress_pause)
        stateImage.setOnClickListener {
            if (playEnded) {
                livePlayer?.restart()
                ImageLoader.loadImageResource(stateImage, R.mipmap.yit_live_progress_pause)
            } else {
                // A null player compares as not playing, so with no player the tap lands in the
                // resume branch, whose calls all do nothing, and the icon still switches to pause.
                if (livePlayer?.isPlaying() == true) {
                    livePlayer?.mIsPauseByUser = true
                    livePlayer?.pause()
                    ImageLoader.loadImageResource(stateImage, R.mipmap.yit_live_progress_play)
                } else {
                    livePlayer?.mIsPauseByUser = false

                    // After PLAY_END the position sits at the end, so the bar and the player are
                    // rewound to 0 to replay from the start.
                    if (pausedByUser) {
                        // Setting progress in code fires onProgressChanged with fromUser false,
                        // which only notifies progress and does not seek.
                        progressBar.progress = 0
                        livePlayer?.seekTo(0)
                    }
                    livePlayer?.resume()
                    ImageLoader.loadImageResource(stateImage, R.mipmap.yit_live_progress_pause)
                }
            }
        }

        progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This converts a percent to seconds, multiplying before dividing so the integer
                // math does not truncate to 0 early: progress 25 with a duration of 240 gives
                // 25*240/100 = 60. With no player the duration is 0, so the result is 0.
                val seekSeconds = progress * (livePlayer?.duration() ?: 0) / 100
                if (fromUser) {
                    livePlayer?.seekTo(seekSeconds)
                    livePlayer?.mIsPauseByUser = false
                    livePlayer?.resume()
                }
                // This runs for changes made in code too, including the ones from updateProgress
                // and the rewind above.
                livePlayer?.notifyProgress(seekSeconds.toFloat())
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}

            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })
    }

    override fun onPlayEvent(event: Int, bundle: Bundle?) {
        // Events are lost while the bar is hidden, and setVisibility(VISIBLE) catches up.
        if (visibility != View.VISIBLE) {
            return
        }

        when (event) {
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                playEnded = true
                ImageLoader.loadImageResource(stateImage, R.mipmap.yit_live_progress_play)
            }
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                playEnded = false
                pausedByUser = false

                currentTimeView.text = formatTime(livePlayer?.currentPosition())
                totalTimeView.text = formatTime(livePlayer?.duration())
                ImageLoader.loadImageResource(stateImage, R.mipmap.yit_live_progress_pause)
                updateProgress()
            }
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                // The bar freezes after an end or a disconnect, so a late progress event cannot
                // move it off its final value.
                if (!progressThrottle.isTimeUp() || playEnded || pausedByUser) return

                currentTimeView.text = formatTime(livePlayer?.currentPosition())

                updateProgress()
            }
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                pausedByUser = true
                livePlayer?.mIsPauseByUser = true
                // The total time is copied as the elapsed text instead of asking the player for
                // its position.
                currentTimeView.text = totalTimeView.text

                ImageLoader.loadImageResource(stateImage, R.mipmap.yit_live_progress_play)
                updateProgress()
            }
        }
    }

    override fun onNetStatus(bundle: Bundle?) {

    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // On show, the icon follows isPlaying(), so a null player gets the play icon, and the
        // progress is recomputed from the player.
        if (visibility == View.VISIBLE) {
            if (livePlayer?.isPlaying() == true) {
                ImageLoader.loadImageResource(stateImage, R.mipmap.yit_live_progress_pause)
            } else {
                ImageLoader.loadImageResource(stateImage, R.mipmap.yit_live_progress_play)
            }

            updateProgress()
        }
    }

    fun setLivePlayer(livePlayer: LivePlayer) {
        this.livePlayer = livePlayer
        livePlayer.setPlayListener(this)
    }

    /**
     * Null or non-positive input gives zeros, and formatting in GMT turns seconds into a clock
     * reading: 3725 becomes 01:02:05. Because HH is the hour of the day, 90000 seconds (25 h)
     * shows as 01:00:00.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatTime(seconds: Int?): String {
        if (seconds == null || seconds <= 0) return "00:00:00"

        val formatter = SimpleDateFormat("HH:mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return formatter.format(Date(seconds * 1000L))
    }

    /**
     * Both bars are set in percent of the duration: a position of 30 and a buffer of 60 out of 120
     * give 25 and 50. Both values are clamped to 0..100, and a duration of 0 or less leaves the
     * bar unchanged rather than dividing by zero.
     */
    private fun updateProgress() {
        val duration = livePlayer?.duration() ?: 0
        val currentPosition = livePlayer?.currentPosition() ?: 0
        val bufferedPosition = livePlayer?.bufferedPosition() ?: 0

        if (duration > 0) {
            var currentProgress = currentPosition * 100 / duration
            var bufferedProgress = bufferedPosition * 100 / duration

            if (currentProgress < 0) currentProgress = 0
            if (currentProgress > 100) currentProgress = 100

            if (bufferedProgress < 0) bufferedProgress = 0
            if (bufferedProgress > 100f) bufferedProgress = 100

            progressBar.progress = currentProgress
            progressBar.secondaryProgress = bufferedProgress
        }
    }
}
