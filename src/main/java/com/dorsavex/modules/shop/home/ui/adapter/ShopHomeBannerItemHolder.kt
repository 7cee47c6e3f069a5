/*
 * Binds one shop-home recommended product into a banner page view and turns the action button into
 * either a navigation link or a reminder toggle. updateUI reads the item's spuInfo and, in a fixed
 * order, fills the image, title, tags, a type-specific block for crowdfunding or group buy, the
 * price spans, the struck-through original price and the action button with its description.
 * Clicks on the action button go to ActionClickListener. For warm-up flash-sale or group-buy
 * items, it requires a login and then cancels the reminder, or calls ensureNotifyAndRemind to set
 * one. The reminder callbacks write isSetRemind back into the shared info object, so a later click
 * or rebind sees the new state, then repaint the button through changeActionBtnRemindState.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.convenientbanner.holder.Holder
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_BriefTag
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTCARD_SpuRecommendInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_ShopRecommendSpuInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.modules.shop.R
import com.dorsavex.modules.shop.common.util.RemindGuard as ShopActivityChecker
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper as LoginManager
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
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.common.utils.ImageUrlUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger
import com.milania.utils.StringUtils
import com.milania.utils.notification.NotificationUtils

class ShopHomeBannerItemHolder(view: View) : Holder<Api_NodeSHOP_ShopRecommendSpuInfo>(view) {

    private val imageView: ScaleSelectableRoundImageView = itemView.findViewById(R.id.iv_img)
    private val titleView: TextView = itemView.findViewById(R.id.tv_title)
    private val subTitleView: TextView = itemView.findViewById(R.id.tv_sub_title)
    private val tagView: AutoSwitchLineViewGroup = itemView.findViewById(R.id.tag_view)
    private val actionView: RectangleTextView = itemView.findViewById(R.id.tv_action)
    private val actionDescView: TextView = itemView.findViewById(R.id.tv_action_desc)
    private val videoIconView: ImageView = itemView.findViewById(R.id.iv_video_icon)
    private val fundingContainer: View = itemView.findViewById(R.id.ll_funding)
    private val fundingNoView: TextView = itemView.findViewById(R.id.tv_funding_no)
    private val fundingMoneyView: TextView = itemView.findViewById(R.id.tv_funding_money)
    private val fundingNoContainer: View = itemView.findViewById(R.id.ll_funding_no_container)
    private val fundingMoneyContainer: View = itemView.findViewById(R.id.ll_funding_money)
    private val priceView: TextView = itemView.findViewById(R.id.tv_price)
    private val dailyPriceView: TextView = itemView.findViewById(R.id.tv_daily_price)
    private val saleOutView: TextView = itemView.findViewById(R.id.tv_sale_out)
    private val groupBuyDescContainer: View = itemView.findViewById(R.id.ll_group_buy_desc)
    private val groupBuyNoView: TextView = itemView.findViewById(R.id.tv_group_buy_no)
    private val groupBuyCountView: TextView = itemView.findViewById(R.id.tv_group_buy_count)
    /**
     * Default top padding of the price line; crowdfunding cards with a two-line title use a
     * smaller 5dp padding instead.
     */
    private val topPadding: Int = DisplayUtils.dp(20f)
    private val typeIconView: ScaleSelectableRoundImageView = itemView.findViewById(R.id.iv_type)

    /**
     * Paints the action button for a warm-up item. A set reminder gets a grey button with no icon,
     * an unset one gets a green button with a bell icon on the left. Both updateUI and the
     * reminder callbacks call it, so a button changed by a click matches what a rebind would draw.
     */
    private fun changeActionBtnRemindState(remindSuccess: Boolean) {
        if (remindSuccess) {
            actionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            actionView.setSolidColor(StringUtils.parseColor("#CCCCCC"))
            actionView.setText("已设提醒")
        } else {
            actionView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.yit_shop_home_icon_notify), null, null, null)
            actionView.setCompoundDrawablePadding(DisplayUtils.dp(5f))
            actionView.setSolidColor(StringUtils.parseColor("#7BB49D"))
            actionView.setText("提醒")
        }
    }

    /**
     * An empty or null list is swapped for one white placeholder tag and the row is made
     * INVISIBLE. The row then still holds a child and keeps its height, so cards with and without
     * tags line up. Old tag views are removed first because the same holder can be bound again.
     */
    private fun configTag(tagList: List<Api_NodeAMCLIENT_BriefTag>?) {
        var tagList: List<Api_NodeAMCLIENT_BriefTag>? = tagList
        if (CollectionUtils.isEmpty(tagList)) {
            tagView.setVisibility(View.INVISIBLE)
            val briefTag = Api_NodeAMCLIENT_BriefTag()
            briefTag.label = "占位符"
            briefTag.color = "#ffffff"
            tagList = listOf(briefTag)
        } else {
            tagView.setVisibility(View.VISIBLE)
        }
        tagView.removeAllViews()
        tagView.setLineVPadding(DisplayUtils.dp(3.5f))
        tagView.setLineHPadding(DisplayUtils.dp(10f))
        for (briefTag in tagList!!) {
            val tv = LayoutInflater.from(itemView.getContext()).inflate(R.layout.yit_shop_home_item_recommend_tag, tagView, false) as RectangleTextView
            tv.setText(briefTag.label)
            // Each tag's text and outline share the tag's color; a tag with an empty label still
            // gets a view.
            val color = StringUtils.parseColor(briefTag.color)
            tv.setTextColor(color)
            tv.strokeColor = color
            tagView.addView(tv)
        }
    }

    /**
     * Only flash sales and group buys take reminders; a null or any other type returns false.
     */
    private fun isSupportNotify(recommendType: String?): Boolean {
        return "FLASH_SALE" == recommendType || "GROUP_BUY" == recommendType
    }

    override fun initView(view: View) {

    }

    /**
     * A null item leaves the views as they were from any earlier bind.
     */
    override fun updateUI(item: Api_NodeSHOP_ShopRecommendSpuInfo?) {
        if (item == null) return
        val info = item.spuInfo
        ImageLoader.load(imageView, info.mainImageUrl, R.drawable.ic_loading_default)
        // Crowdfunding titles may wrap to two lines and drop the subtitle, so the card keeps its
        // height; all other types get one title line plus a subtitle.
        if ("CROWD_FUNDING" == info.recommendType) {
            titleView.setMaxLines(2)
            subTitleView.setVisibility(View.GONE)
        } else {
            subTitleView.setVisibility(View.VISIBLE)
            titleView.setMaxLines(1)
            subTitleView.setText(info.subTitle)
        }
        titleView.setText(info.title)
        videoIconView.setVisibility(if (info.hasDetailVideo) View.VISIBLE else View.GONE)
        // Crowdfunding and group-buy cards ignore the item's tags and get the invisible
        // placeholder row; group buy may hide that row further below.
        if ("CROWD_FUNDING" == info.recommendType || "GROUP_BUY" == info.recommendType) {
            configTag(null)
        } else {
            configTag(info.tagList)
        }

        // Both type-specific blocks are hidden first, so only the branch that matches the current
        // type shows one.
        fundingContainer.setVisibility(View.GONE)
        groupBuyDescContainer.setVisibility(View.GONE)
        if (TextUtils.isEmpty(info.tagIconImageUrl)) {
            typeIconView.setVisibility(View.GONE)
        } else {
            typeIconView.setVisibility(View.VISIBLE)
            // When no aspect ratio can be read from the icon URL (ratio 0 or below), a fixed scale
            // of 0.75 is used; requestLayout makes the new scale take effect before the image
            // loads.
            val ratio = ImageUrlUtils.getAspectRatio(info.tagIconImageUrl)
            if (ratio > 0) {
                typeIconView.setScale(ratio)
            } else {
                typeIconView.setScale(0.75f)
            }
            typeIconView.requestLayout()
            ImageLoader.load(typeIconView, info.tagIconImageUrl)
        }

        if (!TextUtils.isEmpty(info.recommendType)) {
            when (info.recommendType) {
                "CROWD_FUNDING" -> {
                    fundingContainer.setVisibility(View.VISIBLE)
                    // A missing crowdfundingInfo counts as zero supporters, so the count row is
                    // removed with GONE.
                    if (info.crowdfundingInfo?.supportNumber ?: 0 > 0) {
                        fundingNoContainer.setVisibility(View.VISIBLE)
                        fundingNoView.setText("支持" + info.crowdfundingInfo?.supportNumber + "人")
                    } else {
                        fundingNoContainer.setVisibility(View.GONE)
                    }
                    // With no money raised, the row is INVISIBLE rather than GONE, so it keeps its
                    // space.
                    if (info.crowdfundingInfo?.moneyOfPrepare ?: 0 > 0) {
                        fundingMoneyContainer.setVisibility(View.VISIBLE)
                        // Amounts of 10,000,000 or more are divided by 1,000,000 and shown in 万.
                        // For example, 12,345,678 becomes 12.345678, which is formatted with the
                        // "0.#" pattern. Smaller amounts are passed whole to the formatter and
                        // shown in 元.
                        if (info.crowdfundingInfo!!.moneyOfPrepare >= 10000000) {
                            fundingMoneyView.setText("已筹" + PriceFormatter.format(info.crowdfundingInfo!!.moneyOfPrepare.toFloat() / 1000000f, "0.#") + "万")
                        } else {
                            fundingMoneyView.setText("已筹" + PriceFormatter.format(info.crowdfundingInfo!!.moneyOfPrepare) + "元")
                        }
                    } else {
                        fundingMoneyContainer.setVisibility(View.INVISIBLE)
                    }
                    // When neither supporters nor money can be shown, the whole block turns
                    // INVISIBLE so the card keeps its layout height.
                    if (fundingNoContainer.getVisibility() == View.GONE && fundingMoneyContainer.getVisibility() != View.VISIBLE) {
                        fundingContainer.setVisibility(View.INVISIBLE)
                    }
                }
                "GRADED_PRE_SALE" -> {
                }
                "FLASH_SALE" -> {
                }
                "PRE_SALE" -> {
                }
                "NEW_PRODUCT" -> {
                }
                "GROUP_BUY" -> if (info.groupBuyInfo?.limitPartnerNum ?: 0 > 0) {
                    // Shown only with a partner limit above 0. For example, a limit of 3 and a
                    // count of 12 give "3人团" and "已团12件". The tag row is removed with GONE here,
                    // so it no longer keeps the placeholder's height.
                    groupBuyDescContainer.setVisibility(View.VISIBLE)
                    groupBuyNoView.setText(info.groupBuyInfo.limitPartnerNum.toString() + "人团")
                    if (info.groupBuyInfo.count > 0) {
                        groupBuyCountView.setVisibility(View.VISIBLE)
                        groupBuyCountView.setText("已团" + info.groupBuyInfo.count + "件")
                    } else {
                        groupBuyCountView.setVisibility(View.GONE)
                    }
                    tagView.setVisibility(View.GONE)
                }
                "ORDER_ACTIVITY", "PROMOTION" -> {
                }
            }
        }

        // The price turns grey when sold out and red otherwise. Graded pre-sale items get a
        // lowest-price label before the currency sign.
        val priceBuilder = SpanTextBuilder()
        val priceColor = if (info.isSaleOut) "#999999" else "#C13B38"
        if ("GRADED_PRE_SALE" == info.recommendType) {
            priceBuilder.append(SizedTextSpan("最低入手价", StringUtils.parseColor(priceColor), 14f))
        }
        priceBuilder.append(SizedTextSpan(" ¥", StringUtils.parseColor(priceColor), 14f))

        val spuPriceInfo = info.spuPriceInfo
        val priceInfo = spuPriceInfo?.minPriceInfo
        // Graded pre-sale shows the lowest SKU price from gradedPreSale; all other types show
        // minPriceInfo.price. Any missing link in either chain prints 0.
        if ("GRADED_PRE_SALE" == info.recommendType)
            priceBuilder.append(SizedTextSpan(PriceFormatter.format(info.gradedPreSale?.minSkuPrice
                ?: 0).toString(), StringUtils.parseColor(priceColor), 17f))
        else
            priceBuilder.append(SizedTextSpan(PriceFormatter.format(priceInfo?.price ?: 0).toString(), StringUtils.parseColor(priceColor), 17f))

        // Posted so it runs after layout, when titleView.lineCount reflects the text set above.
        // Only a crowdfunding title that really wraps to two lines gets the 5dp padding; every
        // other case gets topPadding.
        titleView.post(Runnable {
            if ("CROWD_FUNDING" == info.recommendType) {
                if (titleView.lineCount == 2) {
                    priceView.setPadding(0, DisplayUtils.dp(5f), 0, 0)
                    return@Runnable
                }
            }
            priceView.setPadding(0, topPadding, 0, 0)
        })
        priceView.setText(priceBuilder.build())

        // Recomputes the same displayed price so it can be compared with the original price. For
        // graded pre-sale, the SKU price is still compared against minPriceInfo's dailyPrice.
        val price = (if ("GRADED_PRE_SALE" == info.recommendType) info.gradedPreSale?.minSkuPrice
            ?: 0 else priceInfo?.price ?: 0)
        val dailyPrice = priceInfo?.dailyPrice ?: 0
        // The original price is shown only when it is above the displayed one. For example, a
        // price of 199 and a dailyPrice of 299 show a struck-through ¥ amount formatted from 299;
        // equal or missing prices hide it.
        if (price < dailyPrice) {
            dailyPriceView.setVisibility(View.VISIBLE)
            //为原价添加中划线
            val paint = dailyPriceView.paint
            // Assigning flags replaces every paint flag with strike-through plus anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            dailyPriceView.setText("¥" + PriceFormatter.format(dailyPrice))
        } else {
            dailyPriceView.setVisibility(View.GONE)
        }

        val actionDescBuilder = SpanTextBuilder()
        // The start time and optional VIP early-access note are built only for warm-up items that
        // take reminders. The VIP note goes on a second line in a gold color.
        if ("WARM_UP" == info.playMethodState && isSupportNotify(info.recommendType)) {
            actionDescBuilder.append(SizedTextSpan(DateUtils.format(info.playMethodStartTime, "MM月dd日 HH:mm") + " 开始", StringUtils.parseColor("#333333"), 10f))
            if (info.flashSaleInfo != null && info.flashSaleInfo.supportVipAdvanceBuy && !TextUtils.isEmpty(info.flashSaleInfo.vipAdvanceTimeDesc)) {
                actionDescBuilder.append(SizedTextSpan("\n" + info.flashSaleInfo.vipAdvanceTimeDesc, StringUtils.parseColor("#AC8849"), 10f))
            }
        }
        actionDescView.setText(actionDescBuilder.build())
        // Visibility follows the built text, so an empty builder hides the description.
        if (actionDescView.getText().length > 0) {
            actionDescView.setVisibility(View.VISIBLE)
        } else {
            actionDescView.setVisibility(View.GONE)
        }
        // Clears any bell icon left from an earlier bind; changeActionBtnRemindState adds it back
        // only for an unset reminder.
        actionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        actionView.setVisibility(View.VISIBLE)
        if ("WARM_UP" == info.playMethodState && isSupportNotify(info.recommendType)) {
            //显示预热状态
            changeActionBtnRemindState(info.isSetRemind)
        } else {
            // Red is the default. Graded pre-sale and pre-sale switch to orange; any unlisted
            // type, including null, reads "立即购买".
            actionView.setSolidColor(StringUtils.parseColor("#C13B38"))
            when (info.recommendType) {
                "CROWD_FUNDING" -> actionView.setText("去支持")

                "GRADED_PRE_SALE" -> {
                    actionView.setText("去参团")
                    actionView.setSolidColor(StringUtils.parseColor("#EC785C"))
                }
                "PRE_SALE" -> {
                    actionView.setText("立即购买")
                    actionView.setSolidColor(StringUtils.parseColor("#EC785C"))
                }
                "GROUP_BUY" -> actionView.setText("去拼团")

                else -> actionView.setText("立即购买")
            }
        }
        // Sold-out overrides the button and its description. The button is INVISIBLE rather than
        // GONE, so it still holds its place in the row.
        if (info.isSaleOut) {
            saleOutView.setVisibility(View.VISIBLE)
            actionDescView.setVisibility(View.GONE)
            actionView.setVisibility(View.INVISIBLE)
        } else {
            saleOutView.setVisibility(View.GONE)
        }
        // A new listener is attached on every bind so it captures this item's info object.
        actionView.setOnClickListener(ActionClickListener(info, this))
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Navigator.build(info.linkUrl).start(itemView.getContext());
            }
        })
        // Logs the card's position and heights 200 ms after binding, once a layout pass has likely
        // run; -999 marks a view without layout params.
        itemView.postDelayed(Runnable {
            Logger.log("HomeRecommend",
                    "index=" + adapterPosition + ",measureHeight="
                            + itemView.measuredHeight + ",layoutHeight=" + (itemView.getLayoutParams()?.height ?: -999)
            )
        }, 200)
    }

    /**
     * Handles action button clicks for one bound item. It holds the holder so the nested callbacks
     * can reach its views and repaint the button.
     */
    private class ActionClickListener(private val info: Api_NodePRODUCTCARD_SpuRecommendInfo, private val holder: ShopHomeBannerItemHolder) : View.OnClickListener {

        override fun onClick(v: View) {
            // Logged-out users are sent to login and the click ends there. A set reminder is
            // cancelled, an unset one is set. Items that are not in warm-up, or are of a type
            // without reminders, open their link instead.
            if ("WARM_UP" == info.playMethodState && holder.isSupportNotify(info.recommendType)) {//活动预热支持提醒
                if (!AppSession.getInstance().isLogin()) {
                    LoginHelper.login(holder.itemView.getContext(), null, LoginResultListener())
                    return
                }
                if (info.isSetRemind) {//取消提醒
                    RemindApi.cancelRemind(info.recommendType, info.activityId, info.spuId, 0, CancelRemindListener())
                } else {//设置提醒
                    holder.ensureNotifyAndRemind(info)
                }
            } else {
                Navigator.build(info.linkUrl).start(holder.itemView.getContext())
            }
        }

        /**
         * After a successful login it goes straight to setting a reminder, without looking at
         * isSetRemind; a failed login does nothing.
         */
        private inner class LoginResultListener : LoginManager.LoginCallback {
            override fun onLoginResult(success: Boolean) {
                if (success) {
                    holder.ensureNotifyAndRemind(info)
                }
            }
        }

        /**
         * Cancels nothing locally until the server answers. When the guard check on the hosting
         * activity fails, which includes a context that is not a BaseActivity, the result is
         * dropped. A true result clears the flag in the shared info and repaints the button.
         */
        private inner class CancelRemindListener : ApiCallback2<Boolean?>() {
            override fun onSuccess(success: Boolean?) {
                if (!ShopActivityChecker.check(if (holder.itemView.getContext() is BaseActivity) holder.itemView.getContext() as BaseActivity else null)) {
                    return
                }
                if (success == true) {
                    info.isSetRemind = false
                    ToastUtils.show("已取消提醒")
                    holder.changeActionBtnRemindState(false)
                }
            }
        }
    }

    /**
     * Returns true when system notifications are off. It then sends no request and only shows a
     * dialog pointing to the notification settings, and that dialog appears only when the context
     * is a BaseActivity. Otherwise it sends the set-reminder request and returns false at once,
     * before any answer arrives. On a true answer the shared info is marked as reminded and the
     * button turns grey.
     */
    private fun ensureNotifyAndRemind(info: Api_NodePRODUCTCARD_SpuRecommendInfo): Boolean {
        if (!NotificationUtils.isNotificationEnabled(itemView.getContext())) {
            val activity = if (itemView.getContext() is BaseActivity) itemView.getContext() as BaseActivity else null
            activity?.showConfirmDialog("", "您现在无法收到新消息通知。请在“设置-通知-示例商城”中设置“允许通知”", "立即开启", View.OnClickListener { NotificationUtils.openNotificationSettings(itemView.getContext()) }, "取消", null)
            return true
        }
        RemindApi.setRemind(info.recommendType, info.activityId, info.spuId, 0, object : ApiCallback2<Boolean?>() {
            override fun onSuccess(success: Boolean?) {
                if (!ShopActivityChecker.check(if(itemView.getContext() is BaseActivity) itemView.getContext() as BaseActivity else null)) {
                    return
                }
                if (success == true) {
                    ToastUtils.show("已设提醒")
                    info.isSetRemind = true
                    changeActionBtnRemindState(true)
                }
            }
        })
        return false
    }
}
