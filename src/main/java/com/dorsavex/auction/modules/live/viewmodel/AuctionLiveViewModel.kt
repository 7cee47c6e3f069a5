/*
 * Holds the auction entity currently shown in a live room and exposes its state to the screen
 * through LiveData. Loading flags are plain booleans, while the trigger holders signal by flipping
 * their current boolean, so observers should react to the update rather than read its value. The
 * entity setters store the new entity first and then fire their trigger. The IM overrides derive
 * the sku, group id and room number from the entity, and the live start and end hooks change its
 * room status before delegating to the superclass.
 */
package com.dorsavex.auction.modules.live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorsavex.auction.data.BidRecordWrapper
import com.dorsavex.auction.im.AuctionIMLivePlayStateChanged
import com.dorsavex.auction.im.AuctionIMViewModel
import com.dorsavex.auction.modules.live.entity.AucLiveEntity
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.SAStat
import com.milania.common.utils.LiveDataHolder

class AuctionLiveViewModel : AuctionIMViewModel() {
    var notFullscreenPlayerHeight: Int = 0
    var aucLiveEntity: AucLiveEntity? = null
        /**
         * The entity is replaced only through setLoadAucLiveEntity or setRefreshAucLiveEntity,
         * which keeps each replacement paired with its trigger.
         */
        private set

    private val showLoadingLD = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean> = showLoadingLD
    private val loadMoreLoadingLD = MutableLiveData<Boolean>()
    val loadMoreLoadingLiveData: LiveData<Boolean> = loadMoreLoadingLD

    val loadDataLD = LiveDataHolder<Boolean>()
    val loadDataErrorLD = LiveDataHolder<SimpleMsg>()
    val loadAucLiveEntityTriggerLD = LiveDataHolder<Boolean>()
    val refreshAucLiveEntityTriggerLD = LiveDataHolder<Boolean>()
    val loadMoreBidRecordWrapperSucceedLD = LiveDataHolder<Boolean>()
    val loadMoreBidRecordWrapperFailLD = LiveDataHolder<SimpleMsg>()
    val detailDialogCloseBtnOnExposureLD = LiveDataHolder<Boolean>()
    val detailDialogCloseBtnOnClickLD = LiveDataHolder<Boolean>()
    /**
     * 是否关播提示过
     */
    var hasCloseLiveHint = false
    /**
     * 是否进入缴纳保证金页面
     */
    var enterPayDepositActivity: Boolean = false
    /**
     * 是否已经曝光过我的保证金按钮
     */
    var hasMyDepositBtnExposured = false

    /**
     * 当前出价次数
     */
    var currentBidTimes: Int = 0
    /**
     * 是否为竖屏视频，true：竖屏(宽比长小)
     */
    var isVideoPortrait = true
    /**
     * skuId,是否已提示过当前用户出价成交
     */
    var showCurrentUserBidSoldToastSkuIds: MutableMap<Int, Boolean> = mutableMapOf()

    // 触发类 LiveData 通过翻转当前值来通知观察者
    fun setLoadAucLiveEntity(aucLiveEntity: AucLiveEntity) {
        this.aucLiveEntity = aucLiveEntity
        // The entity is assigned before the trigger fires, so an observer that reads aucLiveEntity
        // in its callback gets the new one. A null value counts as false, so the first call sends
        // true and the next sends false.
        loadAucLiveEntityTriggerLD.setData(!(loadAucLiveEntityTriggerLD.dataLD.value ?: false))
    }

    fun setRefreshAucLiveEntity(aucLiveEntity: AucLiveEntity) {
        this.aucLiveEntity = aucLiveEntity
        // This uses its own trigger, so observers can handle a refresh differently from the
        // initial load.
        refreshAucLiveEntityTriggerLD.setData(!(refreshAucLiveEntityTriggerLD.dataLD.value ?: false))
    }

    fun updateBidRecordWrapper(bidRecordWrapper: BidRecordWrapper) {
        // With no entity loaded, the wrapper is discarded, but the success trigger below still
        // fires.
        this.aucLiveEntity?.bidRecordWrapper = bidRecordWrapper
        this.loadMoreBidRecordWrapperSucceedLD.setData(
                !(loadMoreBidRecordWrapperSucceedLD.dataLD.value ?: false)
        )
    }

    fun showLoading() {
        showLoadingLD.value = true
    }

    fun hideLoading() {
        showLoadingLD.value = false
    }

    fun isLoading(): Boolean {
        // Before the first showLoading or hideLoading call the value is null, which is reported as
        // not loading.
        return showLoadingLD.value ?: false
    }

    fun showLoadMoreLoading() {
        loadMoreLoadingLD.value = true
    }

    fun hideLoadMoreLoading() {
        loadMoreLoadingLD.value = false
    }

    fun isLoadMoreLoading(): Boolean {
        return loadMoreLoadingLD.value ?: false
    }

    fun toggleDetailDialogCloseBtnOnExposure() {
        detailDialogCloseBtnOnExposureLD.setData(!(detailDialogCloseBtnOnExposureLD.dataLD.value
                ?: false))
    }

    fun toggleDetailDialogCloseBtnOnClick() {
        detailDialogCloseBtnOnClickLD.setData(!(detailDialogCloseBtnOnClickLD.dataLD.value
                ?: false))
    }

    /**
     * 获取埋点需要的 event
     */
    fun buildSkuEventMore(): SAStat.EventMore {
        return SAStat.EventMore.build()
                .putKv("id", currentSkuId.toString())
    }

    /**
     * This is 0 when the entity or any nested info is missing, so buildSkuEventMore then reports
     * id "0".
     */
    override val currentSkuId get() = aucLiveEntity?.lotAuctionInfo?.lotBasicInfo?.skuId ?: 0

    fun getCurrentSpuId() = aucLiveEntity?.lotAuctionInfo?.lotBasicInfo?.spuId ?: 0

    fun isLiveRoomLiving(): Boolean {
        // A missing entity, room info or status yields false.
        return aucLiveEntity?.liveRoomInfo?.status == "LIVING"
    }

    /**
     * This falls back to an empty string when no entity or group id is present.
     */
    override fun getIMGroupId() = aucLiveEntity?.liveAuctionActivityInfo?.conversationGroupId ?: ""

    override fun getLiveRoomNum() = aucLiveEntity?.liveRoomInfo?.roomNo ?: ""

    override fun notifyLotLiveStart(auctionIMLivePlayStateChanged: AuctionIMLivePlayStateChanged) {
        // The status is set before the superclass is notified, so isLiveRoomLiving already returns
        // true for anything it triggers. Nothing is set when no entity is loaded.
        aucLiveEntity?.liveRoomInfo?.status = "LIVING"
        super.notifyLotLiveStart(auctionIMLivePlayStateChanged)
    }

    override fun notifyLotLiveEnd(auctionIMLivePlayStateChanged: AuctionIMLivePlayStateChanged) {
        // After this, isLiveRoomLiving returns false for the loaded entity.
        aucLiveEntity?.liveRoomInfo?.status = "END"
        super.notifyLotLiveEnd(auctionIMLivePlayStateChanged)
    }
}
