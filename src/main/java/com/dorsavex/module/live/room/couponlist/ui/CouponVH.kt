/*
 * Binds one coupon row in a RecyclerView and lets the user claim it. bindTo picks the visible
 * control and the colors from the item's status code. For a claimable coupon it installs a click
 * listener that calls CouponApi.receiveCoupon with the room id and coupon code. The reply rewrites
 * the item's status in place and reports the code and success flag through onCouponReceived, but
 * the row only changes on its next bindTo.
 */
package com.dorsavex.module.live.room.couponlist.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import core.live.room.feature.coupon.api.CouponApi
import core.live.room.feature.coupon.list.model.CouponItem
import app.live.room.module.util.LiveActivityChecker
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.live.room.entity.CouponReceiveResult
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ToastUtils
import com.milania.utils.StringUtils

/**
 * roomId and onCouponReceived are read by ReceiveClickListener through this holder; a null roomId
 * is sent as an empty string.
 */
class CouponVH constructor(private val roomId: String?, view: View, private val onCouponReceived: ((String?, Boolean) -> Unit)?) : RecyclerView.ViewHolder(view) {
    private val priceTv: TextView = itemView.findViewById(R.id.tv_price)
    private val receiveTv: TextView = itemView.findViewById(R.id.tv_receive)
    private val statusIv: ImageView = itemView.findViewById(R.id.iv_state)
    private val titleTv: TextView = itemView.findViewById(R.id.tv_title)
    private val descTv: TextView = itemView.findViewById(R.id.tv_desc)

    /**
     * Colors are resolved once per holder: activeColor for every status except -2, inactiveColor
     * once a coupon is run out.
     */
    private val activeColor: Int = ContextCompat.getColor(itemView.context, R.color.color_C13B38)
    private val inactiveColor: Int = ContextCompat.getColor(itemView.context, R.color.color_999999)

    fun bindTo(item: CouponItem?) {
        if (item == null) {
            return
        }

        // Both status views are hidden first because holders are recycled; each branch reveals
        // only its own view, and a status outside -1, 0 and -2 leaves both hidden with active
        // colors.
        receiveTv.visibility = View.GONE
        statusIv.visibility = View.GONE

        var active = true
        when (item.status) {
            -1 -> {
                statusIv.visibility = View.VISIBLE
                ImageLoader.loadImage(statusIv, R.mipmap.yit_live_icon_coupon_have)
            }
            0 -> {
                receiveTv.visibility = View.VISIBLE
                // A fresh listener capturing this item is set on each bind with status 0; for
                // other statuses an older listener may stay attached, but the view is GONE.
                receiveTv.setOnClickListener(ReceiveClickListener(this, item))
            }
            -2 -> {
                statusIv.visibility = View.VISIBLE
                ImageLoader.loadImage(statusIv, R.mipmap.yit_live_icon_coupon_runout)
                active = false
            }
        }

        val color = if (active) activeColor else inactiveColor
        val builder = SpanTextBuilder()
        // Example: value 50 renders a size-20 ¥ followed by a size-30 50, both in the same color.
        builder.append(SizedTextSpan("¥", color, 20f))
        builder.append(SizedTextSpan(item.value.toString(), color, 30f))
        priceTv.text = builder.build()

        titleTv.text = item.amountDesc ?: ""
        titleTv.setTextColor(StringUtils.parseColor(if (active) "#FF333333" else "#FF999999"))
        descTv.text = item.timeDesc ?: ""
        descTv.setTextColor(StringUtils.parseColor(if (active) "#FF777777" else "#FF999999"))
    }

    private class ReceiveClickListener internal constructor(private val vh: CouponVH, private val item: CouponItem) : View.OnClickListener {
        override fun onClick(it: View) {
            requestReceive()
        }

        private fun requestReceive() {
            CouponApi.receiveCoupon(vh.roomId ?: "", item.code ?: "", object : ApiCallback<CouponReceiveResult>() {
                override fun onSuccess(ret: CouponReceiveResult) {
                    //领取成功
                    if (ret.receiveSuccess) {
                        LiveActivityChecker.showToast(vh.itemView.context, "领券成功！")
                    }
                    //更新状态
                    ret.couponInfo?.run {
                        // Conditions are checked in order, so a coupon reported as both received
                        // and run out becomes -1, not -2; only -1 and -2 notify onCouponReceived.
                        when { //根据返回的信息更新优惠券状态
                            isValid && isReceived -> { //已领取
                                item.status = -1
                                vh.onCouponReceived?.invoke(item.code, ret.receiveSuccess)
                            }
                            isRunOut -> { //已抢完
                                item.status = -2
                                vh.onCouponReceived?.invoke(item.code, ret.receiveSuccess)
                            }
                            else -> { //可领取
                                item.status = 0
                            }
                        }
                    }
                }

                override fun onFailure(msg: SimpleMsg?) {
                    // A failure with a null or empty message shows no toast; the check ensures msg
                    // is non-null before the !!.
                    if (!TextUtils.isEmpty(msg?.message)) {
                        ToastUtils.show(msg!!.message)
                    }
                }
            })
        }
    }
}
