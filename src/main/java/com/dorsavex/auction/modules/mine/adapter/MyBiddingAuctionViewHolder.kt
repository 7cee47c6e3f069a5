/*
 * Binds one lot from the user's bidding list into the shared auction item layout, on top of the
 * base holder's binding. bind collapses the whole row when the record has no auction info.
 * Otherwise it wires the reminder button, runs the base binding, and then picks a proxy-bid or
 * plain status display. It then fills a status line under the description and applies the ahead or
 * behind colours. The status line comes from the remark, the finished state or, for countdown
 * lots, formatExpectEndTime, which returns a show flag and a text; the continue button's clicks
 * and exposure go to the stat callback.
 */
package com.dorsavex.auction.modules.mine.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemMyAuctionProductItemBinding
import com.dorsavex.auction.follow.FollowManager.AuctionRemindParams as FollowParams
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionFragmentViewModel
import com.dorsavex.auction.AuctionStates.AuctionStateUtils
import com.dorsavex.auction.widget.AuctionNotificationView
import com.dorsavex.auction.widget.AuctionRemindListener
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionBriefInfo
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.PriceFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MyBiddingAuctionViewHolder(binding: YitAuctionItemMyAuctionProductItemBinding) :
    BaseMyAuctionViewHolder(binding) {

    override fun bind(
        lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord,
        myAuctionActivityViewModel: MyAuctionActivityViewModel,
        myAuctionFragmentViewModel: MyAuctionFragmentViewModel,
        callback: AuctionItemCallback?,
        cancelBidByAgentSucceedCallback: () -> Unit,
        myAuctionItemSAStatCallback: AuctionItemStatCallback
    ) {
        // A record without nested card or auction info yields null here, and the row is then
        // hidden rather than partly filled.
        val auctionInfo = lotRecord.auctionLotCardInfo?.lotAuctionInfo
        if (auctionInfo == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            //订阅提醒按钮
            binding.anvSubscribeReminder.visibility = View.VISIBLE
            // The reminder view gets the activity and SKU pair, the current setRemind flag and a
            // listener that writes each toggle back into this same auctionInfo object, so a later
            // rebind of this record starts from the toggled state.
            binding.anvSubscribeReminder.setup(
                FollowParams(auctionInfo.amActivityId, auctionInfo.skuId),
                auctionInfo.setRemind,
                BidReminderListener(),
                SetRemindListener(auctionInfo),
                null
            )
            binding.aucProductNumDivider.visibility = View.INVISIBLE
            binding.tvAuctionProduct.visibility = View.INVISIBLE
            binding.tvAuctionProductNum.visibility = View.INVISIBLE

            //全部的初始化
            super.bind(
                lotRecord,
                myAuctionActivityViewModel,
                myAuctionFragmentViewModel,
                callback,
                cancelBidByAgentSucceedCallback,
                myAuctionItemSAStatCallback
            )

            // bidByAgent is read only after super.bind has run; true leads to the proxy-bid
            // states, false to the plain icon-and-continue display.
            if (bidByAgent) {
                bindProxyBidState(auctionInfo, lotRecord, myAuctionItemSAStatCallback)
            } else {
                bindAgentBidState(lotRecord, myAuctionItemSAStatCallback, auctionInfo)
            }

            // This colour is set before the status branches; the ahead block further down sets
            // tvDesc2's colour again in both of its outcomes.
            binding.tvDesc2.setTextColor(
                ContextCompat.getColor(
                    binding.tvPrice.context,
                    R.color.color_c13b38
                )
            )
            //拍品描述
            val desc = lotRecord.desc
            // Null and empty descriptions both hide the line, so a recycled row never shows text
            // left over from an earlier lot.
            if (desc.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = desc
            }
            //拍品的状态信息
            val itemRemark = lotRecord.remark
            val itemAuctionState = auctionInfo.auctionState
            val itemAuctionWay = lotRecord.auctionWay
            // The priority order is: a non-empty remark first, then the FINISHED state, then the
            // countdown end time; any other case leaves tvDesc2 invisible. The first two branches
            // also hide tvContinue, overriding what the bid-state binding set above.
            if (!TextUtils.isEmpty(itemRemark)) {
                binding.tvContinue.visibility = View.GONE
                binding.tvDesc2.visibility = View.VISIBLE
                binding.tvDesc2.text = itemRemark
            } else if ("FINISHED" == itemAuctionState) {
                //结束
                binding.tvDesc2.visibility = View.VISIBLE
                binding.tvDesc2.text = "已结束"
                binding.tvContinue.visibility = View.GONE
            } else if (AuctionStateUtils.isCountdownAuctionWay(itemAuctionWay)) {
                //倒计时的情况下计算预计结束时间的方式
                val expectEndTimeData = formatExpectEndTime(auctionInfo.expectEndTime)
                // When formatExpectEndTime returns text (tomorrow or later), that text is shown;
                // otherwise the end is today or earlier, and the countdown view is shown instead.
                if (expectEndTimeData.first) {
                    binding.tvDesc2.visibility = View.VISIBLE
                    binding.tvDesc2.text = expectEndTimeData.second
                } else {
                    binding.cdlAlongsideDesc2.visibility = View.VISIBLE
                    val expectEndTimeCountdown = auctionInfo.expectEndTimeCountdown
                    // The timer starts only for a positive remaining value, with day display
                    // turned off, and tvDesc2 then gets a label placed beside the countdown.
                    if (expectEndTimeCountdown > 0) {
                        binding.cdlAlongsideDesc2.apply { setShowDay(false); startTimer(expectEndTimeCountdown) }
                        binding.tvDesc2.text = "距结束:"
                    }
                }
            } else {
                binding.tvDesc2.visibility = View.INVISIBLE
            }

            //领先时的背景颜色
            if (!lotRecord.ahead) {
                binding.bottomLayout.setBackgroundColor(ThemeColors.normalBackground)
                binding.tvDesc.setTextColor(ThemeColors.normalText)
                binding.tvDesc2.setTextColor(ThemeColors.normalText)
            } else {
                binding.bottomLayout.setBackgroundColor(ThemeColors.aheadBackground)
                binding.tvDesc.setTextColor(ThemeColors.aheadText)
                binding.tvDesc2.setTextColor(ThemeColors.normalText)
            }

            //sa统计
            if (binding.tvContinue.visibility == View.VISIBLE) {
                myAuctionItemSAStatCallback.onButtonExpose(lotRecord, binding.tvContinue.text.toString())
            }
        }
    }

    class BidReminderListener : AuctionNotificationView.FollowListener {
        override fun onTextUpdated(btnText: String) {
        }

        override fun onFollowToggled(btnText: String, isFollow: Boolean) {
        }
    }

    /**
     * Keeps setRemind on the bound auction info in step with the reminder view by changing the
     * object that the record itself holds.
     */
    class SetRemindListener(private val auctionInfo: Api_AUCTIONCLIENT_LotAuctionBriefInfo) :
        AuctionRemindListener {
        override fun onRemindChanged(setRemind: Boolean) {
            auctionInfo.setRemind = setRemind
        }
    }

    /**
     * 绑定代理出价状态相关
     */
    private fun bindProxyBidState(
        auctionInfo: Api_AUCTIONCLIENT_LotAuctionBriefInfo,
        item: Api_AUCTIONCLIENT_AuctionLotRecord,
        statCallback: AuctionItemStatCallback
    ) {
        // Each known proxyBidState sets the icon, the agent-status label and the continue button
        // together; an unknown or null state falls back to bindAgentBidState. Example: FINISHED
        // and not ahead shows the out icon and a continue button whose click reports true as the
        // third stat argument and then opens the auction.
        when (auctionInfo.proxyBidState) {
            "INIT" -> {
                binding.ivAuctionState.visibility = View.INVISIBLE
                binding.tvBidByAgentStatus.visibility = View.VISIBLE
                binding.tvContinue.visibility = View.INVISIBLE
            }
            "PROCESSING" -> {
                //代理出价进行中
                binding.ivAuctionState.visibility = View.VISIBLE
                binding.tvBidByAgentStatus.visibility = View.INVISIBLE
                if (item.ahead) {
                    binding.ivAuctionState.setBackgroundResource(R.mipmap.icon_auction_top)
                } else {
                    binding.ivAuctionState.setBackgroundResource(R.mipmap.icon_auction_out)
                }
                binding.tvContinue.visibility = View.INVISIBLE
            }
            "FINISHED" -> {
                //代理出价已结束
                binding.ivAuctionState.visibility = View.VISIBLE
                binding.tvBidByAgentStatus.visibility = View.INVISIBLE
                if (item.ahead) {
                    binding.ivAuctionState.setBackgroundResource(R.mipmap.icon_auction_top)
                    binding.tvContinue.visibility = View.INVISIBLE
                } else {
                    binding.ivAuctionState.setBackgroundResource(R.mipmap.icon_auction_out)
                    binding.tvContinue.visibility = View.VISIBLE
                    binding.tvContinue.setOnClickListener {
                        statCallback.onButtonClick(item, binding.tvContinue.text.toString(), true)
                        openAuction(auctionInfo)
                    }
                }
            }
            else -> {
                bindAgentBidState(item, statCallback, auctionInfo)
            }
        }
    }

    /**
     * Shows the top or out icon from item.ahead, hides the agent label and always shows continue;
     * the click reports false as the stat flag and opens the auction only when auctionInfo is
     * non-null.
     */
    private fun bindAgentBidState(
        item: Api_AUCTIONCLIENT_AuctionLotRecord,
        statCallback: AuctionItemStatCallback,
        auctionInfo: Api_AUCTIONCLIENT_LotAuctionBriefInfo?
    ) {
        //不是代理出价的状态，正常隐藏，同时拍卖状态展示
        binding.ivAuctionState.visibility = View.VISIBLE
        binding.tvBidByAgentStatus.visibility = View.INVISIBLE
        if (item.ahead) {
            binding.ivAuctionState.setBackgroundResource(R.mipmap.icon_auction_top)
        } else {
            binding.ivAuctionState.setBackgroundResource(R.mipmap.icon_auction_out)
        }
        binding.tvContinue.visibility = View.VISIBLE
        binding.tvContinue.setOnClickListener {
            statCallback.onButtonClick(item, binding.tvContinue.text.toString(), false)
            auctionInfo?.apply {
                openAuction(auctionInfo)
            }
        }
    }

    override fun getCommissionText(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord): String {
        val auctionLotCardInfo = lotRecord.auctionLotCardInfo
        val auctionInfo = auctionLotCardInfo?.lotAuctionInfo
        // A missing card, info or ratio counts as 0.0, so these cases and any non-positive ratio
        // return an empty string.
        val commissionRatio = auctionInfo?.commissionRatio ?: 0.0
        var commissionText = ""
        if (commissionRatio > 0) {
            // The ratio is formatted with the shared default price format, and a percent sign is
            // appended before the result is inserted into the string resource.
            val commission = PriceFormatter.format(commissionRatio, PriceFormatter.DEFAULT_FORMAT) + "%"
            commissionText =
                mContext.getString(R.string.yit_auction_my_auction_bidding_commission, commission)
        }
        return commissionText
    }

    /**
     * 格式化要结束的时间，展示不同的过程
     * @param date 时间
     * @return first 标识是否展示文本，second 为文本
     */
    private fun formatExpectEndTime(date: Date?): Pair<Boolean, String> {
        // Null dates and timestamps below this fixed millisecond threshold return (false, ""), as
        // does any date that the branches below treat as today or earlier.
        if (date != null && date.time >= 1044028800000L) {
            val currentCalendar = Calendar.getInstance()//当前时间的
            val calendar = Calendar.getInstance()
            calendar.time = date//进来时间的
            val currentYear = currentCalendar.get(Calendar.YEAR)//年份
            val year = calendar.get(Calendar.YEAR)
            val currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR)//天数
            val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
            // Only the calendar year and day of year are compared, never hours. Example: today is
            // day 100; a date on day 101 gives dayDiff 1 and the tomorrow text with HH:mm, day 103
            // gives dayDiff 3 and the month-day text, and any date in a later year takes this
            // first branch, with the year in the text.
            return if (year > currentYear) {
                Pair(
                    true,
                    "预计" + SimpleDateFormat("yyyy年M月d日 HH:mm").format(date) + " 结束"
                )
            } else {
                // A date in an earlier year is forced to 0, so it falls into the today-or-earlier
                // case.
                val dayDiff = if (year < currentYear) 0 else dayOfYear - currentDayOfYear
                when {
                    dayDiff <= 0 -> {
                        //今天或更早
                        Pair(false, "")
                    }
                    dayDiff == 1 -> {
                        //明天
                        Pair(
                            true,
                            "明天" + SimpleDateFormat("HH:mm").format(date) + " 结束"
                        )
                    }
                    else -> {
                        //两天及以后
                        Pair(
                            true,
                            "预计" + SimpleDateFormat("M月d日 HH:mm").format(date) + " 结束"
                        )
                    }
                }
            }
        }
        return Pair(false, "")
    }
}
