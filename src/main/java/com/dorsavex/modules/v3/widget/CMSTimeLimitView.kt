/*
 * Shows up to two flash-sale cards side by side from a list of sale entries. bindInfoList puts the
 * first entry in card 1 using the buy layout with a countdown, and the second entry in card 2
 * using the group layout with an optional subtitle. bindItem fills each card's nested widget with
 * a header, up to two products (image, price, tag and click navigation), and sends click and
 * exposure stats tagged with mPageUrl. startCountDown and TimeLimitCountDownListener show or hide
 * the buy card's countdown from its end time.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfoOfPT
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfoOfPT_Product
import com.dorsavex.modules.cms.R
import com.milania.common.base.app.AppSession
import com.milania.common.helper.price.PriceHelper
import com.milania.common.image.ImageLoader
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.widgets.ScaleImageView
import com.milania.common.widgets.YitPriceView
import com.milania.common.widgets.countdown.CountDownLayout
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

class CMSTimeLimitView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 页面来源
    var mPageUrl: String? = null

    /**
     * Views of the first slot; the first entry always binds here, in buy mode.
     */
    private val cardItem1: CardView
    private val imageItem1: ImageView
    private val widgetItem1: View
    /**
     * Views of the second slot; the second entry always binds here, in group mode.
     */
    private val cardItem2: CardView
    private val imageItem2: ImageView
    private val widgetItem2: View

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL

        // attachToRoot is true, so the layout's children are added straight into this
        // LinearLayout, and the findViewById calls below only work after this inflate.
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_time_limit, this, true)

        cardItem1 = findViewById(R.id.cv_time_limit_item1)
        imageItem1 = findViewById(R.id.iv_time_limit_item1)
        widgetItem1 = findViewById(R.id.wgt_time_limit_item1)
        cardItem2 = findViewById(R.id.cv_time_limit_item2)
        imageItem2 = findViewById(R.id.iv_time_limit_item2)
        widgetItem2 = findViewById(R.id.wgt_time_limit_item2)


    }

    /**
     * Only indexes 0 and 1 are used; extra entries are ignored. An empty list makes both cards
     * INVISIBLE, so the row keeps its space but shows nothing.
     */
    fun bindInfoList(infoList: List<Api_NodeCMS_FlashSaleInfoOfPT>) {
        val size = infoList.size

        if (size>0) {
            val pt = infoList[0]
            cardItem1.visibility = View.VISIBLE
            ImageLoader.loadImage(imageItem1,pt.backgroundImage)
            // The mode comes from position, not from the data: the first entry always gets
            // isBuy=true and the second always gets false.
            bindItem(widgetItem1,pt,true)
        }else {
            cardItem1.visibility = View.INVISIBLE
        }

        if (size>1) {
            val pt = infoList[1]
            cardItem2.visibility = View.VISIBLE
            ImageLoader.loadImage(imageItem2,pt.backgroundImage)
            bindItem(widgetItem2,pt,false)

        }else {
            cardItem2.visibility = View.INVISIBLE
        }

    }

    /**
     * Looks up every child of view on each call, so view must be one of widgetItem1 or
     * widgetItem2, which hold these ids. Every call resets visibility, text, listeners and stats
     * for both product slots and the header.
     */
    private fun bindItem(view:View, pt: Api_NodeCMS_FlashSaleInfoOfPT, isBuy:Boolean) {
        val mRlTimeLimitItemBuy = view.findViewById<RelativeLayout>(R.id.rl_time_limit_item_buy)
        val mTvTimeLimitItemBuyTitle = view.findViewById<TextView>(R.id.tv_time_limit_item_buy_title)
        val mCountdownBuyTime = view.findViewById<CountDownLayout>(R.id.countdown_buy_time)

        val mLlTimeLimitItemGroup = view.findViewById<LinearLayout>(R.id.ll_time_limit_item_group)
        val mTvTimeLimitItemGroupTitle = view.findViewById<TextView>(R.id.tv_time_limit_item_group_title)
        val mTvTimeLimitItemGroupSubtitle = view.findViewById<TextView>(R.id.tv_time_limit_item_group_subtitle)

        val mLlTimeLimitItemContent1 = view.findViewById<LinearLayout>(R.id.ll_time_limit_item_content1)
        val mTvTimeLimitItemLabel1 = view.findViewById<TextView>(R.id.tv_time_limit_item_label1)
        val mIvTimeLimitItemImage1 = view.findViewById<ScaleImageView>(R.id.iv_time_limit_item_image1)
        val mPriceTimeLimitItemPrice1 = view.findViewById<YitPriceView>(R.id.price_time_limit_item_price1)

        val mLlTimeLimitItemContent2 = view.findViewById<LinearLayout>(R.id.ll_time_limit_item_content2)
        val mTvTimeLimitItemLabel2 = view.findViewById<TextView>(R.id.tv_time_limit_item_label2)
        val mIvTimeLimitItemImage2 = view.findViewById<ScaleImageView>(R.id.iv_time_limit_item_image2)
        val mPriceTimeLimitItemPrice2 = view.findViewById<YitPriceView>(R.id.price_time_limit_item_price2)

        // Exactly one header block is visible: GONE hides the other block and frees its space.
        if (isBuy) {
            mRlTimeLimitItemBuy.visibility = View.VISIBLE
            mLlTimeLimitItemGroup.visibility = View.GONE
            mTvTimeLimitItemBuyTitle.text = pt.title
            // 倒计时
            if (AppSession.getInstance().isVip) {
                startCountDown(pt.milliSecondToStartVip, pt.milliSecondToEnd, mCountdownBuyTime)
            } else {
                startCountDown(pt.milliSecondToStart, pt.milliSecondToEnd, mCountdownBuyTime)
            }
        } else {
            mRlTimeLimitItemBuy.visibility = View.GONE
            mLlTimeLimitItemGroup.visibility = View.VISIBLE
            mTvTimeLimitItemGroupTitle.text = pt.title
            if (pt.subTitle.isNullOrEmpty()) {
                mTvTimeLimitItemGroupSubtitle.visibility = View.GONE
            } else {
                mTvTimeLimitItemGroupSubtitle.visibility = View.VISIBLE
                mTvTimeLimitItemGroupSubtitle.text = pt.subTitle
            }
        }

        // product1 is null when details is null or empty, and product2 is null when details has
        // fewer than two items. For example, details of size 1 gives product1 = details[0] and
        // product2 = null.
        val product1 = pt.details?.run {
            this.takeIf { it.size>0}?.let { it[0] }
        }
        val product2 = pt.details?.run {
            this.takeIf { it.size>1}?.let { it[1] }
        }

        // product1
        if (product1 == null) {
            // INVISIBLE instead of GONE keeps the empty slot's width, so a lone product does not
            // move.
            mLlTimeLimitItemContent1.visibility = View.INVISIBLE
        }else {
            mLlTimeLimitItemContent1.visibility = View.VISIBLE
            mIvTimeLimitItemImage1.loadImage(product1.imageUrl)
            if (isBuy) {
                val price = PriceFormatter.format(product1.price)
                val dailyPrice = PriceFormatter.format(product1.dailyPrice)
                // 价格总长度大于8时日常价传0
                if (price.length + dailyPrice.length > 8) {
                    mPriceTimeLimitItemPrice1.setPrice(PriceHelper.getInstance().buildPrice(product1.price, 0, product1.vipPrice, product1.isVipBlackList, product1.isContainVideo, false, null))
                } else {
                    mPriceTimeLimitItemPrice1.setPrice(PriceHelper.getInstance().buildPrice(product1.price, product1.dailyPrice, product1.vipPrice, product1.isVipBlackList, product1.isContainVideo, false, null))
                }
            } else {
                // Group cards do not build a price from the product fields; the price view loads
                // it by spuId.
                mPriceTimeLimitItemPrice1.loadPrice(product1.spuId, null)
            }

            if (StringUtils.isEmpty(product1.tag)) {
                mTvTimeLimitItemLabel1.visibility = View.GONE
            } else {
                mTvTimeLimitItemLabel1.visibility = View.VISIBLE
                mTvTimeLimitItemLabel1.text = product1.tag
            }

            // The URL is captured when the item is bound. setOnClickListener replaces any listener
            // from an earlier bind.
            val linkUrl =product1.promotionLinkUrl
            mLlTimeLimitItemContent1.setOnClickListener(object : com.milania.common.utils.SafeClickListener(){
                override fun onSafeClick(v: View) {
                    // The event position is 0 for the first product, and the second product
                    // reports 1 with the same event ids.
                    SAStat.clickEvent(mPageUrl,if (isBuy) "s_h5TimeLimit_2021031517" else "s_h5TimeLimit_2021031521",SAStat.EventMore.build()
                            .withVid(product1._vid)
                            .withEventPosition(0))

                    Navigator.navigate(v.context, linkUrl)
                }
            })

            // An exposure is sent each time bindItem runs, so binding again reports the product
            // again.
            SAStat.exposeEvent(mPageUrl,if (isBuy) "s_h5TimeLimit_2021031516" else "s_h5TimeLimit_2021031520",SAStat.EventMore.build()
                    .withVid(product1._vid)
                    .withEventPosition(0))

        }

        // product2
        if (product2 == null) {
            // Same handling as product1, but with the second views and event position 1.
            mLlTimeLimitItemContent2.visibility = View.INVISIBLE
        }else {
            mLlTimeLimitItemContent2.visibility = View.VISIBLE
            mIvTimeLimitItemImage2.loadImage(product2.imageUrl)
            if (isBuy) {
                val price = PriceFormatter.format(product2.price)
                val dailyPrice = PriceFormatter.format(product2.dailyPrice)
                // 价格总长度大于8时日常价传0
                if (price.length + dailyPrice.length > 8) {
                    mPriceTimeLimitItemPrice2.setPrice(PriceHelper.getInstance().buildPrice(product2.price, 0, product2.vipPrice, product2.isVipBlackList, product2.isContainVideo, false, null))
                } else {
                    mPriceTimeLimitItemPrice2.setPrice(PriceHelper.getInstance().buildPrice(product2.price, product2.dailyPrice, product2.vipPrice, product2.isVipBlackList, product2.isContainVideo, false, null))
                }
            } else {
                mPriceTimeLimitItemPrice2.loadPrice(product2.spuId, null)
            }

            if (StringUtils.isEmpty(product2.tag)) {
                mTvTimeLimitItemLabel2.visibility = View.GONE
            } else {
                mTvTimeLimitItemLabel2.visibility = View.VISIBLE
                mTvTimeLimitItemLabel2.text = product2.tag
            }

            val linkUrl = product2.promotionLinkUrl
            mLlTimeLimitItemContent2.setOnClickListener(object : com.milania.common.utils.SafeClickListener(){
                override fun onSafeClick(v: View) {

                    SAStat.clickEvent(mPageUrl,if (isBuy) "s_h5TimeLimit_2021031517" else "s_h5TimeLimit_2021031521",SAStat.EventMore.build()
                            .withVid(product2._vid)
                            .withEventPosition(1))

                    Navigator.navigate(v.context, linkUrl)
                }
            })

            SAStat.exposeEvent(mPageUrl,if (isBuy) "s_h5TimeLimit_2021031516" else "s_h5TimeLimit_2021031520",SAStat.EventMore.build()
                    .withVid(product2._vid)
                    .withEventPosition(1))

        }

        // The whole widget is clickable only when link exists and linkUrl is non-empty.
        val link = pt.link
        if (null != link && !StringUtils.isEmpty(link.linkUrl)) {
            view.setOnClickListener(object : com.milania.common.utils.SafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Inside the listener, vid and linkUrl are read from pt.link when the click
                    // happens, not from the local link.
                    SAStat.clickEvent(mPageUrl, if (isBuy) "s_h5TimeLimit_2021031515" else "s_h5TimeLimit_2021031519", SAStat.EventMore.build()
                            .withVid(pt.link.vid))
                    Navigator.navigate(v.context, pt.link.linkUrl)
                }
            })
        } else {
            // Clearing the listener makes sure a rebound card without a link does not keep the
            // previous card's target.
            view.setOnClickListener(null)
        }

        // The card's exposure is sent whether or not there is a link; without one, vid is null.
        SAStat.exposeEvent(mPageUrl,if (isBuy) "s_h5TimeLimit_2021031514" else "s_h5TimeLimit_2021031518",SAStat.EventMore.build()
                .withVid(pt.link?.vid))

    }

    /**
     * 开始倒计时
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param countDownLayout 倒计时布局
     */
    private fun startCountDown(startTime: Long, endTime: Long, countDownLayout: CountDownLayout) {
        // endTime is compared directly with TimeUtils.currentTimeMillis(), so both must be on the
        // same clock. Once that time is reached, any running timer is cancelled and the countdown
        // is hidden.
        if (TimeUtils.currentTimeMillis() >= endTime) {
            countDownLayout.cancelTimer()
            countDownLayout.visibility = View.GONE
        } else {
            countDownLayout.visibility = View.VISIBLE
            // A new listener is attached on every call and replaces the one from the previous
            // bind.
            countDownLayout.setCountDownListener(TimeLimitCountDownListener(countDownLayout))
            countDownLayout.useColorStyle = true
            // The range is set last, after the listener and the style are in place.
            countDownLayout.setTimeRange(startTime, endTime)
        }
    }

    /**
     * Controls only visibility: visible while ticking, and gone when the countdown ends.
     */
    class TimeLimitCountDownListener(
            private val mCountDownLayout: CountDownLayout
    ) : CountDownLayout.CountDownListener {

        /**
         * Each tick shows the layout again, even after something else hid it.
         */
        override fun onTick2(millis: Long) {
            mCountDownLayout.visibility = View.VISIBLE

        }

        override fun onFinish() {
            mCountDownLayout.visibility = View.GONE
        }
    }

}
