package com.dorsavex.auction.modules.guessrecommend

import androidx.recyclerview.widget.RecyclerView
import com.milania.common.modules.recommend.video.YtVideoInListView

/**
 * Keeps the guess-you-like list to one playing video: a video that starts stops the one before,
 * a banner turned away from its playing page stops it, and the screen pauses and resumes it.
 */
class GuessRecommendPlayAgent {

    private var playingAdapter: RecyclerView.Adapter<*>? = null
    private var playingView: YtVideoInListView? = null

    /** [videoView], a page of [adapter]'s banner, is about to play. */
    fun onStartPlay(adapter: RecyclerView.Adapter<*>, videoView: YtVideoInListView) {
        val previous = playingView
        if (previous != null && previous !== videoView) {
            previous.showCoverImage()
        }
        playingAdapter = adapter
        playingView = videoView
    }

    /** The banner of [adapter] shows page [position]; a video playing in it stops. */
    fun onBannerPageSelected(adapter: RecyclerView.Adapter<*>, position: Int) {
        if (adapter === playingAdapter) {
            playingView?.showCoverImage()
            playingView = null
            playingAdapter = null
        }
    }

    fun pause() {
        playingView?.pausePlayback()
    }

    fun resume() {
        playingView?.resumePlayback()
    }
}
