/*
 * Base ViewModel that carries received auction IM events to observers. Subclasses supply the
 * current sku id, live room number and IM group id. Each notify method writes its payload into the
 * matching ObservableData. The deal-soon and info-change paths also keep the isLotDealSoon flag in
 * step.
 */
package com.dorsavex.auction.im

import androidx.lifecycle.ViewModel

import com.milania.common.utils.ObservableData

abstract class AuctionIMViewModel : ViewModel() {
    /**
     * 当前正在上拍的 sku id
     */
    abstract val currentSkuId: Int
    /**
     * 当前正在直播的 room num
     */
    abstract fun getLiveRoomNum(): String?
    abstract fun getIMGroupId(): String?
    /**
     * 在直播间内加入进入im 群管理
     */
    fun setAddToIMEnterGroupManager(addToGroupManager: Boolean) {}
    /**
     * 在直播间内移除进入im 群管理
     */
    fun setRemoveFromEnterGroupManager(removeFromEnterGroupManager: Boolean) {}
    /**
     * 拍品信息变更
     */
    val lotInfoChangeLD = ObservableData<AuctionIMActivityInfo>()
    /**
     * 出价失效
     */
    val lotBidPriceInvalidLD = ObservableData<AuctionIMActivityUserInfo>()
    /**
     * 老品即将成交
     */
    val lotDealSoonLD = ObservableData<AuctionIMActivityInfo>()
    /**
     * 老品成交
     */
    val lotDealLD = ObservableData<AuctionIMDealInfo>()
    /**
     * Playback start and end go to separate streams, each carrying the room number.
     */
    val lotLiveStartLD = ObservableData<AuctionIMLivePlayStateChanged>()
    val lotLiveEndLD = ObservableData<AuctionIMLivePlayStateChanged>()

    var activityId = 0

    /**
     * Set true by notifyLotDealSoon and reset by notifyLotInfoChange, so it shows which of those
     * two events came last.
     */
    var isLotDealSoon = false

    open fun notifyLotLiveStart(auctionIMLivePlayStateChanged: AuctionIMLivePlayStateChanged) {
        lotLiveStartLD.data = auctionIMLivePlayStateChanged
    }

    open fun notifyLotLiveEnd(auctionIMLivePlayStateChanged: AuctionIMLivePlayStateChanged) {
        lotLiveEndLD.data = auctionIMLivePlayStateChanged
    }

    /**
     * The flag is set before the data is published, so it is already true when the payload goes
     * out.
     */
    fun notifyLotDealSoon(auctionIMActivityInfo: AuctionIMActivityInfo) {
        isLotDealSoon = true
        lotDealSoonLD.data = auctionIMActivityInfo
    }

    fun notifyLotInfoChange(auctionIMActivityInfo: AuctionIMActivityInfo) {
        isLotDealSoon = false
        lotInfoChangeLD.data = auctionIMActivityInfo
    }
}
