/*
 * Click handler that opens the report dialog for the page's room and then returns the more menu to
 * its closed state.
 */
package com.dorsavex.module.live.room.ui.page

import android.view.View
import com.dorsavex.module.live.room.report.LiveReportDialogFragment
import com.dorsavex.modules.yit_live.R

internal class ReportClickListener constructor(private val page: LiveMainPage) : View.OnClickListener {

    override fun onClick(v: View?) {
        openReportDialog(this, v)
    }

    companion object {

        private fun openReportDialog(listener: ReportClickListener, v: View?) {
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, at the cost of that add being lost on restore.
            listener.page.mActivity.supportFragmentManager.beginTransaction().add(LiveReportDialogFragment.newInstance(listener.page.roomId), "live_report").commitAllowingStateLoss()
            // Same steps as the closing branch of MoreClickListener, so the next more tap opens
            // the menu again.
            listener.page.mReportTv.visibility = View.GONE
            listener.page.mMoreIv.setImageResource(R.mipmap.yit_live_icon_more)
            listener.page.mMoreIv.setPadding(listener.page.DIP_10, listener.page.DIP_10, listener.page.DIP_10, listener.page.DIP_10)
        }
    }
}
