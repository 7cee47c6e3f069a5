/*
 * Click handler that opens the share panel with the page's share info, first asking the activity
 * for portrait when the current configuration is landscape.
 */
package com.dorsavex.module.live.room.ui.page

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import com.milania.common.share.platform.ShareHelper

internal class ShareClickListener constructor(private val page: LiveMainPage, private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        shareOnClick(this, v)
    }

    companion object {

        private fun shareOnClick(listener: ShareClickListener, v: View?) {
            val resources = listener.page.mActivity.getResources()
            // leave landscape before showing the share panel
            if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                listener.page.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
            // Sharing starts in the same call, without waiting for a requested rotation to finish,
            // using the listener's context and a null third argument.
            ShareHelper.share(listener.context, listener.page.mShareInfo, null)
        }
    }
}
