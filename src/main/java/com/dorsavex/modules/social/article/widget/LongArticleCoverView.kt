/*
 * Shows the top of a long article in one of four forms, chosen in bind from the purchase status
 * and the post's media: a paywall, an inline video, a static cover image, or nothing. Unpaid posts
 * show the cover image and, when payment info exists, a pay panel sized to that image's ratio.
 * Paid posts with a video play it at once on Wi-Fi; on other networks they show the cover with a
 * tap-to-play overlay that displays the video size. Image-only posts get a tappable image that
 * opens a preview, and with no media the whole view hides. videoData is set only by playVideo and
 * marks that a player was started: resume, updatePlayState, stop and handleKeyDown do nothing
 * while it is null.
 */
package com.dorsavex.modules.social.article.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.core.social.post.article.format.NumberFormatter
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_VideoData
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.article.ui.LongArticleActivity
import com.milania.common.image.ImageLoader
import com.milania.common.image.PreviewImageData
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.ScaleImageView
import com.milania.common.widgets.video.VideoInfo
import com.milania.common.widgets.video.YtVideoView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.JsonUtils
import com.milania.utils.statusbar.NetworkTypeUtils

class LongArticleCoverView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,
            attrs, defStyle) {
        init()
    }

    /**
     * Public, so callers can reach the player directly; assigned in init.
     */
    lateinit var mWgtVideo: YtVideoView
    private lateinit var playLayout: LinearLayout
    private lateinit var sizeView: TextView
    private lateinit var imageView: ScaleImageView
    private lateinit var payLayout: LinearLayout
    private lateinit var payTextView: TextView

    /**
     * The video last passed to playVideo. While null, the lifecycle methods leave the player
     * untouched.
     */
    private var videoData: Api_NodeSOCIALPOST_VideoData? = null
    /**
     * Starts as true, so a resume before any updatePlayState restarts playback. It is then
     * overwritten by each updatePlayState.
     */
    private var shouldAutoPlay = true

    private fun init() {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_cover, this, true)
        mWgtVideo = findViewById(R.id.wgt_article_cover_video)
        playLayout = findViewById(R.id.ll_article_cover_play)
        sizeView = findViewById(R.id.tv_article_cover_size)
        val unitView: TextView = findViewById(R.id.tv_article_cover_unit)
        imageView = findViewById(R.id.iv_article_cover_image)

        payLayout = findViewById(R.id.ll_article_cover_pay)
        payTextView = findViewById(R.id.tv_article_cover_pay)
    }

    /**
     * Restarts playback only if a video was started and it was playing at the last
     * updatePlayState. A video the user had paused stays paused.
     */
    fun resume() {
        if (videoData != null && shouldAutoPlay) {
            mWgtVideo.resume()
        }
    }

    /**
     * Reapplies the player height from the stored video dimensions against the current display
     * width. Does nothing without a video.
     */
    fun refreshVideoSize() {
        val data = videoData ?: return
        updateVideoSize(data.width, data.height)
    }

    fun updatePlayState() {
        if (videoData != null) {
            // Read before pausing, because pausing would make isPlaying false and resume would
            // then never restart.
            shouldAutoPlay = mWgtVideo.isPlaying
            mWgtVideo.pause()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2) {
        val postId = postDetail.id.toString()
        // Exact string match: any other status, including null, takes the paid branch.
        if (postDetail.purchaseStatus == "NOT_PAID") {
            mWgtVideo.visibility = View.GONE
            // Default height/width ratio for the pay panel, kept when the cover is missing or has
            // non-positive dimensions.
            var ratio = 0.56f
            postDetail.coverImage?.let {
                val height = it.height
                val width = it.width
                showImage(it.url, width, height, false)
                // For example, a 1080×608 cover gives 608/1080 ≈ 0.563.
                if (height > 0 && width > 0) ratio = height * 1.0f / width
            } ?: kotlin.run {
                imageView.visibility = View.GONE
            }
            if (postDetail.paymentInfo != null) {
                showPayment(postDetail, ratio)
            } else {
                payLayout.visibility = View.GONE
            }
        } else {
            payLayout.visibility = View.GONE
            // Only the first entry of the video list is ever used.
            if (postDetail.hasVideo && postDetail.coverVideo?.videoDataList != null && !postDetail.coverVideo.videoDataList.isEmpty()) {
                val videoData = postDetail.coverVideo.videoDataList[0]
                val netStatus = NetworkTypeUtils.getNetworkType(context)
                // 1: Wi-Fi
                if (netStatus == 1) {
                    playVideo(videoData)
                } else {
                    // Off Wi-Fi, the cover is sized by the video's dimensions rather than the
                    // cover's, and is not clickable. Tapping the overlay hides it and starts the
                    // same video. The toast, which warns that playback will use mobile data,
                    // appears on every bind that reaches this path.
                    showImage(postDetail.coverImage?.url, videoData.width, videoData.height, false)
                    playLayout.visibility = View.VISIBLE
                    sizeView.text = NumberFormatter.format(videoData.videoSize)

                    playLayout.setOnClickListener {
                        playLayout.visibility = View.GONE
                        playVideo(videoData)
                    }
                    ToastUtils.show("正在使用非WiFi网络，播放将产生流量费用")
                }
            } else if (postDetail.coverImage != null) {
                showImage(postDetail.coverImage.url, postDetail.coverImage.width,
                        postDetail.coverImage.height, true)
                playLayout.visibility = View.GONE
            } else {
                // With neither video nor cover, the entire view is hidden, not just its children.
                visibility = View.GONE
            }
        }
    }

    /**
     * videoData is stored first, so resume, stop and key handling treat the player as active. The
     * player is sized before playback starts, and the overlay and image are hidden afterwards.
     */
    private fun playVideo(videoData: Api_NodeSOCIALPOST_VideoData) {
        this.videoData = videoData
        val info = VideoInfo()
        info.setMute(false)
        info.setUrl(videoData.videoUrl)
        info.setHeight(videoData.height)
        info.setWidth(videoData.width)
        updateVideoSize(videoData.width, videoData.height)
        mWgtVideo.visibility = View.VISIBLE
        mWgtVideo.setShowToolbar(true)
        mWgtVideo.setShareVisibility(View.VISIBLE)
        mWgtVideo.playVideo(info, true, false)

        playLayout.visibility = View.GONE
        imageView.visibility = View.GONE
    }

    /**
     * Always hides the player. The image uses a height/width ratio, falling back to 0.56 when
     * either dimension is zero or negative.
     */
    private fun showImage(url: String?, width: Int, height: Int, clickable: Boolean) {
        mWgtVideo.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        if (height > 0 && width > 0) {
            imageView.applyScale(height * 1.0f / width)
        } else {
            imageView.applyScale(0.56f)
        }
        ImageLoader.loadImage(imageView, url)
        // Only the image-only paid path passes true. The preview receives a one-element JSON list
        // with the URL and has saving disabled; a null or empty URL makes the tap do nothing.
        if (clickable) {
            imageView.setOnClickListener(View.OnClickListener {
                if (url.isNullOrEmpty()) {
                    return@OnClickListener
                }
                val request = Navigator.build("https://h5app.example/apponly_product_banner_preview.html")
                request.putObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", PreviewImageData(
                        JsonUtils.toJson(listOf(url))))
                request.withBoolean("enableSaving", false)
                request.navigate(context)
            })
        } else {
            // Clears a listener left by an earlier bind on the same view.
            imageView.setOnClickListener(null)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showPayment(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2,
                            ratio: Float) {
        // Full display width, with height = width × ratio truncated. For example, 1080 × 0.56 =
        // 604.8 → 604 px.
        payLayout.layoutParams.width = DisplayUtils.getDisplayWidth()
        payLayout.layoutParams.height = (DisplayUtils.getDisplayWidth() * ratio).toInt()
        payTextView.text = PriceFormatter.format(postDetail.paymentInfo.price) + "元立即观看"
        // Logs the tap with the content id, author id and button text, then asks the host
        // LongArticleActivity to release its fixed orientation. If the context is not that
        // activity, only the statistic is recorded.
        payTextView.setOnClickListener {
            SAStat.clickView(it, "e_60138", SAStat.EventMore.build()
                    .putKv("content_id", postDetail.id.toString())
                    .putKv("user_id", postDetail.userInfo?.id.toString())
                    .putKv("status", payTextView.text.toString()))

            (context as? LongArticleActivity)?.releaseFixedOrientation()
        }
        payLayout.visibility = View.VISIBLE
    }

    /**
     * The ratio is 0 when width is 0, and then the height is left unchanged. For example, 1280×720
     * on a 1080-px-wide display gives 0.5625 → 607 px.
     */
    fun updateVideoSize(width: Int, height: Int) {
        val ratio: Float = if (width != 0) height * 1.0f / width else 0f
        if (ratio != 0f) {
            mWgtVideo.layoutParams.height = (DisplayUtils.getDisplayWidth() * ratio).toInt()
            mWgtVideo.requestLayout()
        }
    }

    /**
     * Releases the player only if playVideo ran; otherwise it does nothing.
     */
    fun stop() {
        if (videoData != null) {
            mWgtVideo.release()
        }
    }

    /**
     * Passes the key to the player only when a video was started. Otherwise it returns false so
     * the caller handles the key itself.
     */
    fun handleKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (videoData != null) {
            mWgtVideo.onKeyDown(keyCode, event)
        } else {
            false
        }
    }
}
