/*
 * Drives a playback control bar for a live-room player, made of a play/pause icon, a 0–100 seek
 * bar, and elapsed and total time labels. The constructor takes the player from a hosting
 * YitLiveActivity and registers the view as its play listener. Player events then flow into
 * onPlayEvent, which updates the labels and icon and calls updateProgress. Taps on the icon and
 * drags on the bar go the other way, into pause, resume, seekTo and reconnect. The playing and
 * netDisconnected flags are shared by both paths and decide what a tap does.
 */
package com.dorsavex.module.live.room.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.dorsavex.module.live.room.ui.YitLiveActivity
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.ImageLoader
import com.milania.common.util.Throttle
import com.milania.common.widgets.YitConstraintLayout
import com.milania.utils.Logger
import live.media.base.core.player.impl.LivePlayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class LiveProgressControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YitConstraintLayout(context, attrs, defStyleAttr), ITXLivePlayListener {

    private val playStateIcon: ImageView
    private val progressBar: SeekBar
    private val startTimeText: TextView
    private val endTimeText: TextView

    private var livePlayer: LivePlayer? = null
    // true once playback has reached the end
    private var playing = false
    /**
     * Set by a network-disconnect event and cleared only by a play-begin event; while it is set, a
     * tap on the icon reconnects instead of pausing or resuming.
     */
    private var netDisconnected = false

    private val throttle = Throttle(1000)

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_live_room_progress_controller, this)
        playStateIcon = findViewById(R.id.iv_play_progress_state)
        progressBar = findViewById(R.id.seek_media_controller_progress)
        startTimeText = findViewById(R.id.tv_play_progress_start_time)
        endTimeText = findViewById(R.id.tv_play_progress_end_time)

        (context as? YitLiveActivity)?.apply {
            // The player is only obtained when the context is a YitLiveActivity; otherwise
            // livePlayer stays null and every player call in this view is skipped by the safe
            // calls.
            livePlayer = mLivePlayer
        }
        livePlayer?.setPlayListener(this)

        ImageLoader.load(playStateIcon, R.mipmap.yit_live_icon_progress_pause)
        // A tap checks in order: reconnect after a disconnect, pause when playing, otherwise
        // resume; the icon is switched to match whichever branch ran.
        playStateIcon.setOnClickListener {
            if (netDisconnected) {
                livePlayer?.reconnect()
                ImageLoader.load(playStateIcon, R.mipmap.yit_live_icon_progress_pause)
            } else if (livePlayer?.isPlaying() == true) {
                livePlayer?.pause()
                ImageLoader.load(playStateIcon, R.mipmap.yit_live_icon_progress_play)
                livePlayer?.setPauseFromUser(true)
            } else {
                livePlayer?.setPauseFromUser(false)
                // After playback has ended, the bar and player are rewound to 0 so the replay
                // starts from the beginning; setting progress here also fires onProgressChanged
                // with fromUser false.
                if (playing) {
                    progressBar.progress = 0
                    livePlayer?.seekTo(0)
                    livePlayer?.resume()
                } else {
                    livePlayer?.resume()
                }
                ImageLoader.load(playStateIcon, R.mipmap.yit_live_icon_progress_pause)
            }
        }

        progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The bar runs 0–100, so the percent is scaled to totalTime; e.g. progress 25 with
                // totalTime 200 gives realProgress 50. With no player, realProgress is 0.
                val realProgress = progress * (livePlayer?.totalTime?:0f) / 100
                Logger.debug("onProgressChanged", "progress=$progress,totalTime=${livePlayer?.totalTime},realProgress=$realProgress")
                if (fromUser) {
                    livePlayer?.seekTo(realProgress.toInt())
                    livePlayer?.setPauseFromUser(false)
                    livePlayer?.resume()
                }
                
                // This also runs for programmatic changes, so every updateProgress call passes the
                // percent-truncated position back to the player.
                livePlayer?.setSeekProgress(realProgress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    override fun onNetStatus(bundle: Bundle?) {
    }

    override fun onPlayEvent(event: Int, bundle: Bundle?) {
        // Events are dropped while hidden, apart from tracking the ended flag; setVisibility resyncs
        // the bar and icon when the view is shown again.
        if (visibility != View.VISIBLE) {
            when (event) {
                TXLiveConstants.PLAY_EVT_PLAY_END -> playing = true
                TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> playing = false
            }
            return
        }
        
        Logger.debug("LiveProgress", "onPlayEvent event=$event")

        when (event) {
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                ImageLoader.load(playStateIcon, R.mipmap.yit_live_icon_progress_play)
                netDisconnected = true
            }
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                // refresh at most once per second
                if (!throttle.tryPass()) {
                    return
                }
                // curPlayTime is treated as seconds and converted to milliseconds for formatTime.
                startTimeText.text = formatTime(toMillis(livePlayer?.curPlayTime?.toLong()?:0))
                updateProgress()
            }
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                startTimeText.text = endTimeText.text
                ImageLoader.load(playStateIcon, R.mipmap.yit_live_icon_progress_play)
                playing = true
                livePlayer?.setPauseFromUser(true)
            }
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                startTimeText.text = formatTime(toMillis(livePlayer?.curPlayTime?.toLong()?:0))
                endTimeText.text = formatTime(toMillis(livePlayer?.totalTime?.toLong()?:0))
                // A new begin clears both the ended and disconnected flags, so the next tap pauses
                // rather than rewinding or reconnecting.
                playing = false
                netDisconnected = false
                updateProgress()
                ImageLoader.load(playStateIcon, R.mipmap.yit_live_icon_progress_pause)
            }
        }
    }

    private fun toMillis(second: Long): Long {
        return second * 1000
    }

    /**
     * Calls super first, then on becoming visible resyncs the bar and icon from the player,
     * because onPlayEvent ignores most events while the view is hidden.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            updateProgress()
            if (livePlayer?.isPlaying() == true) {
                ImageLoader.load(playStateIcon, R.mipmap.yit_live_icon_progress_pause)
            } else {
                ImageLoader.load(playStateIcon, R.mipmap.yit_live_icon_progress_play)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatTime(time: Long): String {
        // The zone is fixed to GMT so a millisecond duration formats as elapsed time, e.g. 3725 s
        // becomes 3725000 ms, which becomes 01:02:05; HH is hour of day, so 24 hours or more wraps
        // to 00.
        val formatter = SimpleDateFormat("HH:mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
        val date = Date(time)
        return formatter.format(date)
    }

    /**
     * Both bars are computed as a percent of totalTime and clamped to 0–100; e.g. total 200,
     * current 50 and buffered 120 give progress 25 and secondary 60. Nothing changes while
     * totalTime is 0 or less, and a negative buffer shows as 0.
     */
    private fun updateProgress() {
        val totalDuration = livePlayer?.totalTime?:0f
        val currentDuration = livePlayer?.curPlayTime?:0f
        val bufferDuration = livePlayer?.bufferDuration?:0f
        if (totalDuration > 0) {
            var progress = currentDuration * 100 / totalDuration
            val bufferProgress = bufferDuration * 100 / totalDuration
            if (progress < 0) {
                progress = 0f
            }
            if (progress > 100) {
                progress = 100f
            }
            var secondaryProgress = 0f
            if (bufferProgress >= 0) {
                secondaryProgress = bufferProgress
            }
            if (secondaryProgress > 100) {
                secondaryProgress = 100f
            }
            progressBar.progress = progress.toInt()
            progressBar.secondaryProgress = secondaryProgress.toInt()
        }
    }
}
