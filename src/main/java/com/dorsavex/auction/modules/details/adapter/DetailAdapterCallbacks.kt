package com.dorsavex.auction.modules.details.adapter

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ContactYitInfo

/** The lot page's "contact us" card: the title, message and WeChat account shown. */
class AnnouncementViewModel(val contactYit: String?, val contactYitContent: String?, val yitWx: String?)

/** The contact card shown, or its WeChat account copied. */
interface AnnouncementCallback {
    fun onContactShown()

    fun onCopyWechatClick()
}

/** The lot's adviser card shown or tapped. */
interface AuctionDetailAdviserSACallback {
    fun onAdviserExposed(contactYitInfo: Api_NodeAUCTIONCLIENT_ContactYitInfo)

    fun onAdviserClicked(contactYitInfo: Api_NodeAUCTIONCLIENT_ContactYitInfo)
}

/** The lot's resource card shown or tapped. */
interface AuctionDetailResourceSACallback {
    fun onResourceExposed(contactYitInfo: Api_NodeAUCTIONCLIENT_ContactYitInfo)

    fun onResourceClicked(contactYitInfo: Api_NodeAUCTIONCLIENT_ContactYitInfo)
}

/** The bidder-verification row tapped, its dialog shown, or the dialog confirmed. */
interface AuctionDetailUserVerifiedInfoCallback {
    fun reportClick()

    fun reportDialogExposure()

    fun onConfirmClick()
}

/** A lot of the auction in the lot switcher; [isSelected] marks the one on screen. */
class LotItemInfoVM(val lotItemInfo: Api_NodeAUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo, var isSelected: Boolean)
