/*
 * Binds a won lot into the shared my-auction item layout after the base binding runs, and the
 * lot's payingState picks the status text, the countdown and the buttons. NON_PAYMENT and
 * PART_PAYMENT lots show the pay button and start a countdown to payDeadline, while PAID and
 * TIMEOUT_NON_PAYMENT lots show a single status line. The share button appears only when the pay
 * button is not visible after that choice. Each shown button reports an exposure through
 * statCallback, and on click it reports a click before any navigation.
 */
package com.dorsavex.auction.modules.mine.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemMyAuctionProductItemBinding
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionFragmentViewModel
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator
import com.milania.utils.TimeUtils

class MySucceedAuctionViewHolder(binding: YitAuctionItemMyAuctionProductItemBinding) : BaseMyAuctionViewHolder(binding) {
    override fun bind(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, myAuctionActivityViewModel: MyAuctionActivityViewModel, myAuctionFragmentViewModel: MyAuctionFragmentViewModel, callback: AuctionItemCallback?, cancelBidByAgentSucceedCallback: () -> Unit, statCallback: AuctionItemStatCallback) {
        // These four views are set before super.bind, so any value the base binding then sets for
        // them takes effect instead.
        binding.anvSubscribeReminder.visibility = View.INVISIBLE
        binding.aucProductNumDivider.visibility = View.VISIBLE
        binding.tvAuctionProduct.visibility = View.VISIBLE
        binding.tvAuctionProductNum.visibility = View.VISIBLE

        super.bind(lotRecord, myAuctionActivityViewModel, myAuctionFragmentViewModel, callback, cancelBidByAgentSucceedCallback, statCallback)

        binding.tvCheckOrder.visibility = View.VISIBLE
        statCallback.onButtonExpose(lotRecord, binding.tvCheckOrder.text.toString())

        val spanBuilder = SpanTextBuilder()
        binding.tvDesc.visibility = View.VISIBLE
        // A null or unknown payingState matches no branch, so spanBuilder stays empty, tvDesc gets
        // empty text below, and tvDesc2 keeps whatever visibility it already had.
        when (lotRecord.payingState) {
            "PAID" -> {
                spanBuilder.append(SizedTextSpan("竞拍成功", Color.parseColor("#C13B38"), 15f))
                binding.tvDesc2.visibility = View.GONE
            }
            "NON_PAYMENT" -> {
                binding.tvPay.visibility = View.VISIBLE
                statCallback.onButtonExpose(lotRecord, binding.tvPay.text.toString())
                binding.cdlAlongsideDesc2.visibility = View.VISIBLE
                // A missing payDeadline counts as 0, which makes remain negative. Otherwise a
                // deadline of 1,000,000 ms with now at 400,000 ms gives 600,000 ms to count down.
                val deadline = lotRecord.payDeadline?.time ?: 0L
                val remain = deadline - TimeUtils.currentTimeMillis()
                binding.cdlAlongsideDesc2.startTimer(remain)

                spanBuilder.append(SizedTextSpan("支付时间仅剩:", Color.parseColor("#C13B38"), 12f))
                binding.tvDesc2.visibility = View.VISIBLE
                // The prefix goes into tvDesc2 and tvDesc is hidden, so the shared builder written
                // to tvDesc after the when is never seen.
                binding.tvDesc.visibility = View.GONE
                binding.tvDesc2.text = spanBuilder.build()
            }
            "TIMEOUT_NON_PAYMENT" -> {
                spanBuilder.append(SizedTextSpan("超时未付款，交易失败", Color.parseColor("#333333"), 15f))
                binding.tvDesc2.visibility = View.GONE
            }
            "PART_PAYMENT" -> {
                binding.tvPay.visibility = View.VISIBLE
                statCallback.onButtonExpose(lotRecord, binding.tvPay.text.toString())
                // Unlike NON_PAYMENT, this branch uses cdlAlongsideDesc and keeps the prefix in
                // tvDesc, which was made visible above. tvDesc2 shows the paid and remaining
                // amounts instead.
                binding.cdlAlongsideDesc.visibility = View.VISIBLE
                val deadline = lotRecord.payDeadline?.time ?: 0L
                val remain = deadline - TimeUtils.currentTimeMillis()
                binding.cdlAlongsideDesc.startTimer(remain)

                spanBuilder.append(SizedTextSpan("支付时间仅剩: ", Color.parseColor("#C13B38"), 12f))
                binding.tvDesc2.visibility = View.VISIBLE
                binding.tvDesc2.setTextColor(ContextCompat.getColor(binding.tvDesc2.context, R.color.color_C13B38))

                val desc2Builder = SpanTextBuilder()
                // Both amounts pass through PriceFormatter and are joined into one 12f span. A
                // separate builder keeps this text out of tvDesc.
                desc2Builder.append(SizedTextSpan("已支付¥" + PriceFormatter.format(lotRecord.paidAmount) + ",剩余¥" + PriceFormatter.format(lotRecord.unpaidAmount), Color.parseColor("#C13B38"), 12f))
                binding.tvDesc2.text = desc2Builder.build()
            }
        }
        binding.tvDesc.text = spanBuilder.build()
        binding.tvPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                statCallback.onButtonClick(lotRecord, binding.tvPay.text.toString(), bidByAgent)
                // A null payCashUrl is treated as empty, and an empty URL makes the click only
                // record the statistic.
                val payCashUrl = lotRecord.payCashUrl ?: ""
                if (payCashUrl.isNotEmpty()) {
                    Navigator.build(payCashUrl).navigate(this@MySucceedAuctionViewHolder.itemView.context)
                }
            }
        })

        // 支付按钮不可见时显示分享按钮
        if (binding.tvPay.visibility != View.VISIBLE) {
            // tvPay is made visible only in the two unpaid branches, so this check reads the
            // outcome of the when. onExpose fires only in this case.
            binding.tvShare.visibility = View.VISIBLE
            statCallback.onExpose()
            statCallback.onButtonExpose(lotRecord, binding.tvShare.text.toString())
        }

        binding.tvCheckOrder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                statCallback.onButtonClick(lotRecord, binding.tvCheckOrder.text.toString(), bidByAgent)
                val orderDetailUrl = lotRecord.orderDetailUrl ?: ""
                if (orderDetailUrl.isNotEmpty()) {
                    Navigator.build(orderDetailUrl).navigate(this@MySucceedAuctionViewHolder.itemView.context)
                }
            }
        })
    }

    override fun getCommissionText(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord): String {
        // Returns "" unless payableCommission is positive, so 0 or a negative value gives an empty
        // string. A positive value is formatted by PriceFormatter, prefixed with ¥ and inserted
        // into the string resource.
        val payableCommission: Int = lotRecord.payableCommission
        val commissionValue = "¥${PriceFormatter.format(payableCommission)}"
        return if (payableCommission > 0) mContext.getString(R.string.yit_auction_my_auction_finish_commission, commissionValue) else ""
    }
}
