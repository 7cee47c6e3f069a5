/*
 * Binds a lot that has not started yet into the shared auction item layout. As in the bidding
 * holder, a record with no auction info collapses the row. Otherwise the reminder button is wired,
 * the base binding runs, the description is hidden, and formatStartTime supplies an expected start
 * text for tvDesc2. The ahead flag then sets the bottom background and the text colours; because
 * this runs last, it overrides the colour set together with the start text.
 */
package com.dorsavex.auction.modules.mine.adapter

import android.view.View
import com.dorsavex.auction.databinding.YitAuctionItemMyAuctionProductItemBinding
import com.dorsavex.auction.follow.FollowManager.AuctionRemindParams as FollowParams
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionFragmentViewModel
import com.dorsavex.auction.widget.AuctionNotificationView
import com.dorsavex.auction.widget.AuctionRemindListener
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionBriefInfo
import com.milania.common.theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MyInitAuctionViewHolder(binding: YitAuctionItemMyAuctionProductItemBinding) :
    BaseMyAuctionViewHolder(binding) {

    override fun bind(
        lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord,
        myAuctionActivityViewModel: MyAuctionActivityViewModel,
        myAuctionFragmentViewModel: MyAuctionFragmentViewModel,
        callback: AuctionItemCallback?,
        cancelBidByAgentSucceedCallback: () -> Unit,
        myAuctionItemSAStatCallback: AuctionItemStatCallback
    ) {
        // A null nested card or auction info hides the whole row, and nothing else is bound.
        val auctionInfo = lotRecord.auctionLotCardInfo?.lotAuctionInfo
        if (auctionInfo == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            //订阅提醒按钮
            binding.anvSubscribeReminder.visibility = View.VISIBLE
            // The reminder setup matches the bidding holder: InitSetRemindListener writes each
            // toggle into this same auctionInfo, so a rebind of the record passes the updated
            // flag.
            binding.anvSubscribeReminder.setup(
                FollowParams(auctionInfo.amActivityId, auctionInfo.skuId),
                auctionInfo.setRemind,
                InitReminderListener(),
                InitSetRemindListener(auctionInfo),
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
            //拍品描述
            binding.tvDesc.visibility = View.GONE

            //拍品的状态信息
            val startTimeData = formatStartTime(auctionInfo.startTime)
            // When no start text is available this block is skipped, and tvDesc2's visibility and
            // text are not touched here.
            if (startTimeData.first) {
                binding.tvDesc2.visibility = View.VISIBLE
                // The ahead block below sets tvDesc2's colour again, so highlightText remains only
                // when the lot is ahead.
                binding.tvDesc2.setTextColor(ThemeColors.highlightText)
                binding.tvDesc2.text = startTimeData.second
            }

            //领先时的背景颜色
            if (!lotRecord.ahead) {
                binding.bottomLayout.setBackgroundColor(ThemeColors.normalBackground)
                binding.tvDesc.setTextColor(ThemeColors.normalText)
                binding.tvDesc2.setTextColor(ThemeColors.normalText)
            } else {
                binding.bottomLayout.setBackgroundColor(ThemeColors.aheadBackground)
                binding.tvDesc.setTextColor(ThemeColors.aheadText)
                binding.tvDesc2.setTextColor(ThemeColors.highlightText)
            }
        }
    }

    class InitReminderListener : AuctionNotificationView.FollowListener {
        override fun onTextUpdated(btnText: String) {
        }

        override fun onFollowToggled(btnText: String, isFollow: Boolean) {
        }
    }

    /**
     * Keeps setRemind on the bound auction info in step with the reminder view by changing the
     * object the record holds.
     */
    class InitSetRemindListener(private val auctionInfo: Api_AUCTIONCLIENT_LotAuctionBriefInfo) :
        AuctionRemindListener {
        override fun onRemindChanged(setRemind: Boolean) {
            auctionInfo.setRemind = setRemind
        }
    }

    /**
     * 格式化开始时间，展示不同的过程
     * @param date 时间
     * @return first 标识是否展示文本，second 为文本
     */
    private fun formatStartTime(date: Date?): Pair<Boolean, String> {
        val text: String
        // Null or below-threshold dates return (false, ""); every other date gets a text, because
        // unlike the end-time formatter there is no today-or-past case. Example: a date later this
        // year, or even in the past, uses the month-day format, and a date in a later year adds
        // the year.
        if (date != null && date.time >= 1044028800000L) {
            val currentCalendar = Calendar.getInstance()//当前时间的
            val calendar = Calendar.getInstance()
            calendar.time = date//进来时间的
            val currentYear = currentCalendar.get(Calendar.YEAR)//年份
            val year = calendar.get(Calendar.YEAR)
            currentCalendar.get(Calendar.DAY_OF_YEAR)
            calendar.get(Calendar.DAY_OF_YEAR)
            return if (year > currentYear) {
                text = "预计" + SimpleDateFormat("yyyy年M月d日 HH:mm").format(date) + " 开始"
                Pair(true, text)
            } else {
                text = "预计" + SimpleDateFormat("M月d日 HH:mm").format(date) + " 开始"
                Pair(true, text)
            }
        }
        return Pair(false, "")
    }
}
