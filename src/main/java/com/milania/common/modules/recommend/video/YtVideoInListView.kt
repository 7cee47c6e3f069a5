/*
 * Shows a muted TXVodPlayer, rendered into a TXCloudVideoView, beneath a cover ImageView. It
 * serves as a video preview inside a list item. A caller sets the cover with setCover, which also
 * stops any playback, and then calls play. The listener installed by play hides the cover shortly
 * after event 2004 and reports completion through the caller's Runnable. pausePlayback and
 * resumePlayback share the playPaused flag, so resume only acts after a pause done here or one
 * flagged through setPlayPause. Detaching from the window releases the player and reloads the
 * stored cover image when a URL was set.
 */
package com.milania.common.modules.recommend.video

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.milania.common.R
import com.milania.common.image.ImageLoader
import com.milania.utils.StringUtils

open class YtVideoInListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Decides whether the play icon appears after a pause or when the cover is restored;
     * setPlayIconVisible updates this flag and the icon together.
     */
    var showPlayIcon: Boolean = false
    /**
     * True only between a pause and the next resumePlayback, releasePlayer or setPlayPause call.
     */
    private var playPaused: Boolean = false
    lateinit var mContext: Context
    /**
     * Last URL given to setCover; showCoverImage reloads it, and an empty value leaves the image
     * untouched.
     */
    protected var _imgUrl: String = ""
    // When set, playback restarts shortly before the video ends
    private val enabled = true
    private var player: TXVodPlayer? = null
    private val videoView: TXCloudVideoView
    protected val vlImageView: ImageView
    private var playIconView: View? = null
    protected var hideCoverRunnable: Runnable? = null

    /**
     * Inflation must come before the findViewById calls, and the player must exist before
     * configurePlayer binds it to videoView; initViews runs before the player is created.
     */
    init {
        this.mContext = context
        addView(inflateLayout())
        this.videoView = findViewById(R.id.vlVideoView)
        this.vlImageView = findViewById(R.id.vlImageView)
        this.playIconView = findViewById(R.id.view_play)

        initViews()
        this.player = TXVodPlayer(mContext)
        configurePlayer()
    }

    private fun configurePlayer() {
        // Any exception during setup is printed and swallowed, so construction still completes.
        try {
            this.player?.enableHardwareDecode(true)
            this.player?.setRenderMode(1)
            this.player?.setAutoPlay(true)
            this.player?.setPlayerView(this.videoView)
            this.player?.setMute(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isPlaying(): Boolean {
        val txVodPlayer = this.player
        // Reports false when no player exists.
        return txVodPlayer?.isPlaying ?: false
    }

    /**
     * This acts only while playing. Setting playPaused is what lets resumePlayback resume later.
     */
    fun pausePlayback() {
        val txVodPlayer = this.player
        if (txVodPlayer?.isPlaying == true) {
            txVodPlayer.pause()
            this.playPaused = true
            if (this.showPlayIcon) {
                this.playIconView?.visibility = View.VISIBLE
            } else {
                this.playIconView?.visibility = View.GONE
            }
        }
    }

    /**
     * Playback is stopped first, so the cover is not restored over a running video; with no stored
     * URL only the release happens.
     */
    fun showCoverImage() {
        releasePlayer()
        if (!TextUtils.isEmpty(this._imgUrl)) {
            loadImage(this._imgUrl)
            if (this.showPlayIcon) {
                this.playIconView?.visibility = View.VISIBLE
            } else {
                this.playIconView?.visibility = View.GONE
            }
        }
    }

    /**
     * A call without a prior pause only clears the flag.
     */
    fun resumePlayback() {
        if (this.playPaused) {
            this.player?.resume()
            this.playIconView?.visibility = View.GONE
        }
        this.playPaused = false
    }

    /**
     * The runnable is stored so releasePlayer can cancel it if the player is released within the
     * 200 ms.
     */
    open fun hideCoverAfterDelay() {
        val runnable = object : Runnable {
            override fun run() {
                if (this@YtVideoInListView.vlImageView.visibility == View.VISIBLE) {
                    this@YtVideoInListView.vlImageView.visibility = View.GONE
                }
                val view = this@YtVideoInListView.playIconView
                view?.visibility = View.GONE
            }
        }
        hideCoverRunnable = runnable
        vlImageView.postDelayed(runnable, 200)
    }

    open fun showCover() {
        vlImageView.visibility = View.VISIBLE
    }

    /**
     * The listener is cleared before stopping, so the handlers installed by play no longer run,
     * and a pending cover-hide is cancelled so the cover stays as it is.
     */
    fun releasePlayer() {
        player?.setVodListener(null)
        player?.stopPlay(true)
        videoView.onDestroy()
        hideCoverRunnable?.let { vlImageView.removeCallbacks(it) }
        playPaused = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        showCoverImage()
    }

    fun setPlayPause(paused: Boolean) {
        this.playPaused = paused
    }

    fun setVideoMute(z: Boolean) {
        player?.setMute(z)
    }

    open fun inflateLayout(): View {
        val inflate = LayoutInflater.from(this.mContext).inflate(
            R.layout.widget_video_in_list_view, this, false
        )
        return inflate
    }

    open fun initViews() {}

    /**
     * Unlike setCover, this neither stores the URL nor releases the player.
     */
    fun loadImage(imgUrl: String) {
        showCover()
        ImageLoader.load(vlImageView, imgUrl, R.drawable.ic_loading_default)
        vlImageView.clearColorFilter()
        vlImageView.setColorFilter(null)
    }

    fun isPlayPaused(): Boolean {
        return this.playPaused
    }

    /**
     * Empty URLs are ignored; each call replaces the previous listener, so only the latest
     * onFinished is notified.
     */
    fun play(videoUrl: String, extra: Int, onFinished: Runnable?) {
        if (!StringUtils.isEmpty(videoUrl)) {
            val listener: ITXVodPlayListener = object : ITXVodPlayListener {
                override fun onNetStatus(vodPlayer: TXVodPlayer?, bundle: Bundle?) {
                }

                override fun onPlayEvent(vodPlayer: TXVodPlayer?, eventCode: Int, bundle: Bundle?) {
                    // Event 2004 starts the delayed cover hide, and 2006 calls onFinished
                    // directly.
                    if (eventCode == 2004) {
                        this@YtVideoInListView.hideCoverAfterDelay()
                    } else if (eventCode == 2006) {
                        onFinished?.run()
                    } else if (eventCode == 2005) {
                        if (enabled) {
                            // Time left until the end of the video
                            val remaining = (player?.duration ?: 0f) - (player?.currentPlaybackTime ?: 0f)
                            // Example: a duration of 15.0 and a position of 14.4 give 0.6, so the
                            // player seeks to 0 and onFinished runs; a remaining time of 1.0 or
                            // more does nothing.
                            if (remaining < 1) {
                                player?.seek(0)
                                onFinished?.run()
                            }
                        }
                    }
                }
            }

            player?.setVodListener(listener)
            player?.startVodPlay(videoUrl)
        }
    }

    /**
     * The cover loads through the overridable loadCover, and the player is then released, so a
     * recycled view shows the new cover instead of the old video.
     */
    fun setCover(imgUrl: String) {
        this._imgUrl = imgUrl
        showCover()
        loadCover(imgUrl)
        vlImageView.clearColorFilter()
        vlImageView.setColorFilter(null)
        releasePlayer()
    }

    /**
     * Applies to the icon at once, unlike the flag checks in pausePlayback and showCoverImage.
     */
    fun setPlayIconVisible(visible: Boolean) {
        this.showPlayIcon = visible
        if (visible) {
            this.playIconView?.visibility = View.VISIBLE
        } else {
            this.playIconView?.visibility = View.GONE
        }
    }

    open fun loadCover(imgUrl: String) {
        ImageLoader.load(vlImageView, imgUrl, R.drawable.ic_loading_default)
    }
}
