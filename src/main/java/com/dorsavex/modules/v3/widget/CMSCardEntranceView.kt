/*
 * Renders one card-entrance block: a clickable title above a horizontal row of equally weighted
 * card images, styled from a setting object. `bind` applies the corner radius, padding and
 * side-specific colours, then rebuilds the image row from scratch, so it can be called repeatedly
 * on the same view. The `left` flag selects both the colour fields and the analytics event ids for
 * every click and exposure. `mPageUrl` should be set before binding, since each event carries it.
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

import com.dorsavex.cms.style.utils.StyleUtils
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CardEntrance
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CardEntranceSetting
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.ScaleImageView
import com.milania.navigator.Navigator

class CMSCardEntranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        CardView(context, attrs, defStyleAttr) {

    private lateinit var container: LinearLayout
    private lateinit var titleView: TextView
    private lateinit var contentLayout: LinearLayout

    /**
     * Read by the title listener at click time, so it uses whichever entrance was bound last.
     */
    private var cardEntrance: Api_NodeCMS_CardEntrance? = null
    var mPageUrl: String? = null

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        elevation = 0f

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_card_entrance, this, true)

        container = findViewById(R.id.ll_card_entrance_container)
        titleView = findViewById(R.id.tv_card_entrance_title)
        contentLayout = findViewById(R.id.ll_card_entrance_content)
    }

    /**
     * `scale` is forwarded to each `ScaleImageView`. `left` chooses between the left and right
     * colour settings and between two sets of event ids.
     */
    fun bind(cardEntrance: Api_NodeCMS_CardEntrance, setting: Api_NodeCMS_CardEntranceSetting, scale: Float, left: Boolean) {
        this.cardEntrance = cardEntrance

        titleView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(mPageUrl, if (left) "s_h5CardEntrance_2021031507" else "s_h5CardEntrance_2021031511", SAStat.EventMore.build().withVid(this@CMSCardEntranceView.cardEntrance?._vid))
                Navigator.navigate(v.context, this@CMSCardEntranceView.cardEntrance?.h5link)
            }
        })

        // `StyleUtils.toPx` converts the setting values for the radius and horizontal padding,
        // while vertical padding comes from fixed `Dimens` values.
        radius = StyleUtils.toPx(setting.radius).toFloat()
        container.setPadding(StyleUtils.toPx(setting.leftPadding), Dimens.entrancePaddingTop, StyleUtils.toPx(setting.rightPadding), Dimens.entrancePaddingBottom)
        if (left) {
            // The second argument to `parseColor` is the theme colour supplied as a fallback.
            container.setBackgroundColor(StyleUtils.parseColor(setting.leftBackgroundColor, ThemeColors.defaultBackground))
            titleView.setTextColor(StyleUtils.parseColor(setting.leftTitleColor, ThemeColors.defaultTitle))
        } else {
            container.setBackgroundColor(StyleUtils.parseColor(setting.rightBackgroundColor, ThemeColors.defaultBackground))
            titleView.setTextColor(StyleUtils.parseColor(setting.rightTitleColor, ThemeColors.defaultTitle))
        }
        titleView.text = cardEntrance.title

        // Clearing first keeps images from a previous bind from piling up; every call rebuilds the
        // whole row.
        contentLayout.removeAllViews()
        for (i in 0 until cardEntrance.cardList.size) {
            // Null cards are skipped but `i` still advances, so event positions follow the index
            // in cardList; for example, [A, null, B] reports B at position 2.
            val card = cardEntrance.cardList[i] ?: continue
            val view = ScaleImageView(context)
            view.applyScale(scale)
            view.scaleType = ImageView.ScaleType.FIT_XY
            ImageLoader.loadImage(view, card.imgUrl)
            view.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    SAStat.clickEvent(mPageUrl, if (left) "s_h5CardEntrance_2021031509" else "s_h5CardEntrance_2021031513", SAStat.EventMore.build().withVid(this@CMSCardEntranceView.cardEntrance?._vid).withEventPosition(i))
                    Navigator.navigate(v.context, card.h5link)
                }
            })

            // spacer between cards
            if (contentLayout.childCount > 0) {
                // `childCount` is checked before the image is added, so nothing precedes the first
                // image; three images give image, spacer, image, spacer, image.
                contentLayout.addView(View(context), LinearLayout.LayoutParams(StyleUtils.toPx(setting.itemPadding), 0))
            }

            // A width of 0 with weight 1 splits the space left after the fixed-width spacers
            // equally among the images.
            contentLayout.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).also { it.weight = 1f })

            // Each card reports one exposure per bind, using its list index as the position.
            SAStat.exposeEvent(mPageUrl, if (left) "s_h5CardEntrance_2021031508" else "s_h5CardEntrance_2021031512", SAStat.EventMore.build().withVid(this.cardEntrance?._vid).withEventPosition(i))
        }

        // The block's own exposure is reported once per bind, after the exposures of its cards.
        SAStat.exposeEvent(mPageUrl, if (left) "s_h5CardEntrance_2021031506" else "s_h5CardEntrance_2021031510", SAStat.EventMore.build().withVid(this.cardEntrance?._vid))
    }
}
