/*
 * Renders a crowdfunding special as a clickable title plus up to two campaign cards, and reports
 * analytics for each. bind stores the special, points the title at its link, fills the top card
 * from the first list entry and the bottom card from the second, then sends the special's exposure
 * event. bindCrowdfunding fills one card, choosing between a progress bar and a support prompt,
 * and sends that card's own exposure event. Set mPageUrl before bind, because every exposure event
 * reads it during bind and click events read it when tapped.
 */
package com.dorsavex.modules.v3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Crowdfunding
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CrowdfundingOfSpecial
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.YitPriceView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class CMSNoveltyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var titleView: TextView
    private lateinit var topView: View
    private lateinit var bottomView: View
    /**
     * Holds the latest special passed to bind; the title click reads the link from here when it is
     * clicked.
     */
    private var special: Api_NodeCMS_CrowdfundingOfSpecial? = null
    /**
     * Page reference attached to every analytics event; it stays null until the host sets it.
     */
    var mPageUrl: String? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_novelty, this, true)
        titleView = findViewById(R.id.tv_novelty_title)
        topView = findViewById(R.id.wgt_novelty_top)
        bottomView = findViewById(R.id.wgt_novelty_bottom)
    }

    /**
     * Calling this again on a reused view replaces the title listener and rewrites the shown
     * cards. It also sends the exposure events again.
     */
    fun bind(special: Api_NodeCMS_CrowdfundingOfSpecial) {
        this.special = special

        titleView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(
                    mPageUrl,
                    "s_h5CrowdItemAndNovelty_2031062415",
                    SAStat.EventMore.build().withVid(special._vid)
                )
                // The vid in the event above comes from the bind argument, while the link is read
                // from the stored field.
                Navigator.navigate(v.context, this@CMSNoveltyView.special?.h5link)
            }
        })
        titleView.text = special.title

        // Missing entries hide a card with INVISIBLE rather than GONE, so both slots keep their
        // space. An empty list leaves only the title showing, and a hidden card's old content is
        // left in place.
        if (special.crowdfundingList.size > 0) {
            topView.visibility = View.VISIBLE
            // The list index doubles as the event position: 0 for the top card and 1 for the
            // bottom card.
            bindCrowdfunding(topView, special.crowdfundingList[0], 0)
        } else {
            topView.visibility = View.INVISIBLE
        }

        if (special.crowdfundingList.size > 1) {
            bottomView.visibility = View.VISIBLE
            bindCrowdfunding(bottomView, special.crowdfundingList[1], 1)
        } else {
            bottomView.visibility = View.INVISIBLE
        }

        // The special's exposure fires on every bind, after the cards have sent their own
        // exposures.
        SAStat.exposeEvent(
            mPageUrl,
            "s_h5CrowdItemAndNovelty_2031062414",
            SAStat.EventMore.build().withVid(special._vid)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindCrowdfunding(view: View, crowdfunding: Api_NodeCMS_Crowdfunding, position: Int) {
        val thumbView = view.findViewById<ImageView>(R.id.iv_novelty_thumb)
        val nameView = view.findViewById<TextView>(R.id.tv_novelty_name)
        val priceView = view.findViewById<YitPriceView>(R.id.wgt_novelty_price)
        val otherLayout = view.findViewById<LinearLayout>(R.id.ll_novelty_other)
        val supportLayout = view.findViewById<LinearLayout>(R.id.ll_novelty_support)
        val amountView = view.findViewById<TextView>(R.id.tv_novelty_amount)
        val progressView = view.findViewById<TextView>(R.id.tv_novelty_progress)
        val progressBar = view.findViewById<ContentLoadingProgressBar>(R.id.pv_novelty_progress)
        val zeroView = view.findViewById<View>(R.id.v_novelty_progress_zero)
        val supportView = view.findViewById<TextView>(R.id.tv_novelty_support)

        ImageLoader.load(thumbView, crowdfunding.productImgUrl)
        nameView.text = crowdfunding.crowdfundingTag
        // If price info is missing at any level, zero is passed for both price values.
        val minPrice = crowdfunding.price?.priceInfo?.minPriceInfo
        if (minPrice != null) {
            priceView.setPrice(minPrice.price, minPrice.dailyPrice, false)
        } else {
            priceView.setPrice(0, 0, false)
        }
        // A positive percent shows the progress bar. Zero or a negative value shows the support
        // prompt and the zero-progress marker instead.
        if (crowdfunding.percent > 0) {
            supportLayout.visibility = View.INVISIBLE
            zeroView.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
            // Example: percent 50 gives 47.5, truncated to 47, plus 5 is 52. Percent 1 gives 0
            // plus 5, so 5, and 99 gives 99. Any value of 100 or more pins the bar at 100.
            if (crowdfunding.percent < 100) {
                // scale into 5..100 so a started campaign always shows some progress
                progressBar.progress = (crowdfunding.percent * 95.0f / 100).toInt() + 5
            } else {
                progressBar.progress = 100
            }
        } else {
            supportLayout.visibility = View.VISIBLE
            // A fixed default label is used when the campaign supplies no initial text.
            if (StringUtils.isEmpty(crowdfunding.initialText)) {
                supportView.text = "一起来支持"
            } else {
                supportView.text = crowdfunding.initialText
            }
            zeroView.visibility = View.VISIBLE
            progressBar.visibility = View.INVISIBLE
        }
        // The supporter count and percent line shows only when the count is positive. The percent
        // text is unscaled, so 50 reads as 50% while the bar sits at 52.
        if (crowdfunding.customerCount > 0) {
            otherLayout.visibility = View.VISIBLE
            amountView.text = crowdfunding.customerCountText
            progressView.text = "${crowdfunding.percent}%"
        } else {
            otherLayout.visibility = View.INVISIBLE
        }

        // Click and exposure events carry the card position, so the two cards can be told apart.
        view.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(
                    mPageUrl,
                    "s_h5CrowdItemAndNovelty_2031062417",
                    SAStat.EventMore.build().withVid(crowdfunding._vid).withEventPosition(position)
                )
                Navigator.navigate(v.context, crowdfunding.h5link?.linkUrl)
            }
        })

        SAStat.exposeEvent(
            mPageUrl,
            "s_h5CrowdItemAndNovelty_2031062416",
            SAStat.EventMore.build().withVid(crowdfunding._vid).withEventPosition(position)
        )
    }
}
