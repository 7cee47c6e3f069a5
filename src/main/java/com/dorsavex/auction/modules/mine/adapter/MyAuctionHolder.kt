/*
 * Fills one row of the user's auction list from a MyAuctionItemVM, splitting on whether the item
 * is still being bid on or already finished. Rows still in bidding show a leading or outbid badge
 * and a continue button, and final-price lots also show an end-time tip or a countdown. Finished
 * rows show a message for their paying state, with pay and check-order buttons. Each clickable
 * view gets an spm binding and a click tracker with its own actiontype before it navigates. The
 * countdown layout is reset and registered with the activity's MyAuctionVM on each bind, and its
 * finish callback goes back to MyAuctionActivity.
 */
package com.dorsavex.auction.modules.mine.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.dorsavex.auction.AuctionFontUtil
import com.dorsavex.auction.AuctionRouter
import com.dorsavex.auction.AuctionUtil
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.ItemMyAuctionProductItemBinding
import com.dorsavex.auction.modules.mine.ui.MyAuctionActivity
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionVM
import com.milania.bi.BiTracker
import com.milania.bi.SpmBinder
import com.milania.common.base.BaseActivity
import com.milania.common.image.ImageLoader
import com.milania.common.utils.PriceFormatter
import com.milania.common.widgets.countdown.CountDownLayout
import com.milania.navigator.Navigator
import com.milania.utils.TimeUtil

/**
 * Rows are recycled, so bind runs again for a reused holder. The buttons and the state badge are
 * hidden first, and only the branch for the item's current state shows them again.
 */
class MyAuctionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * A null vm returns at once and leaves the row as it was.
     */
    fun bind(vm: MyAuctionItemVM?) {
        vm ?: return

        // DataBindingUtil.bind returns the binding already attached to itemView if there is one.
        // The !! requires itemView to come from the item_my_auction_product_item layout.
        val binding = DataBindingUtil.bind<ItemMyAuctionProductItemBinding>(itemView)!!

        // 商品摘要信息
        ImageLoader.loadImage(binding.ivProductImage, vm.productthumbnailUrl, R.drawable.ic_loading_default)
        binding.tvTitle.text = vm.title
        binding.tvProductDesc.text = vm.productDesc

        bindProductNum(binding, vm)

        binding.tvPrice.text = vm.price
        binding.tvPriceTip.text = vm.priceTips
        // The commission text needs a Context, so it is taken from the view itself.
        binding.tvPriceCommission.text = vm.getCommissionText(binding.tvPriceCommission.context)

        // These resets clear state left by an earlier item shown in this recycled row.
        binding.ivVideo.visibility = if (vm.hasVideo()) View.VISIBLE else View.GONE
        binding.tvPay.visibility = View.GONE
        binding.tvContinue.visibility = View.GONE
        binding.tvCheckOrder.visibility = View.GONE
        binding.ivAuctionState.visibility = View.GONE

        // 倒计时
        binding.cdl.destroy()
        // The countdown from the previous bind has just been destroyed. It stays hidden unless a
        // branch below starts a new one.
        binding.cdl.visibility = View.GONE
        // The countdown is registered only when the context is a BaseActivity.
        // ViewModelProviders.of gives every row of that activity the same MyAuctionVM instance.
        if (binding.cdl.context is BaseActivity) {
            ViewModelProviders.of(binding.cdl.context as BaseActivity).get(MyAuctionVM::class.java)
                .addCountDownLayout(binding.cdl)
        }

        // isBidding picks the branch. The bidding branch reads auctioningRecord, and the finished
        // branch reads purchasedLotRecord.
        if (vm.isBidding) {
            // 竞拍中业务逻辑
            binding.tvPriceTip.setTextColor(ContextCompat.getColor(binding.tvPriceTip.context, R.color.color_c13b38))
            binding.tvPrice.setTextColor(ContextCompat.getColor(binding.tvPrice.context, R.color.color_c13b38))

            binding.ivAuctionState.visibility = View.VISIBLE
            binding.tvDesc2.setTextColor(ContextCompat.getColor(binding.tvPrice.context, R.color.color_c13b38))
            // isAhead picks the top badge, and otherwise the outbid badge is shown.
            if (vm.isAhead) {
                binding.ivAuctionState.setBackgroundResource(R.mipmap.icon_auction_top)
            } else {
                binding.ivAuctionState.setBackgroundResource(R.mipmap.icon_auction_out)
            }

            binding.tvContinue.visibility = View.VISIBLE
            // Actiontype values used in this holder: 0 for the row, 1 for continue, 2 for pay and
            // 3 for check order.
            SpmBinder.bindSpm(binding.tvContinue, vm.productSpm, mapOf("actiontype" to "1"))
            binding.tvContinue.setOnClickListener { view ->
                BiTracker.get().trackClick(view, vm.productSpm, mapOf("actiontype" to "1"))
                // A missing auctioningRecord sends 0 for the activity, spu and sku ids.
                AuctionRouter.openLotDetail(
                    view.context,
                    vm.auctioningRecord?.amActivityId ?: 0,
                    vm.auctioningRecord?.spuId ?: 0,
                    vm.auctioningRecord?.skuId ?: 0
                )
            }

            val desc = vm.auctioningRecord?.desc ?: ""
            // A null or empty desc hides tvDesc instead of showing blank text.
            if (desc.isEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = desc
            }
            // Order of precedence: a remark comes first, then the FINISHED state, then the
            // end-time display. A remark or a finished state also hides the continue button.
            if (!TextUtils.isEmpty(vm.auctioningRecord?.remark)) {
                binding.tvContinue.visibility = View.GONE
                binding.tvDesc2.visibility = View.VISIBLE
                binding.tvDesc2.text = vm.auctioningRecord!!.remark
            } else if ("FINISHED" == vm.auctioningRecord?.auctionState) {
                binding.tvDesc2.visibility = View.VISIBLE
                binding.tvDesc2.text = "已结束"
                binding.tvContinue.visibility = View.GONE
            } else {
                // Only the final-price auction way shows end-time information. For other ways,
                // tvDesc2 is set INVISIBLE, so it keeps its space in the layout.
                if (AuctionUtil.isFinalPrice(vm.auctioningRecord?.auctionWay)) {
                    val endTime = vm.auctioningRecord?.lotAuctionInfo?.expectEndTime
                    // getEndTimeTip returns a Pair. When first is true, second is shown as fixed
                    // text and no countdown is started.
                    val endInfo = vm.getEndTimeTip(endTime)
                    if (endInfo.first) {
                        binding.tvDesc2.visibility = View.VISIBLE
                        binding.tvDesc2.text = endInfo.second
                    } else {
                        binding.cdl.visibility = View.VISIBLE
                        binding.tvDesc2.visibility = View.VISIBLE
                        val expectEndTimeCountdown =
                            vm.auctioningRecord?.lotAuctionInfo?.expectEndTimeCountdown ?: 0L
                        // The countdown starts only for a positive remaining time. A missing or
                        // zero value leaves the label empty, even though the countdown view is
                        // visible.
                        if (expectEndTimeCountdown > 0L) {
                            binding.cdl.startLongCountDown(expectEndTimeCountdown)
                            binding.tvDesc2.text = "距结束:"
                        } else {
                            binding.tvDesc2.text = ""
                        }
                    }
                } else {
                    binding.tvDesc2.visibility = View.INVISIBLE
                }
            }
        } else {
            // 竞拍结束
            binding.tvCheckOrder.visibility = View.VISIBLE
            // Finished rows always offer check-order and use grey price colours instead of the red
            // used while bidding.
            binding.tvPriceTip.setTextColor(ContextCompat.getColor(binding.tvPriceTip.context, R.color.color_777777))
            binding.tvPrice.setTextColor(ContextCompat.getColor(binding.tvPrice.context, R.color.color_333333))

            // 竞拍信息
            val finishedInfoBuilder = SimplifySpanBuild()
            // tvDesc is shown by default, and only the NON_PAYMENT case hides it.
            binding.tvDesc.visibility = View.VISIBLE
            // A null or unlisted payingState appends nothing, so tvDesc gets empty text and the
            // pay button stays hidden.
            when (vm.purchasedLotRecord?.payingState) {
                "NON_PAYMENT" -> {
                    binding.tvPay.visibility = View.VISIBLE
                    binding.cdl.visibility = View.VISIBLE
                    // The !! holds because matching "NON_PAYMENT" means purchasedLotRecord was not
                    // null. The time left is payDeadline minus now: a deadline of 5,000,000 ms
                    // with a current time of 3,200,000 ms gives a 1,800,000 ms countdown.
                    binding.cdl.startLongCountDown(
                        vm.purchasedLotRecord!!.payDeadline.time - TimeUtil.currentTime()
                    )

                    finishedInfoBuilder.append(
                        SpecialTextUnit(
                            "支付时间仅剩:",
                            Color.parseColor("#C13B38"),
                            12f
                        )
                    )
                    // For unpaid items, the label goes into tvDesc2 beside the countdown instead
                    // of into tvDesc.
                    binding.tvDesc2.visibility = View.VISIBLE
                    binding.tvDesc.visibility = View.GONE
                    binding.tvDesc2.text = finishedInfoBuilder.build()
                }

                "TIMEOUT_NON_PAYMENT" -> {
                    finishedInfoBuilder.append(
                        SpecialTextUnit(
                            "超时未付款，交易失败",
                            Color.parseColor("#333333"),
                            15f
                        )
                    )
                    binding.tvDesc2.visibility = View.GONE
                }

                "PART_PAYMENT" -> {
                    // Partly paid items keep the pay button but get no countdown. The message
                    // shows the paid and unpaid amounts on two lines.
                    binding.tvPay.visibility = View.VISIBLE
                    finishedInfoBuilder.append(
                        SpecialTextUnit(
                            "已支付¥${PriceFormatter
                                .format(vm.purchasedLotRecord!!.paidAmount)},\n剩余¥${PriceFormatter
                                .format(vm.purchasedLotRecord!!.unpaidAmount)}",
                            Color.parseColor("#C13B38"),
                            12f
                        )
                    )
                    binding.tvDesc2.visibility = View.GONE
                }

                "PAID" -> {
                    finishedInfoBuilder.append(
                        SpecialTextUnit(
                            "竞拍成功",
                            Color.parseColor("#C13B38"),
                            15f
                        )
                    )
                    binding.tvDesc2.visibility = View.GONE
                }
            }

            // Each case only appends to the builder, and tvDesc receives the combined text here,
            // after the when.
            binding.tvDesc.text = finishedInfoBuilder.build()
            SpmBinder.bindSpm(binding.tvPay, vm.productSpm, mapOf("actiontype" to "2"))
            binding.tvPay.setOnClickListener { view ->
                BiTracker.get().trackClick(view, vm.productSpm, mapOf("actiontype" to "2"))
                // An empty or missing checkstand URL makes the pay click record tracking only and
                // not navigate.
                val payUrl = vm.purchasedLotRecord?.checkstandUrl ?: ""
                if (payUrl.isNotEmpty()) {
                    Navigator.build(payUrl).navigate(itemView.context)
                }
            }

            SpmBinder.bindSpm(binding.tvCheckOrder, vm.productSpm, mapOf("actiontype" to "3"))
            binding.tvCheckOrder.setOnClickListener { view ->
                BiTracker.get().trackClick(binding.tvCheckOrder, vm.productSpm, mapOf("actiontype" to "3"))
                // As with pay, a blank order-detail URL leaves only the tracking call.
                val orderDetailUrl = vm.purchasedLotRecord?.orderDetailUrl ?: ""
                if (orderDetailUrl.isNotEmpty()) {
                    Navigator.build(orderDetailUrl).navigate(itemView.context)
                }
            }
        }

        // The whole row uses actiontype 0 and opens the lot detail for the record that matches the
        // item's state.
        SpmBinder.bindSpm(itemView, vm.productSpm, mapOf("actiontype" to "0"))
        itemView.setOnClickListener { view ->
            BiTracker.get().trackClick(view, vm.productSpm, mapOf("actiontype" to "0"))
            // If the record for the current state is null, the click is tracked but nothing opens.
            if (vm.isBidding) {
                vm.auctioningRecord?.run {
                    AuctionRouter.openLotDetail(
                        itemView.context,
                        amActivityId,
                        spuId,
                        skuId
                    )
                }
            } else {
                vm.purchasedLotRecord?.run {
                    AuctionRouter.openLotDetail(
                        itemView.context,
                        amActivityId,
                        spuId,
                        skuId
                    )
                }
            }
        }

        // The listener is replaced on every bind, so it always refers to the current vm. It does
        // nothing on each tick.
        binding.cdl.setCountDownListener(object : CountDownLayout.OnCountDownListener {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // On finish, the listener tells MyAuctionActivity whether the item was bidding.
                // Other host contexts are ignored.
                if (binding.cdl.context is MyAuctionActivity) {
                    (binding.cdl.context as MyAuctionActivity).onCountDownFinished(vm.isBidding)
                }
            }
        })
    }

    /**
     * Renders the lot number large and bold, followed by a small "号" in the same current text
     * colour. For example, aucProductNum 12 becomes a 23f bold "12" and a 9f "号", then the Avenir
     * typeface is applied to the whole view.
     */
    private fun bindProductNum(binding: ItemMyAuctionProductItemBinding, vm: MyAuctionItemVM) {
        val builder = SimplifySpanBuild()
        val numUnit = SpecialTextUnit(vm.aucProductNum.toString(), binding.tvAuctionProductNum.currentTextColor, 23f)
        numUnit.useTextBold()
        builder.append(numUnit)
        builder.append(SpecialTextUnit("号", binding.tvAuctionProductNum.currentTextColor, 9f))
        binding.tvAuctionProductNum.text = builder.build()
        AuctionFontUtil.setTypefaceAvenir(binding.tvAuctionProductNum)
    }
}
