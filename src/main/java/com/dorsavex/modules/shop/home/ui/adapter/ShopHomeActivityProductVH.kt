/*
 * Fills one activity product card from a product's spuInfo and handles taps on its action button.
 * The card shows an image, title, tags, a countdown or warm-up start time, a price with a
 * struck-through daily price, and the button. bind resets the recycled views, fills them by
 * playMethodState, records the bound info in boundInfo and attaches a fresh ProductClickListener.
 * Remind calls write the shared isSetRemind flag on the info object and repaint the button through
 * changeActionBtnRemindState. The holder observes the host BaseActivity lifecycle, so the
 * countdown timer is cancelled when that activity is destroyed.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_BriefTag
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTCARD_SpuActivityInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_DefaultActivityProducts
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.modules.shop.R
import com.dorsavex.modules.shop.common.util.RemindGuard
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper as LoginObserver
import com.milania.common.service.remind.api.RemindApi
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DateUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.AutoSwitchLineViewGroup
import com.milania.common.widgets.RectangleTextView
import com.milania.common.widgets.countdown.CountDownLayout
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils
import com.milania.utils.notification.NotificationUtils

class ShopHomeActivityProductVH(view: View) : RecyclerView.ViewHolder(view), LifecycleObserver {
    private val spuImg: ImageView = itemView.findViewById(R.id.iv_img)
    private val videoIcon: ImageView = itemView.findViewById(R.id.iv_video_icon)
    private val titleTv: TextView = itemView.findViewById(R.id.tv_title)
    private val tagView: AutoSwitchLineViewGroup = itemView.findViewById(R.id.tag_view)
    private val guidePriceTv: TextView = itemView.findViewById(R.id.tv_guide_price)
    private val countDownLayout: CountDownLayout = itemView.findViewById(R.id.count_down)
    private val actionDescTv: TextView = itemView.findViewById(R.id.tv_action_desc)
    private val saleOutTv: TextView = itemView.findViewById(R.id.tv_sale_out)
    private val priceTv: TextView = itemView.findViewById(R.id.tv_price)
    private val dailyPriceTv: TextView = itemView.findViewById(R.id.tv_daily_price)
    private val actionTv: RectangleTextView = itemView.findViewById(R.id.tv_action)
    /**
     * Holds the spuInfo object from the latest bind. CancelRemindCallback compares against it by
     * identity, so a holder recycled onto another product is not repainted by a late response.
     */
    private var boundInfo: Api_NodePRODUCTCARD_SpuActivityInfo? = null

    init {
        // Stop the countdown when the hosting activity is destroyed
        (itemView.context as? BaseActivity)?.lifecycle?.addObserver(this)
    }
    
    /**
     * Captures the holder, info and product as they were at bind time. A WARM_UP product toggles
     * its reminder; every other state opens linkUrl.
     */
    private class ProductClickListener(
        private val vh: ShopHomeActivityProductVH,
        private val info: Api_NodePRODUCTCARD_SpuActivityInfo,
        private val products: Api_NodeSHOP_DefaultActivityProducts
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            // A user who is not logged in is sent to login first and the click ends there. The
            // reminder is set later, only if LoginResultCallback reports success.
            if ("WARM_UP" == info.playMethodState) {
                if (!AppSession.getInstance().isLogin) {
                    LoginHelper.login(vh.itemView.context, null, LoginResultCallback(this))
                    return
                }
                if (info.isSetRemind) {
                    // Cancels by play method type, activity id and spu id. The result arrives
                    // asynchronously in CancelRemindCallback, and nothing on the card changes
                    // until then.
                    RemindApi.cancelRemind(
                        info.playMethodType,
                        products.activityId,
                        products.spuId,
                        0, CancelRemindCallback(this)
                    )
                } else {
                    vh.addNotification(info, products)
                }
            } else {
                Navigator.build(info.linkUrl).start(vh.itemView.context)
            }
        }
        
        /**
         * After a successful login this always calls addNotification, whatever the current
         * isSetRemind value is. A failed or cancelled login does nothing.
         */
        class LoginResultCallback(private val listener: ProductClickListener): LoginObserver.LoginCallback {
            override fun onLoginResult(isLogin: Boolean) {
                if (isLogin) {
                    listener.vh.addNotification(listener.info, listener.products)
                }
            }
        }
        
        /**
         * The response is dropped when RemindGuard.check rejects the host activity. Only a true
         * result clears the flag and shows a toast; false or null leaves everything as it was.
         */
        class CancelRemindCallback(private val listener: ProductClickListener): ApiCallback2<Boolean>() {
            override fun onSuccess(b1: Boolean?) {
                if (!RemindGuard.check(listener.vh.itemView.context as? BaseActivity)) return
                if (b1 == true) {
                    listener.info.isSetRemind = false
                    ToastUtils.show("已取消提醒")
                    // The flag on info is updated in every case. The button is repainted only when
                    // this holder still shows that same info object.
                    if (listener.vh.boundInfo === listener.info) {
                        listener.vh.changeActionBtnRemindState(false)
                    }
                }
            }
        }
    }

    /**
     * When system notifications are off, this opens a confirm dialog whose positive button goes to
     * the notification settings. It returns without calling setRemind. Otherwise it asks the
     * server to set the reminder and, on a true result, sets the flag, shows a toast and repaints
     * the button.
     */
    fun addNotification(
        info: Api_NodePRODUCTCARD_SpuActivityInfo,
        products: Api_NodeSHOP_DefaultActivityProducts
    ) {
        if (!NotificationUtils.isNotificationEnabled(itemView.context)) {
            (itemView.context as? BaseActivity)?.showConfirmDialog("",
                "您现在无法收到新消息通知。请在“设置-通知-示例商城”中设置“允许通知”",
                "立即开启", View.OnClickListener {
                    NotificationUtils.openNotificationSettings(itemView.context)
                }, "取消", null)
            return
        }
        RemindApi.setRemind(
            info.playMethodType,
            products.activityId,
            products.spuId,
            0, object : ApiCallback2<Boolean>() {
                override fun onSuccess(b1: Boolean?) {
                    if (!RemindGuard.check(itemView.context as? BaseActivity)) return
                    if (b1 == true) {
                        info.isSetRemind = true
                        ToastUtils.show("已设提醒")
                        changeActionBtnRemindState(true)
                    }
                }
            }
        )
    }
    
    /**
     * Paints the action button for the warm-up state. When a reminder is set, the button is grey,
     * has no icon and shows the set label. When none is set, it is green, has the notify icon on
     * the left and shows the remind label.
     */
    fun changeActionBtnRemindState(isSetRemind: Boolean) {
        if (isSetRemind) {
            actionTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            actionTv.setSolidColor(StringUtils.parseColor("#CCCCCC"))
            actionTv.text = "已设提醒"
        } else {
            actionTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.mipmap.yit_shop_home_icon_notify
                ), null, null, null
            )
            // The padding stays on the view after the icon is removed. It has no visible effect
            // while no drawable is set.
            actionTv.compoundDrawablePadding = DisplayUtils.dp(5f)
            actionTv.setSolidColor(StringUtils.parseColor("#7BB49D"))
            actionTv.text = "提醒"
        }
    }

    /**
     * A null or empty list makes the row INVISIBLE, so it keeps its height in the card. Otherwise
     * all old children are removed, because a recycled holder still holds the previous product's
     * tags, and one tag view is inflated per label.
     */
    private fun configTag(tags: List<Api_NodeAMCLIENT_BriefTag>?) {
        if (CollectionUtils.isEmpty(tags)) {
            tagView.visibility = View.INVISIBLE
            return
        } else {
            tagView.visibility = View.VISIBLE
        }
        tagView.removeAllViews()
        tagView.lineVPadding = DisplayUtils.dp(3.5f)
        tagView.lineHPadding = DisplayUtils.dp(10f)
        // This relies on the isEmpty check above having returned false.
        tags!!.forEach { label ->
            val labelView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.yit_shop_home_item_recommend_tag, tagView, false) as RectangleTextView
            labelView.text = label.label
            // One parsed color is used for both the tag's text and its outline.
            val colorVal = StringUtils.parseColor(label.color)
            labelView.setTextColor(colorVal)
            labelView.strokeColor = colorVal
            tagView.addView(labelView)
        }
    }
    
    private fun isSupportNotify(playMethodType: String?) : Boolean {
        return "FLASH_SALE" == playMethodType || "GROUP_BUY" == playMethodType
    }

    /**
     * A null item or a null spuInfo returns early. In that case the views, boundInfo and the
     * listeners keep whatever the previous bind left.
     */
    fun bind(item: Api_NodeSHOP_DefaultActivityProducts?, position: Int) {
        if (item == null) return
        val spuInfo = item.spuInfo ?: return
        boundInfo = spuInfo
        ImageLoader.load(spuImg, spuInfo.thumbnailUrl, R.drawable.ic_loading_default)
        videoIcon.visibility = if (spuInfo.hasDetailVideo) View.VISIBLE else View.GONE
        titleTv.text = spuInfo.title
        configTag(spuInfo.tagList)
        // The countdown and description are reset first. This stops a recycled holder from showing
        // or ticking the timer of its previous product when the new state is neither of the two
        // handled below.
        countDownLayout.visibility = View.GONE
        countDownLayout.cancelTimer()
        actionDescTv.visibility = View.GONE
        if ("ACTIVITY_PROCEEDING" == spuInfo.playMethodState) {
            countDownLayout.visibility = View.VISIBLE
            countDownLayout.setKeepHourIn72H(false)
            countDownLayout.setCountDownLayoutId(R.layout.yit_shop_home_activity_countdown)
            val endTime = spuInfo.playMethodEndTime
            // The remaining time is the end time minus now, in milliseconds; for example, an end
            // two hours ahead gives 7,200,000. A null playMethodEndTime throws here.
            countDownLayout.startTimer(endTime!!.time - TimeUtils.currentTimeMillis())
            // These views are looked up after setCountDownLayoutId, because they live in that
            // countdown layout.
            val tvDay = countDownLayout.findViewById<TextView>(R.id.tv_countdown_day)
            val tvDayTip = countDownLayout.findViewById<TextView>(R.id.tv_countdown_tip)
            countDownLayout.countDownListener = object : CountDownLayout.CountDownListener {
                // While a visible day field shows a number above 0, the tip uses the short
                // wording. Once the days reach 0 or the day field is hidden, it switches to the
                // other wording.
                override fun onTick2(millisUntilFinished: Long) {
                    // The tip text depends on whether whole days are still left
                    if (tvDay.visibility == View.VISIBLE) {
                        if (StringUtils.parseInt(tvDay.text.toString()) > 0) {
                            tvDayTip.text = "剩"
                            return
                        }
                    }
                    tvDayTip.text = "仅剩  "
                }

                override fun onFinish() {}
            }
        } else if ("WARM_UP" == spuInfo.playMethodState) {
            // The description starts with the formatted start time plus a suffix in dark grey.
            // When VIP advance buying is supported and has a description, that text follows on a
            // new line in gold.
            val builder = SpanTextBuilder()
            val startDesc =
                DateUtils.format(spuInfo.playMethodStartTime, "MM月dd日 HH:mm") + " 开始"
            builder.append(SizedTextSpan(startDesc, StringUtils.parseColor("#FF333333"), 10f))
            val flashSaleInfo = spuInfo.flashSaleInfo
            if (flashSaleInfo != null && flashSaleInfo.supportVipAdvanceBuy) {
                if (!TextUtils.isEmpty(flashSaleInfo.vipAdvanceTimeDesc)) {
                    val advanceDesc = "\n" + flashSaleInfo.vipAdvanceTimeDesc
                    builder.append(SizedTextSpan(advanceDesc, StringUtils.parseColor("#AC8849"), 10f))
                }
            }
            actionDescTv.text = builder.build()
            actionDescTv.visibility = View.VISIBLE
        }
        saleOutTv.visibility = if (spuInfo.isSaleOut) View.VISIBLE else View.GONE
        val priceBuilder = SpanTextBuilder()
        // A sold-out product draws both the currency sign and the price in grey instead of red.
        val color = if (spuInfo.isSaleOut) "#999999" else "#C13B38"
        val priceTextColor = StringUtils.parseColor(color)
        priceBuilder.append(SizedTextSpan("¥", priceTextColor, 14f))
        val priceInfo = spuInfo.spuPriceInfo?.minPriceInfo
        // A missing price info or price is shown as 0.
        val priceVal = priceInfo?.price ?: 0
        priceBuilder.append(SizedTextSpan(PriceFormatter.format(priceVal).toString(), priceTextColor, 17f))
        priceTv.text = priceBuilder.build()
        val dailyPrice = priceInfo?.dailyPrice ?: 0
        // The daily price appears only when it is greater than the current price; for example, a
        // price of 80 and a daily price of 100 shows 100 struck through. When equal, lower or
        // missing (treated as 0), it is hidden.
        if (priceVal < dailyPrice) {
            dailyPriceTv.visibility = View.VISIBLE
            // Assigning the flags replaces any flags already on the paint, leaving only
            // strike-through and anti-aliasing.
            dailyPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            dailyPriceTv.text = "¥" + PriceFormatter.format(priceInfo?.dailyPrice!!.toInt())

        } else {
            dailyPriceTv.visibility = View.GONE
        }
        // The button is made visible again each bind, because a previous sold-out product may have
        // hidden it. It is hidden again below if this product is sold out.
        actionTv.visibility = View.VISIBLE
        actionDescTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // Warm-up products get the remind look. All other states get a red button with a group-buy
        // label for GROUP_BUY and a buy-now label otherwise.
        if ("WARM_UP" == spuInfo.playMethodState) {
            changeActionBtnRemindState(spuInfo.isSetRemind)
        } else {
            actionTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            actionTv.setSolidColor(StringUtils.parseColor("#C13B38"))
            if ("GROUP_BUY" == spuInfo.playMethodType) {
                actionTv.text = "去拼团"
            } else {
                actionTv.text = "立即购买"
            }
        }
        if (spuInfo.isSaleOut) {
            actionTv.visibility = View.GONE
        }
        // A new listener is created on every bind, so a tap always acts on the product bound at
        // that moment.
        actionTv.setOnClickListener(ProductClickListener(this, spuInfo, item))
        // Tapping anywhere else on the card opens linkUrl in every state, including WARM_UP.
        itemView.setOnClickListener(View.OnClickListener { Navigator.build(spuInfo.linkUrl).start(itemView.context) })
    }

    /**
     * Only the timer of the product this holder currently shows can be cancelled here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        countDownLayout.cancelTimer()
    }


}
