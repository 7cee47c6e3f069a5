/*
 * Renders a vertical CMS section with two independent rows: up to three "today's selection" cards,
 * with an optional drawing image in the first slot, and up to three products with indicators,
 * price and a tag. bind hides each row whose list is empty and otherwise sends it to bindCards or
 * bindProducts. Those fill fixed item views found once in the constructor, and each item binder
 * looks up its child views, loads its image, attaches a click listener that opens the item's link
 * and reports an exposure event. mPageUrl must be set before bind because the exposure events are
 * sent during binding.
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

import androidx.cardview.widget.CardView

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TodaySelectionCard
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.YitPriceView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.dorsavex.cms.style.utils.StyleUtils

class CMSContentProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Page identifier for SAStat; exposure events use the value current at bind time, click events
     * the value current at tap time.
     */
    var mPageUrl: String? = null
    /**
     * 内容：今日精选
     */
    private var cardListLayout: LinearLayout
    /**
     * Drawing card overlays the first card slot and is shown instead of cardItem1 when the first
     * card carries both a drawing link and a drawing image.
     */
    private var drawingCard: CardView
    private var drawingImage: ImageView
    private var cardItem1: View
    private var cardItem2: View
    private var cardItem3: View

    /**
     * 商品：含标签
     */
    private var productLayout: LinearLayout
    private var productItem1: View
    private var productItem2: View
    private var productItem3: View

    init {
        // Matches the parent's width and wraps content height; the layout inflated below stacks
        // the card row above the product row.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_content_product, this, true)

        cardListLayout = findViewById(R.id.ll_content_product_content)
        drawingCard = findViewById(R.id.cv_content_product_content_background)
        drawingImage = findViewById(R.id.iv_content_product_content_background)
        cardItem1 = findViewById(R.id.wgt_content_product_content_item1)
        cardItem2 = findViewById(R.id.wgt_content_product_content_item2)
        cardItem3 = findViewById(R.id.wgt_content_product_content_item3)
        productLayout = findViewById(R.id.ll_content_product_product)
        productItem1 = findViewById(R.id.wgt_content_product_product_item1)
        productItem2 = findViewById(R.id.wgt_content_product_product_item2)
        productItem3 = findViewById(R.id.wgt_content_product_product_item3)
    }

    /**
     * Either list may be empty, which hides only its own row; both lists must be non-null.
     */
    fun bind(cardList: List<Api_NodeCMS_TodaySelectionCard>, productList: List<Api_NodeCMS_Product>) {
        if (cardList.isEmpty()) {
            cardListLayout.visibility = View.GONE
        } else {
            cardListLayout.visibility = View.VISIBLE
            bindCards(cardList)
        }
        if (productList.isEmpty()) {
            productLayout.visibility = View.GONE
        } else {
            productLayout.visibility = View.VISIBLE
            bindProducts(productList)
        }
    }

    private fun bindCards(list: List<Api_NodeCMS_TodaySelectionCard>) {
        // Slots are filled from the third down to the first; missing slots become INVISIBLE rather
        // than GONE so that remaining items keep their positions, e.g. a list of two leaves slot 3
        // as empty space. Entries past index 2 are ignored.
        if (list.size > 2) {
            bindCardItem(cardItem3, list[2], 2)
        } else {
            cardItem3.visibility = View.INVISIBLE
        }
        if (list.size > 1) {
            bindCardItem(cardItem2, list[1], 1)
        } else {
            cardItem2.visibility = View.INVISIBLE
        }
        // If either drawing field is empty, card 0 is bound as a normal item and its exposure
        // event is sent; when the drawing is shown, no click or exposure event is reported for
        // card 0.
        if (StringUtils.isEmpty(list[0].drawingH5Link) || StringUtils.isEmpty(list[0].drawingImgUrl)) {
            drawingCard.visibility = View.INVISIBLE
            bindCardItem(cardItem1, list[0], 0)
        } else {
            drawingCard.visibility = View.VISIBLE
            cardItem1.visibility = View.INVISIBLE
            ImageLoader.load(drawingImage, list[0].drawingImgUrl)
            drawingImage.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    Navigator.open(v.context, list[0].drawingH5Link)
                }
            })
        }
    }

    /**
     * Child views are looked up inside the given item view each time, so the three slots can share
     * the same child IDs.
     */
    private fun bindCardItem(view: View, card: Api_NodeCMS_TodaySelectionCard, position: Int) {
        val thumbImage = view.findViewById<ImageView>(R.id.iv_content_product_content_thumb)
        val bagText = view.findViewById<TextView>(R.id.tv_content_product_content_bag)
        val titleText = view.findViewById<TextView>(R.id.tv_content_product_content_title)
        val priceText = view.findViewById<TextView>(R.id.tv_content_product_content_price)
        view.visibility = View.VISIBLE
        ImageLoader.load(thumbImage, card.imgUrl)
        // The bag count is shown only for more than one product, e.g. productNum 3 shows "3",
        // while 1 or 0 leaves the badge invisible.
        if (card.productNum > 1) {
            bagText.visibility = View.VISIBLE
            bagText.text = card.productNum.toString()
        } else {
            bagText.visibility = View.INVISIBLE
        }
        titleText.text = card.name
        // Equal bounds give a single price such as "¥" + format(min); different bounds give "¥" +
        // format(min) + " ~ " + format(max), both formatted by PriceFormatter from penny values.
        priceText.text = if (card.minPennyPrice == card.maxPennyPrice) "¥" + PriceFormatter.format(card.minPennyPrice)
        else "¥" + PriceFormatter.format(card.minPennyPrice) + " ~ " + PriceFormatter.format(card.maxPennyPrice)
        view.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(mPageUrl, "s_h5ContentProduct_2021031555", SAStat.EventMore.build().withVid(card._vid).withEventPosition(position))
                Navigator.open(v.context, card.h5link)
            }
        })
        // 曝光埋点
        SAStat.exposeEvent(mPageUrl, "s_h5ContentProduct_2021031554", SAStat.EventMore.build().withVid(card._vid).withEventPosition(position))
    }

    /**
     * Same slot rule as bindCards: at most three products, unused slots INVISIBLE, and slot 1 is
     * always bound because bind passes only non-empty lists.
     */
    private fun bindProducts(list: List<Api_NodeCMS_Product>) {
        if (list.size > 2) {
            bindProductItem(productItem3, list[2], 2)
        } else {
            productItem3.visibility = View.INVISIBLE
        }
        if (list.size > 1) {
            bindProductItem(productItem2, list[1], 1)
        } else {
            productItem2.visibility = View.INVISIBLE
        }
        bindProductItem(productItem1, list[0], 0)
    }

    @SuppressLint("SetTextI18n")
    private fun bindProductItem(view: View, product: Api_NodeCMS_Product, position: Int) {
        val thumbImage = view.findViewById<ImageView>(R.id.iv_content_product_product_thumb)
        val videoImage = view.findViewById<ImageView>(R.id.iv_content_product_product_video)
        val titleText = view.findViewById<TextView>(R.id.tv_content_product_product_title)
        val priceView = view.findViewById<YitPriceView>(R.id.wgt_content_product_product_price)
        val tagText = view.findViewById<TextView>(R.id.tv_content_product_product_tag)
        view.visibility = View.VISIBLE
        ImageLoader.load(thumbImage, product.imgUrl)
        // video / new
        var hasVideo = false
        var newText = ""
        // Indicators come from product.price, so a null price or empty indicator list shows
        // neither the video icon nor a prefix.
        if (product.price == null || product.price.indicatorList.isNullOrEmpty()) {
            videoImage.visibility = View.INVISIBLE
            titleText.text = product.name
        } else {
            // Null entries are skipped; any VIDEO entry turns the icon on, and for NEW entries the
            // label of the last one wins. Matching ignores case, so "video" also counts.
            for (indicator in product.price.indicatorList){
                if (indicator == null) {
                    continue
                }
                if ("VIDEO".equals(indicator.type, ignoreCase = true)) {
                    hasVideo = true
                    continue
                }
                if ("NEW".equals(indicator.type, ignoreCase = true)) {
                    newText = indicator.label
                    continue
                }
            }
            if (hasVideo) {
                videoImage.visibility = View.VISIBLE
            } else {
                videoImage.visibility = View.INVISIBLE
            }
            if (newText.isEmpty()) {
                titleText.text = product.name
            } else {
                // A NEW label L with name N gives the title "L·N".
                titleText.text = "$newText·${product.name}"
            }
        }
        // price
        if (product.price == null || product.price.priceInfo == null || product.price.priceInfo.minPriceInfo == null) {
            priceView.visibility = View.GONE
        } else{
            priceView.visibility = View.VISIBLE
            // Text sizes are set before bindPrice on every bind so that both price texts use 14
            // and 10 sp, whatever their earlier sizes were.
            priceView.tvEnable.textSize = 14f
            priceView.tvUnable.textSize = 10f
            priceView.bindPrice(product.price.priceInfo.minPriceInfo.price, product.price.priceInfo.minPriceInfo.dailyPrice, false)
        }
        // tag
        if (product.price == null || product.price.tagList2.isNullOrEmpty()) {
            tagText.visibility = View.INVISIBLE
        } else {
            // Only the first tag is shown; its color, with ThemeColors.TAG_DEFAULT passed as
            // fallback to parseColor, is used for both the text and the rounded background.
            val tag = product.price.tagList2[0]
            tagText.visibility = View.VISIBLE
            tagText.text = tag.label
            tagText.setTextColor(StyleUtils.parseColor(tag.color, ThemeColors.TAG_DEFAULT))
            tagText.background = StyleUtils.createRounded(StyleUtils.parseColor(tag.color, ThemeColors.TAG_DEFAULT), Dimens.TAG_RADIUS)
        }
        // The listener captures this product and its position, so the click event reports the same
        // position as the exposure event below.
        view.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(mPageUrl, "s_h5ContentProduct_2021060301", SAStat.EventMore.build().withVid(product._vid).withEventPosition(position))
                Navigator.open(v.context, product.h5link)
            }
        })
        // 曝光埋点
        SAStat.exposeEvent(mPageUrl, "s_h5ContentProduct_2021060300", SAStat.EventMore.build().withVid(product._vid).withEventPosition(position))
    }
}
