/*
 * Handles a tap on the contact-adviser entry. It first records a click statistic for currentUrl,
 * labelled with the adviser's bdName. It then opens info.xcxContactYitUrl with the tapped view's
 * context.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.view.View
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ContactYitInfo
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

internal class ContactAdviserClickListener(
    private val currentUrl: String,
    private val info: Api_NodeAUCTIONCLIENT_ContactYitInfo
) : SafeClickListener() {

    override fun onSafeClick(v: View) {
        SAStat.clickEvent(currentUrl, "e_2021121618011164", SAStat.EventMore.build().putKv("event_text_label", info.bdName))
        Navigator.of(info.xcxContactYitUrl).go(v.context)
    }
}
