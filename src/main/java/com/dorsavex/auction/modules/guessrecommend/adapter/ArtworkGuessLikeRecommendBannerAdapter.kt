/*
 * Binds product images into rows of video-capable image views. Only position 0 receives videoUrl,
 * and it is playable only when hasDetailVideo is also true. Tapping a playable row pauses, resumes
 * or starts playback, telling playAgent before a fresh start. Tapping any other row opens linkUrl
 * and records a click with more. The owner sets these fields; changing them does not notify the
 * adapter.
 */
package com.dorsavex.auction.modules.guessrecommend.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.guessrecommend.GuessRecommendPlayAgent
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductExtraInfo_Image
import com.milania.common.modules.recommend.video.YtArtworkVideoInListView
import com.milania.common.utils.SAStat
import com.milania.utils.DensityUtils
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class ArtworkGuessLikeRecommendBannerAdapter : RecyclerView.Adapter<ArtworkGuessLikeRecommendBannerAdapter.ViewHolder>() {
    var more: SAStat.EventMore? = null
    var hasDetailVideo: Boolean = false
    var playAgent: GuessRecommendPlayAgent? = null
    var list = arrayListOf<Api_NodePRODUCT_ProductExtraInfo_Image>()
    var videoUrl = ""
    var linkUrl = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With three images and videoUrl "v.mp4", row 0 is bound with "v.mp4" and rows 1 and 2
        // with "", which sends them to the link branch.
        if (position == 0) {
            holder.bind(list[position], videoUrl)
        } else {
            holder.bind(list[position], "")
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.yit_auction_item_artwork_guess_like_recommend_banner, parent, false))

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        private var videoView: YtArtworkVideoInListView = view.findViewById(R.id.liv_search_single_product_pic)

        fun bind(imageInfo: Api_NodePRODUCT_ProductExtraInfo_Image, videoUrl: String) {
            val imageUrl = imageInfo.url
            videoView.run {
                artProductTab = true
                // The view width is the display width minus 10dp on each side; for example, a
                // 1080px display at density 3 gives 1080 - 30*2 = 1020.
                imageViewWidth = DisplayUtils.getDisplayWidth() - DensityUtils.dp2px(10f) * 2
                imageWidth = imageInfo.width
                imageHeight = imageInfo.height
                setCover(imageUrl)
            }
            // Both conditions are required, so with hasDetailVideo false even row 0 opens the link
            // instead of playing.
            if (!TextUtils.isEmpty(videoUrl) && hasDetailVideo) {
                videoView.run {
                    setPlayIconVisible(true)
                    setVideoMute(false)
                    // Playing pauses, paused resumes, and any other state starts fresh playback
                    // from 0.
                    setOnClickListener {
                        if (isPlaying()) {
                            pausePlayback()
                        } else if (isPlayPaused()) {
                            resumePlayback()
                        } else {
                            // If playAgent is null, this notification is skipped but playback
                            // still starts.
                            playAgent?.run {
                                onStartPlay(this@ArtworkGuessLikeRecommendBannerAdapter, videoView)
                            }
                            // The Runnable restores the cover image when the view invokes it.
                            videoView.play(videoUrl, 0, object : Runnable {
                                override fun run() {
                                    videoView.showCoverImage()
                                }

                            })
                        }
                    }
                }
            } else {
                // Both branches set the play icon and click listener, so a recycled holder never
                // keeps the other branch's behaviour.
                videoView.run {
                    setPlayIconVisible(false)
                    setOnClickListener {
                        Navigator.open(it.context, linkUrl)
                        // Here this is videoView, and more may be null.
                        SAStat.clickView(this, "e_2021122820104427", more)
                    }
                }
            }
        }

    }
}
