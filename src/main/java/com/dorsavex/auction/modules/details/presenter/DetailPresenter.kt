package com.dorsavex.auction.modules.details.presenter

import com.dorsavex.auction.databinding.YitAuctionFragmentAuctionDetailBinding
import com.dorsavex.auction.modules.details.adapter.AuctionDetailUserVerifiedInfoCallback
import com.dorsavex.auction.modules.details.helper.DetailAdapterHelper
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailFragmentViewModel
import com.dorsavex.auction.modules.details.widget.AuctionDetailStatusCountDownListener
import com.milania.common.base.BaseActivity
import com.milania.common.utils.SAStat

/**
 * What the lot page's list asks of its page: the bid history refreshed, a page more or folded
 * back, and a fresh detail when the lot's countdown (to its start or end) runs out.
 */
class DetailPresenter(
    private val viewModel: AuctionDetailFragmentViewModel,
    private val adapterHelper: DetailAdapterHelper,
    private val binding: YitAuctionFragmentAuctionDetailBinding
) : AuctionDetailStatusCountDownListener, AuctionDetailUserVerifiedInfoCallback {

    fun refreshBidRecords() {
        viewModel.refreshBidRecordPreview()
    }

    fun loadMoreBidRecords() {
        viewModel.loadMoreBidRecordsRequest()
    }

    fun foldBidRecords() {
        viewModel.loadMoreBidRecords()
        binding.rvDetails.scrollToPosition(adapterHelper.bidRecordPosition)
    }

    override fun onCountDownTick(millisUntilFinished: Long) {}

    override fun onCountDownFinish() {
        viewModel.refreshDetailWithoutLoading()
    }

    override fun reportClick() {
        (binding.root.context as? BaseActivity)?.let { SAStat.clickActivity(it, "e_2022092916214450") }
    }

    override fun reportDialogExposure() {
        (binding.root.context as? BaseActivity)?.let { SAStat.exposeActivity(it, "e_2022092916214451") }
    }

    override fun onConfirmClick() {}
}
