/*
 * Shows one crowdfunding item at a time from a special group and cycles through the group's list
 * with fade animations. bindView takes the group, resets the position, decides visibility and
 * whether looping runs, then fills the card with the first item through bindItemDate. onLoop, an
 * override of LooperView, moves to the next index, fades the card out, and after a delay binds the
 * next item and fades it back in. The methods share mSpecial, position and mDisableLoop. mPageUrl
 * is read when each stats event fires, so set it before binding.
 */
package com.dorsavex.modules.v3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.ContentLoadingProgressBar

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Crowdfunding
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CrowdfundingOfSpecial
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ContextUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.looper.LooperView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class CMSCrowdV4View @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LooperView(context, attrs, defStyle) {

    /**
     * Index of the item shown from mSpecial's list; bindView sets it to 0 and onLoop advances it.
     */
    private var position = 0
    /**
     * Group currently bound; bindView compares it to skip repeat binds, and onLoop's delayed step
     * checks it to drop a bind for a replaced group.
     */
    private var mSpecial: Api_NodeCMS_CrowdfundingOfSpecial? = null
    lateinit var mIvThumb: ImageView
    lateinit var mRlAnim: RelativeLayout
    private lateinit var mTvTitle: TextView
    private lateinit var mTvName: TextView
    private lateinit var mTvPrice: TextView
    private lateinit var mTvPriceTag: TextView
    private lateinit var mTvPriceSuffix: TextView
    private lateinit var mTvSupport: TextView
    private lateinit var progress: ContentLoadingProgressBar
    var mPageUrl: String? = null
    val enterAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.view_fade_in_center) }
    private val outerAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.view_fade_out_center) }

    init {
        // The card fills its parent's width and wraps its height inside a RelativeLayout parent.
        layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val dp10 = DisplayUtils.dp2px(10f)
        setPadding(dp10, dp10, dp10, dp10)
        setBackgroundResource(R.drawable.bg_shape_corner_1_soild_f5f6f8)

        // Attaching to this view makes the inflated children its own, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v4_wgt_crowd, this, true)

        mTvTitle = findViewById(R.id.tv_crowd_title)
        mTvName = findViewById(R.id.tv_crowd_name)
        mIvThumb = findViewById(R.id.iv_crowd_thumb)
        mTvPrice = findViewById(R.id.tv_crowd_price)
        mTvPriceSuffix = findViewById(R.id.tv_crowd_price_suffix_text)
        mTvPriceTag = findViewById(R.id.tv_crowd_price_tag)
        mTvSupport = findViewById(R.id.tv_crowd_support)
        progress = findViewById(R.id.pv_crowd_progress)
        mRlAnim = findViewById(R.id.rl_crowd_loop_anim)
    }

    /**
     * Fills the card for one item; c is its list index and is reported as the event position. Each
     * call replaces the click listener and sends an exposure event, so every loop step counts as a
     * new exposure.
     */
    internal fun bindItemDate(b: Api_NodeCMS_Crowdfunding, c: Int) {
        mTvName.text = b.title
        mTvName.paint.isFakeBoldText = true
        ImageLoader.load(mIvThumb, b.productImgUrl)
        // A sold-out item clears the price and suffix and puts the full-share text in the tag
        // slot.
        if (b.soldOut) {
            mTvPrice.text = ""
            mTvPriceSuffix.text = ""
            mTvPriceTag.text = "支持份额已满"
        } else {
            mTvPrice.text = PriceFormatter.toPriceText(PriceFormatter.formatPrice(b.price.priceInfo.minPriceInfo.price))
            ContextUtils.setTypefaceDinRegular(mTvPrice)
            mTvPriceTag.text = "¥"
            mTvPrice.paint.isFakeBoldText = true
            mTvPriceTag.paint.isFakeBoldText = true
            mTvPriceSuffix.text = b.priceSuffixText
        }
        // With supporters, a non-empty count text gets the marker prefix unless it already
        // contains it, so "120" becomes "已筹120". A null count text leaves the line blank.
        if (b.customerCount > 0) {
            mTvSupport.text = ""
            b.customerCountText?.let {
                if (!it.contains("已筹") && !TextUtils.isEmpty(it)) {
                    mTvSupport.text = "已筹$it"
                } else {
                    mTvSupport.text = it
                }
            }
        } else {
            mTvSupport.text = b.initialText
        }
        // Only the three known types change the drawable; a null or other type keeps the previous
        // item's drawable.
        b.crowdfundingType?.let {
            when (it) {
                "HANDMADE_WAGER" -> progress.progressDrawable = resources.getDrawable(R.drawable.bg_progress_crowd_handmade_wager)
                "SPECIAL" -> progress.progressDrawable = resources.getDrawable(R.drawable.bg_progress_crowd_special)
                "USUAL" -> progress.progressDrawable = resources.getDrawable(R.drawable.bg_progress_crowd_usual)
            }
        }
        progress.progress = b.percent
        setOnClickListener {
            Navigator.openUrl(it.context, b.h5link?.linkUrl)
            SAStat.clickEvent(mPageUrl, "s_h5CrowdItemAndNovelty_2031062413", SAStat.EventMore.build()
                    .withVid(b._vid)
                    .withEventPosition(c))
        }
        SAStat.exposeEvent(mPageUrl, "s_h5CrowdItemAndNovelty_2031062412", SAStat.EventMore.build()
                .withVid(b._vid)
                .withEventPosition(c))
    }

    @SuppressLint("SetTextI18n")
    fun bindView(d: Api_NodeCMS_CrowdfundingOfSpecial) {
        // Equality of the lists, not identity, decides the skip, so rebinding equal data keeps the
        // current position and loop state.
        if (mSpecial != null && d.crowdfundingList == mSpecial?.crowdfundingList) return
        mTvTitle.text = d.title
        mTvTitle.paint.isFakeBoldText = true
        mSpecial = d
        mTvTitle.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(mPageUrl, "s_h5CrowdItemAndNovelty_2031062411", SAStat.EventMore.build()
                        .withVid(d._vid))
                Navigator.openLink(v.context, mSpecial?.h5link)
            }
        })
        this.position = 0
        // The card stays hidden and unlooped until the list is checked; a null or empty list
        // leaves it that way.
        visibility = View.INVISIBLE
        mDisableLoop = true
        mSpecial?.let { crowdfundingOfSpecial ->
            val crowdfunding = crowdfundingOfSpecial.crowdfundingList
            if (crowdfunding != null && crowdfunding.size >= 1) {
                // Several items turn looping on. A single item with no image leaves the card
                // hidden and returns after the group exposure event.
                if(crowdfunding.size > 1){
                    mDisableLoop = false
                } else if (TextUtils.isEmpty(crowdfunding[0].productImgUrl)) {
                    visibility = View.INVISIBLE
                    SAStat.exposeEvent(mPageUrl, "s_h5CrowdItemAndNovelty_2031062410", SAStat.EventMore.build()
                            .withVid(d._vid))
                    return
                }
                visibility = View.VISIBLE
                bindItemDate(crowdfunding[0], 0)
            }
        }
        // Group exposure event; the single-item early return sends the same event, so each
        // non-skipped bind reports it once.
        SAStat.exposeEvent(mPageUrl, "s_h5CrowdItemAndNovelty_2031062410", SAStat.EventMore.build()
                .withVid(d._vid))
    }

    // Fades the current item out, then binds the next one and fades it in
    override fun onLoop() {
        mSpecial?.let { crowdfundingOfSpecial ->
            val list = crowdfundingOfSpecial.crowdfundingList
            list?.let {
                // Next index wraps to the start, e.g. size 3 and position 2 give 0.
                var pos = (this.position + 1) % it.size
                // If the list no longer reaches the stored position, the whole step is skipped and
                // position stays unchanged.
                if (it.size > this.position) {
                    // With one item, pos equals position, so no animation runs.
                    if (this.position != pos) {
                        mRlAnim.clearAnimation()
                        mIvThumb.clearAnimation()
                        mRlAnim.startAnimation(outerAnimation)
                        mIvThumb.startAnimation(outerAnimation)
                        // The new item is bound 300 ms after the fade-out starts. The identity
                        // check skips binding if bindView swapped the group in the meantime, but
                        // the enter animation still plays.
                        postDelayed({
                            if (mSpecial === crowdfundingOfSpecial) bindItemDate(it[pos], pos)
                            mRlAnim.startAnimation(enterAnimation)
                            mIvThumb.startAnimation(enterAnimation)
                        }, 300)
                    }
                    // Position moves forward at once, before the delayed bind runs.
                    this.position = pos
                }
            }
        }
    }
}
