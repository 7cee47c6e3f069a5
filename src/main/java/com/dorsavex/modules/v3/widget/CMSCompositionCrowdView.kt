/*
 * Shows one CMS crowdfunding card: an optional header, a product image with rounded corners, a
 * progress bar and, when there are backers, their count and the amount raised. bindCrowdFunding
 * stores the response and fills the views. The single click listener set in init reads that stored
 * response when tapped, so taps always follow the most recent bind.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.TextProgressView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class CMSCompositionCrowdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int
= 0) :
    CardView(context, attrs, defStyleAttr) {
    private val headerLayout: View
    private val headerTitle: TextView
    private val headerDesc: TextView
    private val thumb: ImageView
    private val progressView: TextProgressView
    private val otherLayout: LinearLayout
    private val countText: TextView
    private val amountText: TextView
    /**
     * Last bound response. The click listener reads it at tap time; before the first bind it is
     * null, so the link passed to Navigator is null.
     */
    private var crowdFounding: com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutCrowdFounding? = null

    /**
     * Can be called repeatedly; each call replaces the stored response that the card's click uses.
     */
    fun bindCrowdFunding(crowdFounding: com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutCrowdFounding) {
        this.crowdFounding = crowdFounding

        // 标题
        if (crowdFounding.header == null || StringUtils.isEmpty(crowdFounding.header.name)) {
            headerLayout.visibility = GONE
        } else {
            headerLayout.visibility = VISIBLE
            headerTitle.text = crowdFounding.header.name
            // subName is set without an empty check, unlike name, so an empty subtitle still
            // leaves its view visible.
            headerDesc.text = crowdFounding.header.subName
        }
        // 商品图片
        ImageLoader.load(thumb, crowdFounding.body?.imgUrl)
        // 进度
        progressView.setPercent(crowdFounding.body?.percent ?: 0)
        // 支持人数和金额
        if ((crowdFounding.body?.customerCount ?: 0) > 0) {
            otherLayout.visibility = VISIBLE
            countText.text = crowdFounding.body.customerCount.toString()
            amountText.text = crowdFounding.body.currentAmount
        } else {
            otherLayout.visibility = GONE
        }
    }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        radius = Dimens.cardCornerRadius.toFloat()
        cardElevation = 0f
        setCardBackgroundColor(ThemeColors.background)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_composition_crowd, this, true)
        headerLayout = findViewById(R.id.wgt_composition_crowd_header)
        headerTitle = findViewById(R.id.tv_composition_header_title)
        headerDesc = findViewById(R.id.tv_composition_header_desc)
        thumb = findViewById(R.id.iv_composition_crowd_thumb)
        progressView = findViewById(R.id.wgt_composition_crowd_progress)
        otherLayout = findViewById(R.id.ll_composition_crowd_other)
        countText = findViewById(R.id.tv_composition_crowd_count)
        amountText = findViewById(R.id.tv_composition_crowd_amount)

        // Rounds the thumbnail with the image corner radius; clipToOutline is what makes the drawn
        // image follow that outline.
        com.dorsavex.cms.style.utils.CornerOutlineProviders.create(Dimens.imageCornerRadius, 0).let {
            thumb.outlineProvider = it
        }
        thumb.clipToOutline = true

        // Attached once on the whole card rather than on each bind, and resolves the link through
        // nullable steps so a missing body or link gives a null link instead of throwing.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                val link = crowdFounding?.body?.h5link?.linkUrl
                Navigator.navigate(v.context, link)
            }

        })
    }
}
