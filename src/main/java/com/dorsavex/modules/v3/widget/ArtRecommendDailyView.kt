/*
 * Shows a daily art recommendation card: a square carousel of card images with an indicator, a
 * title that follows the visible card, and a more entry. setCards builds the banner from a
 * non-empty list and registers a change listener that keeps currentIndex in step with the visible
 * page. The root click, each image click and the more click all read cards[currentIndex] to decide
 * what to report and where to navigate. Clicks before the first non-empty setCards find cards null
 * and navigate with a null link.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import base.core.common.collection.util.ListUtils
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_DailyRecommendArtProductCardInfo
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.v3.widget.banner.BannerAdapter2
import com.milania.common.widgets.looper.BannerChangeListener
import com.dorsavex.modules.v3.widget.banner.BannerItem
import com.milania.common.widgets.looper.BannerView
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.looper.IndicatorConfig
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

import java.util.ArrayList

class ArtRecommendDailyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last list accepted by setCards; an empty list hides the view but leaves this unchanged.
     */
    private var cards: List<Api_NodeSOCIAL_DailyRecommendArtProductCardInfo>? = null
    /**
     * Index of the page the banner shows, updated by the change listener and reset to 0 when a new
     * list is bound.
     */
    private var currentIndex: Int = 0

    private val banner: BannerView<BannerItem>
    private val titleText: TextView
    private val moreLayout: LinearLayout

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        setBackgroundResource(R.drawable.yit_cms_v3_art_recommend_daily)

        LayoutInflater.from(context)
            .inflate(R.layout.yit_cms_v3_wgt_art_recommend_daily, this, true)

        banner = findViewById(R.id.wgt_art_recommend_daily_banner)
        titleText = findViewById(R.id.tv_art_recommend_daily_title)
        moreLayout = findViewById(R.id.ll_art_recommend_daily_more)

        // The more entry navigates to the card's morePageLink as is, while the root and image
        // clicks append the card id to it.
        moreLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(view: View) {
                val item = cards?.get(currentIndex)
                SAStat.clickView(
                    view, "e_68202106111427",
                    SAStat.EventMore.build()
                        .withVid(item?._vid)
                        .withPosition(currentIndex)
                )
                Navigator.navigate(view.context, item?.morePageLink)
            }
        })

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(view: View) {
                val item = cards?.get(currentIndex)
                SAStat.clickView(
                    view, "e_68202106111426",
                    SAStat.EventMore.build()
                        .withVid(item?._vid)
                        .withPosition(currentIndex)
                )
                // A card with id 42 navigates to its morePageLink with an id parameter of "42";
                // with no card, the id value is the text "null" produced by toString on null.
                Navigator.navigate(
                    view.context,
                    ImageUrlUtils.appendParam(item?.morePageLink, "id", (item?.id).toString())
                )
            }
        })
    }

    fun setCards(cardList: List<Api_NodeSOCIAL_DailyRecommendArtProductCardInfo>) {
        // An empty list hides the whole card and returns before touching the banner, so the
        // previous cards and index stay stored.
        if (cardList.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // When ListUtils.isEqual reports the list equal to the stored one, the banner, title and
        // current page are kept instead of rebuilt.
        if (ListUtils.isEqual(this.cards, cardList)) return

        this.cards = cardList
        currentIndex = 0
        titleText.text = cardList[0].artRenderName

        // Width and height share this value so the banner is square. For instance, a display width
        // of 1080, a spacing of 40 and an inset of 20 give (1080 - 40) * 0.5 - 20 = 500.
        val bannerSize =
            ((DisplayUtils.getDisplayWidth() - Dimens.horizontalSpacing) * 0.5f - Dimens.bannerInset).toInt()
        banner.layoutParams = banner.layoutParams.apply {
            this.width = bannerSize
            this.height = bannerSize
        }

        banner.configIndicator(
            IndicatorConfig(
                8f, 2f, 1f,
                R.drawable.yit_cms_v3_indicator_art_new_normal,
                R.drawable.yit_cms_v3_indicator_art_new_select
            )
        )
        // The indicator's layout params are cast to MarginLayoutParams to set its bottom margin,
        // so its parent must give it params that support margins.
        val indicatorView = banner.indicatorView
        indicatorView.layoutParams =
            (indicatorView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = Dimens.indicatorMargin
            }

        // Each card is wrapped in a CardInfoItem so bindItem can get the card back from the
        // adapter's data.
        val items = ArrayList<BannerItem>(cardList.size)
        for (card in cardList) {
            items.add(CardInfoItem(card))
        }

        banner.bindView(object : BannerAdapter2() {
            override fun createView(parent: ViewGroup): View {
                // Each page is a plain ImageView, bannerSize in both directions with centre crop.
                // Its click uses currentIndex, not the page's own position.
                val img = ImageView(parent.context)
                img.layoutParams = LinearLayout.LayoutParams(bannerSize, bannerSize)
                img.scaleType = ImageView.ScaleType.CENTER_CROP
                img.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(view: View) {
                        val item = cards?.get(currentIndex)
                        SAStat.clickView(
                            view, "e_68202106111426",
                            SAStat.EventMore.build()
                                .withVid(item?._vid)
                                .withPosition(currentIndex)
                        )
                        Navigator.navigate(
                            view.context,
                            ImageUrlUtils.appendParam(item?.morePageLink, "id", (item?.id).toString())
                        )
                    }
                })
                return img
            }

            override fun bindItem(view: View, data: BannerItem, position: Int) {
                view as ImageView
                val item = (data as CardInfoItem).cardInfo

                ImageLoader.load(
                    view, ImageUrlUtils.getResizedUrl(
                        item.carouselImage?.url ?: "",
                        bannerSize, bannerSize
                    )
                )

                // The exposure is reported on this whole view, with the page's own position, each
                // time a page is bound.
                SAStat.exposeView(
                    this@ArtRecommendDailyView, "e_68202106111425",
                    SAStat.EventMore.build()
                        .withVid(item._vid)
                        .withPosition(position)
                )
            }
        }, items)

        // The listener closes over cardList, so the title comes from the list passed to this call.
        // When the change was not made by the user, a click event is also recorded on the banner.
        banner.setBannerChangeListener(object : BannerChangeListener() {
            override fun onBannerChanged(position: Int, size: Int, byUser: Boolean) {
                currentIndex = position
                titleText.text = cardList[position].artRenderName
                if (!byUser) SAStat.clickView(banner, "e_68202209011721")
            }
        })
    }
}
