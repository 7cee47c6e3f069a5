/*
 * Shows a collapsible strip of artist cards. A tap on the header status label toggles a hidden
 * horizontal scroll area, and bindArtistInfos fills that area's content row. With exactly one
 * artist, a wide horizontal card is built after the next layout pass so it can copy the width of
 * the line view. With any other count, each artist becomes a fixed-size vertical card. The
 * expanded flag is the only state shared between the click handler and updateStatusViews, and
 * every card navigates to the artist's link when tapped.
 */
package com.dorsavex.modules.social.artfair.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GetGalleryDetailArtistInfo
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.widgets.CircleImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class ArtFairGalleryDetailArtisView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Layout params are set before inflation so the widget fills its parent's width when it is
     * added without params of its own; the title is bolded through its paint rather than through a
     * typeface.
     */
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_fair_gallery_detail_artis, this, true)

        findViewById<TextView>(R.id.tv_title).paint.isFakeBoldText = true
        updateStatusViews()
        // Each tap flips the flag and redraws the header; the click event is reported only on the
        // change to expanded, never on collapse.
        findViewById<TextView>(R.id.tv_status).setOnClickListener {
            isExpanded = !isExpanded
            updateStatusViews()
            if (isExpanded) {
                SAStat.clickView(this, "e_68202210091735")
            }
        }
    }

    /**
     * Starts collapsed, so the scroll area stays GONE until the first tap.
     */
    private var isExpanded: Boolean = false
    /**
     * Keeps the label text, arrow icon and scroll area visibility in step with isExpanded; any new
     * element that should expand or collapse belongs here so these never disagree.
     */
    private fun updateStatusViews() {
        if (isExpanded) {
            findViewById<TextView>(R.id.tv_status).text = "收起"
            findViewById<YitIconTextView>(R.id.ytv_status_arrow).setText(R.string.icon_up)
            findViewById<HorizontalScrollView>(R.id.scrollView).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_status).text = "展开"
            findViewById<YitIconTextView>(R.id.ytv_status_arrow).setText(R.string.icon_down)
            findViewById<HorizontalScrollView>(R.id.scrollView).visibility = View.GONE
        }
    }

    /**
     * Clears earlier cards first so that rebinding replaces them rather than appending. A list of
     * size one takes the single-card path, an empty list leaves the row empty, and two or more
     * items go through addArtistItem with their index.
     */
    fun bindArtistInfos(infoList: List<Api_NodeARTFAIR_GetGalleryDetailArtistInfo>) {
        findViewById<LinearLayout>(R.id.ll_content).removeAllViews()
        if (infoList.size == 1) {
            infoList.firstOrNull()?.let { addSingleArtistItem(it) }
        } else {
            infoList.forEachIndexed { index, info -> addArtistItem(info, index) }
        }
    }

    /**
     * Pixel sizes are computed on first use, once per view instance; for example, at density 2.0
     * dimen75 is 150 px and dimen100 is 200 px.
     */
    private val dimen75Lazy = lazy { DisplayUtils.dp2px(75f) }
    private val dimen75: Int get() = dimen75Lazy.value
    private val dimen100Lazy = lazy { DisplayUtils.dp2px(100f) }
    private val dimen100: Int get() = dimen100Lazy.value

    /**
     * Builds one 75 by 100 dp card with the avatar above a bold nickname cut to one line, appends
     * it to the content row, and keeps its list position for the click event.
     */
    private fun addArtistItem(info: Api_NodeARTFAIR_GetGalleryDetailArtistInfo, position: Int) {
        val itemView = LinearLayout(context)
        itemView.orientation = LinearLayout.VERTICAL
        itemView.gravity = Gravity.CENTER_HORIZONTAL
        itemView.setPadding(
            0, Dimens.blockPadding, 0, 0
        )
        CircleImageView(context).apply {
            itemView.addView(this, LinearLayout.LayoutParams(Dimens.avatarSize, Dimens.avatarSize))
            ImageLoader.loadImage(this, info.avatar)
        }

        TextView(context).apply {
            itemView.addView(this)
            text = info.nickname
            paint.isFakeBoldText = true
            textSize = 14f
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(ThemeColors.primaryText)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setPadding(
                Dimens.textPadding, Dimens.itemGap, Dimens.textPadding, 0
            )
        }

        itemView.setBackgroundColor(ThemeColors.cardBackground)
        val lp = LinearLayout.LayoutParams(dimen75, dimen100)
        // Only the first card gets the edge margin on its left, and every card gets a right gap,
        // so three cards read edge, card, gap, card, gap, card, gap.
        if (position == 0) {
            lp.leftMargin = Dimens.edgeMargin
        }
        lp.rightMargin = Dimens.itemGap
        findViewById<LinearLayout>(R.id.ll_content).addView(
            itemView, lp
        )
        // Navigation runs before the analytics call; the event carries the id, the nickname and
        // the zero-based position captured when the card was built.
        itemView.setOnClickListener {
            Navigator.build(info.linkUrl).navigate(context)
            SAStat.clickView(this, "e_68202210091736", SAStat.EventMore.build().also {
                it.put("user_id", info.id.toString())
                it.put("user_name", info.nickname)
                it.put("position", position.toString())
            })
        }
    }

    /**
     * Builds one horizontal card for a lone artist, with the avatar beside the nickname.
     */
    private fun addSingleArtistItem(info: Api_NodeARTFAIR_GetGalleryDetailArtistInfo) {
        // 等布局完成后再取 line 的宽度
        post {
            val itemView = LinearLayout(context)
            itemView.orientation = LinearLayout.HORIZONTAL
            itemView.gravity = Gravity.CENTER_VERTICAL
            itemView.setPadding(Dimens.blockPadding, 0, 0, 0)
            CircleImageView(context).apply {
                itemView.addView(this, LinearLayout.LayoutParams(Dimens.avatarSize, Dimens.avatarSize))
                ImageLoader.loadImage(this, info.avatar)
            }
            TextView(context).apply {
                itemView.addView(this)
                text = info.nickname
                textSize = 14f
                paint.isFakeBoldText = true
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(ThemeColors.primaryText)
                setPadding(
                    Dimens.itemGap, 0, 0, 0
                )
            }
            itemView.setBackgroundColor(ThemeColors.cardBackground)
            // The card width copies the measured width of the line view, which is why the work is
            // posted until after a layout pass; the height is a fixed 75 dp.
            val lp = LinearLayout.LayoutParams(findViewById<View>(R.id.line).width, DisplayUtils.dp2px(75f))
            lp.leftMargin = Dimens.edgeMargin
            findViewById<LinearLayout>(R.id.ll_content).addView(
                itemView, lp
            )
            // Unlike the multi-artist cards, tapping this card navigates without sending an
            // analytics event.
            itemView.setOnClickListener { Navigator.build(info.linkUrl).navigate(context) }
        }
    }
}
