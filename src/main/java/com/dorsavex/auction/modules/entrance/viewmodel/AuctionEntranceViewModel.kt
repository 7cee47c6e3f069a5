/*
 * Holds the filter, sort and venue state for the auction entrance screen and exposes changes to
 * the UI through ObservableData fields. Screen items, the two single-item toggles, sort rules and
 * category values are kept as mutable selection state, and each request method reads that state
 * when it builds its call. asyncGetEntranceInfo loads venue details and replaces the screen
 * groups, while asyncRefreshEntranceInfo reloads them but keeps the current SPU info.
 * fetchVenueItemCount and loadSortedItemList send the same filters through callback-style API
 * calls.
 */
package com.dorsavex.auction.modules.entrance.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsavex.auction.core.category.model.CategoryFilterValue
import com.dorsavex.auction.data.venue.remote.AuctionVenueApi
import com.dorsavex.auction.data.venue.vm.AuctionVenueBaseInfoVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueDetailsResult
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenGroupVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueSingleItemVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueSortResult
import com.dorsavex.auction.data.venue.vm.AuctionVenueSpuInfoVM
import com.dorsavex.auction.modules.entrance.widget.EntranceVenueBottomBar
import com.dorsavex.auction.modules.entrance.widget.SortRule
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.ObservableData
import kotlinx.coroutines.launch

class AuctionEntranceViewModel : ViewModel() {

    /**
     * Read by fetchVenueItemCount and loadSortedItemList; the two entrance-info methods use their
     * own activityId parameter, which shadows this property.
     */
    var activityId = 0
    var skuId: Int = 0
    var activeTagName = ""
    var auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM? = null
    var auctionVenueSpuInfoVM: AuctionVenueSpuInfoVM? = null
    var showScreenPopupWindowEntry: Boolean = false


    //-------------------------------------------------------for screening--------------

    /**
     * 最后一次点击选中的筛选项
     */
    var lastClickSelectAuctionVenueScreenVM: AuctionVenueScreenVM? = null

    /**
     * 获取所有选中的筛选项
     */
    fun getSelectedScreenVMs() = currentAuctionVenueScreenGroupVMs.flatMap { group ->
        group.auctionVenueScreenVMs.filter { it.isSelected() }
    }

    /**
     * Returns the screenData.value of each selected screen item in group order, as sent with the
     * count and sort requests.
     */
    fun getScreenItemValues() = getSelectedScreenVMs().map { it.screenData.value }

    /**
     * Counts selected screen items plus selected single-item toggles but not categories; for
     * example, two selected screen items with the type 1 toggle on give 3.
     */
    val screenNum: Int
        get() = getSelectedScreenVMs().size + venueSingleItemVMs.count { it.isSelected() }

    /**
     * Set only by asyncGetEntranceInfo from activitySpuTotal, defaulting to 0 when that is null;
     * refresh leaves it unchanged.
     */
    var totalAuctionItemCount = 0  // 总  拍品列表项数
    // 信息栏是否展开
    var liveInfoExpand = false

    /**
     * 获取可以被分离出去的所有筛选项
     */
    val firstShowOutAuctionVenueScreenVMs: MutableList<AuctionVenueScreenVM>?
        get() = currentAuctionVenueScreenGroupVMs.firstOrNull { it.showOut }?.auctionVenueScreenVMs

    /**
     * Source for every selection query above; replaced on each successful asyncGetEntranceInfo,
     * and on refresh only when shouldUpdateScreen() is true.
     */
    var currentAuctionVenueScreenGroupVMs = listOf<AuctionVenueScreenGroupVM>()

    //---------------------------------------------------end for screening--------------

    //---------------------------------------------------for sort------------------------
    val sortRules = listOf(
        SortRule("默认排序", "DEFAULT", true, true),
        SortRule("关注最多", "FOLLOW", false, false),
        SortRule("出价最多", "BID_COUNT", false, false),
        SortRule("低价优先", "PRICE", true, false),
        SortRule("高价优先", "PRICE", false, false),
    )

    val sortRuleChangedLD = ObservableData<SortRule>()

    //---------------------------------------------------end for sort--------------------

    //---------------------------------------------------for 已关注的拍品----------------
    val venueSingleItemVMs = listOf(
        AuctionVenueSingleItemVM("已关注的拍品", "", 1),
        AuctionVenueSingleItemVM("可捡漏的拍品", "抢先第一手出价", 2),
    )


    /**
     * Gives 1 when the type 2 toggle is selected and 0 otherwise, including when no item of type 2
     * exists; sent as a request flag.
     */
    fun getType2SingleItemState(): Int {
        return if (venueSingleItemVMs.firstOrNull { it.type == 2 }?.isSelected() == true) {
            1
        } else
            0
    }

    fun getType1SingleItemState(): Int {
        return if (venueSingleItemVMs.firstOrNull { it.type == 1 }?.isSelected() == true) {
            1
        } else
            0
    }

    /**
     * Sets the first item with type 1; with no such item the call does nothing.
     */
    fun setType1ItemSelected(isSelected: Boolean) {
        venueSingleItemVMs.firstOrNull { it.type == 1 }?.selected = isSelected
    }

    fun setType2ItemSelected(isSelected: Boolean) {
        venueSingleItemVMs.firstOrNull { it.type == 2 }?.selected = isSelected
    }
    //---------------------------------------------------end for 已关注的拍品------------------------

    //---------------------------------------------------for 品类-----------------------
    /**
     * 已选中的品类
     */
    var categoryFilterValues: MutableList<CategoryFilterValue>? = mutableListOf()

    /**
     * 已选中的品类数量变化
     */
    val selectedCategoryItemCountChangedLD = ObservableData<Int>()

    /**
     * 已选中的筛选项数量变化
     */
    val selectedScreenItemCountChangedLD = ObservableData<Int>()
    //----------------------------------------------end for 品类----------------------------

    fun resetFilters() {
        // Clears every screen item in every group; category values are left alone, which
        // clearCategoryFilters handles.
        currentAuctionVenueScreenGroupVMs?.forEach { group ->
            group.auctionVenueScreenVMs.forEach {
                it.selected = false
            }
        }
        setType1ItemSelected(false)
        setType2ItemSelected(false)
        // Only the screen-count observable is notified here, not the category count.
        selectedScreenItemCountChangedLD.setData(0)
    }

    fun clearCategoryFilters() {
        categoryFilterValues?.clear()
        selectedCategoryItemCountChangedLD.setData(0)
        // Runs after categories are cleared, so observers see the category count drop to 0 first,
        // then the screen count.
        resetFilters()
    }

    fun isLiveInfoExpand() = liveInfoExpand

    /**
     * 场次弹窗关闭通知
     */
    val venuePopupWindowDismissLD = ObservableData<Boolean>()

    /**
     * 详情底部状态栏提醒状态改变啦
     */
    val detailsBottomBarRemindStateChangedLD = ObservableData<EntranceVenueBottomBar.ActivityStateInfo>()

    /**
     * 切换设置提醒成功
     */
    val toggleRemindLiveStateSucceedLD = ObservableData<ItemPosition>()

    /**
     * 切换取消提醒成功
     */
    val toggleCancelRemindLiveStateSucceedLD = ObservableData<ItemPosition>()

    /**
     * 切换设置提醒 失败
     */
    val toggleRemindLiveStateFailedLD = ObservableData<ItemPosition>()

    /**
     * 切换取消提醒 失败
     */
    val toggleCancelRemindLiveStateFailedLD = ObservableData<ItemPosition>()

    /**
     * 设置提醒请求失败
     */
    val toggleRemindLiveStateHttpFailedLD = ObservableData<SimpleMsg>()

    /**
     * Each of the four post methods wraps the position in a new ItemPosition and pushes it to its
     * own observable, leaving list state unchanged.
     */
    fun postToggleRemindSucceed(position: Int) {
        toggleRemindLiveStateSucceedLD.setData(ItemPosition(position))
    }

    fun postToggleRemindFailed(position: Int) {
        toggleRemindLiveStateFailedLD.setData(ItemPosition(position))
    }

    fun postToggleCancelRemindSucceed(position: Int) {
        toggleCancelRemindLiveStateSucceedLD.setData(ItemPosition(position))
    }

    fun postToggleCancelRemindFailed(position: Int) {
        toggleCancelRemindLiveStateFailedLD.setData(ItemPosition(position))
    }

    class ItemPosition(
        val position: Int
    )

    /**
     * 获取场次的所有item
     */
    fun asyncGetEntranceInfo(
        resourceIds: List<String>, activityId: Int,
        httpCallback: ApiCallback<AuctionVenueDetailsResult>,
    ) {
        viewModelScope.launch {
            try {
                // onStart fires before the request and onComplete right after it returns, before
                // success or failure; if the fetch throws, onComplete is skipped and only
                // onFailure runs.
                httpCallback.onStart()
                // Sends the activityId parameter, a one-element skuId list, activeTagName and the
                // currently selected screen items; it differs from the refresh call only in the
                // third argument, 0 here.
                val result = AuctionVenueApi.fetchVenueDetails(
                    activityId, resourceIds,
                    0,
                    listOf(skuId),
                    activeTagName,
                    getSelectedScreenVMs(),
                )
                httpCallback.onComplete()

                val originAuctionActInfo = result.originAuctionActInfo
                // These three fields are written before the originAuctionActInfo check, so they
                // change even when the call is then reported as failed.
                auctionVenueBaseInfoVM = result.auctionVenueBaseInfoVM
                auctionVenueSpuInfoVM = result.auctionVenueSpuInfoVM
                showScreenPopupWindowEntry = result.showEntry

                // Screen groups, item total and success apply only when originAuctionActInfo is
                // present; otherwise the server code and message go to onFailure.
                if (originAuctionActInfo != null) {
                    totalAuctionItemCount = originAuctionActInfo?.auctionSpu?.activitySpuTotal ?: 0
                    currentAuctionVenueScreenGroupVMs = result.newAuctionVenueScreenGroupVMs
                    httpCallback.onSuccess(result)
                } else {
                    httpCallback.onFailure(SimpleMsg(result.returnCode, result.returnMessage))

                }
            } catch (e: Exception) {
                // Any exception from the fetch or from the callbacks inside the try becomes a
                // failure with code 1001 and the exception message, or a fixed fallback text when
                // the message is null.
                httpCallback.onFailure(SimpleMsg(1001, e.message ?: "数据出错啦!"))
            }
        }
    }

    /**
     * 刷新场次的所有item
     */
    fun asyncRefreshEntranceInfo(
        resourceIds: List<String>, activityId: Int,
        httpCallback: ApiCallback<AuctionVenueDetailsResult>,
    ) {
        viewModelScope.launch {
            try {
                httpCallback.onStart()
                val result = AuctionVenueApi.fetchVenueDetails(
                    activityId, resourceIds,
                    1,
                    listOf(skuId),
                    activeTagName,
                    getSelectedScreenVMs(),
                )
                httpCallback.onComplete()

                val originAuctionActInfo = result.originAuctionActInfo
                auctionVenueBaseInfoVM = result.auctionVenueBaseInfoVM
                // Marks every entry of the old top-twenty list deprecated, then puts the old SPU
                // info object into the result, so a refresh hands observers the existing SPU info
                // rather than the fetched one.
                auctionVenueSpuInfoVM?.apply {
                    topTwentySpuInfos?.forEach {
                        it.deprecated = true
                    }
                }
                result.auctionVenueSpuInfoVM = auctionVenueSpuInfoVM

                if (originAuctionActInfo != null) {
                    // Base info is always replaced, but the popup entry flag and screen groups
                    // only when shouldUpdateScreen() allows it.
                    if (result.shouldUpdateScreen()) {
                        showScreenPopupWindowEntry = result.showEntry
                        currentAuctionVenueScreenGroupVMs = result.newAuctionVenueScreenGroupVMs
                    }
                    httpCallback.onSuccess(result)
                } else {
                    httpCallback.onFailure(SimpleMsg(result.returnCode, result.returnMessage))
                }
            } catch (e: Exception) {
                httpCallback.onFailure(SimpleMsg(1001, e.message ?: "数据出错啦!"))
            }
        }
    }

    /**
     * 获取场次的列表项数量
     */
    fun fetchVenueItemCount(
        httpCallback: ApiCallback<Int>,
    ) {
        // Sends the activityId property, both toggle flags, category values (empty when the list
        // is null) and selected screen values; ActivityNumberCallback turns the response into an
        // Int.
        AuctionVenueApi.fetchVenueItemCount(
            activityId, getType1SingleItemState(), getType2SingleItemState(),
            categoryFilterValues?.map { it.value } ?: emptyList(), getScreenItemValues(),
            ActivityNumberCallback(httpCallback)
        )
    }

    /**
     * 加载排序后的场次列表项
     */
    fun loadSortedItemList(
        httpCallback: ApiCallback<AuctionVenueSortResult>,
    ) {
        // The first selected rule decides sort type and direction; with none selected the request
        // falls back to DEFAULT ascending.
        val shouldFilterSortRule = sortRules.firstOrNull { it.isSelected() }
        AuctionVenueApi.fetchSortedVenueItems(
            activityId, getType1SingleItemState(), getType2SingleItemState(),
            shouldFilterSortRule?.sortType ?: "DEFAULT",
            shouldFilterSortRule?.sortAsc ?: true,
            categoryFilterValues?.map { it.value } ?: emptyList(), getScreenItemValues(),
            object : ApiCallback<AuctionVenueSortResult>() {
                override fun onSuccess(result: AuctionVenueSortResult?) {
                    super.onSuccess(result)
                    // Sorted lists are stored in the existing SPU info before the caller is told,
                    // with null lists stored as empty; if auctionVenueSpuInfoVM is null nothing is
                    // stored, but onSuccess still forwards the result.
                    auctionVenueSpuInfoVM?.topTwentySpuInfos =
                        result?.topTwentySpuInfos ?: arrayListOf()
                    auctionVenueSpuInfoVM?.allSpuBaseInfos =
                        result?.allSpuBaseInfos ?: arrayListOf()
                    httpCallback.onSuccess(result)
                }

                override fun onStart() {
                    super.onStart()
                    httpCallback.onStart()
                }

                override fun onFailure(msg: SimpleMsg?) {
                    super.onFailure(msg)
                    httpCallback.onFailure(msg)
                }
            }
        )
    }

}
