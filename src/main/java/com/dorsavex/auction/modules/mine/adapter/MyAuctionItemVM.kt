/*
 * Adapts one row of the "my auctions" list for data binding. The auction state string picks which
 * record the display getters read: the joined-auction record when the state is "BIDDING", and the
 * purchased-lot record otherwise. Missing records or nested fields turn into 0, false or an empty
 * string. Price and commission texts are prefixed with ¥ and formatted through NumberFormatUtils,
 * and the commission text takes a Context to resolve string resources. getEndTimeTip compares an
 * end date with the current calendar day to decide whether to show an end label, and which one.
 */
package com.dorsavex.auction.modules.mine.adapter

import android.content.Context
import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.dorsavex.auction.R
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_JoinedAuctionRecord
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_PurchasedLotRecord
import com.milania.common.utils.NumberFormatUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Apart from the two plain record accessors, each getter reads only the record that matches
 * auctionState, so the other record may be null without effect.
 */
class MyAuctionItemVM(
    private val auctionState: String,

    private val auctioningRecord: Api_NodeAUCTIONCLIENT_JoinedAuctionRecord?,

    private val purchasedLotRecord: Api_NodeAUCTIONCLIENT_PurchasedLotRecord?
) : BaseObservable() {

    fun isBidding(): Boolean {
        return "BIDDING" == auctionState
    }

    /**
     * Outside the bidding state this is false whatever the records hold, because a finished lot
     * has no leading bid to report.
     */
    fun isAhead(): Boolean {
        return if (isBidding()){
            auctioningRecord?.ahead ?: false
        }else {
            return false
        }
    }

    fun hasVideo(): Boolean {
       return if (isBidding()) {
            // Because forEach is inline, the return inside the lambda exits hasVideo itself with
            // true at the first "VIDEO" indicator; a null or empty list falls through to false.
            auctioningRecord?.lotAuctionInfo?.productInfo?.indicatorList?.let { list ->
                list.forEach {
                    if (it.type == "VIDEO") return true
                }
            }
            false
        } else {
            purchasedLotRecord?.lotAuctionInfo?.productInfo?.indicatorList?.let { list ->
                list.forEach {
                    if (it.type == "VIDEO") return true
                }
            }
            false
        }

    }

    fun getAucProductNum(): Int {
        return if (isBidding()) {
            auctioningRecord?.lotAuctionInfo?.lotBasicInfo?.lotNo ?: 0
        }else {
            purchasedLotRecord?.lotAuctionInfo?.lotBasicInfo?.lotNo ?: 0
        }
    }

    fun getAuctionState(): String {
        return auctionState
    }

    fun getAuctioningRecord(): Api_NodeAUCTIONCLIENT_JoinedAuctionRecord? {
        return auctioningRecord
    }

    fun getPrice(): String {
        // The price starts at 0, so a missing currentPrice is shown as ¥ followed by the formatted
        // zero rather than as an empty string.
        var price = 0
        if (isBidding()){
            auctioningRecord?.lotAuctionInfo?.lotBasicInfo?.currentPrice?.let {
                price = it
            }
        }else {
            purchasedLotRecord?.lotAuctionInfo?.lotBasicInfo?.currentPrice?.let {
                price = it
            }
        }
        return "¥" + NumberFormatUtils.formatPrice(price)
    }

    fun getPriceTips(): String {
        // While bidding, the label reads as the current price; once the auction is over, it reads
        // as the final deal price.
        return if (isBidding()) "当前价" else "成交价"
    }

    fun getProductDesc(): String {
        return if (isBidding()) {
            auctioningRecord?.lotAuctionInfo?.option ?: ""
        }else {
            purchasedLotRecord?.lotAuctionInfo?.option ?: ""
        }.let {
            if (!TextUtils.isEmpty(it)) {
                it
            }else {
                ""
            }
        }
    }

    fun getProductSpm(): String {
        return if (isBidding()) {
            auctioningRecord?.productSpm
        }else {
            purchasedLotRecord?.productSpm
        } ?: ""
    }

    fun getProductthumbnailUrl(): String {
        return if (isBidding()) {
            auctioningRecord?.lotAuctionInfo?.productInfo?.thumbnailUrl
        }else {
            purchasedLotRecord?.lotAuctionInfo?.productInfo?.thumbnailUrl
        } ?: ""
    }

    fun getPurchasedLotRecord(): Api_NodeAUCTIONCLIENT_PurchasedLotRecord? {
        return purchasedLotRecord
    }

    fun getTitle(): String {
        return if (isBidding()) {
            auctioningRecord?.lotAuctionInfo?.productInfo?.productName
        }else {
            purchasedLotRecord?.lotAuctionInfo?.productInfo?.productName
        } ?: ""
    }

    fun getCommissionText(context: Context): String {
        return if (isBidding()) {
            // A missing ratio defaults to 0.0, which fails the positive check below and yields an
            // empty string that the view can treat as nothing to show.
            var commissionRatio = auctioningRecord?.lotAuctionInfo?.lotBasicInfo?.commissionRatio ?: 0.0
            var commissionText = ""
            if (commissionRatio > 0) {
                commissionText = NumberFormatUtils.formatNumber(commissionRatio, NumberFormatUtils.DEFAULT_FORMAT)
                // The ratio is formatted first, then a percent sign is appended, and the result
                // fills the placeholder of the bidding commission string.
                commissionText = context.getString(R.string.yit_auction_my_auction_bidding_commission, "$commissionText%")
            }
            commissionText
        }else {
            // After the auction, the payable commission amount is shown instead of a ratio; a null
            // or zero amount gives an empty string, although priceText is still built.
            var payableCommission = purchasedLotRecord?.payableCommission ?: 0
            val priceText = "¥" + NumberFormatUtils.formatPrice(payableCommission)
            var commissionText = ""
            if (payableCommission > 0) {
                commissionText = context.getString(R.string.yit_auction_my_auction_finish_commission, priceText)
            }
            commissionText
        }
    }

    /**
     * Returns whether to show the tip, plus the text. It compares only calendar year and day of
     * year, so an end on the following day reads "明天" and a later day gets a date. A same-day end,
     * or one in an earlier year, gets (false, ""). Across a year boundary, even the next day shows
     * the full date with the year.
     */
    fun getEndTimeTip(date: Date?): Pair<Boolean, String> {
        // Timestamps before this cutoff are treated as having no end time
        if (date == null || date.time < 1044028800000L) return Pair(false, "")
        // Both calendars use the default time zone and locale, so "tomorrow" follows the device's
        // local date rather than the server's.
        val currentCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        endCalendar.time = date
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val endYear = endCalendar.get(Calendar.YEAR)
        val currentDay = currentCalendar.get(Calendar.DAY_OF_YEAR)
        val endDay = endCalendar.get(Calendar.DAY_OF_YEAR)

        return when {
            endYear > currentYear -> {
                Pair(true, "预计${SimpleDateFormat("yyyy年M月d日 HH:mm").format(date)} 结束")
            }
            endYear < currentYear -> Pair(false, "")
            // For example, with today as day 100 of the year, an end on day 103 gives a difference
            // of 3 and shows month, day and time, while an end on day 101 gives 1 and falls to the
            // tomorrow branch.
            endDay - currentDay > 1 -> {
                Pair(true, "预计${SimpleDateFormat("M月d日 HH:mm").format(date)} 结束")
            }
            endDay - currentDay == 1 -> {
                Pair(true, "明天${SimpleDateFormat("HH:mm").format(date)} 结束")
            }
            else -> Pair(false, "")
        }
    }
}
