/*
 * Keeps the paging state of an order list screen and merges each server page into one growing list
 * of rows. loadData sends the current offset and page size to OrderRepository, and runs a search
 * instead when searchKeyword is set. Its wrapper callback updates currentOrders and the paging
 * flags before it calls the caller's callback. On the first page the list is rebuilt, with rows
 * from getTopTipList placed ahead of the orders. Callers move between pages with increaseOffset
 * and resetPaging, since loadData never moves the offset forward itself.
 */
package com.dorsavex.lib.modules.mine.order.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsavex.lib.modules.mine.order.repository.OrderRepository
import com.dorsavex.lib.modules.mine.order.model.OrderListData
import com.dorsavex.lib.modules.mine.order.model.OrderListItem
import com.dorsavex.lib.modules.mine.order.model.OrderListItemFactory
import com.dorsavex.m.app.client.api.resp.Api_NEWANNOUNCEMENT_AnnouncementClientEntity
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.facade.BackEndConfig
import com.milania.common.facade.BackEndMessage
import com.milania.common.modules.backendmsg.bean.DailyTaskBean
import com.milania.common.modules.backendmsg.bean.UserTaskBean
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils
import kotlinx.coroutines.launch

class OrderListItemViewModel : ViewModel() {
    /**
     * Row offset for the next request, kept as a multiple of pageSize: 0, then 10, then 20 after
     * each increaseOffset. isFirstPage relies on it being exactly 0.
     */
    private var offset: Int = 0
    private var pageSize: Int = 10

    var searchKeyword: String? = null

    var hasNextPage = false
        private set

    fun isFirstPage() = offset == 0

    /**
     * Rows gathered across all pages, with tip rows first. loadData hands this same list back as
     * orderListItemVMs, so the caller sees every loaded page and not only the latest one.
     */
    val currentOrders = mutableListOf<OrderListItem>()
    var currentAnnouncement: Api_NEWANNOUNCEMENT_AnnouncementClientEntity? = null
        private set
    var currentEvaluateReturnPointDeclareURL:String? = null
        private set
    var channel:String  = ""

    /**
     * Call this before reloading from the top, so the next loadData counts as the first page and
     * rebuilds currentOrders.
     */
    fun resetPaging() {
        offset = 0
        hasNextPage = false
    }

    fun isCurrentOrdersEmpty() = currentOrders.isEmpty()

    fun isNoMore() = noMore

    /**
     * loadData does not move the offset, so a load-more must call this first. With pageSize 10 the
     * offsets go 0, 10, 20.
     */
    fun increaseOffset() {
        offset += pageSize
    }

    /**
     * Builds the header rows in a fixed order: announcement, ladder task, daily task, then the
     * evaluate-return declaration. Each row is added only when present, so the result may be
     * empty.
     */
    fun getTopTipList(): MutableList<OrderListItem> {
        var newList = mutableListOf<OrderListItem>()

        OrderListItemFactory.create(currentAnnouncement)?.let {
            newList.add(it)
        }

        // Task rows appear only when no search is active and channel is the empty string, waitSend
        // or waitConfirm. For example, channel waitSend with a null keyword passes, while any
        // keyword hides both task rows.
        if (TextUtils.isEmpty(searchKeyword)&&listOf("", "waitSend", "waitConfirm").contains(channel)){
            var s = BackEndConfig.get("DISCOVERY-ladder_activity") ?: ""
            // The config is parsed only when it is not empty. A row is added only for a
            // PENDING_COMPLETE task with actionType ORDER_CONFIRM whose endTime is not earlier
            // than now.
            var userTaskBean =
                if (StringUtils.isEmpty(s)) null else BackEndMessage.parse("DISCOVERY-ladder_activity", s) as UserTaskBean?
            if (userTaskBean != null && "PENDING_COMPLETE" == userTaskBean!!.taskState && userTaskBean.actionType == "ORDER_CONFIRM" && userTaskBean.endTime >= TimeUtils.now()) {
                newList.add(OrderListItem(viewType = 203,platformUrl =userTaskBean.orderSearchH5LinkUrl))
            }
        }

        if (TextUtils.isEmpty(searchKeyword)&&listOf("", "waitSend", "waitConfirm").contains(channel)){
            // Same gate for the daily task: a row is added only when waitOrderConfirmTaskExist is
            // true and endTime has not passed.
            var s  = BackEndConfig.get("DISCOVERY-daily_task") ?: ""
            var userTaskBean =
                if (StringUtils.isEmpty(s)) null else BackEndMessage.parse("DISCOVERY-daily_task", s) as DailyTaskBean?
            if (userTaskBean != null && userTaskBean!!.waitOrderConfirmTaskExist
                && userTaskBean!!.endTime >= TimeUtils.now()
            ) {
                newList.add(OrderListItem(viewType = 204,platformUrl =userTaskBean.orderSearchH5LinkUrl))
            }
        }

        OrderListItemFactory.create(currentEvaluateReturnPointDeclareURL)?.let {
            newList.add(it)
        }

        return newList
    }
    private var noMore:Boolean = false
    fun loadData(
        pageUrl: String,
        httpCallback: ApiCallback<OrderListData>
    ) {
        // Wraps the caller's callback so the view model's own state is updated inside onSuccess
        // before the caller is notified.
        val innerHttpCallback = object : ApiCallback<OrderListData>() {
            override fun onStart() {
                super.onStart()
                httpCallback.onStart()
            }

            override fun onFinish() {
                super.onFinish()
                httpCallback.onFinish()
            }

            override fun onSuccess(data: OrderListData?) {
                super.onSuccess(data)

                // Header data is read only from the first page's response. Later pages leave the
                // stored announcement and URL as they are.
                if (isFirstPage()) {
                    currentAnnouncement = data?.announcement
                    currentEvaluateReturnPointDeclareURL = data?.evaluateReturnPointDeclareURL
                }

                val list = data?.orderListItemVMs ?: emptyList()
                hasNextPage = list.size < pageSize

                // A first page replaces the whole list. Tip rows are added only when the page has
                // orders, so an empty result leaves an empty list.
                if (isFirstPage()) {
                    currentOrders.clear()
                    if (list.isNotEmpty()){
                        currentOrders.addAll(getTopTipList())
                    }
                }
                // Set to true once a page returns no rows, and isNoMore reports it to the caller.
                noMore = list.isEmpty()
                currentOrders.addAll(list)
                // The response is rewritten to carry the full merged list, so the callback
                // receives the headers plus every page loaded so far.
                data?.orderListItemVMs = currentOrders
                httpCallback.onSuccess(data)
            }

            override fun onError(msg: SimpleMsg?) {
                super.onError(msg)
                httpCallback.onError(msg)
                // A failed later page is asked for again by the next load-more, not skipped.
                if (!isFirstPage()) offset -= pageSize
            }
        }

        viewModelScope.launch {
            searchKeyword.let {
                // A null or empty keyword lists orders by channel. Otherwise the keyword drives a
                // search, and channel is not sent.
                if (it.isNullOrEmpty()) {
                    OrderRepository.loadList(
                        pageUrl,
                        channel,
                        pageSize,
                        offset,
                        innerHttpCallback
                    )
                } else {
                    OrderRepository.searchList(
                        pageUrl,
                        it,
                        pageSize,
                        offset,
                        innerHttpCallback
                    )
                }
            }
        }
    }

    /**
     * Sends the rows to update together with the current list, offset and page size. On success it
     * replaces currentOrders with the list that comes back.
     */
    fun refreshSomeData(
        pageUrl: String,
        updateOrders: List<OrderListItem>,
        httpCallback: ApiCallback<List<OrderListItem>>) {
        viewModelScope.launch {
            val apiCallback = object : ApiCallback<List<OrderListItem>>() {
                override fun onSuccess(t: List<OrderListItem>) {
                    super.onSuccess(t)
                    // The returned list replaces everything, tip rows included, while offset,
                    // hasNextPage and noMore stay unchanged.
                    currentOrders.clear()
                    currentOrders.addAll(t)
                    httpCallback.onSuccess(t)
                }

                override fun onFinish() {
                    super.onFinish()
                    httpCallback.onFinish()
                }

                override fun onError(msg: SimpleMsg?) {
                    super.onError(msg)
                    httpCallback.onError(msg)
                }

                override fun onStart() {
                    super.onStart()
                    httpCallback.onStart()
                }
            }
            OrderRepository.refreshList(
                pageUrl,
                channel,
                updateOrders,
                currentOrders,
                pageSize,
                offset,
                apiCallback
            )
        }
    }
}
