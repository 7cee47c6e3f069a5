/*
 * Turns venue base info into the display text for a snapshot panel, chosen by activityState and
 * the start time.
 */
package com.dorsavex.auction.modules.entrance.viewmodel

import androidx.databinding.BaseObservable
import com.dorsavex.auction.data.venue.vm.AuctionVenueBaseInfoVM
import com.milania.utils.DateUtils
import java.util.Calendar

class SnapshotVM(private val auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM) : BaseObservable() {

    fun isInit(): Boolean {
        return auctionVenueBaseInfoVM.activityState == "INIT"
    }

    // 拍品件数  件数\n热度  热度\n参与竞拍  数量
    fun getAuctionInfo(): CharSequence {
        return "拍品件数  " + auctionVenueBaseInfoVM.lotQuantity +
                "\n热度  " + auctionVenueBaseInfoVM.pv +
                "\n参与竞拍  " + auctionVenueBaseInfoVM.bidderQuantity
    }

    /**
     * Returns an empty string when the state is INIT but startTime is null, and also for any state
     * other than INIT, BIDDING or FINISHED.
     */
    fun getAuctionState(): CharSequence {
        val isInit = isInit()
        if (isInit) {
            val startDate = auctionVenueBaseInfoVM.startTime
                    ?: return ""
               // The start-time text is chosen in order: today, then tomorrow, then an explicit
               // month and day. Every variant ends with a line holding the time as HH:mm and a
               // final start label.
               return if (DateUtils.isToday(startDate)) {
                        DateUtils.formatTime(startDate, "HH:mm") + "\n开始"
                    } else if (DateUtils.isTomorrow(startDate)) {
                        "明天\n" + DateUtils.formatTime(startDate, "HH:mm") + "\n开始"
                    } else {
                        // Calendar months start at zero, so a month index of 2 is shown as 3.
                        // Calendar.getInstance uses the default time zone.
                        val calendar = Calendar.getInstance()
                        calendar.time = startDate
                        "${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DAY_OF_MONTH]}日\n" +
                                "${DateUtils.formatTime(startDate, "HH:mm")}\n开始"
                    }
        } else {
            // 活动状态 "竞拍中"/"已结束"
            return when (auctionVenueBaseInfoVM.activityState) {
                "BIDDING" -> "竞\n拍\n中"
                "FINISHED" -> "已\n结\n束"
                else -> ""
            }
        }
    }
}
