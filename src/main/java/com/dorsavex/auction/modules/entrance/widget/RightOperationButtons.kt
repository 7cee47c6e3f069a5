package com.dorsavex.auction.modules.entrance.widget

import android.view.View
import android.widget.LinearLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfoV2
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.OperationButtonView
import com.milania.navigator.Navigator

/**
 * The deposit button of a bottom bar's right side ([container]), as the server describes it: its
 * colour, title and subtitle, whether it takes taps and the page a tap opens.
 */
class RightOperationButtons(private val container: LinearLayout) {
    val operateBtn = OperationButtonView(container.context)

    /** Shows [buttonInfo] (none hides the button); a tap reports [clickVid] on [pageUrl] and opens the button's link. */
    fun bind(pageUrl: String?, buttonInfo: Api_NodeAUCTIONCLIENT_DepositPayInfoResp_ButtonInfo?,
             depositPayingInfo: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2?, clickVid: String?) {
        if (buttonInfo == null) {
            operateBtn.visibility = View.GONE
            return
        }
        operateBtn.visibility = View.VISIBLE
        operateBtn.bind(buttonInfo.bkgColor, buttonInfo.mainTitle?.text, buttonInfo.mainTitle?.color, buttonInfo.subTitle?.text)
        operateBtn.isEnabled = buttonInfo.canClick
        operateBtn.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (!buttonInfo.canClick || buttonInfo.clickUrl.isNullOrEmpty()) {
                    return
                }
                if (!pageUrl.isNullOrEmpty() && !clickVid.isNullOrEmpty()) {
                    SAStat.clickEvent(pageUrl, clickVid)
                }
                Navigator.build(buttonInfo.clickUrl).navigate(v.context)
            }
        })
    }
}
