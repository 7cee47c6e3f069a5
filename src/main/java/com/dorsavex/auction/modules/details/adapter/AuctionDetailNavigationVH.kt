/*
 * Renders the auction entry row on an item detail page. The layout is chosen by the activityState
 * string in activityInfo. bindNavigation sets row height, button style, title, subtitle and click
 * target per state: FINISHED leads to the auction home, while INIT and BIDDING lead to auctionUrl.
 * Any other state, or a null activityInfo, matches no branch and leaves the views as inflation or
 * a previous bind left them.
 */
package com.dorsavex.auction.modules.details.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailNavigationBinding
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener

class AuctionDetailNavigationVH(private val binding: YitAuctionLayoutDetailNavigationBinding) :
    RecyclerView.ViewHolder(binding.root){

    /**
     * Taken once from the root view and reused for colors and strings on every bind.
     */
    private val context: Context = binding.root.context

    /**
     * 根据拍卖活动状态（预热中、已开始、已结束）展示拍卖入口
     */
    fun bindNavigation(auctionDetail: AuctionDetails) {
        // 消费根布局的点击事件
        binding.root.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {

            }
        })

        // The same color is passed to the entrance button in both handled states.
        val color = ContextCompat.getColor(context, R.color.color_C13B38)
        // A null activityInfo yields null here, which matches neither branch.
        when (auctionDetail.activityInfo?.activityState) {
            "FINISHED" -> {
                //已结束：展示拍卖详情标题与副标题，按钮进入拍卖主页
                val height52 = DensityUtils.dpToPx(52f)
                // The adapter inflates with the parent and attachToRoot false, which gives the
                // root layout params to write into; this state uses 52dp to leave room for the
                // subtitle.
                binding.root.layoutParams.height = height52

                // The same 13.5dp value, in pixels, goes to the last four applyStyle arguments in
                // both branches.
                val height27 = DensityUtils.dpToPx(13.5f).toFloat()
                binding.rtvEnterAuctionEntrance.applyStyle(color, 0, 0, height27, height27, height27, height27)

                binding.ivAuctionEntrance.visibility = View.GONE
                binding.tvAuctionTitle.text = context.getString(R.string.yit_auction_auction_detail_header_title)

                binding.tvAuctionTitle.paint.isFakeBoldText = true
                binding.tvEntrance.text = "进入拍卖主页"
                // The subtitle is shown only in this state; the venue branch hides it.
                binding.tvAuctionSubtitle.visibility = View.VISIBLE
                binding.tvAuctionSubtitle.text = binding.tvAuctionSubtitle.context.getString(R.string.yit_auction_auction_detail_header_subtitle)

                // Setting a new listener on each bind replaces the one from a previous state.
                binding.rtvEnterAuctionEntrance.setOnClickListener(object :SafeClickListener(){
                    override fun onSafeClick(v: View) {
                        AuctionNavigator.openAuctionHome(v.context)
                    }
                })
            }
            "INIT", "BIDDING" -> {

                //预热中、已开始：展示会场名称，按钮进入会场

                val height43 = DensityUtils.dpToPx(43f)
                // Shorter than the finished row because the subtitle is hidden here.
                binding.root.layoutParams.height = height43

                val height27 = DensityUtils.dpToPx(13.5f).toFloat()
                binding.rtvEnterAuctionEntrance.applyStyle(color, 0, 0, height27, height27, height27, height27)

                // The entrance icon appears only in the venue states; the finished branch hides
                // it.
                binding.ivAuctionEntrance.visibility = View.VISIBLE
                binding.tvAuctionTitle.text = auctionDetail.activityInfo?.activityName

                binding.tvEntrance.text = "进入会场"
                binding.tvAuctionSubtitle.visibility = View.GONE

                binding.rtvEnterAuctionEntrance.setOnClickListener(object :SafeClickListener(){
                    override fun onSafeClick(v: View) {
                        // Uses auctionUrl from the detail rather than any URL in activityInfo.
                        AuctionNavigator.openAuctionVenue(v.context, auctionDetail.auctionUrl, true)
                    }
                })
            }
        }
    }


}
