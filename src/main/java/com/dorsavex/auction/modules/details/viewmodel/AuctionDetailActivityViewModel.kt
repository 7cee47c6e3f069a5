package com.dorsavex.auction.modules.details.viewmodel

import androidx.lifecycle.ViewModel
import com.dorsavex.auction.im.AuctionLiveIMPresenter
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.milania.common.utils.LiveDataWrapper

class AuctionDetailActivityViewModel : ViewModel() {

    /**
     * 场次活动ID
     */
    var activityId = 0
    lateinit var auctionLiveIMPresenter: AuctionLiveIMPresenter
    var sharePageConfig: Api_SHARE_PageConfig? = null

    var showBidDialog = false

    var preItemSkuId = 0
    var currentItemSkuId = 0

    /**
     * 显示新关注引导
     */
    val showNewFollowGuideLD = LiveDataWrapper<Boolean>()

    /**
     * 头部标题改变
     */
    val headerTitleChangedLd = LiveDataWrapper<String>()

    /**
     * 推荐拍品状态变化
     */
    val dravRecommendAuctionStateChangedLD = LiveDataWrapper<DravRecommendState>()

    /**
     * 页面切换
     */
    val switchPageLD = LiveDataWrapper<PageSwitchEvent>()

    /**
     * 页面滑动状态
     */
    val scrollStateChangedLD = LiveDataWrapper<Int>()

    /**
     * 头部是否在Banner下方
     */
    val headerIsBelowBannerLD = LiveDataWrapper<Boolean>()

    /**
     * 推荐拍品弹窗关闭
     */
    var dravRecommendAuctionDialogDismissLD = LiveDataWrapper<Boolean>()

    /**
     * Flips the stored value on each call. An unset value counts as false, so the first call sets
     * true.
     */
    fun toggleDravRecommendAuctionDialogDismiss() {
        val value = dravRecommendAuctionDialogDismissLD.dataLD.value ?: false
        dravRecommendAuctionDialogDismissLD.data = !value
    }

    /**
     * A reminder was added or cancelled on a lot: the follow guide (shown once) points at the
     * float button that lists what the user follows.
     */
    fun refreshRemindState() {
        toggleShowNewFollowGuide()
    }

    /**
     * Same toggle as the dismiss flag: an unset value is treated as false, so the first call shows
     * the guide.
     */
    fun toggleShowNewFollowGuide() {
        val tempValue = showNewFollowGuideLD.dataLD.value ?: false
        showNewFollowGuideLD.data = !tempValue
    }
}
