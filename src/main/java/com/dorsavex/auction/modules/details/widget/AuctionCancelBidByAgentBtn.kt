/*
 * A text button that, once bound, asks for confirmation before cancelling agent bidding on one
 * lot. bindCancelClick installs a click listener holding the ids and the success callback. A click
 * shows a two-button dialog, and only the confirm button sends the cancel request through
 * AuctionBidApi. The response handler shows a toast and runs the success callback only when the
 * response value is true. The optional listener is told of the first click, of dialog exposure,
 * and of which dialog button was pressed, identified by its label.
 */
package com.dorsavex.auction.modules.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorsavex.auction.modules.details.api.AuctionBidApi
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.CommonDialog
import com.milania.common.widgets.RectangleTextView

/**
 * 取消代理竞价按钮
 */
class AuctionCancelBidByAgentBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RectangleTextView(context, attrs, defStyle) {

    /**
     * This wraps the caller's callback so that it runs only after a true server response.
     */
    private fun requestCancelBidByAgent(
        activityId: Int,
        skuId: Int,
        cancelBidByAgentSucceedCallback: () -> Unit
    ) {
        AuctionBidApi.cancelBidByAgent(
            activityId, skuId, CancelBidByAgentCallback(cancelBidByAgentSucceedCallback)
        )
    }

    /**
     * 绑定点击事件，点击后弹窗请求取消代理竞价
     */
    fun bindCancelClick(
        activityId: Int,
        skuId: Int,
        cancelBidByAgentSucceedCallback: () -> Unit,
        listener: BidByAgentActionListener? = null
    ) {
        // Calling this again replaces the previous listener, so the latest ids and callback take
        // effect.
        setOnClickListener(
            CancelBidByAgentClickListener(
                listener, activityId, skuId, cancelBidByAgentSucceedCallback
            )
        )
    }

    private class CancelBidByAgentCallback(private val callback: () -> Unit) : ApiCallback<Api_BoolResp>() {
        override fun onSuccess(resp: Api_BoolResp?) {
            super.onSuccess(resp)
            // A null response and a false value both count as failure, and the caller's callback
            // is not run in either case.
            if (resp != null && resp.value)  {
                ToastUtils.show("取消成功")
                callback()
            } else {
                ToastUtils.show("取消失败")
            }
        }

        override fun onFailure(msg: SimpleMsg?) {
            super.onFailure(msg)
            ToastUtils.show(msg?.content)
        }
    }

    /**
     * It is inner so that the nested dialog listeners can call the outer requestCancelBidByAgent
     * and use the view's context.
     */
    inner class CancelBidByAgentClickListener(
        private val listener: BidByAgentActionListener?,
        private val activityId: Int,
        private val skuId: Int,
        private val callback: () -> Unit
        ) : SafeClickListener() {

        override fun onSafeClick(v: View) {
            listener?.onCancelClick()

            val dialogBuilder = CommonDialog.Builder(context)
            dialogBuilder.setTitle("确定取消代理出价吗？")
            dialogBuilder.setMessage("取消代理出价，平台将不会再为您\n自动出价")
            dialogBuilder.setType(1)
            dialogBuilder.setPositiveButton("确定取消", ConfirmCancelClickListener("确定取消"))
            dialogBuilder.setNegativeButton("继续代理", ContinueBidByAgentClickListener("继续代理"))
            dialogBuilder.show()

            // onExpose is reported after show() has been called, not before the dialog is built.
            listener?.onExpose()
        }

        private inner class ConfirmCancelClickListener(private val text: String) :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The button label is passed as the click identifier, so tracking tells confirm
                // from continue by text.
                listener?.onButtonClick(text)
                requestCancelBidByAgent(activityId, skuId, callback)
            }
        }

        private inner class ContinueBidByAgentClickListener(private val text: String) :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onButtonClick(text)
            }
        }

    }
}
