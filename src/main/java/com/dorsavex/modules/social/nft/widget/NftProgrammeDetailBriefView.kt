/*
 * Renders the header of an NFT series detail page: a thumbnail, a title, an owned-of-total count,
 * an optional artist row and a collapsible description. The constructor inflates the layout, sizes
 * the shadow from the screen width and wires two click listeners. bindSeriesDetail fills every
 * view from one series result and stores it in seriesDetail, which the artist click handler reads
 * later. Whether to collapse the description is decided after layout, in a one-shot pre-draw
 * listener that measures the text and then calls applyExpanded. applyExpanded also serves the
 * toggle and keeps the expanded flag in step with the line limit.
 */
package com.dorsavex.modules.social.nft.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetSeriesDetailResult
import com.dorsavex.module.social.R
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.ScaleImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class NftProgrammeDetailBriefView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val thumbView: ScaleImageView
    private val shadowView: View
    private val titleView: TextView
    private val collectView: TextView
    private val authorLayout: RelativeLayout
    private val authorHeaderView: RoundImageView
    private val authorVerifiedView: ImageView
    private val authorNameView: TextView
    private val authorDescView: TextView
    private val descLayout: FrameLayout
    private val descView: TextView
    private val descExpandLayout: LinearLayout
    private val descExpandView: TextView

    /**
     * Last bound series, null until bindSeriesDetail runs, so an artist click before binding does
     * nothing.
     */
    private var seriesDetail: Api_NodeNFT_GetSeriesDetailResult? = null
    /**
     * True while the description shows all lines; only applyExpanded changes it, and the toggle
     * click reads it to switch to the opposite state.
     */
    private var expanded: Boolean = false

    init {
        // Fills the parent's width and wraps the content's height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        // Attaching to this vertical LinearLayout puts the inflated children directly under it, so
        // the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_programme_detail_brief, this, true)

        thumbView = findViewById(R.id.iv_nft_programme_detail_brief_thumb)
        shadowView = findViewById(R.id.v_nft_programme_detail_brief_shadow)
        titleView = findViewById(R.id.tv_nft_programme_detail_brief_title)
        collectView = findViewById(R.id.tv_nft_programme_detail_brief_collect)
        authorLayout = findViewById(R.id.rl_nft_programme_detail_brief_author)
        authorHeaderView = findViewById(R.id.iv_nft_programme_detail_brief_author_header)
        authorVerifiedView = findViewById(R.id.iv_nft_programme_detail_brief_author_v)
        authorNameView = findViewById(R.id.tv_nft_programme_detail_brief_author_name)
        authorDescView = findViewById(R.id.tv_nft_programme_detail_brief_author_desc)
        descLayout = findViewById(R.id.fl_nft_programme_detail_brief_desc)
        descView = findViewById(R.id.tv_nft_programme_detail_brief_desc)
        descExpandLayout = findViewById(R.id.ll_nft_programme_detail_brief_desc_expand)
        descExpandView = findViewById(R.id.tv_nft_programme_detail_brief_desc_expand)

        // Shadow height: 75% of the screen width minus 90dp, but at least 200dp
        val shadowHeight = DisplayUtils.getDisplayWidth()
            .times(0.75f)
            .minus(DisplayUtils.dpToPx(90f))
            .toInt()
            .let { if (it < DisplayUtils.dpToPx(200f)) DisplayUtils.dpToPx(200f) else it }
        // Example, taking dpToPx as multiplying by a density of 3: a 1080 px wide screen gives 810
        // − 270 = 540 px, below the 600 px floor, so the height becomes 600 px. The existing
        // params object is edited and reassigned so that the view picks up the change.
        shadowView.layoutParams = shadowView.layoutParams.apply {
            height = shadowHeight
        }
        authorLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Returns when nothing is bound or the series has no artist, and this check is
                // what lets the !! reads below hold.
                if (seriesDetail?.artistUserInfo == null) return
                // Logs the click with the series name, the artist id and the nickname, then
                // navigates. The id is joined onto an empty string to make it text.
                SAStat.clickView(
                    v, "e_68202207061634",
                    SAStat.EventMore.build()
                        .putKv("series_name", seriesDetail!!.seriesName)
                        .putKv("user_id", "" + seriesDetail!!.artistUserInfo.userId)
                        .putKv("user_name", seriesDetail!!.artistUserInfo.nickName)
                )
                Navigator.navigate(v.context, seriesDetail!!.artistUserInfo.pageLink)
            }
        })
        descExpandLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (expanded) {
                    applyExpanded(false)
                } else {
                    applyExpanded(true)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bindSeriesDetail(seriesDetail: Api_NodeNFT_GetSeriesDetailResult) {
        this.seriesDetail = seriesDetail

        ImageLoader.loadImage(thumbView, seriesDetail.imageVO?.url)
        // Puts the artist nickname first when there is one. For example, nickname "Ann" and series
        // "Dawn" give "Ann | Dawn"; a null or empty nickname leaves only the series name.
        titleView.text = if (seriesDetail.artistUserInfo?.nickName.isNullOrEmpty()) {
            seriesDetail.seriesName
        } else {
            seriesDetail.artistUserInfo?.nickName + " | " + seriesDetail.seriesName
        }
        // Builds the count from three spans so that the owned number stands out. For example,
        // ownNum 3 and nftGalleryItemTotal 10 give the prefix at size 12, "3" at size 16 and "/10"
        // at size 12.
        val collectTextSpan = SpanTextBuilder().apply {
            append(SizedTextSpan("已收藏 ", ThemeColors.defaultTextColor, 12f))
            append(SizedTextSpan("${seriesDetail.ownNum}", ThemeColors.defaultTextColor, 16f))
            append(SizedTextSpan("/${seriesDetail.nftGalleryItemTotal}", ThemeColors.defaultTextColor, 12f))
        }
        collectView.text = collectTextSpan.build()
        // With no artist, the whole row is hidden and its children keep whatever an earlier bind
        // put in them.
        if (seriesDetail.artistUserInfo == null) {
            authorLayout.visibility = View.GONE
        } else {
            authorLayout.visibility = View.VISIBLE
            ImageLoader.loadImageWithPlaceholder(
                authorHeaderView,
                seriesDetail.artistUserInfo?.avatar,
                R.mipmap.img_userdef
            )
            // Only the two listed marks show a badge. Any other value, including null, hides the
            // badge, so one from an earlier bind is not left showing.
            when (seriesDetail.artistUserInfo?.certificationMark) {
                "BLUE_VIP" -> {
                    authorVerifiedView.visibility = View.VISIBLE
                    authorVerifiedView.setImageResource(R.drawable.icon_social_blue_v)
                }
                "RED_VIP" -> {
                    authorVerifiedView.visibility = View.VISIBLE
                    authorVerifiedView.setImageResource(R.drawable.icon_social_red_v)
                }
                else -> {
                    authorVerifiedView.visibility = View.GONE
                }
            }
            authorNameView.text = seriesDetail.artistUserInfo?.nickName
            // Only the first tag is shown; a null or empty list, or an empty first tag name, hides
            // the line.
            val tagInfos = seriesDetail.artistUserInfo?.userTagInfoList
            if (tagInfos.isNullOrEmpty()) {
                authorDescView.visibility = View.GONE
            } else {
                val tagName = tagInfos[0].tagName
                if (StringUtils.isEmpty(tagName)) {
                    authorDescView.visibility = View.GONE
                } else {
                    authorDescView.visibility = View.VISIBLE
                    authorDescView.text = tagName
                }
            }
        }
        val description = seriesDetail.seriesDesc
        if (description.isNullOrEmpty()) {
            descLayout.visibility = View.GONE
        } else {
            descLayout.visibility = View.VISIBLE
            // Lifts the line limit before the text is set, so the pre-draw check below counts
            // every line rather than lines clipped by an earlier collapse.
            descView.maxLines = 1000
            // Turns Unicode line separators (U+2028) into CRLF breaks and appends four spaces.
            descView.text = "${description.replace("\u2028", "\r\n")}    "
            // Show the expand toggle only when the description needs more than two lines
            descView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // Runs after layout has measured the new text but before it is drawn.
                override fun onPreDraw(): Boolean {
                    // Example: a five-line description shows the toggle and collapses to two
                    // lines. A two-line one leaves the limit alone and hides the toggle as
                    // INVISIBLE, which keeps its space.
                    if (descView.lineCount > 2) {
                        descExpandLayout.visibility = View.VISIBLE
                        applyExpanded(false)
                    } else {
                        descExpandLayout.visibility = View.INVISIBLE
                    }
                    descView.viewTreeObserver.removeOnPreDrawListener(this)
                    // Removing the listener keeps the check one-shot. Returning false cancels this
                    // frame, so the next pass draws with the maxLines just set.
                    return false
                }
            })
        }
    }

    /**
     * Sets the flag, the line limit and the toggle label together so the three never disagree.
     * True sets 1000 lines, the same figure bind uses before measuring, with the collapse label;
     * false sets 2 lines with the expand label.
     */
    private fun applyExpanded(expand: Boolean) {
        expanded = expand
        if (expand) {
            descView.maxLines = 1000
            descExpandView.text = "收起"
        } else {
            descView.maxLines = 2
            descExpandView.text = "展开"
        }
    }
}
