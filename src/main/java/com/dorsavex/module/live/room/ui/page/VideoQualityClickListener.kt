/*
 * Click handler that first notifies the optional page callback of the quality tap, then has the
 * page update its current video quality even when no callback is set.
 */
package com.dorsavex.module.live.room.ui.page

import android.view.View

internal class VideoQualityClickListener constructor(private val page: LiveMainPage) : View.OnClickListener {

    override fun onClick(v: View?) {
        updateVideoQuality(this, v)
    }

    companion object {

        private fun updateVideoQuality(listener: VideoQualityClickListener, v: View?) {
            listener.page.callback?.onQualityClick()
            listener.page.updateCurrentVideoQuality()
        }
    }
}
