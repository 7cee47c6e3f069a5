/*
 * Turns one AuctionDetails snapshot into the lot page's ordered list sections and wires the page's
 * listeners into them. buildAdapters is the single entry point. Each call empties the shared map,
 * recomputes bidRecordPosition, and replaces the fragment view model's header-scroll and lift-tab
 * objects, so after a rebuild all three match the list just returned. Bid history is taken from
 * the view model's latest wrapper when it has one, so a refreshed history survives a rebuild.
 */
package com.dorsavex.auction.modules.details.helper

import android.app.Activity
import com.alibaba.android.vlayout.DelegateAdapter
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.modules.details.adapter.AucLiveBidRecordListAdapter
import com.dorsavex.auction.modules.details.adapter.AuctionDetailBidRecordLiftPlaceHolderAdapter
import com.dorsavex.auction.modules.details.adapter.AuctionDetailBidRecordListAdapter
import com.dorsavex.auction.modules.details.adapter.AuctionDetailExtraInfoAdapter
import com.dorsavex.auction.modules.details.adapter.AuctionDetailStatusAdapter
import com.dorsavex.auction.modules.details.adapter.AuctionDetailUserVerifiedInfoAdapter
import com.dorsavex.auction.modules.details.adapter.AuctionDetailUserVerifiedInfoCallback
import com.dorsavex.auction.modules.details.adapter.AuctionProductPriceAdapter
import com.dorsavex.auction.modules.details.adapter.AuctionProductPriceExtraInfoAdapter
import com.dorsavex.auction.modules.details.adapter.BidRecordFooterAdapter
import com.dorsavex.auction.modules.details.adapter.BidRecordTitleAdapter
import com.dorsavex.auction.modules.details.adapter.ProductImageAdapter
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailActivityViewModel
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailFragmentViewModel
import com.dorsavex.auction.modules.details.widget.AuctionDetailStatusCountDownListener
import com.dorsavex.auction.modules.details.widget.DetailLiftTabVM
import com.milania.utils.DisplayUtils

/**
 * Builds the lot page's list, a section each: the pictures, the state and countdown, the price and
 * its terms, the bidder-verification row, the bid history (title, rows, footer) and the lot's
 * auction and category. It keeps the sections the page updates later in [mAdapterMap]
 * ("bid_record_list", "bid_record_footer") and hands the view model the lift's tabs and the
 * title bar's turning point.
 */
class DetailAdapterHelper {
    /**
     * Holds values typed as Any, so callers must cast what they look up by key.
     */
    @JvmField
    val mAdapterMap: MutableMap<String, Any> = HashMap()

    /** The list position where the bid history starts. */
    var bidRecordPosition = 0
        private set

    fun buildAdapters(
        headerHeight: Int,
        extraYOffset: Int,
        contentHeight: Int,
        activity: Activity,
        data: AuctionDetails,
        fragmentViewModel: AuctionDetailFragmentViewModel,
        activityViewModel: AuctionDetailActivityViewModel,
        countDownListener: AuctionDetailStatusCountDownListener,
        verifiedInfoCallback: AuctionDetailUserVerifiedInfoCallback,
        refreshListener: BidRecordTitleAdapter.OnBidRecordRefreshListener,
        footerListener: BidRecordFooterAdapter.FooterListener
    ): List<DelegateAdapter.Adapter<*>> {
        // Clearing first keeps a list adapter from an earlier build from lingering after the page
        // rebuilds.
        mAdapterMap.clear()
        val adapters = ArrayList<DelegateAdapter.Adapter<*>>()

        val imageAdapter = ProductImageAdapter()
        // This display width sizes the gallery and also sets the title bar's turning point further
        // down.
        val width = DisplayUtils.getDisplayWidth()
        imageAdapter.bindData(null, null, width, null, data.images, data, countDownListener)
        adapters.add(imageAdapter)
        // An ended lot loses the status row only when auctionInfo is present; an ended lot with no
        // auctionInfo still shows it.
        if (!AuctionStates.isAuctionEnded(data.auctionStatus) || data.auctionInfo == null) {
            adapters.add(AuctionDetailStatusAdapter(data, countDownListener))
        }
        adapters.add(AuctionProductPriceAdapter(data))
        adapters.add(AuctionProductPriceExtraInfoAdapter(data))
        // The verification row is added only when the lot carries verification info.
        data.userVerifiedInfo?.let { adapters.add(AuctionDetailUserVerifiedInfoAdapter(it, verifiedInfoCallback)) }

        adapters.add(AuctionDetailBidRecordLiftPlaceHolderAdapter())
        // Item counts so far minus one gives the placeholder's index, the last item added. For
        // example, five one-item sections give 4.
        bidRecordPosition = adapters.sumOf { it.itemCount } - 1
        val titleAdapter = BidRecordTitleAdapter()
        titleAdapter.setData(data.bidRecords?.totalCount ?: 0)
        titleAdapter.setOnBidRecordRefreshListener(refreshListener)
        adapters.add(titleAdapter)
        val live = AuctionStates.isLiveAuction(data.activityInfo?.auctionWay)
        if (live) {
            val listAdapter = AucLiveBidRecordListAdapter()
            // The view model's latest records win over the snapshot's; the list gets null only
            // when both are null.
            listAdapter.setDataEvenEmpty(fragmentViewModel.bidRecordWrapper.value ?: data.bidRecords)
            mAdapterMap["bid_record_list"] = listAdapter
            adapters.add(listAdapter)
        } else {
            val listAdapter = AuctionDetailBidRecordListAdapter()
            listAdapter.setDataEvenEmpty(fragmentViewModel.bidRecordWrapper.value ?: data.bidRecords)
            mAdapterMap["bid_record_list"] = listAdapter
            adapters.add(listAdapter)
        }
        val footerAdapter = BidRecordFooterAdapter()
        footerAdapter.setBidRecordFooterListener(footerListener)
        // Uses the same source as the list, so the footer's counts agree with the rows shown.
        val records = fragmentViewModel.bidRecordWrapper.value ?: data.bidRecords
        // With no records, both counts are 0.
        footerAdapter.computeFooterState(records?.totalCount ?: 0, records?.currentSize ?: 0)
        mAdapterMap["bid_record_footer"] = footerAdapter
        adapters.add(footerAdapter)
        adapters.add(AuctionDetailExtraInfoAdapter(activity.javaClass.simpleName, data))

        // The title bar turns solid once the pictures have scrolled under it.
        fragmentViewModel.detailHeaderScrollVM = DetailHeaderScrollVM(0, maxOf(0, width - headerHeight))
        // The local copy freezes this build's position, so the tab's lambda ignores later rebuilds
        // that reassign the property.
        val historyPosition = bidRecordPosition
        // With headerHeight 100 and contentHeight 44 this is 144. The first tab counts as reached
        // within 144 px. The history tab scrolls with a 144 offset and, with extraYOffset 20, is
        // reached within 164.
        val liftOffset = headerHeight + contentHeight
        fragmentViewModel.detailLiftTabVMS = listOf(
            DetailLiftTabVM("拍品", { 0 }, 0, liftOffset),
            DetailLiftTabVM("出价记录", { historyPosition }, liftOffset, liftOffset + extraYOffset)
        )
        // The list's order is the display order that bidRecordPosition indexes into.
        return adapters
    }
}
