/*
 * Renders a card-shaped CMS block from a full-layout article: an optional header row, then either
 * one full-width image or a pair of thumbnails with titles, depending on how many body items are
 * present. The constructor styles the card, inflates its layout and caches the child views; bind
 * then sets visibility, loads images through ImageLoader, attaches click listeners that open links
 * through Navigator, and reports click and exposure events through SAStat. Every SAStat call takes
 * mPageUrl, so it has to be assigned before bind for the exposure events to carry it.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutArticle
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

/**
 * 拼图卡片
 */
class CMSCompositionShopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    /**
     * Page identifier passed to every SAStat call; exposure events read it during bind, while
     * click events read it at the moment of the tap.
     */
    var mPageUrl: String? = null
    /**
     * 卡片标题
     */
    private var headerLayout: LinearLayout
    private var headerTitle: TextView
    private var headerDesc: TextView
    /**
     * 仅有一张图时展示
     */
    private var backgroundImage: ImageView
    /**
     * 拼图内容
     */
    private var contentLayout: LinearLayout
    /**
     * Views for the first and second body item of the two-item layout; the click listeners go on
     * the thumb layouts, not on the images.
     */
    private var thumb1Layout: LinearLayout
    private var thumb1Image: ImageView
    private var title1: TextView
    private var thumb2Layout: LinearLayout
    private var thumb2Image: ImageView
    private var title2: TextView

    init {
        // Fills the parent's width and wraps its height; elevation is zeroed so the card draws no
        // shadow, only rounded corners and the theme background.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        radius = Dimens.CARD_RADIUS.toFloat()
        cardElevation = 0f
        setCardBackgroundColor(ThemeColors.CARD_BACKGROUND)

        // Inflating with attachToRoot set to true puts the layout's views inside this card, which
        // is why the findViewById calls below can resolve them right away.
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_composition_shop, this, true)

        headerLayout = findViewById(R.id.ll_composition_shop_header)
        headerTitle = findViewById(R.id.tv_composition_header_title)
        headerDesc = findViewById(R.id.tv_composition_header_desc)

        backgroundImage = findViewById(R.id.iv_composition_shop_background)

        contentLayout = findViewById(R.id.ll_composition_shop_content)
        thumb1Layout = findViewById(R.id.ll_composition_shop_thumb1)
        thumb1Image = findViewById(R.id.iv_composition_shop_thumb1)
        title1 = findViewById(R.id.tv_composition_shop_title1)
        thumb2Layout = findViewById(R.id.ll_composition_shop_thumb2)
        thumb2Image = findViewById(R.id.iv_composition_shop_thumb2)
        title2 = findViewById(R.id.tv_composition_shop_title2)
    }

    /**
     * Each branch sets the visibility of the views it governs, so a view reused for another
     * article shows only what the new article provides; the header is hidden when it is null or
     * its name is empty, and its description is hidden when subName is null or empty.
     */
    fun bind(article: Api_NodeCMS_FullLayoutArticle) {
        /**
         * 头部模块
         */
        if (article.header == null || StringUtils.isEmpty(article.header.name)) {
            headerLayout.visibility = View.GONE
        } else {
            headerLayout.visibility = View.VISIBLE
            headerTitle.text = article.header.name
            if (article.header.subName.isNullOrEmpty()) {
                headerDesc.visibility = View.GONE
            } else {
                headerDesc.visibility = View.VISIBLE
                headerDesc.text = article.header.subName
            }
            // The listener captures this article, so a tap opens the header link of the article
            // passed to the latest bind call.
            headerLayout.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    Navigator.open(v.context, article.header.h5link)
                }
            })
        }

        /**
         * 拼图
         */
        if (article.body.isNullOrEmpty() || article.body[0] == null) {
            backgroundImage.visibility = View.GONE
            contentLayout.visibility = View.GONE
        } else {
            val d1 = article.body[0]
            // Only the first two body entries are read: a body of three items shows items 0 and 1,
            // while a body of one item, or one whose second entry is null, takes the single-image
            // path.
            val d2 = if (article.body.size > 1) article.body[1] else null
            if (d2 == null) {
                contentLayout.visibility = View.GONE
                if (StringUtils.isEmpty(d1.imgUrl)) {
                    backgroundImage.visibility = View.GONE
                } else {
                    backgroundImage.visibility = View.VISIBLE
                    ImageLoader.load(backgroundImage, d1.imgUrl)
                    backgroundImage.setOnClickListener(object : SafeClickListener() {
                        override fun onSafeClick(v: View) {
                            // Position 0 marks this as the first slot, matching the exposure event
                            // reported for the same item at the end of bind.
                            SAStat.clickEvent(mPageUrl, "s_h5Composition_2021043005", SAStat.EventMore.build().withVid(d1._vid).withEventPosition(0))
                            Navigator.open(v.context, d1.h5link)
                        }
                    })
                }
            } else {
                backgroundImage.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
                ImageLoader.load(thumb1Image, d1.imgUrl)
                thumb1Layout.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        SAStat.clickEvent(mPageUrl, "s_h5Composition_2021043005", SAStat.EventMore.build().withVid(d1._vid).withEventPosition(0))
                        Navigator.open(v.context, d1.h5link)
                    }
                })
                if (StringUtils.isEmpty(d1.name)) {
                    title1.visibility = View.GONE
                } else {
                    title1.visibility = View.VISIBLE
                    title1.text = d1.name
                }
                ImageLoader.load(thumb2Image, d2.imgUrl)
                thumb2Layout.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        SAStat.clickEvent(mPageUrl, "s_h5Composition_2021043005", SAStat.EventMore.build().withVid(d2._vid).withEventPosition(1))
                        Navigator.open(v.context, d2.h5link)
                    }
                })
                if (StringUtils.isEmpty(d2.name)) {
                    title2.visibility = View.GONE
                } else {
                    title2.visibility = View.VISIBLE
                    title2.text = d2.name
                }
                // In the two-item case this exposure for position 1 is sent before the one for
                // position 0 below; in the single-image case only position 0 is reported, even
                // when its image URL is empty and the image stays hidden.
                SAStat.exposeEvent(mPageUrl, "s_h5Composition_2021043004", SAStat.EventMore.build().withVid(d2._vid).withEventPosition(1))
            }
            SAStat.exposeEvent(mPageUrl, "s_h5Composition_2021043004", SAStat.EventMore.build().withVid(d1._vid).withEventPosition(0))
        }
    }
}
