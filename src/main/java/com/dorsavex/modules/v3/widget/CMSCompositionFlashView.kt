/*
 * Renders a card with an optional header and up to two brand flash-sale entries from one
 * Api_NodeCMS_FullLayoutBrandFlashSale. The init block inflates the layout into this card and
 * caches its child views. bindFlashSale then fills those views and attaches click listeners. Each
 * click records an SAStat click event and navigates to an h5link, and each bound header or entry
 * records an SAStat exposure event. mPageUrl is read at bind time for exposures and again at click
 * time for clicks, so it should be set before bindFlashSale if exposures are to carry it.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutBrandFlashSale
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

/**
 * Description: 组合闪购
 */
class CMSCompositionFlashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * These views are looked up once in init and reused by each bind. They are updated in place,
     * so a value from an earlier bind stays until a later bind overwrites it.
     */
    private val backgroundImage: ImageView
    private val headerLayout: LinearLayout
    private val headerTitle: TextView
    private val headerDesc: TextView
    private val content1Layout: RelativeLayout
    private val thumb1: ImageView
    private val logo1: ImageView
    private val title1: TextView
    private val content2Layout: RelativeLayout
    private val thumb2: ImageView
    private val logo2: ImageView
    private val title2: TextView

    /**
     * Page identifier passed as the first argument of each SAStat event from this card. It is null
     * until a caller sets it.
     */
    var mPageUrl: String? = null

    init {
        // Width matches the parent and height wraps the inflated content.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        radius = Dimens.cardCornerRadius.toFloat()
        cardElevation = 0f
        setCardBackgroundColor(ThemeColors.cardBackground)
        // attachToRoot is true, so the layout's views become children of this card and the
        // findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_composition_flash, this, true)
        backgroundImage = findViewById(R.id.iv_composition_flash_background)
        headerLayout = findViewById(R.id.ll_composition_flash_header)
        headerTitle = findViewById(R.id.tv_composition_header_title)
        headerDesc = findViewById(R.id.tv_composition_header_desc)
        content1Layout = findViewById(R.id.rl_composition_flash_content1)
        thumb1 = findViewById(R.id.iv_composition_flash_thumb1)
        logo1 = findViewById(R.id.iv_composition_flash_logo1)
        title1 = findViewById(R.id.tv_composition_flash_title1)
        content2Layout = findViewById(R.id.rl_composition_flash_content2)
        thumb2 = findViewById(R.id.iv_composition_flash_thumb2)
        logo2 = findViewById(R.id.iv_composition_flash_logo2)
        title2 = findViewById(R.id.tv_composition_flash_title2)
    }

    fun bindFlashSale(flashSale: Api_NodeCMS_FullLayoutBrandFlashSale) {
        // A header with no name hides the whole header row and skips its click listener,
        // background and exposure event. For example, a name of "" gives GONE and no exposure is
        // recorded.
        if (flashSale.header == null || StringUtils.isEmpty(flashSale.header.name)) {
            headerLayout.visibility = View.GONE
        } else {
            headerLayout.visibility = View.VISIBLE
            headerTitle.text = flashSale.header.name
            // The subtitle is optional and collapses when null or empty, leaving only the title.
            if (flashSale.header.subName.isNullOrEmpty()) {
                headerDesc.visibility = View.GONE
            } else {
                headerDesc.visibility = View.VISIBLE
                headerDesc.text = flashSale.header.subName
            }
            // This listener is replaced on each bind that shows the header. It reads mPageUrl only
            // when clicked, so a later change to mPageUrl reaches the click event.
            headerLayout.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: android.view.View) {
                    SAStat.clickEvent(
                        mPageUrl,
                        "s_h5Composition_2031062407",
                        SAStat.EventMore.build().withVid(flashSale.header?._vid)
                    )
                    Navigator.navigate(v.context, flashSale.header.h5link)
                }
            })
            // The background image is shown only when its URL is non-empty.
            if (StringUtils.isEmpty(flashSale.header.backgroundImgUrl)) {
                backgroundImage.visibility = View.GONE
            } else {
                backgroundImage.visibility = View.VISIBLE
                ImageLoader.loadImage(backgroundImage, flashSale.header.backgroundImgUrl)
            }
            // The exposure is recorded on each bind that has a named header, so binding the same
            // data again records it again.
            SAStat.exposeEvent(
                mPageUrl,
                "s_h5Composition_2031062406",
                SAStat.EventMore.build().withVid(flashSale.header?._vid)
            )
        }

        // Entries are read by index: body[0] fills slot 1 and body[1] fills slot 2. Entries past
        // index 1 are not shown.
        if (!flashSale.body.isNullOrEmpty()) {
            val card1 = flashSale.body[0]
            // A null first entry leaves slot 1's views as an earlier bind left them.
            if (card1 != null) {
                ImageLoader.loadImage(thumb1, card1.productImgUrl)
                content1Layout.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: android.view.View) {
                        // Both slots use the same click event id and are told apart by event
                        // position: 0 here and 1 for slot 2.
                        SAStat.clickEvent(
                            mPageUrl,
                            "s_h5Composition_2031062409",
                            SAStat.EventMore.build().withVid(card1._vid).withEventPosition(0)
                        )
                        Navigator.navigate(v.context, card1.h5link)
                    }
                })
                if (StringUtils.isEmpty(card1.brandLogo)) {
                    logo1.visibility = View.GONE
                } else {
                    logo1.visibility = View.VISIBLE
                    ImageLoader.loadImage(logo1, card1.brandLogo)
                }
                // tag is assigned directly, so a null tag empties the title.
                title1.text = card1.tag
                SAStat.exposeEvent(
                    mPageUrl,
                    "s_h5Composition_2031062408",
                    SAStat.EventMore.build().withVid(card1._vid).withEventPosition(0)
                )
            }

            // The size check guards the index. For example, a body of size 1 gives card2 = null,
            // so slot 2 is not bound.
            val card2 = if (flashSale.body.size > 1) flashSale.body[1] else null
            if (card2 != null) {
                ImageLoader.loadImage(thumb2, card2.productImgUrl)
                content2Layout.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: android.view.View) {
                        SAStat.clickEvent(
                            mPageUrl,
                            "s_h5Composition_2031062409",
                            SAStat.EventMore.build().withVid(card2._vid).withEventPosition(1)
                        )
                        Navigator.navigate(v.context, card2.h5link)
                    }
                })
                if (StringUtils.isEmpty(card2.brandLogo)) {
                    logo2.visibility = View.GONE
                } else {
                    logo2.visibility = View.VISIBLE
                    ImageLoader.loadImage(logo2, card2.brandLogo)
                }
                title2.text = card2.tag
                SAStat.exposeEvent(
                    mPageUrl,
                    "s_h5Composition_2031062408",
                    SAStat.EventMore.build().withVid(card2._vid).withEventPosition(1)
                )
            }
        }
    }

}
