/*
 * Plays a product banner video, either right away or after a cover image with a play button, with
 * a mute toggle and a countdown of the remaining time. Callers call bindData and then bindView;
 * bindView does nothing until a video is bound. When the context is an RxAppCompatActivity, the
 * view adds itself as a lifecycle observer on attach and removes itself on detach, so activity
 * pause, resume and destroy reach the player. While the video plays, a one-second Rx interval
 * refreshes the countdown on the main thread. mInitVideo marks video mode, and mEnableVideo lets a
 * banner-driven pause block resumes from the lifecycle.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.rtmp.ui.TXCloudVideoView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.video.VideoInfo
import com.milania.common.widgets.video.YtVideoView

import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import app.feature.social.art.product.event.ArtProductEvent

class ArtBannerVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private var mIvImage: ImageView
    private var mIvPause: ImageView
    private var mLlAction: LinearLayout
    private var mIvMute: ImageView
    private var mTvTime: TextView
    private var mWgtVideo: YtVideoView
    private var mVideoMute: Boolean = false
    private var mVideo: VideoInfo? = null
    private var mVideoPlayTimer: Disposable? = null
    private var mAutoPlay: Boolean = true
    private var mSpuId: Int = 0
    /**
     * Starts as true, so pause and resume calls reach the player even before bindView runs.
     */
    private var mInitVideo: Boolean = true
    /**
     * Changed only by videoPause(true) and videoResume(true). While it is false, calls with
     * isBanner false are ignored.
     */
    private var mEnableVideo: Boolean = true

    @SuppressLint("SimpleDateFormat")
    private val mVideoTimeFormat: DateFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_banner_video, this, true)
        mIvImage = findViewById(R.id.iv_art_banner_video_image)
        mIvPause = findViewById(R.id.iv_art_banner_video_pause)
        mLlAction = findViewById(R.id.ll_art_banner_video_action)
        mIvMute = findViewById(R.id.iv_art_banner_video_mute)
        mTvTime = findViewById(R.id.tv_art_banner_video_time)
        mWgtVideo = findViewById(R.id.wgt_art_banner_video_video)

        mIvPause.setOnClickListener {
            if (mVideo == null) {
                return@setOnClickListener
            }
            // Posts the product event with mSpuId before switching from the cover image to the
            // video.
            EventBus.getDefault().post(ArtProductEvent.create(mSpuId))
            showVideo()
        }

        updateMute()
        mIvMute.setOnClickListener {
            mVideoMute = !mVideoMute
            mWgtVideo.setMute(mVideoMute)
            updateMute()
        }

        mWgtVideo.setAutoHideController(true)
        mWgtVideo.setShowPlayBottom(false)
        mWgtVideo.setShowToolbar(false)
        mWgtVideo.setAutoReplay(false)
        mWgtVideo.setControllerEnable(false)
        mWgtVideo.setPauseEnable(false)

        // Removes the touch listener from the inner TXCloudVideoView, so taps on the video surface
        // are not handled there.
        mWgtVideo.findViewById<TXCloudVideoView>(R.id.tx_video_view).setOnTouchListener(null)
    }

    private fun showImage() {
        // Cover mode: videoPause and videoResume return early until showVideo sets this flag back
        // to true.
        mInitVideo = false
        mWgtVideo.visibility = View.GONE
        mLlAction.visibility = View.GONE
        mIvImage.visibility = View.VISIBLE
        mIvPause.visibility = View.VISIBLE
        // This throw cannot happen through bindView or the play button, because both return early
        // when mVideo is null.
        ImageLoader.load(mIvImage, (mVideo ?: throw NullPointerException()).firstViewurl)
    }

    private fun showVideo() {
        mInitVideo = true
        mWgtVideo.visibility = View.VISIBLE
        mLlAction.visibility = View.VISIBLE
        mIvImage.visibility = View.GONE
        mIvPause.visibility = View.GONE
        mWgtVideo.playVideo(mVideo, false, false)
        startTimer()
    }

    private fun startTimer() {
        // Stopping first means repeated calls never leave two intervals running. The immediate
        // update fills the label before the first tick.
        stopTimer()
        updateVideoTime()
        mVideoPlayTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateVideoTime() }
    }

    private fun stopTimer() {
        // The reference is disposed but not cleared. After any timer has started,
        // onAttachedToWindow's non-null check stays true.
        mVideoPlayTimer?.dispose()
    }

    private fun updateMute() {
        mIvMute.setImageResource(if (mVideoMute) R.drawable.icon_sound_close else R.drawable.icon_sound_open)
        mIvMute.background = ContextCompat.getDrawable(context, if (mVideoMute) R.drawable.yit_social_art_banner_mute_close else R.drawable.yit_social_art_banner_mute_open)
    }

    private fun updateVideoTime() {
        try {
            // Duration and position are treated as seconds. Example: duration 3725 and position 5
            // give 3720000 ms, so hours is 1 and the format gives "02:00", which shows as
            // "1:02:00".
            val remaining = (mWgtVideo.duration * 1000).toLong() - (mWgtVideo.currentPlaybackTime * 1000).toLong()
            val hours = remaining / 3600000L
            val sequence = (if (hours > 0) "$hours:" else "") + mVideoTimeFormat.format(Date(remaining))
            if (sequence.isNullOrEmpty()) {
                mTvTime.visibility = View.GONE
            } else {
                mTvTime.visibility = View.VISIBLE
                mTvTime.text = sequence
            }
        } catch (e: Exception) {
            // Any failure while reading or formatting the time hides the label instead of showing
            // a stale value.
            mTvTime.visibility = View.GONE
        }
    }

    private fun videoDestroy() {
        mWgtVideo.release()
        stopTimer()
    }

    val videoUrl: String
        get() {
            return mVideo?.url ?: ""
        }

    /**
     * Only stores the values; nothing is shown until bindView.
     */
    fun bindData(video: VideoInfo, autoPlay: Boolean, spuId: Int) {
        mVideo = video
        mAutoPlay = autoPlay
        mSpuId = spuId
    }

    fun bindView() {
        if (mVideo == null) return
        if (mAutoPlay) {
            showVideo()
        } else {
            showImage()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (context as? RxAppCompatActivity)?.let {
            it.lifecycle.addObserver(this)
            // Resume still goes through videoResume's checks, so a cover image or a
            // banner-disabled video stays paused.
            videoResume(false)
        } ?: run {
            // Without an activity, only the countdown restarts. This happens only in video mode,
            // when enabled, and only if a timer was started before.
            if (mInitVideo && mEnableVideo && mVideoPlayTimer != null) startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        (context as? RxAppCompatActivity)?.let {
            it.lifecycle.removeObserver(this)
            videoPause(false)
        } ?: stopTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        videoPause(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        videoResume(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Releases the player and stops the countdown when the activity is destroyed.
        videoDestroy()
    }

    /**
     * isBanner true always pauses and sets mEnableVideo to false. After that, onResume's
     * videoResume(false) returns early, and only videoResume(true) can restart playback.
     */
    fun videoPause(isBanner: Boolean) {
        if (!mInitVideo) return
        if (isBanner) {
            mEnableVideo = false
        } else if (!mEnableVideo) {
            return
        }

        mWgtVideo.pause()
        stopTimer()
    }

    fun videoResume(isBanner: Boolean) {
        if (!mInitVideo) return
        if (isBanner) {
            mEnableVideo = true
        } else if (!mEnableVideo) {
            return
        }

        mWgtVideo.resume()
        startTimer()
    }

}
