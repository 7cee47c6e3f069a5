/*
 * Binds banner items into rows of video-capable image views shown with FIT_CENTER. The item's
 * type, not its position, decides behaviour. A VideoBannerItem row pauses, resumes or starts its
 * own videoUrl on tap, telling playAgent before a fresh start. Any other row opens the adapter's
 * linkUrl and records a click with more. The owner fills list and the other fields; changing them
 * does not notify the adapter.
 */
package com.dorsavex.auction.modules.guessrecommend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.guessrecommend.GuessRecommendPlayAgent
import com.milania.common.modules.recommend.video.YtAuctionVideoInListView
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

class AuctionGuessLikeRecommendBannerAdapter : RecyclerView.Adapter<AuctionGuessLikeRecommendBannerAdapter.ViewHolder>() {
    var more: SAStat.EventMore? = null
    var artDisplayProduct = false
    var playAgent: GuessRecommendPlayAgent? = null
    var list = arrayListOf<ImageBannerItem>()
    var linkUrl = ""

    /**
     * No position is special-cased here; every row is bound from its own item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.yit_auction_item_auction_guess_like_recommend_banner, parent, false))

    inner class ViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {

        private var videoView: YtAuctionVideoInListView = view.findViewById(R.id.liv_search_single_product_pic)

        fun bind(guessLikeBannerVM: ImageBannerItem) {
            videoView.run {
                // FIT_CENTER keeps the whole image visible within the view, and it is set on every
                // bind because holders are recycled.
                setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                setCover(guessLikeBannerVM.imageUrl)
            }
            // The smart cast to VideoBannerItem is what makes videoUrl readable in the play call
            // below.
            if (guessLikeBannerVM is VideoBannerItem) {
                videoView.run {
                    setPlayIconVisible(true)
                    setVideoMute(false)
                    setOnClickListener {
                        // Playing pauses, paused resumes, and any other state starts fresh
                        // playback from 0.
                        if (isPlaying()) {
                            pausePlayback()
                        } else if (isPlayPaused()) {
                            resumePlayback()
                        } else {
                            // If playAgent is null, this notification is skipped but playback
                            // still starts.
                            playAgent?.run {
                                onStartPlay(this@AuctionGuessLikeRecommendBannerAdapter, videoView)
                            }
                            videoView.play(guessLikeBannerVM.videoUrl, 0, object : Runnable {
                                override fun run() {
                                    videoView.showCoverImage()
                                }

                            })
                        }
                    }
                }
            } else {
                // Setting the icon and listener in both branches stops a recycled holder from
                // keeping video behaviour.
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
