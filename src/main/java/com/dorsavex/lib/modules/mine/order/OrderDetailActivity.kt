/*
 * Shows one order's details. It fetches the order by orderNumber, draws the response as a vertical
 * stack of section views in a DelegateAdapter on a VirtualLayoutManager, and fills a bottom bar
 * with action buttons. The startup path is onCreate, then initViews, then getData; a successful
 * getData stores orderData and calls renderOrder, which rebuilds every section and adds guess-like
 * products at the end. Every action button goes through the shared buttonClickAction, which runs a
 * network action by button type or navigates to a link. Several of those actions call getData
 * again, so the screen is redrawn from a fresh response. The actions read orderNumberForShow from
 * the shared orderData, while loading the detail uses orderNumber.
 */
package com.dorsavex.lib.modules.mine.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.order.adapter.OrderCompensateImaAdapter
import com.dorsavex.lib.modules.mine.order.adapter.RebuyFailAdapter
import com.dorsavex.lib.modules.mine.order.api.OrderDetailRepository
import com.dorsavex.lib.modules.mine.order.repository.OrderRepository
import com.dorsavex.lib.modules.mine.order.view.OrderDetailAddressView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailAmountInfoView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailDelayInfoView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailInvoiceView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailLogisticsDetailView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailOrderInfoView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailPointView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailProductView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailReturnView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailShopImView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailStateView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailYitWeChatView
import com.dorsavex.lib.modules.mine.order.view.OrderDetaildeliveryDelayRefundView
import com.dorsavex.lib.modules.mine.order.view.OrderDetailCancelReasonDialog
import com.dorsavex.lib.modules.mine.util.ButtonViewFactory
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_LiteRma
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ConfirmOrderByOrderNumberResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_FinalConfirmOrderByOrderNumberResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderButtonInfo
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderBuyAgainResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderCancelV3Response
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_PushDeliverResponse
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.m.app.client.api.resp.Api_StringArrayResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.theme.ThemeColors
import com.milania.common.theme.Dimens
import com.milania.common.feed.guesslike.model.CardSession
import com.milania.common.feed.guesslike.api.GuessLikeApis
import com.milania.common.feed.guesslike.helper.GuessLikeHelper as GuessLikeFactory
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.modules.webconfig.manager.WebConfigManager
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.utils.ActivityUtils2
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.CustomView
import com.milania.common.widgets.MaxHeightRecyclerView
import com.milania.common.widgets.MoreLayout
import com.milania.common.widgets.RecyclerViewGridDivider
import com.milania.common.widgets.YitIconTextView
import com.milania.common.widgets.CommonDialog
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.ActivityUtils as ActivityChecker
import androidx.recyclerview.widget.RecyclerView

/**
 * The activity keeps the latest order response and redraws all of its sections on every reload.
 * The address view is the only section view that is reused between renders.
 */
class OrderDetailActivity : BaseActivity() {

    @JvmField
    var orderNumber: String = ""

    // 每次渲染递增100，作为各子视图viewType的偏移
    var requestTime = 0
    /**
     * It is assigned in initViews before the first getData. Any call to renderOrder, addDivider or
     * loadGuessLikeProducts before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var delegateAdapter: DelegateAdapter
    /**
     * It is null until the first guess-like response arrives. After that, the same adapter is kept
     * across renders, so later renders re-add it instead of fetching again.
     */
    private var guessLikeAdapter: GuessLikeProductAdapter? = null

    /**
     * It is set once by initButtonClickAction and then handed to bottom-bar buttons, popup
     * buttons, the address view and every product view. It is null before initButtonClickAction
     * runs.
     */
    private var buttonClickAction: ((buttonInfo: Api_ORDERS_OrderButtonInfo) -> Unit)? = null
    /**
     * getData overwrites it on every success, including with null. Each action method reads
     * orderNumberForShow from it and falls back to a literal when it is null.
     */
    private var orderData : Api_ORDERS_CustomerDetailedOrderResponse? = null
    /**
     * The lookup is deferred until first access, which happens after setContentView in onCreate
     * has inflated the layout.
     */
    private val recycler by lazy { findViewById<RecyclerView>(R.id.recycler) }

    /**
     * These are request codes that onActivityResult compares against requestCode to tell an
     * address selection from an address change.
     */
    companion object {
        @JvmStatic
        val ACTION_SELECT_ADDRESS = 100
        @JvmStatic
        val ACTION_CHANGE_ADDRESS = 101
    }

    /**
     * This is created once and reused by every render, unlike the other section views, because
     * onActivityResult must reach the same instance to call loadAddress. Its confirm callback
     * reloads and redraws the whole order.
     */
    private val addressView by lazy {
        OrderDetailAddressView(mActivity).apply {
            this.setConfirmAuction {
                this@OrderDetailActivity.getData()
            }
        }
    }

    /**
     * Wires the back button and the recycler, then installs the button action, then loads data.
     * The order matters: renderOrder needs delegateAdapter attached and buttonClickAction non-null
     * when the response arrives.
     */
    private fun initViews() {
        findViewById<YitIconTextView>(R.id.wgt_back).setOnClickListener {
            this.onBackPressed()
        }
        val layoutManager = VirtualLayoutManager(mActivity)
        delegateAdapter = DelegateAdapter(layoutManager)
        recycler.layoutManager = layoutManager
        recycler.adapter = delegateAdapter

        // This must run before getData so that every button and section view built by the first
        // render receives a non-null click handler.
        initButtonClickAction()

        getData()
    }

    /**
     * Asks the server to push delivery for this order, then shows one of three outcomes. If a
     * delay refund is supported, a dialog appears whose second button opens the compensation
     * dialog. Otherwise, if a supplier-agent shop conversation link exists, the screen navigates
     * to it. Otherwise a toast or an informational dialog is shown.
     */
    private fun pushDeliver() {
        OrderRepository.pushDeliver(orderData?.orderNumberForShow?:"", object : ApiCallback<Api_ORDERS_PushDeliverResponse>() {
            override fun onStart() {
                showLoadingWithText("")
            }

            override fun onSuccess(response: Api_ORDERS_PushDeliverResponse?) {
                dismissDialogs()
                // A null response ends here once loading is dismissed, and nothing is shown to the
                // user.
                response ?: return
                if (response.supportForDeliveryDelayRefund) {
                    SAStat.exposeActivity(this@OrderDetailActivity,"")
                    mActivity.showConfirmDialog(response.title, response.content, "", View.OnClickListener {
                        SAStat.clickActivity(this@OrderDetailActivity, "")
                    }, "申请超时赔偿", View.OnClickListener {
                        this@OrderDetailActivity.showCompensateDialog(orderData?.orderNumberForShow?:"")
                        SAStat.clickActivity(this@OrderDetailActivity, "")
                    })
                } else if(response.shopIMBasicInfo != null
                    && response.shopIMBasicInfo.isSupplierAgent
                    && !TextUtils.isEmpty(response.shopIMBasicInfo.conversationLink)) {
                    // 提示会话
                    var forwardPath = response.shopIMBasicInfo.conversationLink
                    // Navigation runs only when mActivity is non-null. The delayDay value from the
                    // response is passed along as a route parameter.
                    mActivity?.let {
                        Navigator.build(forwardPath).run {
                            withParam("delayDay", response.delayDay)
                            navigate(it)
                        }
                    }
                } else {
                    // With no content, only the title is toasted. When the web config is enabled,
                    // the dialog's first button opens customer service. Otherwise the dialog
                    // offers no click actions.
                    if (StringUtils.isEmpty(response.content)) {
                        ToastUtils.show(mActivity, response.title)
                    } else if (WebConfigManager.getConfig().isEnabled()) {
                        // The description is blank when CustomView.getCustomType() returns 1; in
                        // every other case it is the config's offlineTextTwo.
                        var description =
                            if (CustomView.getCustomType() == 1)
                                ""
                            else WebConfigManager.getConfig().offlineTextTwo
                        mActivity.showConfirmDialog(response.title, response.content, description, View.OnClickListener {
                            ActivityUtils2.openCustomerService(it.context)
                            SAStat.clickActivity(this@OrderDetailActivity, "")
                        }, "", null)
                        SAStat.exposeActivity(this@OrderDetailActivity, "")
                    } else {
                        mActivity.showConfirmDialog(response.title, response.content, "", null, "", null)
                    }
                }
            }

            override fun onFail(simpleMsg: SimpleMsg) {
                dismissDialogs()
                ToastUtils.show(mActivity, simpleMsg.content)
            }
        })
    }

    /**
     * This is the first step of a two-step receipt confirmation. The check result shows a dialog,
     * and only its positive button calls finalConfirmOrder.
     */
    private fun confirmOrder() {
        OrderRepository.confirmOrderByNumber(orderData?.orderNumberForShow?:"", object : ApiCallback<Api_ORDERS_ConfirmOrderByOrderNumberResponse>() {
            override fun onStart() {
                showLoadingWithText("")
            }

            override fun onSuccess(response: Api_ORDERS_ConfirmOrderByOrderNumberResponse?) {
                dismissDialogs()
                // Either flag being true is enough to offer confirmation. Both == true comparisons
                // also prove that response is non-null, which is why response.reason needs no safe
                // call inside this branch.
                if (response?.success == true || response?.canConfirm == true) {
                    mActivity.showConfirmDialog("", response.reason?:"", "", View.OnClickListener {
                        this@OrderDetailActivity.finalConfirmOrder(orderData?.orderNumberForShow?:"")
                    }, "", null)
                } else {
                    // In the refusal path only the reason is shown, and the dialog has no click
                    // action.
                    mActivity.showConfirmDialog("", response?.reason?:"", "", null, "", null)
                }
            }

            override fun onFail(simpleMsg: SimpleMsg) {
                dismissDialogs()
                ToastUtils.show(mActivity, simpleMsg.content)
            }
        })
    }

    /**
     * Loads the full order detail by orderNumber. This is the single reload path used by address
     * changes, cancellation, final confirmation and refund cancellation. Loading is dismissed in
     * onFinish rather than in each result branch.
     */
    private fun getData() {
        OrderDetailRepository.getOrderDetail(
            orderNumber,
            object : ApiCallback<Api_ORDERS_CustomerDetailedOrderResponse>() {
                override fun onSuccess(response: Api_ORDERS_CustomerDetailedOrderResponse?) {
                    // A null response still clears orderData, but it skips rendering. The previous
                    // sections therefore stay on screen while actions fall back to the literal
                    // order number.
                    orderData = response
                    response?.let { this@OrderDetailActivity.renderOrder(it) }
                }

                override fun onStart() {
                    showDefaultLoading()
                }

                override fun onFinish() {
                    dismissDialogs()
                }

                override fun onFail(msg: SimpleMsg?) {
                    ToastUtils.showMsg(msg)
                }
            })
    }

    /**
     * Requests a re-purchase of this order's items. On success with an empty skuList, a simple
     * dialog routes onward through OrderPageRouter. In every other case, a dialog lists the
     * returned SKUs. onFinish is not overridden, so each path dismisses loading itself.
     */
    private fun requestBuyAgain() {
        val orderNumber = orderData?.orderNumberForShow?:""
        OrderRepository.buyAgain(orderNumber, object : ApiCallback<Api_ORDERS_OrderBuyAgainResponse>() {
            override fun onSuccess(response: Api_ORDERS_OrderBuyAgainResponse?) {
                dismissDialogs()
                response ?: return
                // The simple dialog appears only when the request succeeded and skuList is empty;
                // all other combinations fall through to the SKU list dialog.
                if (response.success && StringUtils.isListEmpty(response.skuList)) {
                    mActivity.showConfirmDialog("", response.title, "", View.OnClickListener { OrderPageRouter.open("", mActivity) }, "", View.OnClickListener { dismissDialogs() })
                } else if (ActivityChecker.isAlive(mActivity)) {
                    mActivity.dismissDialogs()
                    val view = View.inflate(mActivity, R.layout.dialog_trybuy_tip, null)
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    if (StringUtils.isEmpty(response.title)) {
                        // The title row collapses when the response title is empty, so the list
                        // sits at the top of the dialog.
                        tvTitle.visibility = View.GONE
                    } else {
                        tvTitle.visibility = View.VISIBLE
                        tvTitle.text = response.title
                    }
                    view.findViewById<MaxHeightRecyclerView>(R.id.order_item_list).apply {
                        // The height cap makes a long SKU list scroll inside the dialog instead of
                        // growing it.
                        this.maxHeight = DisplayUtils.dp2px(262.5f)
                        layoutManager =
                            LinearLayoutManager(mActivity)
                        adapter = RebuyFailAdapter(
                            mActivity, response.skuList
                        )
                    }
                    // With success and some SKUs, the dialog has two buttons, and the right one
                    // routes like the simple case. Without success, there is a single styled
                    // dismiss button.
                    val dialog: CommonDialog = if (response.success && !StringUtils.isListEmpty(response.skuList)) {
                        CommonDialog.Builder(mActivity)
                            .setLeftButton("", View.OnClickListener { dismissDialogs() })
                            .setRightButton("", View.OnClickListener {
                                OrderPageRouter.open("", mActivity)
                            }).setContentView(view).create()
                    } else {
                        CommonDialog.Builder(mActivity)
                            .setLeftButtonStyled("", View.OnClickListener { dismissDialogs() }, true, false)
                            .setContentView(view).create()
                    }
                    dialog.show()
                }
            }

            override fun onStart() {
                showLoadingWithText("")
            }

            override fun onFail(simpleMsg: SimpleMsg) {
                dismissDialogs()
                ToastUtils.show(mActivity, simpleMsg.content)
            }
        })
    }

    /**
     * Fetches the list of cancellation reasons. A null response or null value list shows nothing.
     * Otherwise a reason dialog opens, and the chosen reason is sent to cancelOrder.
     */
    private fun fetchCancelReasons() {
        OrderDetailRepository.getCancelReasons(object : ApiCallback<Api_StringArrayResp>() {

            override fun onSuccess(resp: Api_StringArrayResp?) {
                resp?.value?.run {
                    OrderDetailCancelReasonDialog(
                        this@OrderDetailActivity,
                        this
                    ).run {
                        // The reason string selected in the dialog becomes the first argument of
                        // the cancel request.
                        this.conFirmClick = { reason: String ->
                            cancelOrder(reason)
                        }
                        this.show()
                    }
                }
            }

            override fun onFail(msg: SimpleMsg?) {
                ToastUtils.showMsg(msg)
            }
        })
    }

    /**
     * Asks for confirmation before deleting. The delete request is sent only from the dialog's
     * positive button.
     */
    private fun confirmDeleteOrder() {
        showConfirmDialog("", "", "", View.OnClickListener {
            OrderRepository.deleteOrder(orderData?.orderNumberForShow?:"",
                object : ApiCallback<Api_BoolResp>() {
                    override fun onSuccess(resp: Api_BoolResp?) {
                        // Only a true value counts as deleted, and then the activity finishes. A
                        // false or null value shows a toast and the screen stays open.
                        if (resp?.value == true) {
                            ToastUtils.show(
                                mActivity,
                                "订单删除成功"
                            )
                            this@OrderDetailActivity.finish()
                        } else {
                            ToastUtils.show(mActivity, "")
                        }
                    }

                    override fun onStart() {
                        showLoadingWithText("")
                    }

                    override fun onFail(msg: SimpleMsg?) {
                        ToastUtils.showMsg(msg)
                    }

                    override fun onFinish() {
                        dismissDialogs()
                    }
                })
        }, "", null)
    }

    /**
     * Builds the single click handler shared by all order buttons. It first logs the click with
     * the button text, then dispatches on the button type.
     */
    private fun initButtonClickAction() {
        buttonClickAction = {buttonInfo ->
            SAStat.clickActivity(this@OrderDetailActivity, "", SAStat.EventMore.build().apply {
                this.putKv("event_text_describe", buttonInfo.buttonText)
            })
            when (buttonInfo.type) {
                "DELETE_ORDER" -> this@OrderDetailActivity.confirmDeleteOrder()
                "SHOPPING_AGAIN" -> this@OrderDetailActivity.requestBuyAgain()
                "PUSH_DELIVER" -> pushDeliver()
                "DELIVERY_DELAY_COMPENSATE" -> this@OrderDetailActivity.showCompensateDialog(orderData?.orderNumberForShow?:"")
                "ORDER_CONFIRM" -> confirmOrder()
                "CANCEL_ORDER" -> this@OrderDetailActivity.fetchCancelReasons()
                else -> {
                    // For any other type, linkUrl is preferred. urlWithoutPageLink is used only
                    // when linkUrl is null or blank, and with neither set the tap only logs.
                    if(!buttonInfo.linkUrl.isNullOrBlank()) {
                        Navigator.build(buttonInfo.linkUrl).navigate(mActivity)
                    } else if(!buttonInfo.urlWithoutPageLink.isNullOrBlank()) {
                        Navigator.build(buttonInfo.urlWithoutPageLink).navigate(mActivity)
                    }
                }
            }
        }
    }

    /**
     * Only results with RESULT_OK are handled; other request codes and cancelled results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTION_SELECT_ADDRESS && resultCode == Activity.RESULT_OK) {
            data?.run {
                // A missing shippingAddressId extra reaches loadAddress as 0L.
                addressView.loadAddress(this.getLongExtra("shippingAddressId",0L))
            }
        } else if (requestCode == ACTION_CHANGE_ADDRESS && resultCode == Activity.RESULT_OK) {
            // For an address change, the order is reloaded only when the backtype extra equals
            // "checked".
            if (data != null && "checked" == data.getStringExtra(
                    "backtype"
                )
            ) {
                getData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before initViews, because initViews and the lazy recycler find
        // views by id in this layout.
        setContentView(R.layout.activity_order_detail)

        initViews()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads and redraws the order using the orderNumber already held in the field.
        getData()
    }

    /**
     * Chooses how the more menu shares the order. For AUCTION, the first share URL becomes the
     * page path. For the second checked type, more than one share URL uses the multi-share page
     * config and a single URL sets the page path. Every other order uses the multi-share config.
     * With an empty productShareUrls list, firstOrNull yields null and nothing is set.
     */
    private fun setupShare(response: Api_ORDERS_CustomerDetailedOrderResponse) {
        if (response.productTypes.contains("AUCTION")) {
            response.productShareUrls.firstOrNull()?.let {
                findViewById<MoreLayout>(R.id.wgt_more).setPagePath(it.url)
            }
        } else if (response.productTypes.contains("")) {
            // Example: three share URLs give a size above 1, so loadShareConfig builds a link from
            // orderNumber instead of using any single URL.
            if (response.productShareUrls.size > 1) {
                loadShareConfig("/apponly_multi_share.html?orderNumber=$orderNumber")
            } else {
                response.productShareUrls.firstOrNull()?.let {
                    findViewById<MoreLayout>(R.id.wgt_more).setPagePath(it.url)
                }
            }
        } else {
            loadShareConfig("/apponly_multi_share.html?orderNumber=$orderNumber")
        }
    }

    /**
     * Loads the share config for the current page and replaces its directLinkUrl with the given
     * link before passing it to the more menu. If shareInfo is null, the assignment is skipped,
     * but the config is still passed on, even when it is null.
     */
    private fun loadShareConfig(directLinkUrl: String) {
        ShareDataCallbacks.loadPageConfig(getCurrentPageUrl(), object : ShareDataCallbacks.ConfigCallback {
            override fun onConfigLoaded(config: Api_SHARE_PageConfig?) {
                config?.shareInfo?.directLinkUrl = directLinkUrl
                findViewById<MoreLayout>(R.id.wgt_more).setShareInfo(config)
            }
        }, null)
    }

    /**
     * The second step of confirmation. On success, it shows a toast, reloads this screen, and
     * routes with the order number appended. Loading is dismissed in onFinish for both outcomes.
     */
    private fun finalConfirmOrder(orderNumberForShow: String) {
        OrderRepository.finalConfirmOrder(orderNumberForShow, object : ApiCallback<Api_ORDERS_FinalConfirmOrderByOrderNumberResponse>() {
            override fun onStart() {
                showLoadingWithText("")
            }

            override fun onFinish() {
                super.onFinish()
                dismissDialogs()
            }

            override fun onSuccess(response: Api_ORDERS_FinalConfirmOrderByOrderNumberResponse?) {
                if (response?.success == true) {
                    ToastUtils.show(mActivity, "")
                    this@OrderDetailActivity.getData()
                    OrderPageRouter.open("" + orderNumberForShow, mActivity)
                } else {
                    ToastUtils.show(mActivity, "")
                }
            }

            override fun onFail(simpleMsg: SimpleMsg) {
                ToastUtils.show(mActivity, simpleMsg.content)
            }
        })
    }


    /**
     * Sends the cancellation with the chosen reason. Any non-null response is treated as success,
     * showing a toast and reloading. A null response does nothing.
     */
    private fun cancelOrder(reason: String) {
        OrderDetailRepository.cancelOrder(
            reason,
            orderData?.orderNumberForShow?:"",
            object : ApiCallback<Api_ORDERS_OrderCancelV3Response>() {
                override fun onSuccess(response: Api_ORDERS_OrderCancelV3Response?) {
                    response?.run {
                        ToastUtils.show(
                            mActivity,
                            "订单取消成功"
                        )
                        this@OrderDetailActivity.getData()
                    }
                }

                override fun onFail(msg: SimpleMsg?) {
                    ToastUtils.showMsg(msg)
                }
            })
    }


    /**
     * Adds the guess-like section below the order. When not refreshing and an adapter already
     * exists, it is re-added to delegateAdapter, which renderOrder has just cleared, and no
     * request is made. renderOrder always passes false, so the network is used only until the
     * adapter exists.
     */
    private fun loadGuessLikeProducts(refresh: Boolean) {
        if (!refresh) {
            guessLikeAdapter?.let {
                delegateAdapter.addAdapter(it)
                return
            }
        }
        // The trace id is the current millisecond timestamp followed by "mine", so each fetch gets
        // a new id.
        val traceId = System.currentTimeMillis().toString() + "mine"
        val cardSession =
            CardSession(
                navigatorPath, false, traceId, 1, "", null
            )
        GuessLikeApis.getGuessLikeList(cardSession, object : ApiCallback2<Api_NodeUSERREC_getGuessLikeListResp>() {
            override fun onSuccess(result: Api_NodeUSERREC_getGuessLikeListResp) {
                // The first response creates the adapter through the factory, which receives
                // delegateAdapter. Later responses only update data on the existing adapter.
                if (guessLikeAdapter == null) {
                    guessLikeAdapter = GuessLikeFactory.createAdapter(
                        mActivity,
                        2, delegateAdapter, cardSession, true, result
                    )
                } else {
                    guessLikeAdapter?.updateData(result, cardSession)
                }
            }
        })
    }

    /**
     * Rebuilds the whole screen from one response. It sets share and bottom buttons, resets
     * scroll, clears all section adapters and adds fresh section views in a fixed order.
     * Conditional sections appear only when their data is present. Guess-like products are added
     * last.
     */
    private fun renderOrder(response: Api_ORDERS_CustomerDetailedOrderResponse) {
        setupShare(response)
        renderBottomButtons(response)

        recycler.scrollTo(0, 0)
        // requestTime is raised before any adapter is added, so every view in this render,
        // dividers included, uses the new offset.
        requestTime += 100
        // Clearing removes the previous render's adapters, including the guess-like adapter that
        // loadGuessLikeProducts re-adds at the end.
        delegateAdapter.clear()
        var orderStateView = OrderDetailStateView(mActivity)
        orderStateView.updateState(response)
        delegateAdapter.addAdapter(SimpleViewAdapter(orderStateView,
            j(), this@OrderDetailActivity.requestTime + 1))
        // This section appears only when deliveryDelayRefundRmaInfo is non-null. Cancelling the
        // refund from it reloads the order.
        response.deliveryDelayRefundRmaInfo?.run {
            var deliveryDelayRefundVew = OrderDetaildeliveryDelayRefundView(mActivity)
            deliveryDelayRefundVew.cancelRmaListener = {
                getData()
            }
            deliveryDelayRefundVew.bindRmaInfo(this)
            delegateAdapter.addAdapter(SimpleViewAdapter(deliveryDelayRefundVew,
                j(), this@OrderDetailActivity.requestTime + 13))
        }
        // The logistics section and its exposure event appear only when
        // packageLatestLogisticsInfoList is non-empty.
        if(!CollectionUtils.isEmpty(response.packageLatestLogisticsInfoList)) {
            var logisticsDetailView = OrderDetailLogisticsDetailView(mActivity)
            logisticsDetailView.bindLogistics(response)
            delegateAdapter.addAdapter(SimpleViewAdapter(logisticsDetailView,
                j(), this@OrderDetailActivity.requestTime + 14))
            SAStat.exposeActivity(this@OrderDetailActivity, "")
        }
        // The address is shown when one is required or the order has an address id other than 0.
        // Missing address info counts as id 0, so it shows only when requireAddress is true.
        if(response.requireAddress || (response.orderAddressInfo?.id ?: 0L) != 0L) {
            addressView.setBtnAction(buttonClickAction)
            addressView.setOrderData(response)
            delegateAdapter.addAdapter(SimpleViewAdapter(addressView,
                j(), this@OrderDetailActivity.requestTime + 2))
        }
        // This divider is added whether or not the address section was shown.
        addDivider()
        if(!response.deliveryDelayLatestText.isNullOrBlank()) {
            SAStat.exposeActivity(this@OrderDetailActivity, "")
            var delayInfoView = OrderDetailDelayInfoView(mActivity)
            delayInfoView.bindDelayInfo(response)
            var delayInfoViewAdapter = SimpleViewAdapter(delayInfoView,
                j(), this@OrderDetailActivity.requestTime + 12)
            delegateAdapter.addAdapter(delayInfoViewAdapter)
            // Closing removes only this adapter and refreshes the list. The delay notice comes
            // back on the next render if deliveryDelayLatestText is still set.
            delayInfoView.closeAuction = {
                SAStat.clickActivity(this@OrderDetailActivity, "")
                delegateAdapter.removeAdapter(delayInfoViewAdapter)
                delegateAdapter.notifyDataSetChanged()
            }
        }
        // Each item group gets its own product view and trailing divider. All groups share the
        // viewType requestTime+3, and each receives the RMA flags and button handler from the
        // response.
        response.orderItemGroups.forEach { orderItemGroup ->
            var view = OrderDetailProductView(mActivity)
            view.supportRmaOperation = response.supportRmaOperation
            view.notRmaReason = response.notRmaReason
            view.btnAction = buttonClickAction
            view.bindOrderItemGroup(orderItemGroup)
            delegateAdapter.addAdapter(SimpleViewAdapter(view, j(), requestTime+3))
            addDivider()
        }
        var amountinfoview = OrderDetailAmountInfoView(mActivity)
        amountinfoview.bindOrderDetail(response)
        delegateAdapter.addAdapter(SimpleViewAdapter(amountinfoview, j(), requestTime+4))
        addDivider()

        // The return section needs a non-null, non-empty orderReturnItemInfoList.
        if(response.orderReturnItemInfoList?.isNotEmpty() == true) {
            OrderDetailReturnView(mActivity).apply {
                this.bindReturnItems(response)
                delegateAdapter.addAdapter(SimpleViewAdapter(this,
                        j(), this@OrderDetailActivity.requestTime + 16))
                addDivider()
            }
        }
        response.bankTransferInfo?.let {
            // The QR section needs both the showBankTransferInfo flag and a non-empty
            // yitWeChatAccountQRCode.
            if (it.showBankTransferInfo && !TextUtils.isEmpty(it.yitWeChatAccountQRCode)) {
                OrderDetailYitWeChatView(mActivity).let {
                    it.bindQrCode(response)
                    delegateAdapter.addAdapter(SimpleViewAdapter(it, j(), this@OrderDetailActivity.requestTime + 15))
                    addDivider()
                }
            }
        }
        // Any non-zero earnedPoint shows the points section, negative values included.
        if(response.earnedPoint != 0L) {
            var pointview = OrderDetailPointView(mActivity)
            pointview.bindPoint(response)
            delegateAdapter.addAdapter(SimpleViewAdapter(pointview, j(), requestTime+5))
            addDivider()
        }
        var orderinfoView = OrderDetailOrderInfoView(mActivity)
        orderinfoView.bindOrder(response)
        delegateAdapter.addAdapter(SimpleViewAdapter(orderinfoView, j(), requestTime+6))
        addDivider()

        // The invoice section needs a non-blank orderState other than "new" or "canceled" and a
        // non-blank subOrderNumber.
        if (!response.orderState.isNullOrBlank() &&
            response.orderState != "new" && response.orderState != "canceled" &&
            !response.subOrderNumber.isNullOrBlank()) {
            var invoiceView = OrderDetailInvoiceView(mActivity)
            invoiceView.bindInvoiceStatus(response)
            delegateAdapter.addAdapter(SimpleViewAdapter(invoiceView, j(), requestTime+7))
            addDivider()
        }

        if (response.shopImBasicInfo != null) {
            val view = OrderDetailShopImView(mActivity)
            view.bindShopIm(response)
            delegateAdapter.addAdapter(SimpleViewAdapter(view, j(), requestTime + 8))
            addDivider()
        }

        // Passing false lets an existing guess-like adapter be re-added without a new request.
        loadGuessLikeProducts(false)
    }

    /**
     * Rebuilds the bottom bar from orderButtonInfoList. With no buttons, the bar is shrunk to 1
     * pixel. With more than four, SHOPPING_AGAIN and DELETE_ORDER leave the bar and move into a
     * popup behind a more label.
     */
    private fun renderBottomButtons(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        // init
        findViewById<LinearLayout>(R.id.ll_bottom).removeAllViews()
        if (CollectionUtils.isEmpty(data.orderButtonInfoList)) {
            // hide
            findViewById<LinearLayout>(R.id.ll_bottom).layoutParams.height = 1
        } else {
            findViewById<LinearLayout>(R.id.ll_bottom).layoutParams.height = Dimens.bottomBarHeight + Dimens.unitSize
            // Example: five buttons, including both movable types, leave three buttons in the bar
            // plus the more label. With four buttons, all of them stay in the bar.
            var showPopButton = data.orderButtonInfoList.size > 4
            for (buttonInfo in data.orderButtonInfoList) {
                if (showPopButton && (buttonInfo.type == "SHOPPING_AGAIN" || buttonInfo.type == "DELETE_ORDER")) {
                    continue
                }
                val buttonView = ButtonViewFactory.createButton(mActivity, buttonInfo, buttonClickAction)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.marginEnd = Dimens.spaceNormal
                findViewById<LinearLayout>(R.id.ll_bottom).addView(buttonView, layoutParams)
            }

            if (showPopButton) {
                // 更多
                val moreBtn = TextView(mActivity).apply {
                    this.setTextColor(ThemeColors.secondaryTextColor)
                    this.textSize = 13f
                    this.text = ""
                }
                val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.weight = 1f
                layoutParams.marginEnd = Dimens.spaceNormal
                layoutParams.marginStart = Dimens.spaceNormal
                findViewById<LinearLayout>(R.id.ll_bottom).addView(moreBtn, 0, layoutParams)
                moreBtn.setOnClickListener {
                    // The full list is passed, and showButtonPopup keeps only the two types
                    // skipped from the bar.
                    showButtonPopup(it, data.orderButtonInfoList)
                }
            }
        }
    }

    /**
     * Fetches compensation info and shows a dialog with the HTML rule text and a four-column
     * product grid. The dialog cannot be cancelled by back or an outside tap. Its right button
     * submits the claim with the ids from the response. The argument must be non-null, because !!
     * throws NullPointerException otherwise.
     */
    fun showCompensateDialog(orderNumberForShow: String?) {
        OrderRepository.getCompensateRmaInfo(
            orderNumberForShow!!,
            object : ApiCallback<Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse>() {
                override fun onStart() {
                    showLoadingWithText("")
                }

                override fun onSuccess(response: Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse?) {
                    dismissDialogs()
                    // A null response only dismisses loading, and no dialog is shown.
                    response?: return
                    var view = layoutInflater.inflate(
                        R.layout.view_order_compensate_info,
                        null
                    )
                    var tvRule = view.findViewById<TextView>(R.id.tv_rule)
                    tvRule.text = Html.fromHtml(response.ruleDesc)
                    var recyclerView = view.findViewById<MaxHeightRecyclerView>(R.id.recyclerView)
                    // The height cap keeps a long product grid scrollable inside the dialog.
                    recyclerView.maxHeight =
                        Dimens.unitSize * 87
                    recyclerView.layoutManager = GridLayoutManager(
                        mActivity, 4
                    )
                    recyclerView.adapter =
                        OrderCompensateImaAdapter(
                            response.productInfoList
                        )
                    recyclerView.addItemDecoration(
                        RecyclerViewGridDivider(
                            Dimens.gridSpace,
                            Dimens.gridSpace,
                            ContextCompat.getColor(
                                mActivity,
                                R.color.white
                            )
                        )
                    )
                    CommonDialog.Builder(mActivity).setLeftButton("", null)
                        .setRightButton("", View.OnClickListener {
                            this@OrderDetailActivity.submitRma(
                                response.subOrderNo,
                                response.idempotentId,
                                response.orderItemIds
                            )
                            SAStat.clickActivity(this@OrderDetailActivity, "")
                        }).setContentView(view).setCancelable(false).setCanceledOnTouchOutside(false).create().show()
                    SAStat.exposeActivity(this@OrderDetailActivity, "")
                }

                override fun onFail(simpleMsg: SimpleMsg) {
                    ToastUtils.show(mActivity, simpleMsg.content)
                    dismissDialogs()
                }
            }
        )
    }

    /**
     * Shows a popup above the anchor holding only the SHOPPING_AGAIN and DELETE_ORDER buttons. The
     * content is measured first so its height is known before placement, and the popup's arrow is
     * aligned to the anchor's horizontal position.
     */
    private fun showButtonPopup(view: View, buttonList: List<Api_ORDERS_OrderButtonInfo>?) {
        val contentView = LayoutInflater.from(mActivity)
            .inflate(R.layout.view_order_detail_amount_pop, null)
        val pop = PopupWindow(contentView)
        pop.width = ViewGroup.LayoutParams.WRAP_CONTENT
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 拦截内容区域的点击
        contentView.setOnClickListener { }
        contentView.findViewById<LinearLayout>(R.id.llContent)?.run {
            this.gravity = Gravity.CENTER_HORIZONTAL
            buttonList?.forEach { buttonInfo: Api_ORDERS_OrderButtonInfo ->
                if (buttonInfo.type != "SHOPPING_AGAIN" && buttonInfo.type != "DELETE_ORDER") {
                    // Every other type is skipped, since those already sit in the bottom bar.
                    return@forEach
                }
                // A divider line goes between buttons, never before the first one.
                if (this.childCount != 0) {
                    val line = View(mActivity).apply {
                        setBackgroundColor(ThemeColors.dividerColor)
                    }
                    this.addView(line, LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            Dimens.lineHeight
                        ))
                }
                val buttonView = ButtonViewFactory.createButton(mActivity, buttonInfo, buttonClickAction)
                buttonView.background = null
                this.addView(buttonView, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
            }
        }
        // The popup is not laid out yet, so it is measured explicitly. Width is at most the
        // display width, and a height spec of 0 means UNSPECIFIED, which lets measuredHeight
        // reflect the full content.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                DisplayUtils.getDisplayWidth(),
                View.MeasureSpec.AT_MOST
            ),
            0
        )
        val heightPopUp = contentView.measuredHeight
        pop.isFocusable = true
        pop.isTouchable = true
        // Focusable plus outside-touchable lets a tap outside the popup close it.
        pop.isOutsideTouchable = true

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        contentView.findViewById<View>(R.id.arrow)?.run {
            (layoutParams as? RelativeLayout.LayoutParams)?.run {
                this.leftMargin = location[0] + Dimens.arrowMargin
            }
        }
        // The popup is placed 10 pixels above the anchor's top. Example: an anchor top at y=1800
        // and a popup height of 200 give y=1590, and x stays 0 because the arrow margin handles
        // alignment.
        pop.showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] - heightPopUp - 10)
    }

    /**
     * Submits the compensation claim. Success shows only a toast and does not reload the order,
     * and loading is dismissed in onFinish for both outcomes.
     */
    private fun submitRma(subOrderNo: String, idempotentId: String, orderItemIds: IntArray) {
        OrderRepository.applyCompensateRma(
            subOrderNo,
            idempotentId,
            orderItemIds,
            object : ApiCallback<Api_NEWRMACSIDE_LiteRma>() {
                override fun onStart() {
                    showLoadingWithText("")
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissDialogs()
                }

                override fun onSuccess(rma: Api_NEWRMACSIDE_LiteRma?) {
                    super.onSuccess(rma)
                    ToastUtils.show(
                        mActivity,
                        "申请成功，7个工作日反馈申请结果"
                    )
                }

                override fun onFail(simpleMsg: SimpleMsg) {
                    ToastUtils.show(mActivity, simpleMsg.content)
                }
            }
        )
    }

    /**
     * Adds a spacer of at least spaceNormal height as its own adapter with viewType requestTime+0.
     * It joins the current render and is cleared with it on the next one.
     */
    private fun addDivider() {
        val view = View(mActivity).apply {
            setBackgroundColor(ThemeColors.dividerColor)
            minimumHeight = Dimens.spaceNormal
        }
        delegateAdapter.addAdapter(
            SimpleViewAdapter(view, j(), requestTime + 0)
        )
    }
}
