/*
 * Binds a mixed order feed for a vlayout DelegateAdapter, where each OrderListItem's type picks
 * its row: 200 is an order card, 201 an announcement, 202 a comment tip, and 203 and 204 are task
 * prompts. Every bind rebuilds an order card from its response: store, products, fees, totals,
 * action buttons with a payment countdown, and logistics rows. Cancel, confirm, delete, buy-again,
 * remind and expiry status queries go to OrderBtnOnClickListener, and logistics events go to
 * LogisticsSACallback. Running countdowns are held both on each card's root tag and in
 * countDownTimers until cancelAllCountdowns.
 */
package com.dorsavex.lib.modules.mine.order.adapter

import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.databinding.ItemOrderBinding
import com.dorsavex.lib.modules.mine.databinding.ItemOrderExtraBinding
import com.dorsavex.lib.modules.mine.databinding.ItemOrderskuBinding
import com.dorsavex.lib.modules.mine.databinding.YitMineLayoutOrderListLogisticsItemBinding
import com.dorsavex.lib.modules.mine.databinding.YitMineLayoutOrderListLogisticsViewMoreBinding
import com.dorsavex.lib.modules.mine.order.model.OrderListItem
import com.dorsavex.lib.modules.mine.order.view.NoticeView
import com.dorsavex.lib.modules.mine.order.view.OrderCommentTipView
import com.dorsavex.m.app.client.api.resp.Api_NEWANNOUNCEMENT_AnnouncementClientEntity
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderButtonInfo
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListItemResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListProductItemResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_PackageLogisticsInfo
import com.milania.common.adapter.AdapterViewHolder
import com.milania.common.adapter.CommonAdapter
import com.milania.common.adapter.holder.RecyclerHolder
import com.milania.common.image.ImageLoader
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.utils.span.style.BadgeSpan as SkuTagSpan
import com.milania.common.widgets.LoadImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.JsonUtils
import com.milania.utils.SpUtils
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

/**
 * items is mutated in place by dismissAnnouncement, so whoever passed the list in sees the same
 * removal; assigning a new list through the var does not notify the RecyclerView by itself.
 */
class OrderListNewAdapter(
    var items: MutableList<OrderListItem>,
    private val orderBtnOnClickListener: OrderBtnOnClickListener,
    private val orderLogisticsSACallback: LogisticsSACallback,
) : DelegateAdapter.Adapter<RecyclerHolder>() {


    /**
     * Registry of started payment timers, keyed by the order card root view's hashCode. A reused
     * card puts its new timer under the same key, overwriting the old entry, which
     * bindOrderButtons has already cancelled through the root tag.
     */
    private val countDownTimers: SparseArray<CountDownTimer> by lazy {
        SparseArray<CountDownTimer>()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type comes straight from the item, so the values used by OrderListItem must match
     * the 200 to 204 branches in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    /**
     * Types 203 and 204 inflate the same task-tip layout and differ only in how they are bound.
     * Any unlisted type falls back to the order card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val context = parent.context
        return when (viewType) {
            // 订单
            200 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false)
                com.milania.common.adapter.holder.RecyclerHolder.create(view)
            }
            // 公告
            201 -> {
                val noticeView = NoticeView(context)
                com.milania.common.adapter.holder.RecyclerHolder.create(noticeView)
            }
            // 评价提示
            202 -> {
                val orderCommentTipView = OrderCommentTipView(context)
                com.milania.common.adapter.holder.RecyclerHolder.create(orderCommentTipView)
            }
            203 -> com.milania.common.adapter.holder.RecyclerHolder.create(
                LayoutInflater.from(context).inflate(R.layout.view_mine_user_task_tip, parent, false)
            )
            204 -> com.milania.common.adapter.holder.RecyclerHolder.create(
                LayoutInflater.from(context).inflate(R.layout.view_mine_user_task_tip, parent, false)
            )
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false)
                com.milania.common.adapter.holder.RecyclerHolder.create(view)
            }

        }
    }

    /**
     * Only the five known types are bound; a row created through the fallback branch stays exactly
     * as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        when (getItemViewType(position)) {
            200 -> bindOrderItem(holder, position)
            201 -> bindNoticeView(holder, position)
            202 -> bindCommentTip(holder, position)
            203 -> bindUserTaskTip(holder, position)
            204 -> bindUserTaskView(holder, position)
        }
    }

    /**
     * 绑定评价提示
     */
    private fun bindCommentTip(holder: RecyclerHolder, position: Int) {
        // The cast holds because type 202 always creates an OrderCommentTipView; the adapter
        // position is handed to the view together with the tip URL.
        val view = holder.getItemView() as OrderCommentTipView
        val item = items[position]
        view.setupTip(item.commentTipUrl, position)
    }

    /**
     * 绑定公告
     */
    private fun bindNoticeView(holder: RecyclerHolder, position: Int) {
        val noticeView = holder.getItemView() as NoticeView
        val item = items[position]
        val announcement = item.announcement
        // Both listeners do the same thing: they remove every announcement row and record this
        // announcement's id as dismissed (see dismissAnnouncement).
        noticeView.setListeners({ dismissAnnouncement(announcement) }) { dismissAnnouncement(announcement) }
        noticeView.setAnnouncement(announcement)
    }

    /**
     * 绑定用户任务提示
     */
    private fun bindUserTaskTip(holder: RecyclerHolder, position: Int) {
        val view = holder.getItemView()
        val tvUserTask = view.findViewById<TextView>(R.id.tv_user_task)
        // Exposure is reported on every bind, labelled with the tip's current text. The same
        // EventMore object is reused by the click listener, so both events carry that label.
        val more = SAStat.EventMore.build()
        more.putKv("event_text_label", tvUserTask.text.toString())
        SAStat.exposeView(tvUserTask, "e_2021082708354336", more)
        // For task rows, commentTipUrl holds the link. The listener is set only when the link is
        // non-null.
        items[position].commentTipUrl?.let {
            tvUserTask.setOnClickListener(
                UserTaskTipStatClickListener(
                    it,
                    tvUserTask,
                    more
                )
            )
        }
    }


    /**
     * 绑定任务引导
     */
    private fun bindUserTaskView(holder: RecyclerHolder, position: Int) {
        // Unlike type 203, the listener goes on the ll_user_task container rather than the text
        // view, and no exposure event is sent.
        val userTaskTipView = holder.getItemView().findViewById<View>(R.id.ll_user_task)
        val url = items[position].commentTipUrl
        url?.let {
            userTaskTipView.setOnClickListener(
                UserTaskTipClickListener(
                    it,
                    userTaskTipView
                )
            )
        }
    }

    /**
     * 绑定订单内容
     */
    private fun bindOrderItem(holder: RecyclerHolder, position: Int) {
        val orderListItem = items[position]

        // An item without an order response returns before touching the view.
        val orderItem = orderListItem.orderItem ?: return

        val context = holder.getItemView().context

        // The binding is recreated from the recycled root view on each bind. Every helper below
        // therefore either hides its view or fully repopulates it, so no content from a previously
        // shown order stays behind.
        val binding: ItemOrderBinding = ItemOrderBinding.bind(holder.getItemView())

        // The top separator shows for the first row or when the row above is also an order. For
        // example, an order directly below an announcement (type 201) hides it.
        if (position <= 0 || items[position - 1].type == 200) {
            binding.tvLine.visibility = View.VISIBLE
        } else {
            binding.tvLine.visibility = View.GONE
        }

        // The header reads as the prefix text, a full-width colon, then the display order number.
        binding.tvOrderid.text =
            orderItem.orderNumberPreText + "：" + orderItem.orderNumberForShow
        binding.tvStatus.text = orderItem.orderStatusLabel ?: ""

        bindStoreName(orderItem, binding)

        bindOrderItemList(orderItem, binding, context)

        bindExtraFees(binding, orderItem, context)

        //订单总金额
        bindTotalAmount(orderItem, context, binding)

        bindOrderButtons(orderListItem, orderItem, binding)

        bindLogisticsInfos(orderItem, binding)

        //订单点击
        binding.rlContent.setOnClickListener(OrderDetailClickListener(orderItem, context))
    }

    /**
     * Cancels every timer registered by createCountdownView and empties the registry. A timer left
     * running keeps ticking, and at zero it calls removeOrderItem, which sends a status query
     * whether or not its row is still shown.
     */
    fun cancelAllCountdowns() {
        for (index in 0 until countDownTimers.size()) {
            val key = countDownTimers.keyAt(index)
            countDownTimers[key].cancel()
        }
        countDownTimers.clear()
    }

    private fun bindLogisticsInfos(
        response: Api_ORDERS_OrderListItemResponse,
        binding: ItemOrderBinding,
    ) {
        // A null package list counts as empty, and the whole logistics block is hidden.
        val infos = response.packageLatestLogisticsInfoList?.toList() ?: emptyList()
        if (infos.isEmpty()) {
            binding.llLogisticsInfos.visibility = View.GONE
        } else {
            binding.llLogisticsInfos.visibility = View.VISIBLE
            val packageQty = response.packageQty
            val layout = binding.llLogisticsInfos
            // Rows left from the order previously bound to this recycled card are removed before
            // new ones are added.
            layout.removeAllViews()

            // A single package gets no "包裹N" badge. With several packages, only the first three
            // are listed, numbered from 1.
            if (infos.size == 1) {
                val info = infos[0]
                layout.addView(createLogisticsItem(false, 0, info, layout))
            } else {
                val show = infos.take(3)

                show.forEachIndexed { index, info ->
                    layout.addView(createLogisticsItem(true, index, info, layout))
                }

                // The view-more row follows the server's packageQty, not the list length. For
                // example, packageQty 5 with three infos adds "订单共5个包裹，查看更多", while packageQty 3
                // with four infos shows three rows and no link.
                if (packageQty > 3) {
                    layout.addView(
                        createLogisticsMore(
                            response.logisticsDetailPage,
                            packageQty,
                            layout
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds one logistics row, whose badge reads index + 1, e.g. "包裹2" for index 1. Exposure is
     * reported each time a row is built, so every rebind of the card reports again.
     */
    private fun createLogisticsItem(
        showNum: Boolean,
        index: Int,
        info: Api_ORDERS_PackageLogisticsInfo,
        group: ViewGroup,
    ): View {
        val binding = YitMineLayoutOrderListLogisticsItemBinding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        )

        if (showNum) {
            binding.rtvLogisticsNum.visibility = View.VISIBLE
            binding.rtvLogisticsNum.text = "包裹${index + 1}"
        } else {
            binding.rtvLogisticsNum.visibility = View.GONE
        }
        binding.tvLogisticsState.paint.isFakeBoldText = true
        binding.tvLogisticsState.text = info.logisticsNode
        binding.tvLogisticsDesc.text = "${info.logisticsCompany} | ${info.logisticsText}"
        orderLogisticsSACallback.onLogisticsExposed()

        // The callback is notified first; then the package's own logisticsDetailPage opens. This
        // is not the order-level page that the view-more row uses.
        binding.root.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                orderLogisticsSACallback.onLogisticsClicked()
                Navigator.open(v.context, info.logisticsDetailPage)
            }
        })

        return binding.root
    }

    /**
     * Both the text and the arrow open the same order-level URL. A null url is passed to
     * Navigator.open unchanged.
     */
    private fun createLogisticsMore(url: String?, count: Int, group: ViewGroup): View {
        val binding = YitMineLayoutOrderListLogisticsViewMoreBinding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        )

        binding.tvLogisticsViewMore.text = "订单共${count}个包裹，查看更多"

        binding.tvLogisticsViewMore.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                openUrl(v.context, url)
            }
        })

        binding.itvNext.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                openUrl(v.context, url)
            }
        })

        return binding.root
    }

    private fun openUrl(context: Context, url: String?) {
        Navigator.open(context, url)
    }

    /**
     * Rebuilds the action bar: a text column holding the countdown and multi-payment notice,
     * followed by one view per recognised button. The bar is hidden only when there is no button
     * list, no countdown and no multi-payment text.
     */
    private fun bindOrderButtons(
        orderListItem: OrderListItem,
        response: Api_ORDERS_OrderListItemResponse,
        binding: ItemOrderBinding,
    ) {
        val rootView = binding.root
        val tag = rootView.tag
        // A recycled card may still carry the timer of the order it showed before. Cancelling that
        // timer stops it from updating a detached TextView and, at zero, from querying the status
        // of an order this card no longer shows.
        if (tag is CountDownTimer) {
            tag.cancel()
        }

        val context = binding.root.context

        //倒计时
        val countdownView: TextView? = createCountdownView(response, orderListItem, binding, context)

        //多次支付文案
        val multiPayView = createMultiPayView(response, context)


        val orderBtnList = response.orderButtonInfoList?.toList()
        if (orderBtnList.isNullOrEmpty() && countdownView == null && multiPayView == null) {
            binding.llBtns.visibility = View.GONE
            return
        }

        binding.llBtns.visibility = View.VISIBLE

        // The same llBtns is reused across orders, so its old children must be removed before
        // adding the new ones.
        binding.llBtns.removeAllViews()

        // The column has width 0 and weight 1, so in a horizontal LinearLayout it takes whatever
        // width the buttons leave. It is added even when it holds no child.
        val btnsContainer = createButtonContainer(context)

        if (countdownView != null) {
            btnsContainer.addView(countdownView)
        }
        if (multiPayView != null) {
            btnsContainer.addView(multiPayView)
        }
        binding.llBtns.addView(btnsContainer)

        // Button infos with a missing or unknown type yield null and are skipped; the rest keep
        // the server's order.
        orderBtnList?.forEach { btnInfo ->
            val button = createOrderButton(btnInfo, response, binding, context)
            button?.let { binding.llBtns.addView(it) }
        }
    }

    /**
     * Maps a server button type to a style and an action. Cancel, confirm, delete, buy-again and
     * remind-delivery go to orderBtnOnClickListener with the display order number, or an empty
     * string when it is null. Payment, logistics, evaluation and group-invite buttons open the URL
     * built from the button info through one of the OrderButtonLinkListener classes.
     */
    private fun createOrderButton(
        btnInfo: Api_ORDERS_OrderButtonInfo,
        response: Api_ORDERS_OrderListItemResponse,
        binding: ItemOrderBinding,
        context: Context,
    ): AppCompatTextView? {
        val btnType = btnInfo.type ?: return null
        return when (btnType) {
            "CANCEL_ORDER" -> {
                createButton(context, btnInfo, ::applyGreyButtonStyle, object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        orderBtnOnClickListener.onCancelOrder(response.orderNumberForShow ?: "")
                    }
                })
            }
            "WAIT_TAIL_AMOUNT_CONFIRM", "WAIT_PAY" -> {
                createButton(context, btnInfo, ::applySolidRedButtonStyle, OrderButtonLinkListener(btnInfo, this, context, response, binding))
            }
            "ORDER_CONFIRM" -> {
                createButton(context, btnInfo, ::applyRedButtonStyle, object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        orderBtnOnClickListener.confirmOrder(response.orderNumberForShow ?: "")
                    }
                })
            }
            "SHOW_LOGISTIC" -> {
                createButton(context, btnInfo, ::applyGreyButtonStyle, OrderButtonLinkListener5(btnInfo, this, context, response, binding))
            }
            "DELETE_ORDER" -> {
                createButton(context, btnInfo, ::applyGreyButtonStyle, object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        orderBtnOnClickListener.onDeleteOrder(response.orderNumberForShow ?: "")
                    }
                })
            }
            "SHOPPING_AGAIN" -> {
                createButton(context, btnInfo, ::applyGreyButtonStyle, object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        orderBtnOnClickListener.buyAgain(response.orderNumberForShow ?: "", response)
                    }
                })
            }
            "SHOW_EVALUATION" -> {
                createButton(context, btnInfo, ::applyGreyButtonStyle, OrderButtonLinkListener4(btnInfo, this, context, response, binding))
            }
            "MAKE_EVALUATION" -> {
                createButton(context, btnInfo, ::applyRedButtonStyle, OrderButtonLinkListener3(btnInfo, this, context, response, binding))
            }
            "PUSH_DELIVER" -> {
                createButton(context, btnInfo, ::applyGreyButtonStyle, object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        orderBtnOnClickListener.remindDelivery(response.orderNumberForShow ?: "")
                    }
                })
            }
            "INVITE_FRIENDS_TO_GROUP" -> {
                createButton(context, btnInfo, ::applySolidRedButtonStyle, OrderButtonLinkListener2(btnInfo, this, context, response, binding))
            }
            else -> null
        }
    }

    /**
     * Only usable buttons get the given style and listener. A button with usable false gets the
     * solid grey style and no click listener at all.
     */
    private fun createButton(
        context: Context,
        btnInfo: Api_ORDERS_OrderButtonInfo,
        style: (TextView) -> Unit,
        listener: View.OnClickListener,
    ): AppCompatTextView {
        val button = AppCompatTextView(context)
        button.text = btnInfo.buttonText
        if (btnInfo.usable) {
            style(button)
            button.setOnClickListener(listener)
        } else {
            applySolidGreyButtonStyle(button)
        }
        return button
    }

    /**
     * A vertical column with 10dp start and end margins, used for the countdown and multi-payment
     * texts.
     */
    private fun createButtonContainer(context: Context): LinearLayout {
        val btnsContainer = LinearLayout(context)
        btnsContainer.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                weight = 1f
                marginStart = DensityUtils.dp2px(10f)
                marginEnd = DensityUtils.dp2px(10f)
            }
        btnsContainer.orientation = LinearLayout.VERTICAL
        return btnsContainer
    }

    /**
     * Returns null when cancelCountdownSecond is not positive, which can let bindOrderButtons hide
     * the bar. Otherwise, the time left is the server's seconds minus the time elapsed since the
     * list's systemTime.
     */
    private fun createCountdownView(
        response: Api_ORDERS_OrderListItemResponse,
        orderListItem: OrderListItem,
        binding: ItemOrderBinding,
        context: Context,
    ): TextView? {
        if (response.cancelCountdownSecond > 0) {
            val textView = AppCompatTextView(context)
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            textView.textSize = 13f

            val currentTime = TimeUtils.now()
            // 已过去的时间按整秒扣除，结果换算为毫秒
            val countdown = (response.cancelCountdownSecond - (currentTime - orderListItem.systemTime) / 1000) * 1000
            if (countdown > 0) {
                textView.text = "支付时间仅剩：" + TimeUtils.formatCountdown(countdown)
                // Ticks once per second, updating the same text view.
                val timer = object : CountDownTimer(countdown, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        textView.text = "支付时间仅剩：" + TimeUtils.formatCountdown(millisUntilFinished)
                    }

                    // At zero, the text shows a zero countdown and the item's status is queried
                    // again through removeOrderItem.
                    override fun onFinish() {
                        textView.text = "支付时间仅剩：" + TimeUtils.formatCountdown(0)

                        removeOrderItem(orderListItem)
                    }
                }
                timer.start()
                // The timer is stored on the root tag so the next bind of this card can cancel it,
                // and in countDownTimers so cancelAllCountdowns can reach it.
                binding.root.tag = timer
                countDownTimers.put(binding.root.hashCode(), timer)
            } else {
                // Already expired at bind time: the text stays blank, no timer starts, and the
                // status query is sent immediately. Each later bind of the same order sends it
                // again.
                textView.text = ""
                removeOrderItem(orderListItem)
            }
            return textView
        }
        return null
    }

    /**
     * Removes nothing itself: the item is wrapped in a one-element list and handed to
     * queryItemStatus, which leaves any list change to the listener.
     */
    private fun removeOrderItem(orderListItem: OrderListItem) {
        val ses = listOf(orderListItem)
        orderBtnOnClickListener.queryItemStatus(ses)
    }

    private fun createMultiPayView(
        response: Api_ORDERS_OrderListItemResponse,
        context: Context,
    ): TextView? {
        val multiText = response.multiPayText
        // A null or empty multiPayText means no view; otherwise a 13sp text in the countdown's
        // color is returned.
        if (multiText.isNullOrEmpty()) return null

        val textView = AppCompatTextView(context)
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
        textView.textSize = 13f
        textView.text = multiText

        return textView
    }

    /**
     * Builds one spanned line in which only the amount is coloured. For example, totalQty 3 gives
     * "共 3 件，", then payText, a full-width colon, and payAmountShowValue in color_ad0e11.
     */
    private fun bindTotalAmount(
        response: Api_ORDERS_OrderListItemResponse,
        context: Context,
        binding: ItemOrderBinding,
    ) {
        val payAmountText = response.payAmountShowValue

        val spanTextBuilder = SpanTextBuilder()

        //商品总数
        spanTextBuilder.append(SizedTextSpan("共 ${response.totalQty} 件，"))

        //实际支付金额
        spanTextBuilder.append(SizedTextSpan(response.payText + "："))
        val sizedTextSpan = SizedTextSpan(payAmountText)
        sizedTextSpan.setColor(ContextCompat.getColor(context, R.color.color_ad0e11))
        spanTextBuilder.append(sizedTextSpan)

        binding.tvTotalAmount.text = spanTextBuilder.build()
        // tvSendCharge is always hidden here, whatever the order contains.
        binding.tvSendCharge.visibility = View.GONE

        bindFailReason(response, binding)
    }

    /**
     * 支付失败的理由
     */
    private fun bindFailReason(
        response: Api_ORDERS_OrderListItemResponse,
        binding: ItemOrderBinding,
    ) {
        val orderPaidTips = response.orderPaidTips
        // Null or empty tips hide the line, so a recycled card never keeps the previous order's
        // failure reason.
        if (orderPaidTips.isNullOrEmpty()) {
            binding.tvFailReason.visibility = View.GONE
        } else {
            binding.tvFailReason.visibility = View.VISIBLE
            binding.tvFailReason.text = response.orderPaidTips
        }
    }

    private fun bindExtraFees(
        binding: ItemOrderBinding,
        response: Api_ORDERS_OrderListItemResponse,
        context: Context,
    ) {
        //额外费用
        val tableExtraLayout = binding.llTableExtra
        // Cleared on every bind, so fee rows from previously bound orders never pile up.
        tableExtraLayout.removeAllViews()
        val extraList = response.extraFeeList?.toList()
        if (extraList.isNullOrEmpty()) {
            tableExtraLayout.visibility = View.GONE
        } else {
            tableExtraLayout.visibility = View.VISIBLE
            // Each fee cell becomes one key/value row. StringUtils.colorOrDefault is given #F9F9F9
            // for the background and #333333 for both texts as defaults.
            for (cell in extraList) {
                val extraBinding =
                    ItemOrderExtraBinding.inflate(LayoutInflater.from(context), tableExtraLayout, false)

                extraBinding.root.setBackgroundColor(
                    StringUtils.colorOrDefault(
                        cell.backgroundColor,
                        "#F9F9F9"
                    )
                )

                extraBinding.keyText.text = cell.cellKey
                extraBinding.keyText.setTextColor(StringUtils.colorOrDefault(cell.keyColor, "#333333"))

                extraBinding.valueText.text = cell.cellValue
                extraBinding.valueText.setTextColor(StringUtils.colorOrDefault(cell.valueColor, "#333333"))

                tableExtraLayout.addView(extraBinding.root)
            }
        }
    }

    /**
     * 订单列表
     */
    private fun bindOrderItemList(
        response: Api_ORDERS_OrderListItemResponse,
        binding: ItemOrderBinding,
        context: Context,
    ) {
        //订单展示的商品列表
        val items = response.orderItemList?.toList()
        // The local items shadows the adapter's items field; inside this function it is the
        // product list of this order.
        if (items.isNullOrEmpty()) {
            binding.llOrderItems.visibility = View.GONE
        } else {
            binding.llOrderItems.visibility = View.VISIBLE
            // A new CommonAdapter is attached on every bind. Each product row is bound by
            // bindSkuItem, which gets the list size so it can decide on dividers.
            binding.llTableProduct.bindAdapter(object :
                CommonAdapter<Api_ORDERS_OrderListProductItemResponse>(
                    context,
                    R.layout.item_ordersku,
                    items
                ) {
                override fun convert(
                    holder: AdapterViewHolder,
                    po: Api_ORDERS_OrderListProductItemResponse,
                    pos: Int,
                ) {
                    bindSkuItem(holder, pos, po, items.size)
                }
            }, 1, 0, false)
        }
    }

    /**
     * 绑定商品
     */
    private fun bindSkuItem(
        holder: AdapterViewHolder,
        position: Int,
        response: Api_ORDERS_OrderListProductItemResponse,
        productCount: Int,
    ) {
        val binding = ItemOrderskuBinding.bind(holder.convertView)
        // The divider shows only on middle rows. With three products, only position 1 shows it;
        // with one or two products, none does.
        if (position == 0 || position >= productCount - 1) {
            binding.viewItemDivider.visibility = View.GONE
        } else {
            binding.viewItemDivider.visibility = View.VISIBLE
        }

        //商品图片布局
        val limprogressSize = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(10f) * 4) / 4.0f
        val singleImgLayoutParams = binding.singleImgLayout.layoutParams
        singleImgLayoutParams.width = limprogressSize.toInt()

        //商品图片
        bindProductImage(binding.productItemLayout, response)

        //商品名称
        bindProductName(response, binding)


        //规格属性
        val properties = response.properties?.toList()
        // Properties are joined with single spaces, e.g. ["Red", "XL"] becomes "Red XL"; a null or
        // empty list hides the line.
        if (properties.isNullOrEmpty()) {
            binding.tvOptionsText.visibility = View.GONE
        } else {
            binding.tvOptionsText.visibility = View.VISIBLE
            binding.tvOptionsText.text = properties.joinToString(separator = " ") { it }
        }

        //S/N码
        val snCode = response.snCode
        // The S/N line appears only when snCode is non-empty, with the "S/N码：" prefix.
        if (snCode.isNullOrEmpty()) {
            binding.tvSnCode.visibility = View.GONE
        } else {
            binding.tvSnCode.visibility = View.VISIBLE
            binding.tvSnCode.text = "S/N码：" + response.snCode
        }

        //提示标签
        val tipsTags = response.tipsTags?.toList()
        // Tip tags use the same space-joined format and the same hide-on-empty rule as properties.
        if (tipsTags.isNullOrEmpty()) {
            binding.tvTipTags.visibility = View.GONE
        } else {
            binding.tvTipTags.visibility = View.VISIBLE
            binding.tvTipTags.text = tipsTags.joinToString(separator = " ") { it }
        }


        //会员标识
        binding.tvVip.visibility = View.GONE
        // The current price is shown with a "¥" prefix. The struck-through original price appears
        // only when deletePrice is non-empty.
        binding.tvPriceafter.text = "¥" + response.showPrice

        if (response.deletePrice.isNullOrEmpty()) {
            binding.tvPrice.visibility = View.GONE
        } else {
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPrice.text = "¥" + response.deletePrice
        }

        //运费
        binding.tvShippingAmount.text = response.shippingFeeText

        // Quantity is shown as "x" followed by qty, e.g. "x2".
        binding.tvSkunum.text = "x" + response.qty

        // The delivery-delay note is hidden when deliveryDelayDesc is null or empty.
        if (TextUtils.isEmpty(response.deliveryDelayDesc)) {
            binding.tvDelayInfo.visibility = View.GONE
        } else {
            binding.tvDelayInfo.visibility = View.VISIBLE
            binding.tvDelayInfo.text = response.deliveryDelayDesc
        }

    }

    /**
     * Without labels, the plain name is shown, or an empty string when it is null. With labels,
     * each skuType is drawn as a rounded badge (3dp radius and padding, 11sp text) on its
     * skuTypeColor or the default #c29982. Each badge is followed by a space, and the name comes
     * last.
     */
    private fun bindProductName(
        response: Api_ORDERS_OrderListProductItemResponse,
        binding: ItemOrderskuBinding,
    ) {
        val skuLabels = response.skuLabelList?.toList()
        if (skuLabels.isNullOrEmpty()) {
            binding.tvSkuname.text = response.originalName ?: ""
        } else {
            val builder = SpanTextBuilder()
            skuLabels.forEach {
                val bgColor = StringUtils.colorOrDefault(it.skuTypeColor, "#c29982")
                val sizedTextSpan =
                    SkuTagSpan(it.skuType, -0x1, DisplayUtils.sp2px(11f), bgColor)
                        .also { span -> span.setRadius(DisplayUtils.dp2px(3f).toFloat()) }
                        .also { span -> span.setPadding(DisplayUtils.dp2px(3f)) }
                        .also { span -> span.setStyle(2) }
                builder.append(sizedTextSpan)
                builder.append(" ")
            }
            builder.append(response.originalName)
            binding.tvSkuname.text = builder.build()
        }
    }

    /**
     * 商品图片及遮罩文案
     */
    private fun bindProductImage(
        parent: ViewGroup,
        response: Api_ORDERS_OrderListProductItemResponse,
    ) {
        val imageView = parent.findViewById<LoadImageView>(R.id.wgt_img)
        val tvAfterSealsTip = parent.findViewById<TextView>(R.id.tv_after_seals_tip)
        imageView.setBackgroundResource(R.mipmap.bg_starpro)
        // A fixed suffix is appended to the image URL before loading, with bg_starpro set as the
        // view's background.
        imageView.loadImage(response.image + "-h5square1")

        val imgShadeText = response.imgShadeText
        val imgShadeColor = response.imgShadeColor
        // A non-empty shade text shows over the image on imgShadeColor, or on the default
        // #CCC67778; otherwise the overlay is hidden.
        if (!StringUtils.isEmpty(imgShadeText)) {
            tvAfterSealsTip.visibility = View.VISIBLE
            tvAfterSealsTip.text = imgShadeText
            tvAfterSealsTip.setBackgroundColor(
                StringUtils.colorOrDefault(
                    imgShadeColor,
                    "#CCC67778"
                )
            )
        } else {
            tvAfterSealsTip.visibility = View.GONE
        }
    }

    /**
     * The four style helpers differ only in text colour and background drawable. All of them share
     * the size, centering, minimum width and end margin set by applyButtonStyle.
     */
    private fun applyRedButtonStyle(button: TextView) {
        applyButtonStyle(button, R.color.mine_content_red, R.drawable.box_order_red)
    }

    private fun applyGreyButtonStyle(button: TextView) {
        applyButtonStyle(button, R.color.mine_content_black, R.drawable.box_order_grey)
    }

    private fun applySolidRedButtonStyle(button: TextView) {
        applyButtonStyle(button, R.color.white, R.drawable.box_order_solid_red)
    }

    private fun applySolidGreyButtonStyle(button: TextView) {
        applyButtonStyle(button, R.color.mine_content_gray, R.drawable.box_order_solid_grey)
    }

    /**
     * Sets 13sp text, wrap-content margin params with an end margin of mine_spacing_screen,
     * centered text and a 60dp minimum width.
     */
    private fun applyButtonStyle(button: TextView, textColor: Int, btnBg: Int) {
        button.setTextColor(ContextCompat.getColor(button.context, textColor))
        button.textSize = 13f
        button.setBackgroundResource(btnBg)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginEnd = button.context.resources.getDimensionPixelSize(R.dimen.mine_spacing_screen)
        button.layoutParams = layoutParams
        button.gravity = Gravity.CENTER
        button.minWidth = DensityUtils.dp2px(60f)
    }

    /**
     * Drops every announcement row, not only the tapped one. It then appends the announcement's id
     * to the list saved under blackList_noticeIds, written with the list's toString. For example,
     * a stored "[12]" plus id 34 becomes "[12, 34]". An id already present is appended again.
     */
    private fun dismissAnnouncement(announcement: Api_NEWANNOUNCEMENT_AnnouncementClientEntity?) {
        val newItems = items.filter { it.type != 201 }
        items.clear()
        items.addAll(newItems)
        // A full refresh is used because the removed rows can sit at any positions.
        notifyDataSetChanged()

        // 记录已关闭的公告 id
        val existStr = SpUtils.getString("blackList_noticeIds", "")
        var blackListNoticeIds = JsonUtils.parseList(existStr, Int::class.java)
        if (StringUtils.isEmpty(blackListNoticeIds)) {
            blackListNoticeIds = mutableListOf()
        }
        blackListNoticeIds.add(announcement?.announcementId)
        val newIds = blackListNoticeIds.toString()
        SpUtils.putString("blackList_noticeIds", newIds)
    }

    /**
     * A non-empty shopName takes priority: the store entrance shows, with an icon only when
     * shopIconUrl is present and the name capped at the screen width minus 100dp, and the supplier
     * line is hidden. Without a shop name, a non-empty groupDefaultName shows the supplier line;
     * with neither, both are hidden.
     */
    private fun bindStoreName(
        response: Api_ORDERS_OrderListItemResponse,
        binding: ItemOrderBinding,
    ) {
        val shopName = response.shopName
        val showStore = !shopName.isNullOrEmpty()

        val groupDefaultName = response.groupDefaultName
        val showSupplier = !groupDefaultName.isNullOrEmpty()

        if (showStore) {
            binding.llSupplierName.visibility = View.GONE
            binding.llStoreEntrance.visibility = View.VISIBLE

            if (TextUtils.isEmpty(response.shopIconUrl)) {
                binding.ivStoreIcon.visibility = View.GONE
            } else {
                binding.ivStoreIcon.visibility = View.VISIBLE
                ImageLoader.display(binding.ivStoreIcon, response.shopIconUrl)
            }
            binding.ivStoreName.apply {
                maxWidth = DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(100f)
                text = response.shopName
            }
            // Tapping the entrance routes to the order's shopLink (see ShopLinkClickListener).
            binding.llStoreEntrance.setOnClickListener(
                ShopLinkClickListener(response)
            )
        } else {
            binding.llStoreEntrance.visibility = View.GONE
            if (showSupplier) {
                binding.llSupplierName.visibility = View.VISIBLE
                binding.tvSupplierName.text = response.groupDefaultName
            } else {
                binding.llSupplierName.visibility = View.GONE
            }
        }
    }
}
