/*
 * Renders one art exhibition ticket card from an Api_NodeSOCIAL_ArtExhibitionInfo and opens its
 * link when tapped. bindInfo fills in the cover, a state tag, the optional text rows and a styled
 * price. It also stores the record for the click listener and reports an exposure event on every
 * bind. The click handler reads the stored record with safe calls, so a tap before the first bind
 * passes a null vid and a null link.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtExhibitionInfo
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator

class ArtTicketRecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Last bound record. It stays null until bindInfo runs and is read by the click listener set
     * up in init.
     */
    private var info: Api_NodeSOCIAL_ArtExhibitionInfo? = null

    private val thumbImage: ImageView
    private val tagView: TextView
    private val titleView: TextView
    private val descView: TextView
    private val priceView: TextView
    private val timeView: TextView
    private val addressView: TextView

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_ticket_recommend, this, true)
        thumbImage = findViewById(R.id.iv_art_ticket_recommend_thumb)
        tagView = findViewById(R.id.tv_art_ticket_recommend_tag)
        titleView = findViewById(R.id.tv_art_ticket_recommend_title)
        descView = findViewById(R.id.tv_art_ticket_recommend_desc)
        priceView = findViewById(R.id.tv_art_ticket_recommend_price)
        timeView = findViewById(R.id.tv_art_ticket_recommend_time)
        addressView = findViewById(R.id.tv_art_ticket_recommend_address)
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Each tap first sends a click statistic with the bound record's vid, then
                // navigates to its linkUrl.
                SAStat.clickView(v, "e_68202109021641", SAStat.EventMore.build().withVid(info?._vid))
                Navigator.navigate(v.context, info?.linkUrl)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bindInfo(info: Api_NodeSOCIAL_ArtExhibitionInfo) {
        this.info = info
        ImageLoader.load(thumbImage, info.coverImage?.url)
        // Only the exact states PRE_SALE and ON_SHOW get their own label and colour; any other
        // value, including null, falls through to the ended label and the TAG_ENDED background.
        when (info.exhibitionState) {
            "PRE_SALE" -> {
                tagView.text = "预售中"
                tagView.setBackgroundColor(ThemeColors.TAG_PRE_SALE)
            }
            "ON_SHOW" -> {
                tagView.text = "展览中"
                tagView.setBackgroundColor(ThemeColors.TAG_ON_SHOW)
            }
            else -> {
                tagView.text = "已结束"
                tagView.setBackgroundColor(ThemeColors.TAG_ENDED)
            }
        }
        titleView.text = info.title
        // The subtitle, time and artisan rows each collapse with GONE when their text is null or
        // empty, so the card closes up instead of leaving blank space; note that addressView
        // carries artisanName.
        if (info.subTitle.isNullOrEmpty()) {
            descView.visibility = View.GONE
        } else {
            descView.visibility = View.VISIBLE
            descView.text = info.subTitle
        }
        if (info.timeDesc.isNullOrEmpty()) {
            timeView.visibility = View.GONE
        } else {
            timeView.visibility = View.VISIBLE
            timeView.text = info.timeDesc
        }
        if (info.artisanName.isNullOrEmpty()) {
            addressView.visibility = View.GONE
        } else {
            addressView.visibility = View.VISIBLE
            addressView.text = info.artisanName
        }
        val spanTextBuilder = SpanTextBuilder()
        // The price is built from minPrice alone, in bold 17f highlight text. Example: minPrice 80
        // and maxPrice 200 give the bold minimum followed by the 12f suffix, while minPrice and
        // maxPrice both 80 show only the bold price.
        val priceSpan = SizedTextSpan("¥" + PriceFormatter.format(info.minPrice), ThemeColors.HIGHLIGHT, 17f)
        priceSpan.bold()
        spanTextBuilder.append(priceSpan)
        // A price range shows the minimum followed by a "from" suffix
        if (info.minPrice != info.maxPrice) {
            spanTextBuilder.append(SizedTextSpan("起", ThemeColors.HIGHLIGHT, 12f))
        }
        priceView.text = spanTextBuilder.build()
        // Exposure is reported on every bindInfo call, so binding the same view again reports it
        // again.
        SAStat.exposeView(this, "e_68202109021640", SAStat.EventMore.build().withVid(info._vid))
    }
}
