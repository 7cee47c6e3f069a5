/*
 * Renders one coupon row and handles claiming it. showInfo records the bound coupon, draws the
 * amount and rule, and then picks one of three states from runOut and userCountLimit: exhausted,
 * limit reached, or claimable with a receive button. Tapping the button claims the coupon at once
 * when logged in, or after a successful login otherwise, through receiveCoupon. Its success
 * callback writes the result into the coupon object and redraws only if this holder is still bound
 * to that same object, because a recycled holder may now show another coupon.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPCOUPON_CouponBaseInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.shop.R
import com.dorsavex.modules.shop.common.api.CouponApi
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper as LoginManager
import com.milania.utils.ActivityUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.ViewUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.RectangleTextView
import com.milania.navigator.Navigator
import com.milania.navigator.RouteRequest as RouterRequest
import com.milania.utils.StringUtils

internal class ShopHomeCouponVH(view: View) : RecyclerView.ViewHolder(view) {
    private val ticketPrice: TextView = itemView.findViewById(R.id.tv_ticket_price)
    private val ticketRule: TextView = itemView.findViewById(R.id.tv_ticket_rule)
    private val receiveButton: RectangleTextView = itemView.findViewById(R.id.tv_receive)
    private val notReceivedIcon: ImageView = itemView.findViewById(R.id.iv_not_received)
    private val receivedIcon: ImageView = itemView.findViewById(R.id.iv_received)
    private val receiveStateIcon: ImageView = itemView.findViewById(R.id.iv_coupon_receive_state)
    private val ticketRuleDesc: TextView = itemView.findViewById(R.id.tv_ticket_rule_desc)
    /**
     * Holds the coupon last passed to showInfo; receiveCoupon's callback compares by identity
     * against it so that a late reply does not redraw a recycled row.
     */
    private var boundInfo: Api_NodeSHOPCOUPON_CouponBaseInfo? = null
    private fun receiveCoupon(info: Api_NodeSHOPCOUPON_CouponBaseInfo) {
        // A coupon with no code is not sent, so no request is made and no toast appears.
        if (TextUtils.isEmpty(info.code)) return
        CouponApi.receive(object : ApiCallback2<Boolean?>() {
            override fun onSuccess(aBoolean: Boolean?) {
                // The reply can arrive after the screen is gone, so the toast and the redraw are
                // skipped.
                if (!ActivityUtils.isAlive(itemView.getContext() as? Activity)) {
                    return
                }
                // A null flag leaves the coupon and the row unchanged and shows no toast.
                if (aBoolean == null) {
                    return
                }
                ToastUtils.show("领取成功")
                // The returned flag replaces userCountLimit, and while this holder still shows the
                // coupon, re-rendering moves the row into the limit-reached state when it is true.
                info.userCountLimit = aBoolean
                if (boundInfo === info) showInfo(info)
            }

            override fun onError(simpleMsg: SimpleMsg?) {
                if (!ActivityUtils.isAlive(itemView.getContext() as? Activity)) {
                    return
                }
                ToastUtils.show(simpleMsg?.content)
            }
        }, info.code)
    }

    fun showInfo(info: Api_NodeSHOPCOUPON_CouponBaseInfo?) {
        // This is set before the null check, so a holder bound to null drops its older coupon and
        // ignores any pending claim reply for it.
        boundInfo = info
        if (info == null) {
            return
        }
        val builder = SpanTextBuilder()
        // Both spans turn grey only when the coupon is exhausted and the user has not reached the
        // limit; otherwise they are white. The currency sign is drawn smaller than the amount.
        builder.append(SizedTextSpan("¥",
                if (info.runOut && !info.userCountLimit) StringUtils.parseColor("#999999") else Color.WHITE, 18f))
        builder.append(SizedTextSpan(PriceFormatter.format(info.offAmountInt),
                if (info.runOut && !info.userCountLimit) StringUtils.parseColor("#999999") else Color.WHITE, 27f))
        ticketPrice.text = builder.build()
        ticketRule.text = info.amountDesc
        // Both corner icons are hidden first so that each branch turns on at most one, and a
        // recycled holder does not keep the previous coupon's icon.
        ViewUtils.setVisibility(View.GONE, receivedIcon, notReceivedIcon)
        // A reached limit overrides exhausted: with runOut=true and userCountLimit=true, this test
        // fails and the limit branch runs.
        if (info.runOut && !info.userCountLimit) {
            ViewUtils.setVisibility(View.GONE, receiveButton)
            ViewUtils.setVisibility(View.VISIBLE, receiveStateIcon)
            receiveStateIcon.background = ContextCompat.getDrawable(itemView.getContext(), R.mipmap.yit_shop_coupon_icon_receive_out)
            receivedIcon.visibility = View.VISIBLE
        } else if (info.userCountLimit) {
            ViewUtils.setVisibility(View.GONE, receiveButton)
            ViewUtils.setVisibility(View.VISIBLE, receiveStateIcon)
            receiveStateIcon.background = ContextCompat.getDrawable(itemView.getContext(), R.mipmap.yit_shop_coupon_icon_receive)
            notReceivedIcon.visibility = View.VISIBLE
        } else {
            ViewUtils.setVisibility(View.VISIBLE, receiveButton, notReceivedIcon)
            ViewUtils.setVisibility(View.GONE, receiveStateIcon)
            // The listener is only set in the claimable state; the other states hide the button
            // with GONE, so a listener left from an earlier binding cannot be tapped.
            receiveButton.setOnClickListener {
                if (AppSession.getInstance().isLoggedIn) {
                    receiveCoupon(info)
                } else {
                    // log in first, then receive the coupon on success
                    LoginHelper.login(itemView.context, null, object : LoginManager.OnLoginListener {
                        override fun onLoginResult(success: Boolean) {
                            if (success) {
                                receiveCoupon(info)
                            }
                        }
                    })
                }
            }
        }
        // Both the label and its click behaviour depend on isAllProductAvailableInScope; only the
        // partial-scope label opens the product list.
        if (info.isAllProductAvailableInScope) {
            ticketRuleDesc.text = "全店通用"
        } else {
            ticketRuleDesc.text = "部分商品适用 >"
        }
        ticketRuleDesc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (info.isAllProductAvailableInScope) {
                    return
                }
                // Routes to the coupon's availableProductUrl, starting from the row's context.
                val request: RouterRequest = Navigator.route(info.availableProductUrl)
                request.start(itemView.getContext())
            }
        })
    }

}
