/*
 * Shows one auction lot as a recycled list row. While the lot's auction info is not yet in the
 * AuctionListCache, it shows a placeholder cover sized and drawn for the lot's state. It then asks
 * the cache for the info, and when the listener receives it, applyAuctionInfo fills in the title,
 * prices, counts, delay text, reminder view and bid button. Each of these is set per auction state
 * ("BIDDING", "INIT", "FINISHED"). Delay countdowns come back through delayListener, which is
 * registered under uniqueId. Reminder toggles write into the shared info object and trigger the
 * caller's onStateChanged.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemAuctionProductNewBinding
import com.dorsavex.auction.follow.FollowManager
import com.dorsavex.auction.modules.entrance.util.AuctionListCache
import com.dorsavex.auction.widget.AuctionNotificationView
import com.dorsavex.auction.widget.AuctionRemindListener
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu
import com.milania.common.image.ImageLoader
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColor
import com.milania.utils.DensityUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.TypefaceUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.BadgeSpan as BackgroundTextSpan
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.RectangleTextView
import com.milania.utils.TimeUtils

/**
 * subscribeEnabled decides, in every state branch, whether the reminder view, the bid button and
 * the time tag are shown at all.
 */
class EntranceProductHolder(
    itemView: View,
    private val listCache: AuctionListCache,
    private val subscribeEnabled: Boolean
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Used by updateBidCountText to resolve formatted string resources.
     */
    private val context: Context = itemView.context
    /**
     * Views reached through the binding and views found by findViewById both come from the same
     * itemView, so either route can be used for a view.
     */
    private val binding: YitAuctionItemAuctionProductNewBinding =
        YitAuctionItemAuctionProductNewBinding.bind(itemView)
    private val productImage: ImageView = itemView.findViewById(R.id.iv_product)
    private val titleView: TextView = itemView.findViewById(R.id.tv_title)
    private val delayView: TextView = itemView.findViewById(R.id.tv_delay)
    private val priceUnitView: TextView = itemView.findViewById(R.id.tv_price_unit)
    private val priceView: TextView = itemView.findViewById(R.id.tv_price)
    private val priceTipView: TextView = itemView.findViewById(R.id.tv_price_tip)
    private val subscribeReminderView: AuctionNotificationView =
        itemView.findViewById(R.id.anv_subscribe_reminder)
    private val bidButton: RectangleTextView = itemView.findViewById(R.id.tv_auction_bid_btn)
    private val contentLayout: ConstraintLayout =
        itemView.findViewById(R.id.cl_auction_product_content)
    private val coverView: ImageView = itemView.findViewById(R.id.iv_cover)
    private val bottomDivider: View = itemView.findViewById(R.id.view_auction_product_bottom_divider)
    /**
     * Receives countdown updates from the cache after registerDelay and rewrites delayView with
     * the latest delay count and remaining time.
     */
    private val delayListener = AuctionListCache.DelayListener { delayTimes, remainMillis ->
        formatDelayText(delayView, delayTimes, remainMillis)
    }
    /**
     * Key under which this holder's delay listener is registered and removed. It combines the
     * object hash with the creation time, for example 12345 + 1700000000000, so that distinct
     * holders get distinct keys.
     */
    private val uniqueId = hashCode() + System.currentTimeMillis()

    /**
     * These fonts and weights never change between binds, so they are applied once here and not on
     * every bind.
     */
    init {
        priceUnitView.paint.isFakeBoldText = true
        TypefaceUtils.setTypefaceDINMedium(priceView)
        binding.tvTopSku.paint.isFakeBoldText = true
    }

    /**
     * A null spu leaves the row as it was last bound. The listCache parameter is what decides
     * whether the placeholder is shown and where info is requested; applyAuctionInfo reads
     * auctionId and the delay registry from the constructor's cache.
     */
    fun bind(
        spu: Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu?,
        listCache: AuctionListCache,
        position: Int,
        followListener: AuctionNotificationView.FollowListener?,
        callback: AuctionListFollowCallback?,
        onStateChanged: () -> Unit
    ) {
        spu ?: return
        bottomDivider.visibility = View.VISIBLE
        // Placeholder path: with no cached info, the cover stands in for the content until the
        // listener fills it. Its height is chosen per state so the row roughly matches the final
        // layout. A finished top lot uses the unfinished height and drawable, any other finished
        // lot uses the finished ones, a non-finished top lot uses the top-sku ones, and every
        // other lot uses the unfinished ones.
        if (!listCache.hasAuctionInfo(spu.skuId)) {
            // 请求竞拍信息的时候，先加载封面
            val coverParams = coverView.layoutParams
            if ("FINISHED" == spu.auctionState) {
                if (spu.topSku) {
                    coverParams.height = EntranceProductItemAdapter.unFinishedAuctionItemHeight
                    coverView.setImageResource(R.drawable.bg_auction_entrance_new_bid_not_finished_product)

                } else {
                    coverParams.height = EntranceProductItemAdapter.finishedAuctionItemHeight
                    coverView.setImageResource(R.drawable.bg_auction_entrance_new_bid_finished_product)

                }
            } else {
                if (spu.topSku) {
                    coverParams.height = EntranceProductItemAdapter.topSkuUnFinishedAuctionItemHeight
                    coverView.setImageResource(R.drawable.bg_auction_entrance_new_bid_top_sku_product)
                } else {
                    coverParams.height = EntranceProductItemAdapter.unFinishedAuctionItemHeight
                    coverView.setImageResource(R.drawable.bg_auction_entrance_new_bid_not_finished_product)
                }
            }
            // The height was changed on the existing params object, so it is assigned back to make
            // the view apply the new size.
            coverView.layoutParams = coverParams
            coverView.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
        } else {
            // Info is already cached, so the content is shown at once and the cover is hidden.
            coverView.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
        }
        // Requested even when info is cached, so applyAuctionInfo is the only place the content is
        // filled. It receives the bind-time position and callbacks captured in this listener.
        listCache.requestAuctionInfo(
            itemView,
            spu.skuId,
            object : AuctionListCache.AuctionInfoListener {
                override fun onAuctionInfo(info: Api_NodeAUCTIONCLIENT_LotAuctionInfo) {
                    applyAuctionInfo(info, position, followListener, callback, onStateChanged)
                }

            })
    }

    /**
     * 设置竞拍信息显示
     */
    private fun applyAuctionInfo(
        info: Api_NodeAUCTIONCLIENT_LotAuctionInfo,
        position: Int,
        followListener: AuctionNotificationView.FollowListener?,
        callback: AuctionListFollowCallback?,
        onStateChanged: () -> Unit
    ) {
        // The cover is hidden here as well, because this can run after the placeholder branch of
        // bind showed it.
        coverView.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE

        // The first row gets a white top divider so that no grey line sits above it; every other
        // row gets the grey line.
        if (position == 0) {
            binding.viewAuctionProductTopDivider.setBackgroundColor(ThemeColor.COLOR_WHITE)
        } else {
            binding.viewAuctionProductTopDivider.setBackgroundColor(ThemeColor.COLOR_DDDDDD)
        }
        // With no top description, the banner background is hidden but still keeps its space, and
        // the divider shrinks to a 7dp white strip. With a description, the divider grows to 26dp
        // with the top-sku background and shows the text.
        if (info.topDesc.isNullOrEmpty()) {
            binding.viewTopDivider.setBackgroundColor(ThemeColor.COLOR_WHITE)
            binding.viewTopDivider.layoutParams = binding.viewTopDivider.layoutParams.apply {
                height = DensityUtils.dp2px(7f)
            }
            binding.llBgTopSku.visibility = View.INVISIBLE
        } else {
            binding.viewTopDivider.setBackgroundResource(R.drawable.yit_auction_bg_entrance_top_sku_item)
            binding.viewTopDivider.layoutParams = binding.viewTopDivider.layoutParams.apply {
                height = DensityUtils.dp2px(26f)
            }
            binding.llBgTopSku.visibility = View.VISIBLE
            binding.tvTopSku.text = info.topDesc
        }
        ImageLoader.loadImage(productImage, info.thumbnailUrl, R.drawable.ic_loading_default)
        // 标题
        val titleBuilder = SpanTextBuilder()
        // The lot number becomes a badge, for example lotNo 12 gives "12号", drawn white on a
        // translucent black background. The product name follows it after a space.
        val prefixSpan = BackgroundTextSpan(
            "${info.lotBasicInfo.lotNo}号",
            ThemeColor.COLOR_WHITE,
            Dimens.TAG_TEXT_SIZE,
            ThemeColor.COLOR_000000_20
        ).apply {
            setVerticalPadding(Dimens.TAG_PADDING_VERTICAL)
            setVerticalPadding(Dimens.TAG_PADDING_VERTICAL)
            setLeftPadding(Dimens.TAG_PADDING_HORIZONTAL)
            setRightPadding(Dimens.TAG_PADDING_HORIZONTAL)
            setCornerRadius(2f)
        }
        titleBuilder.append(prefixSpan)
        val titleSpan =
            SizedTextSpan(" " + info.productName, ThemeColor.COLOR_111111, 15f).apply {
                // The title span is capped at two lines of titleView.
                limitLines(titleView, 2)
                bold()
            }
        titleBuilder.append(titleSpan)
        titleView.text = titleBuilder.build()

        binding.tvSubTitle.text = info.secondTitle

        // Delay tag, bid or watch count, and reference price are hidden first because the holder
        // is reused. Only the state branches below show them again, so a state with no branch
        // leaves them hidden.
        delayView.visibility = View.GONE
        binding.tvAucProductState.visibility = View.GONE
        binding.tvEvaluatePrice.visibility = View.GONE
        // 是否需要注册延时倒计时刷新
        var showDelay = false
        when (info.auctionState) {
            // 竞拍中
            "BIDDING" -> {
                // In bidding, everything price-related is red. The tip reads "起拍:" until the first
                // bid, for example bidCount 0, and "当前:" after that.
                bindReferencePrice(info)
                updateBidCountText(info)
                priceUnitView.setTextColor(
                    ContextCompat.getColor(priceView.context, R.color.color_c13b38)
                )
                priceView.setTextColor(
                    ContextCompat.getColor(priceView.context, R.color.color_c13b38)
                )
                priceTipView.setTextColor(
                    ContextCompat.getColor(priceTipView.context, R.color.color_c13b38)
                )
                priceTipView.paint.isFakeBoldText = true
                if (info.bidCount == 0) {
                    priceTipView.text = "起拍:"
                } else {
                    priceTipView.text = "当前:"
                }
                // When there has been at least one extension, the red tag shows the delay count
                // and countdown and the holder registers for updates. Otherwise the plain time tip
                // is shown, but only when subscribing is enabled.
                if (info.delayTimes > 0) {
                    showDelay = true
                    delayView.visibility = View.VISIBLE
                    delayView.setTextColor(ThemeColor.COLOR_WHITE)
                    delayView.setBackgroundResource(R.drawable.bg_auction_shape_bottom_corner_2_soild_c13b38_half)
                    formatDelayText(
                        delayView,
                        info.delayTimes,
                        info.expectEndTimeCountdown
                    )
                } else {
                    if (subscribeEnabled) {
                        delayView.visibility = View.VISIBLE
                        delayView.setTextColor(ThemeColor.COLOR_F978B1)
                        delayView.text = info.timeTipTag
                        delayView.setBackgroundResource(R.drawable.yit_auction_bg_entrance_bidding_auction)
                    }
                }
                // The reminder is anchored to the bid button's end, and its listener records
                // remind changes on info. Without subscribing, both the reminder and the button
                // group are hidden.
                if (subscribeEnabled) {
                    subscribeReminderView.visibility = View.VISIBLE
                    subscribeReminderView.setup(
                        FollowManager.AuctionRemindParams(listCache.auctionId, info.lotBasicInfo.skuId),
                        info.setRemind,
                        followListener,
                        BiddingRemindListener(info, onStateChanged),
                        null
                    )
                    binding.groupBidBtn.visibility = View.VISIBLE
                    bidButton.text = "前往出价"
                    bidButton.setSolidColor(
                        ContextCompat.getColor(
                            bidButton.context,
                            R.color.color_C13B38
                        )
                    )
                    connectReminderTo(R.id.tv_auction_bid_btn)
                } else {
                    subscribeReminderView.visibility = View.GONE
                    binding.groupBidBtn.visibility = View.GONE
                }
            }
            // 预展阶段
            "INIT" -> {
                // The preview stage uses green colors and always shows the starting-price tip. Its
                // time tag, reminder and "查看详情" button are shown only when subscribing is enabled.
                bindReferencePrice(info)
                updateBidCountText(info)
                priceUnitView.setTextColor(
                    ContextCompat.getColor(priceView.context, R.color.color_58B38E)
                )
                priceView.setTextColor(
                    ContextCompat.getColor(priceView.context, R.color.color_58B38E)
                )
                priceTipView.setTextColor(
                    ContextCompat.getColor(priceTipView.context, R.color.color_58B38E)
                )
                priceTipView.paint.isFakeBoldText = true
                priceTipView.text = "起拍:"
                if (subscribeEnabled) {
                    delayView.visibility = View.VISIBLE
                    delayView.setTextColor(ThemeColor.COLOR_586D85)
                    delayView.text = info.timeTipTag
                    delayView.setBackgroundResource(R.drawable.yit_auction_bg_entrance_init_auction)
                    subscribeReminderView.visibility = View.VISIBLE
                    subscribeReminderView.setup(
                        FollowManager.AuctionRemindParams(listCache.auctionId, info.lotBasicInfo.skuId),
                        info.setRemind,
                        followListener,
                        InitRemindListener(info, onStateChanged),
                        null
                    )
                    binding.groupBidBtn.visibility = View.VISIBLE
                    bidButton.text = "查看详情"
                    bidButton.setSolidColor(
                        ContextCompat.getColor(
                            bidButton.context,
                            R.color.color_58B38E
                        )
                    )
                    connectReminderTo(R.id.tv_auction_bid_btn)
                } else {
                    subscribeReminderView.visibility = View.GONE
                    binding.groupBidBtn.visibility = View.GONE
                }
            }
            // 已结束
            "FINISHED" -> {
                // A finished lot never shows the bid button. When subscribing is enabled, the
                // reminder is anchored after the price text instead.
                binding.groupBidBtn.visibility = View.GONE
                if (subscribeEnabled) {
                    subscribeReminderView.visibility = View.VISIBLE
                    subscribeReminderView.setup(
                        FollowManager.AuctionRemindParams(listCache.auctionId, info.lotBasicInfo.skuId),
                        info.setRemind,
                        followListener,
                        FinishedRemindListener(info, onStateChanged),
                        null
                    )
                    connectReminderTo(R.id.tv_price)
                } else {
                    subscribeReminderView.visibility = View.GONE
                }
                priceUnitView.setTextColor(
                    ContextCompat.getColor(priceView.context, R.color.color_111111)
                )
                priceTipView.setTextColor(
                    ContextCompat.getColor(priceView.context, R.color.color_111111)
                )
                // A passed lot shows the pass-state string in normal weight. Any other result
                // shows "成交:" in bold.
                if (AuctionStates.isPassState(info.auctionResultState)) {
                    priceTipView.paint.isFakeBoldText = false
                    priceTipView.text = priceTipView.context.getString(R.string.yit_auction_result_state_pass)
                } else {
                    priceTipView.paint.isFakeBoldText = true
                    priceTipView.text = "成交:"
                }
                priceView.setTextColor(
                    ContextCompat.getColor(priceView.context, R.color.color_111111)
                )
            }
            else -> {}
        }
        // Only rows showing a delay stay registered. Removing by uniqueId otherwise stops a
        // recycled holder from getting countdowns meant for a lot it no longer shows.
        if (showDelay) {
            listCache.registerDelay(info.lotBasicInfo.skuId, delayListener, uniqueId)
        } else {
            listCache.removeDelayListener(uniqueId)
        }

        // For a finished lot whose result is exactly "PASS", the price and unit views stay visible
        // with empty text, which keeps their space. Every other case shows "RMB" and the lot's
        // display price, parsed and then reformatted.
        if (info.auctionState == "FINISHED"
            && "PASS" == info.auctionResultState
        ) {
            priceView.visibility = View.VISIBLE
            priceView.text = ""
            priceUnitView.visibility = View.VISIBLE
            priceUnitView.text = ""
        } else {
            priceUnitView.visibility = View.VISIBLE
            priceView.visibility = View.VISIBLE
            priceUnitView.text = "RMB"
            priceView.text = PriceFormatter.formatPrice(PriceFormatter.parsePrice(info.lotBasicInfo.relShowPrice))
        }
        // A null product name becomes "" so the callback always receives a string. onItemBound
        // fires on every apply, so it can fire again for the same row when it is rebound.
        val spuId: Int = info.lotBasicInfo.spuId
        val title: String = info.productName ?: ""
        callback?.onItemBound(spuId, title, position)
        // The click first notifies the callback, then opens the lot detail for this auction, spu
        // and sku.
        itemView.setOnClickListener {
            callback?.onItemClick(spuId, title, position)
            AuctionNavigator.openLotDetail(
                it.context, listCache.auctionId, info.lotBasicInfo.spuId,
                info.lotBasicInfo.skuId, false, true
            )
        }
    }


    /**
     * The parts are built separately: a count part only when delayTimes > 0, and a countdown part
     * only when remainMillis > 0. For example, 2 and 90000 give "延时 2次，距结束 " followed by the
     * formatted countdown, while 0 and 0 give empty text.
     */
    private fun formatDelayText(view: TextView, delayTimes: Int, remainMillis: Long) {
        var delayText = ""
        if (delayTimes > 0) {
            delayText = "延时 ${delayTimes}次，"
        }
        if (remainMillis > 0) {
            delayText += "距结束 ${TimeUtils.formatCountdown(remainMillis)}"
        }
        // The color is set again here because the delayListener path calls this method without
        // going through the bidding branch.
        view.setTextColor(ThemeColor.COLOR_WHITE)
        view.text = delayText
    }

    /**
     * Shows the reference-price line only when the description is non-empty. Otherwise it stays
     * hidden, as applyAuctionInfo already reset it.
     */
    private fun bindReferencePrice(info: Api_NodeAUCTIONCLIENT_LotAuctionInfo) {
        if (info.referencePriceDesc.isNullOrEmpty()) {
            binding.tvEvaluatePrice.visibility = View.GONE
        } else {
            binding.tvEvaluatePrice.visibility = View.VISIBLE
            binding.tvEvaluatePrice.text = info.referencePriceDesc
        }
    }

    /**
     * Deferred with post, so it runs on the UI thread after the current bind. It clones the
     * right-side container's current constraints, attaches the reminder's start to the given
     * view's end, and applies them back, leaving the other constraints unchanged.
     */
    private fun connectReminderTo(@IdRes viewId: Int) {
        subscribeReminderView.post {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clRightContent)
            constraintSet.connect(
                R.id.anv_subscribe_reminder,
                ConstraintSet.START,
                viewId,
                ConstraintSet.END
            )
            constraintSet.applyTo(binding.clRightContent)
        }
    }

    /**
     * Bid count takes priority. If bidCount > 0, for example 3, it shows "(" + bid-count string
     * with 3 + ")", pink while bidding and orange otherwise. If there are no bids, a positive
     * page-view count shows the orange watch-count string instead. If both are zero, the label is
     * hidden.
     */
    private fun updateBidCountText(info: Api_NodeAUCTIONCLIENT_LotAuctionInfo) {
        if (info.bidCount > 0) {
            binding.tvAucProductState.visibility = View.VISIBLE
            // 出价次数
            when (info.auctionState) {
                "BIDDING" -> {
                    binding.tvAucProductState.setTextColor(ThemeColor.COLOR_F978B1)
                }
                else -> {
                    binding.tvAucProductState.setTextColor(ThemeColor.COLOR_FF9300)
                }
            }
            binding.tvAucProductState.text =
                "(${context.getString(R.string.yit_auction_auc_product_bid_num, info.bidCount)})"
        } else {
            if (info.pv > 0) {
                binding.tvAucProductState.visibility = View.VISIBLE
                // 围观次数
                binding.tvAucProductState.setTextColor(ThemeColor.COLOR_FF9300)
                binding.tvAucProductState.text =
                    "(${
                        context.getString(
                            R.string.yit_auction_auc_product_gather_watch_num,
                            info.pv
                        )
                    })"
            } else {
                binding.tvAucProductState.visibility = View.GONE
            }
        }
    }

    /**
     * Stores the new remind flag on the shared info object, so later reads of that object see it,
     * then calls the caller's onStateChanged. Used for the preview-stage reminder.
     */
    private class InitRemindListener(
        private val info: Api_NodeAUCTIONCLIENT_LotAuctionInfo,
        private val onChanged: () -> Unit
    ) : AuctionRemindListener {
        override fun onRemindChanged(setRemind: Boolean) {
            info.setRemind = setRemind
            onChanged()
        }
    }


    /**
     * Used for the reminder while a lot is bidding. It writes the flag to info and then notifies
     * onChanged, in that order.
     */
    private class BiddingRemindListener(
        private val info: Api_NodeAUCTIONCLIENT_LotAuctionInfo,
        private val onChanged: () -> Unit
    ) : AuctionRemindListener {
        override fun onRemindChanged(setRemind: Boolean) {
            info.setRemind = setRemind
            onChanged()
        }
    }

    /**
     * Used for the reminder on finished lots. Like the other two listeners, it writes setRemind to
     * info before calling onChanged.
     */
    private class FinishedRemindListener(
        private val info: Api_NodeAUCTIONCLIENT_LotAuctionInfo,
        private val onChanged: () -> Unit
    ) : AuctionRemindListener {
        override fun onRemindChanged(setRemind: Boolean) {
            info.setRemind = setRemind
            onChanged()
        }
    }
}
