package com.dorsavex.modules.social.art.widget

/** Told by the art pages' body videos (ArtVideoView) when one starts playing or pauses. */
interface ArtVideoCallback {
    fun onVideoPlay(videoView: ArtVideoView)

    /** autoPause: paused by the page (leaving it, another video starting), not by the user. */
    fun onVideoPause(videoView: ArtVideoView, autoPause: Boolean)
}
