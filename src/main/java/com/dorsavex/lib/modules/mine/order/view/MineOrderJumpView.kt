/*
 * Shows an order-shortcut panel with five status buttons carrying icons and badge counts, an
 * all-orders row, and a delivery card holding a flipping list of logistics entries. Construction
 * inflates the layout, labels and wires the buttons, records exposure events, and clears the
 * badges when no user is logged in. Callers supply counts through updateOrderCounts and logistics
 * entries through showDeliveryFlipper. showDeliveryFlipper also stores the container view, which a
 * later tap on an entry hands to the logistics dialog once loadPendingReceipt's request succeeds.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.ShareLauncher
import com.dorsavex.lib.modules.mine.model.bean.PendingReceiptLogistics
import com.dorsavex.lib.modules.mine.remote.AddressApi
import com.dorsavex.lib.modules.mine.util.MineDialogPlusUtil
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_UserCenterLogisticsInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import android.widget.ViewFlipper
import com.dorsavex.lib.modules.mine.widget.BtnALayout
import com.dorsavex.lib.modules.mine.widget.BtnBLayout

/**
 * Each of these extension properties looks its child up by id on every access instead of caching
 * it, so they only resolve after init has inflated the layout.
 */
private val View.btnWaitPay get() = findViewById<BtnBLayout>(R.id.btnWaitPay)
private val View.btnWaitSend get() = findViewById<BtnBLayout>(R.id.btnWaitSend)
private val View.btnWaitReceive get() = findViewById<BtnBLayout>(R.id.btnWaitReceive)
private val View.btnWaitComment get() = findViewById<BtnBLayout>(R.id.btnWaitComment)
private val View.btnAfterSeals get() = findViewById<BtnBLayout>(R.id.btnAfterSeals)
private val View.rl_my_order get() = findViewById<View>(R.id.rl_my_order)
private val View.wgt_all_order get() = findViewById<BtnALayout>(R.id.wgt_all_order)
private val View.tvCommentTip get() = findViewById<View>(R.id.tvCommentTip)
private val View.delivery_flipper get() = findViewById<ViewFlipper>(R.id.delivery_flipper)
private val View.card_delivery get() = findViewById<View>(R.id.card_delivery)

class MineOrderJumpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    // Labels and icons are parallel arrays where index i of one pairs with index i of the other;
    // for example, index 3 is the comment button's pair, which updateOrderCounts reuses.
    private val tv_labels = arrayOf("待付款", "待发货", "待收货", "待评价", "退换/售后", "我的订单")
    private val icon = arrayOf(context.getString(R.string.icon_wallet), context.getString(R.string.icon_gift), context.getString(R.string.icon_car), context.getString(R.string.icon_wait_comment), context.getString(R.string.icon_refunding), context.getString(R.string.icon_myorder))

    // One listener is shared by all five status buttons. The when maps the clicked id both to a
    // navigation and to the label sent with the click event, and an unmatched id still records the
    // event with an empty label.
    private val orderClickListener = View.OnClickListener {
        val event = when (it.id) {
            R.id.btnWaitPay -> {
                ShareLauncher.openOrderList(context, "waitPay")
                "待付款"
            }
            R.id.btnWaitSend -> {
                ShareLauncher.openOrderList(context, "waitSend")
                "待发货"
            }
            R.id.btnWaitReceive -> {
                ShareLauncher.openOrderList(context, "waitConfirm")
                "待收货"
            }
            // After-sales opens through the navigator path instead of the order list used by the
            // other four buttons.
            R.id.btnAfterSeals -> {
                Navigator.navigate(context, "/exchange_service.html")
                "退换/售后"
            }
            R.id.btnWaitComment -> {
                ShareLauncher.openOrderList(context, "waitEvaluate")
                "待评价"
            }
            else -> ""
        }
        // Here this is the enclosing view, not the clicked button, so every button reports against
        // the panel.
        SAStat.clickView(this, "e_69202102251325", SAStat.EventMore.build("event_text_label", event))
    }

    init {
        // attachToRoot is true, so the layout's children become children of this RelativeLayout;
        // every property lookup below depends on that.
        LayoutInflater.from(context).inflate(R.layout.layout_mine_order_jump, this, true)
        btnWaitPay.setTexts(icon[0], tv_labels[0])
        btnWaitSend.setTexts(icon[1], tv_labels[1])
        btnWaitReceive.setTexts(icon[2], tv_labels[2])
        btnWaitComment.setTexts(icon[3], tv_labels[3])
        btnAfterSeals.setTexts(icon[4], tv_labels[4])
        btnWaitPay.setOnClickListener(orderClickListener)
        btnWaitSend.setOnClickListener(orderClickListener)
        btnWaitReceive.setOnClickListener(orderClickListener)
        btnWaitComment.setOnClickListener(orderClickListener)
        btnAfterSeals.setOnClickListener(orderClickListener)
        SAStat.exposeView(this, "e_69202102251322")
        rl_my_order.setOnClickListener {
            SAStat.clickView(this, "e_69202102251323")
            // An empty status string opens the order list without a status filter.
            ShareLauncher.openOrderList(context, "")
        }
        wgt_all_order.setTexts("我的订单", "查看全部订单")
        SAStat.exposeView(this, "e_69202102251324")
        // This only changes the badges when logged out; a logged-in user keeps the inflated state
        // until updateOrderCounts is called.
        refreshOrderCounts()
    }

    // Each count goes straight to its button's badge, while show gates only the comment tip.
    fun updateOrderCounts(waitPayCount: Int, waitSendCount: Int, waitReceiveCount: Int, waitCommentCount: Int, afterSaleCount: Int, show: Boolean) {
        btnWaitPay.setBadgeCount(waitPayCount)
        btnWaitSend.setBadgeCount(waitSendCount)
        btnWaitReceive.setBadgeCount(waitReceiveCount)
        // For example, show=true with waitCommentCount=2 makes the tip visible, blanks the comment
        // label and sets badge 2. show=false with the same count hides the tip, restores the label
        // and still sets badge 2.
        if (show && waitCommentCount > 0) {
            tvCommentTip.visibility = View.VISIBLE
            btnWaitComment.setTexts(icon[3], "")
        } else {
            tvCommentTip.visibility = View.GONE
            btnWaitComment.setTexts(icon[3], tv_labels[3])
        }
        btnWaitComment.setBadgeCount(waitCommentCount)
        btnAfterSeals.setBadgeCount(afterSaleCount)
    }

    // This is set by showDeliveryFlipper and read by the success callback in loadPendingReceipt;
    // until a non-empty list has been shown it stays null, and null is what the dialog then
    // receives.
    var containerView: ViewGroup? = null
    fun showDeliveryFlipper(viewgroup: ViewGroup, logisticsList: List<Api_NodeUSER_UserCenterLogisticsInfo>?) {
        if (!StringUtils.isEmpty(logisticsList)) {
            this.containerView = viewgroup
            // Clearing old entries first makes repeated calls replace the list rather than append
            // to it.
            delivery_flipper.removeAllViews()
            card_delivery.visibility = View.VISIBLE
            // Each entry is inflated with this view as parent for layout params but is not
            // attached. Its click captures the entry's index so the dialog can open at the
            // matching logistics item.
            logisticsList!!.forEachIndexed { index, info ->
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_mine_delivery_flipper, this, false) as RelativeLayout
                itemView.findViewById<TextView>(R.id.tv_time).text = info.logisticsTime
                ImageLoader.loadImage(itemView.findViewById<ImageView>(R.id.img), info.img)
                itemView.findViewById<TextView>(R.id.tv_status).text = info.logisticsState
                itemView.findViewById<TextView>(R.id.tv_desc).text = info.logisticsText
                itemView.setOnClickListener {
                    // The host context must be a BaseActivity, otherwise this cast throws when the
                    // entry is tapped.
                    loadPendingReceipt(context as BaseActivity, index)
                }
                delivery_flipper.addView(itemView)
            }
            // A single entry gets the hold animation in both directions, while two or more entries
            // get the dedicated in and out animations.
            if (logisticsList.size > 1) {
                delivery_flipper.inAnimation = AnimationUtils.loadAnimation(context, R.anim.mine_delivery_anim_in)
                delivery_flipper.outAnimation = AnimationUtils.loadAnimation(context, R.anim.mine_delivery_anim_out)
            } else {
                delivery_flipper.inAnimation = AnimationUtils.loadAnimation(context, R.anim.hold)
                delivery_flipper.outAnimation = AnimationUtils.loadAnimation(context, R.anim.hold)
            }
        } else {
            card_delivery.visibility = View.GONE
        }
    }

    // Clears all badges when no user is logged in
    fun refreshOrderCounts() {
        val appSession = AppSession.getInstance()
        if (!appSession.isLogin()) {
            updateOrderCounts(0, 0, 0, 0, 0, false)
        }
    }

    private fun loadPendingReceipt(activity: BaseActivity, index: Int) {
        // The loading indicator is shown in onStart and dismissed in onComplete. The dialog
        // appears only for a non-null result with a non-empty mobile; otherwise the request ends
        // with no visible effect.
        AddressApi.getPendingReceiptLogistics().execute(object : ApiCallback2<PendingReceiptLogistics>() {
            override fun onStart() {
                activity.showLoadingWithText("")
            }

            override fun onSuccess(result: PendingReceiptLogistics?) {
                if (result != null && !StringUtils.isEmpty(result.mobile)) {
                    MineDialogPlusUtil.showLogisticsDialog(containerView, index, activity, result)
                }
            }

            override fun onFailed(error: SimpleMsg?) {
                // The failure's content is shown as a toast, and error is assumed non-null.
                ToastUtils.showToast(error!!.content)
            }

            override fun onComplete() {
                activity.dismissDialogs()
            }
        })
    }
}
