/*
 * Renders a card with an optional header and a row of up to four images from one
 * Api_NodeCMS_FullLayoutArticle. The init block inflates the layout, caches the views and sets the
 * countdown's bar layout. bind fills the header, then either runs or cancels the countdown
 * depending on article.type. It then shows as many image slots and dividers as the body has
 * entries. bindImage is the shared step for each slot: it rounds the corners, loads a cropped
 * image URL and sets a click that navigates to the entry's link.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutArticle
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageCropUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.ScaleImageView
import com.milania.common.widgets.countdown.CountDownLayout
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils
import com.dorsavex.cms.style.utils.CornerOutlineProviders

/**
 * Description: 组合混排
 */
class CMSCompositionMixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val headerLayout: RelativeLayout
    private val headerTitle: TextView
    private val headerDesc: TextView
    private val countDownLayout: CountDownLayout
    private val contentLayout: LinearLayout
    private val image1: ScaleImageView
    private val image2: ScaleImageView
    private val image3: ScaleImageView
    private val image4: ScaleImageView
    /**
     * The dividers are shown and hidden together with image2, image3 and image4 respectively.
     */
    private val divider1: View
    private val divider2: View
    private val divider3: View

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        radius = Dimens.cardCornerRadius.toFloat()
        cardElevation = 0f
        setCardBackgroundColor(ThemeColors.cardBackground)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_composition_mix, this, true)
        headerLayout = findViewById(R.id.rl_composition_mix_header)
        headerTitle = findViewById(R.id.tv_composition_header_title)
        headerDesc = findViewById(R.id.tv_composition_header_desc)
        countDownLayout = findViewById(R.id.wgt_composition_mix_timer)
        contentLayout = findViewById(R.id.ll_composition_mix_content)
        image1 = findViewById(R.id.iv_composition_mix_content1)
        image2 = findViewById(R.id.iv_composition_mix_content2)
        image3 = findViewById(R.id.iv_composition_mix_content3)
        image4 = findViewById(R.id.iv_composition_mix_content4)
        divider1 = findViewById(R.id.v_composition_mix_divider1)
        divider2 = findViewById(R.id.v_composition_mix_divider2)
        divider3 = findViewById(R.id.v_composition_mix_divider3)

        // Set once in init, so the bar layout is already in place before bind can call
        // setTimeRange.
        countDownLayout.setCountDownLayoutId(R.layout.yit_cms_count_down_bar)
    }

    fun bind(article: Api_NodeCMS_FullLayoutArticle) {
        // With no named header, cancelTimer is called as well as hiding the view, so a countdown
        // set by an earlier bind on this reused card is cancelled.
        if (article.header == null || StringUtils.isEmpty(article.header.name)) {
            headerLayout.visibility = View.GONE
            countDownLayout.cancelTimer()
            countDownLayout.visibility = View.GONE
        } else {
            headerLayout.visibility = View.VISIBLE
            headerTitle.text = article.header.name
            // subName is assigned even for flash sales, where headerDesc is then hidden and the
            // countdown takes its place.
            headerDesc.text = article.header.subName
            headerLayout.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: android.view.View) {
                    Navigator.navigate(v.context, article.header.h5link)
                }
            })

            // Only the exact, case-sensitive type "FLASHSALE" swaps the subtitle for a countdown
            // over header.startTime to header.endTime. Because the constant is on the left, a null
            // type falls through to the else branch.
            if ("FLASHSALE" == article.type) {
                headerDesc.visibility = View.GONE
                countDownLayout.visibility = View.VISIBLE
                countDownLayout.useColorStyle = true
                countDownLayout.setTimeRange(article.header.startTime, article.header.endTime)
                countDownLayout.setCountDownListener(object : CountDownLayout.CountDownListener {
                    // The current time is checked against endTime when a countdown finishes. For
                    // example, with endTime 1000 and now 800 the same range is set again; with now
                    // at 1000 or later the countdown is hidden.
                    override fun onFinish() {
                        // restart the countdown while the sale has not ended yet
                        val now = TimeUtils.getCurrentTime()
                        if (now < article.header.endTime) {
                            // The color style is set again before each restart, matching the first
                            // setTimeRange call.
                            countDownLayout.useColorStyle = true
                            countDownLayout.setTimeRange(article.header.startTime, article.header.endTime)
                        } else {
                            countDownLayout.visibility = View.GONE
                        }
                    }

                    // The per-tick callback does nothing; only onFinish acts.
                    override fun onTick2(millis: Long) {
                    }
                })
            } else {
                // Types other than flash sale cancel any timer left from an earlier bind and show
                // the subtitle instead.
                countDownLayout.cancelTimer()
                countDownLayout.visibility = View.GONE
                headerDesc.visibility = View.VISIBLE
            }
        }

        // A null or empty body hides the whole image row.
        if (article.body.isNullOrEmpty()) {
            contentLayout.visibility = View.GONE
        } else {
            contentLayout.visibility = View.VISIBLE

            // Slots are filled from the highest index down. For each index above 0, the image and
            // its divider appear only if body has that entry. For example, size 2 binds image2 and
            // image1 and hides image3, image4, divider2 and divider3.
            if (article.body.size > 3) {
                divider3.visibility = View.VISIBLE
                val article3 = article.body[3]
                // A null entry still shows the slot, with a null image URL and a null link passed
                // to bindImage.
                bindImage(image4, article3?.imgUrl, article3?.h5link)
            } else {
                divider3.visibility = View.GONE
                image4.visibility = View.GONE
            }

            if (article.body.size > 2) {
                divider2.visibility = View.VISIBLE
                val article2 = article.body[2]
                bindImage(image3, article2?.imgUrl, article2?.h5link)
            } else {
                divider2.visibility = View.GONE
                image3.visibility = View.GONE
            }

            if (article.body.size > 1) {
                divider1.visibility = View.VISIBLE
                val article1 = article.body[1]
                bindImage(image2, article1?.imgUrl, article1?.h5link)
            } else {
                divider1.visibility = View.GONE
                image2.visibility = View.GONE
            }

            // body is non-empty here, so index 0 exists and image1 is bound whenever the row is
            // shown.
            val article0 = article.body[0]
            bindImage(image1, article0?.imgUrl, article0?.h5link)

            // Only a body of exactly three entries changes image3's scale, setting it to 0.47.
            if (article.body.size == 3) {
                image3.setScale(0.47f)
            }
        }
    }

    /**
     * This method makes the slot visible itself, so callers only have to hide slots.
     */
    private fun bindImage(imageView: ScaleImageView, imageUrl: String?, linkUrl: String?) {
        imageView.visibility = View.VISIBLE
        // A new outline provider is built on each call from Dimens.imageCornerRadius and 0.
        // Setting clipToOutline then clips the drawn image to that outline.
        val outlineProvider = CornerOutlineProviders.create(Dimens.imageCornerRadius, 0)
        imageView.outlineProvider = outlineProvider
        imageView.clipToOutline = true
        // imageUrl is passed through ImageCropUtils.getCropUrl before it is loaded.
        ImageLoader.loadImage(imageView, ImageCropUtils.getCropUrl(imageUrl))
        // The click listener is replaced on each call, so a reused view navigates to the link from
        // its latest bind.
        imageView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: android.view.View) {
                Navigator.navigate(v.context, linkUrl)
            }
        })
    }

}
