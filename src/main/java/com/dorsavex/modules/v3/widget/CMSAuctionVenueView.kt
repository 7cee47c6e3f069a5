/*
 * Draws one 136dp-wide auction venue card: a cover, an optional status tag, a hot count, a title,
 * and a time line with an optional icon. Tapping the card opens the item's pageLink. bindDetail
 * fills everything from a single detail item, and its type argument picks the time colour. Every
 * optional part has its visibility set on each bind, so a card reused by the tab adapter does not
 * keep another item's tag or icon.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class CMSAuctionVenueView @JvmOverloads constructor(
        context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var coverImage : ImageView
    private lateinit var tagLayout : LinearLayout
    private lateinit var tagText : TextView
    private lateinit var tagIcon : ImageView
    private lateinit var hotText : TextView
    private lateinit var titleText : TextView
    private lateinit var timeText : TextView
    private lateinit var endIcon : ImageView

    init {
        // The width is fixed here, and the tab adapter adjusts only the start margin of these
        // params.
        layoutParams = LayoutParams(DisplayUtils.dpToPx(136f), LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_auction_venue, this, true)
        coverImage = findViewById(R.id.iv_cover)
        tagLayout = findViewById(R.id.ll_tag)
        tagText = findViewById(R.id.tv_tag)
        tagIcon = findViewById(R.id.iv_tag)
        hotText = findViewById(R.id.tv_hot)
        titleText = findViewById(R.id.tv_title)
        timeText = findViewById(R.id.tv_end)
        endIcon = findViewById(R.id.iv_end)
    }

    fun bindDetail(detailInfo : Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo, type : Int) {
        ImageLoader.load(coverImage, detailInfo.auctionVenueCoverUrl)
        // The live state takes priority over the product total. A live item always gets the red
        // tag with a fixed label, even when productTotalStr is set, and the tag is hidden only
        // when the item is neither live nor has a total.
        if (detailInfo.isLiving) {
            tagLayout.setVisibility(View.VISIBLE)
            tagLayout.setBackgroundResource(R.drawable.yit_cms_v3_wgt_auction_venue_tag_red)
            tagText.setText("直播中")
            tagText.setTextColor(Color.WHITE)
            // The icon inside the tag is shown only for a live item with a livingUrl. The dark
            // branch always hides it.
            if (detailInfo.livingUrl.isNullOrEmpty()) {
                tagIcon.setVisibility(View.GONE)
            } else {
                tagIcon.setVisibility(View.VISIBLE)
                ImageLoader.load(tagIcon, detailInfo.livingUrl)
            }
        } else if (!StringUtils.isEmpty(detailInfo.productTotalStr)) {
            tagLayout.setVisibility(View.VISIBLE)
            tagLayout.setBackgroundResource(R.drawable.yit_cms_v3_wgt_auction_venue_tag_dark)
            tagText.setText(detailInfo.productTotalStr)
            tagText.setTextColor(Color.parseColor("#FFFFE8BA"))
            tagIcon.setVisibility(View.GONE)
        } else {
            tagLayout.setVisibility(View.GONE)
        }
        hotText.setText(detailInfo.hots)
        titleText.setText(detailInfo.auctionVenueTitle)
        // Matches the tab's codes: 0 gets the bidding colour, and 1 or any other value gets the
        // waiting colour.
        if (type == 0) {
            timeText.setTextColor(ThemeColors.TIME_BIDDING)
        } else {
            timeText.setTextColor(ThemeColors.TIME_WAITING)
        }
        timeText.setText(detailInfo.timeStr)
        if (detailInfo.icon.isNullOrEmpty()) {
            endIcon.setVisibility(View.GONE)
        } else {
            endIcon.setVisibility(View.VISIBLE)
            ImageLoader.load(endIcon, detailInfo.icon)
        }
        // The listener is replaced on every bind, so a recycled card opens the link of the item it
        // currently shows.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v : View) {
                Navigator.open(v.context, detailInfo.pageLink)
            }
        })
    }
}
