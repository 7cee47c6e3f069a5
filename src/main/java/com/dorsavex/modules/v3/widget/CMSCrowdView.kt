/*
 * Shows a crowdfunding section made of a clickable title, a swipeable banner of crowdfunding cards
 * and a "current/total" index label. The layout is inflated and its child views looked up once in
 * init. bindSpecial then stores the section, sets up the title click and wraps each list entry in
 * a CrowdfundingItem. It hands those items to the banner through an anonymous adapter that fills
 * each card's image, price, progress and counts. Every click and exposure is sent through SAStat
 * tagged with mPageUrl, which each event reads at the moment it fires.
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CrowdfundingOfSpecial
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.v3.widget.banner.BannerAdapter2
import com.milania.common.widgets.looper.BannerChangeListener
import com.dorsavex.modules.v3.widget.banner.BannerItem
import com.milania.common.widgets.looper.BannerView
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.TextProgressView
import com.milania.common.widgets.YitPriceView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class CMSCrowdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var titleView: TextView

    private lateinit var bannerView: BannerView<BannerItem>

    private lateinit var indexView: TextView

    /**
     * Holds the last bound section. It serves both the duplicate-list check in bindSpecial and the
     * title click, which reads its link at click time.
     */
    private var special: Api_NodeCMS_CrowdfundingOfSpecial? = null

    /**
     * Page identifier passed to every SAStat event from this view. The header exposure reads it
     * during bindSpecial, so set it before binding if that event should carry it.
     */
    var mPageUrl: String? = null

    init {

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_crowd, this, true)

        titleView = findViewById(R.id.tv_crowd_title)
        bannerView = findViewById(R.id.wgt_crowd_content)
        indexView = findViewById(R.id.tv_crowd_index)

        bannerView.configIndicator(null)
    }

    @SuppressLint("SetTextI18n")
    fun bindSpecial(special: Api_NodeCMS_CrowdfundingOfSpecial) {

        // On the first bind this.special is null, so the comparison is items == null and normally
        // fails. The check uses ==, which calls equals rather than testing identity. An early
        // return keeps the earlier title, click handler and banner untouched.
        val items = special.crowdfundingList;

        // nothing to rebind when the same list is already shown
        if (items == this.special?.crowdfundingList) {
            return
        }
        this.special = special

        // The listener is replaced on each bind that passes the check. The link comes from the
        // stored field when tapped, while the reported vid comes from the special captured here.
        titleView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(mPageUrl, SPM_CROWD_HEADER,
                    SAStat.EventMore.build().withVid(special._vid));

                Navigator.openUrl(v.context, this@CMSCrowdView.special?.h5link)
            }
        })

        // Each entry is wrapped as a CrowdfundingItem so the banner can hold it. bindItem casts it
        // back to reach the raw entry through mCrowdFund.
        val cds = mutableListOf<BannerItem>()
        for (item in items ) {
            cds.add(CrowdfundingItem(item))
        }

        titleView.text = special.title

        // With three entries the label starts as "1/3". Moving to position 2 shows "3/3". With one
        // entry the label is hidden but keeps its space, and the listener is cleared so a listener
        // from an earlier bind cannot rewrite it.
        if (special.crowdfundingList.size > 1) {
            indexView.visibility = View.VISIBLE
            indexView.text = "1/${cds.size}"
            bannerView.setBannerChangeListener(object : BannerChangeListener() {
                override fun onBannerChanged(position: Int, count: Int, fromUser: Boolean) {
                    // position is zero-based, hence the +1.
                    indexView.text = "${(position + 1)}/$count"
                }
            })
        } else {
            indexView.visibility = View.INVISIBLE
            bannerView.setBannerChangeListener(null)
        }

        bannerView.bindView(object : BannerAdapter2() {
            override fun createView(parent: ViewGroup): View {
                return LayoutInflater.from(parent.context)
                    .inflate(R.layout.yit_cms_v3_wgt_crowd_item, parent, false)
            }

            // Runs for each card with its zero-based position, which is also reported in that
            // card's click and exposure events. Child views are looked up again on every call.
            override fun bindItem(view: View, data: BannerItem, position: Int) {

                val ivCrowdThumb = view.findViewById<ImageView>(R.id.iv_crowd_thumb)
                val tvCrowdName = view.findViewById<TextView>(R.id.tv_crowd_name)
                val wgtCrowdPrice = view.findViewById<YitPriceView>(R.id.wgt_crowd_price)
                val pvCrowdProgress = view.findViewById<TextProgressView>(R.id.pv_crowd_progress)
                val vCrowdProgressZero = view.findViewById<View>(R.id.v_crowd_progress_zero)
                val llCrowdSupport = view.findViewById<LinearLayout>(R.id.ll_crowd_support)
                val tvCrowdSupport = view.findViewById<TextView>(R.id.tv_crowd_support)
                val llCrowdOther = view.findViewById<LinearLayout>(R.id.ll_crowd_other)
                val tvCrowdPeople = view.findViewById<TextView>(R.id.tv_crowd_people)
                val tvCrowdAmount = view.findViewById<TextView>(R.id.tv_crowd_amount)

                // This adapter is only given cds, which contains nothing but CrowdfundingItem, so
                // the cast matches what it receives.
                val item = data as CrowdfundingItem
                val crowd = item.mCrowdFund

                ImageLoader.load(ivCrowdThumb, crowd.headerImgUrlHorizontal)
                tvCrowdName.text = crowd.title
                // A missing price, priceInfo or minPriceInfo makes both values fall back to 0.
                wgtCrowdPrice.setPrice(crowd.price?.priceInfo?.minPriceInfo?.price ?: 0,
                    crowd.price?.priceInfo?.minPriceInfo?.dailyPrice ?: 0, false)

                // A positive percent shows the progress bar. Zero or less shows the support text
                // and the zero-progress view instead. INVISIBLE, rather than GONE, keeps the card
                // height the same in both cases.
                if (crowd.percent > 0) {
                    llCrowdSupport.visibility = View.INVISIBLE
                    vCrowdProgressZero.visibility = View.INVISIBLE
                    pvCrowdProgress.visibility = View.VISIBLE
                    pvCrowdProgress.setPercent(crowd.percent)

                    // HANDMADE_WAGER cards use the _2 text background and the yellow left piece,
                    // and all other types use _1 and pink. The right piece is shared. With the
                    // literal on the left, a null type simply falls to the else branch.
                    if ("HANDMADE_WAGER" == crowd.crowdfundingType) {
                        pvCrowdProgress.setBackgroundTextDrawable(ContextCompat.getDrawable(view.context, R.drawable.bg_text_progress_percent_2))
                        pvCrowdProgress.setBackgroundLeftDrawable(ContextCompat.getDrawable(view.context, R.drawable.yit_cms_v3_crowd_progress_left_yellow))
                        pvCrowdProgress.setBackgroundRightDrawable(ContextCompat.getDrawable(view.context, R.drawable.yit_cms_v3_crowd_progress_right))
                    } else {
                        pvCrowdProgress.setBackgroundTextDrawable(ContextCompat.getDrawable(view.context, R.drawable.bg_text_progress_percent_1))
                        pvCrowdProgress.setBackgroundLeftDrawable(ContextCompat.getDrawable(view.context, R.drawable.yit_cms_v3_crowd_progress_left_pink))
                        pvCrowdProgress.setBackgroundRightDrawable(ContextCompat.getDrawable(view.context, R.drawable.yit_cms_v3_crowd_progress_right))
                    }
                } else {
                    llCrowdSupport.visibility = View.VISIBLE
                    // An empty initialText falls back to a fixed default phrase.
                    tvCrowdSupport.text = if (StringUtils.isEmpty(crowd.initialText))
                            "一起来支持"
                        else
                            crowd.initialText
                    vCrowdProgressZero.visibility = View.VISIBLE
                    pvCrowdProgress.visibility = View.INVISIBLE
                }

                // Backer count and amount are shown only when customerCount is positive. Otherwise
                // the row is made invisible while keeping its space.
                if (crowd.customerCount > 0) {
                    llCrowdOther.visibility = View.VISIBLE
                    tvCrowdPeople.text = crowd.customerCount.toString()
                    tvCrowdAmount.text = crowd.currentAmount
                } else {
                    llCrowdOther.visibility = View.INVISIBLE
                }

                view.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        SAStat.clickEvent(mPageUrl, SPM_CROWD_ITEM,
                            SAStat.EventMore.build().withVid(crowd._vid).withEventPosition(position));

                        Navigator.openUrl(v.context, crowd.h5link?.linkUrl)
                    }
                })

                // Fires each time bindItem runs for a card, so a card that is bound again is
                // reported again.
                SAStat.exposeEvent(mPageUrl, SPM_CROWD_ITEM_EXPOSE,
                    SAStat.EventMore.build().withVid(crowd._vid).withEventPosition(position));
            }
        }, cds)

        // Sent once per bindSpecial that gets past the duplicate-list check.
        SAStat.exposeEvent(mPageUrl, SPM_CROWD_HEADER_EXPOSE,
            SAStat.EventMore.build().withVid(special._vid));
    }

    /**
     * Event ids for the header click and exposure, and for the item click and exposure.
     */
    companion object {
        const val SPM_CROWD_HEADER = "s_h5CrowdItemAndNovelty_2031062411"
        const val SPM_CROWD_HEADER_EXPOSE = "s_h5CrowdItemAndNovelty_2031062410"
        const val SPM_CROWD_ITEM = "s_h5CrowdItemAndNovelty_2031062413"
        const val SPM_CROWD_ITEM_EXPOSE = "s_h5CrowdItemAndNovelty_2031062412"
    }
}
