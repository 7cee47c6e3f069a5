/*
 * Click handler that toggles the page's report entry: one tap shows the report text and swaps the
 * more icon for a close icon, the next tap reverses both.
 */
package com.dorsavex.module.live.room.ui.page

import android.view.View
import com.dorsavex.modules.yit_live.R

internal class MoreClickListener constructor(private val page: LiveMainPage) : View.OnClickListener {

    override fun onClick(v: View?) {
        toggleMoreMenu(this, v)
    }

    companion object {

        private fun toggleMoreMenu(listener: MoreClickListener, v: View?) {
            // The report text's visibility is the toggle state; any value other than VISIBLE,
            // including INVISIBLE, counts as closed and opens the menu.
            if (listener.page.mReportTv.visibility == View.VISIBLE) {
                listener.page.mReportTv.visibility = View.GONE
                listener.page.mMoreIv.setImageResource(R.mipmap.yit_live_icon_more)
                // DIP_10 padding goes with the more icon and DIP_15 with the close icon;
                // ReportClickListener restores the same closed look.
                listener.page.mMoreIv.setPadding(listener.page.DIP_10, listener.page.DIP_10, listener.page.DIP_10, listener.page.DIP_10)
            } else {
                listener.page.mReportTv.visibility = View.VISIBLE
                listener.page.mMoreIv.setImageResource(R.mipmap.yit_live_icon_close_white)
                listener.page.mMoreIv.setPadding(listener.page.DIP_15, listener.page.DIP_15, listener.page.DIP_15, listener.page.DIP_15)
            }
        }
    }
}
