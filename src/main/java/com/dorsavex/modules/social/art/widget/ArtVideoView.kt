/*
 * Shows a video first as a cover image with its duration and a play button, then swaps in an
 * embedded YtVideoView when the button is tapped. bindView supplies the video and the size and
 * must come before any tap. While attached to an RxAppCompatActivity, the view observes that
 * activity's lifecycle: it pauses a started video on ON_PAUSE and releases the player on
 * ON_DESTROY. Play and pause events go to the context when it implements ArtVideoCallback, and
 * mAutoPause tells lifecycle pauses apart from user pauses.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.image.PreviewImageData
import com.milania.common.widgets.video.VideoInfo
import com.milania.common.widgets.video.YtVideoController
import com.milania.common.widgets.video.YtVideoView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.JsonUtils
import com.milania.utils.StringUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ArtVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), LifecycleObserver {

    private val mWgtVideo: YtVideoView
    private val mIvImage: ImageView
    private val mIvPause: ImageView
    private val mTvTime: TextView

    private var mVideo: VideoInfo? = null

    /**
     * True once showVideo has started playback; while it is false, videoPause does nothing, so
     * lifecycle pauses leave the cover state alone.
     */
    private var mInitVideo = false
    // Set when playback is paused by the lifecycle rather than by the user
    private var mAutoPause = false

    @SuppressLint("SimpleDateFormat")
    private val mVideoTimeFormat: DateFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_video, this, true)
        mWgtVideo = findViewById(R.id.wgt_art_video_video)
        mIvImage = findViewById(R.id.iv_art_video_image)
        mIvPause = findViewById(R.id.iv_art_video_pause)
        mTvTime = findViewById(R.id.tv_art_video_time)
        // The play button does nothing until bindView has supplied a video.
        mIvPause.setOnClickListener {
            if (mVideo == null) {
                return@setOnClickListener
            }
            showVideo()
        }

        mWgtVideo.setAutoHideController(true)
        mWgtVideo.setShowPlayBottom(true)
        mWgtVideo.setShowToolbar(false)
        mWgtVideo.setAutoReplay(false)
        mWgtVideo.setControllerEnable(true)
        mWgtVideo.setPauseEnable(true)
        mWgtVideo.setVideoPlayCallback(object : YtVideoView.VideoPlayCallback {
            override fun isPageSwitchBlocked() = false

            // Opens a preview page that receives the single video url as a JSON list, with sound
            // on and saving off, in landscape when the video is wider than it is tall.
            override fun onToolbarChanged(pageType: YtVideoController.PageType?) {
                val video = mVideo ?: return
                val request = Navigator.build("https://h5app.example/apponly_product_banner_preview.html")
                request.putObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", PreviewImageData(null, JsonUtils.toJson(listOf(video.url))))
                request.withBoolean("mute", false)
                request.withBoolean("enableSaving", false)
                request.withBoolean("isLandScape", video.width > video.height)
                request.navigate(context)
            }

            override fun onToolbarClick(v: View?) {}
            override fun onPlayReady() {
            }

            override fun onPrepared() {
            }

            override fun onPlayStarted() {
                if (context is ArtVideoCallback) {
                    (context as ArtVideoCallback).onVideoPlay(this@ArtVideoView)
                }
            }

            // On both resume and pause, the context is told first when it implements
            // ArtVideoCallback. The controller is then shown with auto-hide on resume, and hidden
            // with auto-hide off on pause.
            override fun onResume() {
                if (context is ArtVideoCallback) {
                    (context as ArtVideoCallback).onVideoPlay(this@ArtVideoView)
                }
                mWgtVideo.setAutoHideController(true)
                mWgtVideo.setControllerVisible(true)
            }

            override fun onPause() {
                if (context is ArtVideoCallback) {
                    (context as ArtVideoCallback).onVideoPause(this@ArtVideoView, mAutoPause)
                    // The flag is cleared after each report, so only the pause started by
                    // videoPause is marked automatic.
                    mAutoPause = false
                }
                mWgtVideo.setAutoHideController(false)
                mWgtVideo.setControllerVisible(false)
            }
        })
    }

    private fun showImage() {
        mInitVideo = false
        mWgtVideo.visibility = View.GONE
        mIvImage.visibility = View.VISIBLE
        mIvPause.visibility = View.VISIBLE
        mTvTime.visibility = View.VISIBLE
        // Needs bindView to have set mVideo first, since both !! reads depend on it.
        ImageLoader.load(mIvImage, mVideo!!.firstViewurl)
        // The duration arrives as seconds in a string. Example: "3725" gives 3,725,000 ms and
        // hours 1, and the formatter yields 02:05, so the label reads 1:02:05; "59" gives 00:59
        // with no hour prefix.
        val duration = StringUtils.parseLong(mVideo!!.duration) * 1000L
        val hours = duration / 3600000L
        val durationStr: String? = (if (hours > 0) "$hours:" else "") + mVideoTimeFormat.format(Date(duration))
        if (durationStr.isNullOrEmpty()) {
            mTvTime.visibility = GONE
        } else {
            mTvTime.visibility = View.VISIBLE
            mTvTime.text = durationStr
        }
    }

    private fun showVideo() {
        mInitVideo = true
        mWgtVideo.visibility = View.VISIBLE
        mIvImage.visibility = View.GONE
        mIvPause.visibility = View.GONE
        mTvTime.visibility = View.GONE
        mWgtVideo.playVideo(mVideo, false, false)
    }

    private fun videoDestroy() {
        mWgtVideo.release()
    }

    private fun videoPause() {
        if (!mInitVideo) return
        mAutoPause = true
        mWgtVideo.pause()
    }

    /**
     * Sizes the view from the screen: width is the display width minus wMargin, and height is
     * width times ratio, truncated. Example: 1080 minus 32 with ratio 0.5625 gives 1048 by 589.
     * Each bind also returns the view to the cover state.
     */
    fun bindView(video: VideoInfo, ratio: Float, wMargin: Int) {
        mVideo = video
        val width = DisplayUtils.getDisplayWidth() - wMargin
        layoutParams = LayoutParams(width, (width * ratio).toInt())
        showImage()
    }

    /**
     * Registers with the hosting activity's lifecycle only when the context is an
     * RxAppCompatActivity; onDetachedFromWindow removes it under the same check, so each attach is
     * paired with a removal.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (context is RxAppCompatActivity) {
            val activity = (context as RxAppCompatActivity)
            activity.lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        videoDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (context is RxAppCompatActivity) {
            val activity = (context as RxAppCompatActivity)
            activity.lifecycle.removeObserver(this)
            // Detaching also pauses a started video and marks that pause as automatic.
            videoPause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        videoPause()
    }
}
