/*
 * Binds the extra-info row of an auction item's detail page: a venue entry and a same-category
 * entry, each shown or hidden from the AuctionDetails data. Each call first reports an exposure
 * event for the item's spu id. It then decides venue visibility from activityInfo and category
 * visibility from l3CategorySpuNum. Each visible entry gets a click listener that reports a click
 * event and then navigates through Navigator.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailExtraInfoBinding
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

/**
 * @Description: 拍品详情的额外信息：所属会场入口、同类目拍品入口
 */
class AuctionDetailExtraInfoVH(private val binding: YitAuctionLayoutDetailExtraInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Every branch below sets visibility explicitly, so a recycled holder that showed a venue or
     * category for a previous item is hidden when the new item has none.
     */
    fun bindExtraInfo(oid: String?, auctionDetails: AuctionDetails) {

        // Fires on each call, whether or not either entry ends up visible.
        SAStat.exposeEvent(
            oid ?: "",
            "e_2021112520070312",
            SAStat.EventMore.build()
                .putKv("event_spu_id", auctionDetails.spuId.toString())
        )
        // The run block below is skipped when activityInfo is null, so the hide has to happen
        // here.
        if (auctionDetails.activityInfo == null) {
            binding.clVenueTitle.visibility = View.GONE
        }
        auctionDetails.activityInfo?.run {
            if (isVenueHidden()) {
                binding.clVenueTitle.visibility = View.GONE
            } else {
                binding.clVenueTitle.visibility = View.VISIBLE
                binding.tvVenueTitle.text = activityName
                // The listener captures this call's oid and auctionDetails, and a later bind
                // replaces it.
                binding.clVenueTitle.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        SAStat.clickEvent(
                            oid ?: "",
                            "e_2021112520080723",
                            SAStat.EventMore.build()
                                .putKv("event_spu_id", auctionDetails.spuId.toString())
                        )

                        // With a null venuePageUrl the click is still reported but no page opens.
                        venuePageUrl?.let {
                            Navigator.build(it).navigate(v.context)
                        }
                    }
                })
            }
        }

        // Example: a count of 1 takes the else branch and hides the entry; a count of 2 or more
        // shows it and reports a second exposure that also carries categoryId as the tab id.
        if (auctionDetails.l3CategorySpuNum >= 2) {
            //同三级类目拍品数 >= 2 时展示类目入口
            SAStat.exposeEvent(
                oid ?: "", "e_2021112520092557",
                SAStat.EventMore.build()
                    .putKv("event_spu_id", auctionDetails.spuId.toString())
                    .putKv("event_tab_id", auctionDetails.categoryId.toString())
            )
            binding.clCategory.visibility = View.VISIBLE
            binding.tvCategory.text = auctionDetails.categoryName
            binding.clCategory.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    SAStat.clickEvent(
                        oid ?: "",
                        "e_2021112520103280",
                        SAStat.EventMore.build()
                            .putKv("event_spu_id", auctionDetails.spuId.toString())
                            .putKv("event_tab_id", auctionDetails.categoryId.toString())
                    )
                    Navigator.build(auctionDetails.lotCategoryUrl).navigate(v.context)
                }

            })
        } else {
            // Needed so a reused holder does not keep the category entry from an earlier item.
            binding.clCategory.visibility = View.GONE
        }

    }
}
