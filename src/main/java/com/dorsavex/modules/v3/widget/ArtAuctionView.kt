package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData
import com.dorsavex.m.app.client.api.resp.Api_NodeART_AuctionInfo
import com.dorsavex.modules.cms.R
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.ScaleImageView
import com.milania.navigator.Navigator

/**
 * A card with a title, a "more" link and exactly three lot slots. Clicks on the card, the "more"
 * icon and each slot are tracked separately.
 */
class ArtAuctionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private var moduleData: Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData? = null
    private var moreLink: String? = null
    private val titleImageView: ImageView
    private val titleTextView: TextView
    private val moreImageView: ImageView
    private val item1Layout: RelativeLayout
    private val item2Layout: RelativeLayout
    private val item3Layout: RelativeLayout

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.yit_cms_v3_art_auction)

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_auction, this, true)

        titleImageView = findViewById(R.id.iv_art_auction_label)
        titleTextView = findViewById(R.id.tv_art_auction_title)
        moreImageView = findViewById(R.id.iv_art_auction_more)
        item1Layout = findViewById(R.id.rl_art_auction_item1)
        item2Layout = findViewById(R.id.rl_art_auction_item2)
        item3Layout = findViewById(R.id.rl_art_auction_item3)

        moreImageView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(v, "e_68202110091044")
                Navigator.open(v.getContext(), moreLink)
            }
        })

        // A click on the card opens the venue page. Before bind, moduleData is null, so a null url
        // is passed.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(v, "e_68202110091045")
                Navigator.open(v.getContext(), moduleData?.venuePageUrl)
            }
        })
    }

    /**
     * spuList must hold at least three entries, or the indexing below throws. A null entry hides
     * only its own slot.
     */
    fun bind(titleImage: String, moreImage: String, moreLink: String, moduleData: Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData) {
        this.moreLink = moreLink
        this.moduleData = moduleData
        ImageLoader.load(titleImageView, titleImage)

        titleTextView.setText(moduleData.amActivityName)
        ImageLoader.load(moreImageView, moreImage)
        bindItem(item1Layout, moduleData.spuList[0], 0)
        bindItem(item2Layout, moduleData.spuList[1], 1)
        bindItem(item3Layout, moduleData.spuList[2], 2)

        // Exposure is reported again on every bind.
        SAStat.exposeView(this, "e_68202110091042")
    }

    private fun bindItem(layout: RelativeLayout, info: Api_NodeART_AuctionInfo?, position: Int) {
        if (info == null) {
            // INVISIBLE keeps the slot's space in the layout, unlike GONE.
            layout.visibility = View.INVISIBLE
            return
        }
        val thumbView = layout.findViewById<ScaleImageView>(R.id.iv_art_auction_item_thumb)
        val titleView = layout.findViewById<TextView>(R.id.tv_art_auction_item_title)
        val priceView = layout.findViewById<TextView>(R.id.tv_art_auction_item_price)
        val stateView = layout.findViewById<TextView>(R.id.tv_art_auction_item_state)
        val goView = layout.findViewById<TextView>(R.id.tv_art_auction_item_go)

        // Visibility is reset because a view hidden by an earlier null entry may be bound again.
        layout.visibility = View.VISIBLE
        // The listener is replaced on each bind and captures this info. position is the 0-based
        // slot index.
        layout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(v, "e_68202110091043", SAStat.EventMore.build()
                        .putKv("community_spu_id", info.spuId.toString())
                        .putKv("community_spu_name", info.productName)
                        .putKv("status", info.auctionState)
                        .putKv("position", position.toString()))
                Navigator.open(v.getContext(), info.lotDetailUrl)
            }
        })

        ImageLoader.loadThumbnail(thumbView, info.thumbnailUrl)
        titleView.setText(info.productName)
        priceView.setText(info.priceDesc)
        stateView.setText(info.auctionStateStr)

        // Any state other than BIDDING or FINISHED, including null, gets the green style.
        when (info.auctionState) {
            "BIDDING" -> {
                priceView.setTextColor(ThemeColors.red)
                stateView.setTextColor(ThemeColors.red)
                goView.setTextColor(ThemeColors.white)
                goView.setBackgroundResource(R.drawable.yit_cms_v3_art_auction_go_red)
                goView.setText("前往竞价")
            }
            "FINISHED" -> {
                priceView.setTextColor(ThemeColors.grey)
                stateView.setTextColor(ThemeColors.grey)
                goView.setTextColor(ThemeColors.grey)
                goView.setBackgroundResource(R.drawable.yit_cms_v3_art_auction_go_grey)
                goView.setText("前往查看")
            }
            else -> {
                priceView.setTextColor(ThemeColors.green)
                stateView.setTextColor(ThemeColors.green)
                goView.setTextColor(ThemeColors.white)
                goView.setBackgroundResource(R.drawable.yit_cms_v3_art_auction_go_green)
                goView.setText("前往取号")
            }
        }
    }
}
