/*
 * Binds one auction lot record into a RecyclerView row. bind first resets every optional view,
 * hides the row when the record has no brief lot info, then fills the image, title, lot number and
 * price. It colours the price by auction state and result, and wires the row, share and
 * cancel-proxy controls to the given callbacks. Click handlers report to the stat callback before
 * acting, and they read the bidByAgent flag set by the latest bind. Each countdown layout has its
 * timer cancelled, is hidden and is given a listener that asks the fragment view model to refresh
 * when it finishes.
 */
package com.dorsavex.auction.modules.mine.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemMyAuctionProductItemBinding
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionFragmentViewModel
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionBriefInfo
import com.milania.common.base.BaseActivity
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ContextUtils
import com.milania.common.utils.PriceFormatter as PriceUtil
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.countdown.CountDownLayout
import com.milania.utils.TimeUtils

/**
 * Open so that subclasses can override bind and getCommissionText; the binding is public so that
 * callers can reach the row's views directly.
 */
open class BaseMyAuctionViewHolder(val binding: YitAuctionItemMyAuctionProductItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    protected val mContext: Context = binding.root.context
    /**
     * Written by bind and read later inside the click listeners, so a click reports the value from
     * the most recent bind of this holder.
     */
    protected var bidByAgent: Boolean = false

    /**
     * A null brief info formats as a price of 0; otherwise currentPrice is converted to Long,
     * formatted, and then given thousand separators.
     */
    private fun formatPrice(lotAuctionBriefInfo: Api_AUCTIONCLIENT_LotAuctionBriefInfo?): String {
        val price: Long = if (lotAuctionBriefInfo == null) 0 else lotAuctionBriefInfo.currentPrice.toLong()
        return PriceUtil.addThousandSeparator(PriceUtil.formatPrice(price))
    }

    /**
     * Builds the lot number as a bold 23f span followed by a 9f suffix span, both in the view's
     * current text colour, then applies the Avenir typeface to the same view.
     */
    private fun setProductNum(binding: YitAuctionItemMyAuctionProductItemBinding, productNum: Int) {
        binding.tvAuctionProductNum.apply {
            var builder = SpanTextBuilder()
            builder.append(SizedTextSpan(productNum.toString(), currentTextColor, 23f).apply { bold() })
            builder.append(SizedTextSpan("号", currentTextColor, 9f))
            text = builder.build()
            ContextUtils.setTypefaceAvenir(binding.tvAuctionProductNum)
        }
    }

    private fun shouldShowVideoTag(lotAuctionBriefInfo: Api_AUCTIONCLIENT_LotAuctionBriefInfo?): Boolean {
        return lotAuctionBriefInfo?.isShowVideoTag ?: false
    }

    /**
     * Only a strictly positive proxy target price counts as a proxy bid, so 0 or a negative value
     * leaves bidByAgent false.
     */
    private fun hasProxyTargetPrice(brief: Api_AUCTIONCLIENT_LotAuctionBriefInfo): Boolean {
        return brief.proxyTargetPrice > 0
    }

    fun openAuction(lotAuctionInfo: Api_AUCTIONCLIENT_LotAuctionBriefInfo) {
        AuctionNavigator.openAuction(
            mContext,
            lotAuctionInfo.amActivityId,
            lotAuctionInfo.spuId,
            lotAuctionInfo.skuId
        )
    }

    /**
     * The order matters: the defaults must be reset first, bidByAgent must be set before the
     * listeners and agent sections use it, and the exposure stat fires only for rows that have
     * brief info.
     */
    open fun bind(
        lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, myAuctionActivityViewModel: MyAuctionActivityViewModel,
        myAuctionFragmentViewModel: MyAuctionFragmentViewModel, auctionItemCallback: AuctionItemCallback?,
        cancelBidByAgentSucceedCallback: () -> Unit, myAuctionItemSAStatCallback: AuctionItemStatCallback
    ) {
        binding.apply {
            // default
            tvShare.visibility = View.INVISIBLE
            // Holders are recycled, and the branches below only switch views on, so every optional
            // view is switched off here first.
            tvPay.visibility = View.GONE
            tvContinue.visibility = View.GONE
            tvCheckOrder.visibility = View.GONE
            tvGoToSee.visibility = View.GONE
            groupBidByAgent.visibility = View.GONE
            btnCancelBidByAgent.visibility = View.GONE

            ivAuctionState.visibility = View.INVISIBLE
            tvBidByAgentStatus.visibility = View.INVISIBLE
            tvStatePass.visibility = View.INVISIBLE
            tvPriceCommission.text = ""

            val lotCardInfo = lotRecord.auctionLotCardInfo
            val info: Api_AUCTIONCLIENT_LotAuctionBriefInfo? = if (lotCardInfo == null) null else lotCardInfo.lotAuctionInfo
            // A record with a null card or a null brief info hides the whole row and returns
            // before any listener, countdown or stat is set.
            if (info == null) {
                root.visibility = View.GONE
                return
            }
            root.visibility = View.VISIBLE

            bidByAgent = hasProxyTargetPrice(info)

            ImageLoader.loadImage(
                productImage,
                info.thumbnailUrl?:"",
                R.drawable.ic_loading_default
            )
            tvTitle.paint.isFakeBoldText = true
            tvTitle.text = info.productName?:""

            setProductNum(binding, info.lotNo)

            // auction state
            tvBidByAgentPriceUnit.text = "RMB"
            tvPriceUnit.text = "RMB"
            tvPrice.text = formatPrice(info)

            // INIT shows the start price in green, BIDDING shows the current price in red, and
            // FINISHED splits on auctionResultState. Any other state keeps the price text without
            // changing its tip.
            when (info.auctionState) {
                "INIT" -> {
                    tvPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color.color_58B38E))
                    tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_58B38E))

                    tvPriceTip.apply {
                        setTextColor(ContextCompat.getColor(mContext, R.color.color_58B38E))
                        text = mContext.getString(R.string.yit_auction_start_price)
                    }
                }
                "BIDDING" -> {
                    tvPriceTip.text = mContext.getString(R.string.yit_auction_current_price)
                    tvPriceTip.setTextColor(ContextCompat.getColor(tvPriceTip.context, R.color.color_c13b38))
                    tvPriceUnit.setTextColor(ContextCompat.getColor(tvPrice.context, R.color.color_c13b38))
                    tvPrice.setTextColor(ContextCompat.getColor(tvPrice.context, R.color.color_c13b38))
                }
                "FINISHED" -> {
                    // A sold lot shows the deal price in dark grey; a passed lot blanks the tip,
                    // unit and price and shows the pass label instead.
                    if ("SOLD" == info.auctionResultState) {
                        // 成交
                        tvPriceTip.text = mContext.getString(R.string.yit_auction_deal_price)
                        tvPriceTip.setTextColor(ContextCompat.getColor(tvPriceTip.context, R.color.color_333333))
                        tvPriceUnit.setTextColor(ContextCompat.getColor(tvPrice.context, R.color.color_333333))
                        tvPrice.setTextColor(ContextCompat.getColor(tvPrice.context, R.color.color_333333))

                        // 佣金
                        if (lotRecord.ahead) {
                            // The qualified this reaches the holder's method, which subclasses may
                            // override; the base version yields an empty string.
                            tvPriceCommission.text = this@BaseMyAuctionViewHolder.getCommissionText(lotRecord)
                        }
                    } else if ("PASS" == info.auctionResultState) {
                        tvPriceTip.text = ""
                        tvPriceUnit.text = ""
                        tvPrice.text = ""

                        tvStatePass.visibility = View.VISIBLE
                    }
                }
            }

            // mark
            ivVideo.visibility = if (shouldShowVideoTag(info)) View.VISIBLE else View.GONE

            // countdown
            bindCountDown(cdlAlongsideDesc, myAuctionActivityViewModel, myAuctionFragmentViewModel)
            // Both countdown layouts go through the same reset and registration.
            bindCountDown(cdlAlongsideDesc2, myAuctionActivityViewModel, myAuctionFragmentViewModel)

            // stat
            myAuctionItemSAStatCallback.onLotExpose(lotRecord)

            // Captures info and lotRecord from this bind; the click logs the lot together with the
            // current bidByAgent value, then opens the auction page.
            root.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    myAuctionItemSAStatCallback.onLotClick(lotRecord, bidByAgent)
                    openAuction(info)
                }
            })

            tvShare.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    myAuctionItemSAStatCallback.onClick()
                    myAuctionItemSAStatCallback.onButtonClick(lotRecord, tvShare.text.toString(), bidByAgent)
                    // The button click is always logged, but the lot detail opens only when a
                    // callback was supplied.
                    if (auctionItemCallback != null) {
                        auctionItemCallback.openLotDetail(
                            info.amActivityId,
                            info.spuId,
                            info.skuId
                        )
                    }
                }
            })

            // 代拍
            val cancelProxyEndTime = info.cancelProxyEndTime?.time ?: 0L
            // A missing cancel deadline becomes 0, so the button stays hidden. For example, with a
            // deadline of 1000 ms and a current time of 999 ms, the button shows and is bound to
            // this lot's activity and sku.
            if (bidByAgent && TimeUtils.currentTimeMillis() < cancelProxyEndTime) {
                btnCancelBidByAgent.visibility = View.VISIBLE
                btnCancelBidByAgent.bindCancelClick(
                    info.amActivityId,
                    info.skuId,
                    cancelBidByAgentSucceedCallback
                )
            }

            // bid by agent state
            if (bidByAgent) {
                // Shows the proxy target price, formatted the same way as the current price.
                groupBidByAgent.visibility = View.VISIBLE
                tvBidByAgentPrice.text = PriceUtil.addThousandSeparator(
                    PriceUtil.formatPrice(info.proxyTargetPrice)
                )
            }

            val userVerifiedTip = info.userVerifiedTip?:""
            // A null or empty tip hides both the divider and the verified-info block.
            if(userVerifiedTip.isNotEmpty()){
                viewUserVerifiedInfoDivider.visibility = View.VISIBLE
                llUserVerifiedInfo.visibility = View.VISIBLE
                tvUserVerifiedInfo.text = userVerifiedTip
            }else{
                viewUserVerifiedInfoDivider.visibility = View.GONE
                llUserVerifiedInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Defaults to an empty string, so the commission line stays blank unless a subclass supplies
     * text.
     */
    open fun getCommissionText(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord): String? = ""

    /**
     * Cancels any timer left from a previous bind and hides the layout. It registers the layout
     * with the activity view model only when its context is a BaseActivity, and then replaces its
     * finish listener.
     */
    private fun bindCountDown(
        layout: CountDownLayout, myAuctionActivityViewModel: MyAuctionActivityViewModel,
        viewModel: MyAuctionFragmentViewModel
    ) {
        layout.apply {
            // 清除定时器
            cancelTimer()
            // 先隐藏
            visibility = View.GONE
            if (context is BaseActivity) {
                myAuctionActivityViewModel.addCountDownLayout(this)
            }
            // 倒计时结束,刷新列表
            countDownListener = CountDownFinishListener(viewModel)
        }
    }

    /**
     * A countdown finishing triggers a refresh through the fragment view model; per-tick updates
     * are ignored.
     */
    class CountDownFinishListener internal constructor(private val viewModel: MyAuctionFragmentViewModel) :
        CountDownLayout.CountDownListener {
        override fun onFinish() {
            viewModel.toggleRefresh()
        }

        override fun onTick2(days: Long) {}
    }
}
