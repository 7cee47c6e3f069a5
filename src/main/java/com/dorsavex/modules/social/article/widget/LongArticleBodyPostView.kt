/*
 * Renders one related post as a card inside a long article, either alone at full width or as one
 * card in a row, and opens the post's link when tapped. The init block inflates the layout, caches
 * the child views and installs the click handler. That handler reads fields that only bind fills
 * in, so a tap before bind has stored a non-null post does nothing. bind also picks padding and
 * width from the card's place in the row, and switches the duration, description and buy label by
 * video and purchase state.
 */
package com.dorsavex.modules.social.article.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_SimplePost
import com.dorsavex.module.picker.util.DensityUtil
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.widgets.SelectableRoundedImageView
import com.milania.navigator.Navigator
import app.core.social.post.article.format.NumberFormatter

class LongArticleBodyPostView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * These are the gap between cards, the top spacing and the outer margin, converted from dp to
     * pixels once at construction.
     */
    private val smallPadding = DensityUtil.dpToPx(7.5f)
    private val verticalPadding = DensityUtil.dpToPx(10f)
    private val largePadding = DensityUtil.dpToPx(15f)

    private lateinit var rootLayout: RelativeLayout
    private lateinit var thumbView: SelectableRoundedImageView
    private lateinit var tagView: TextView
    private lateinit var timeLayout: LinearLayout
    private lateinit var timeView: TextView
    private lateinit var titleView: TextView
    private lateinit var descView: TextView
    private lateinit var buyView: TextView

    /**
     * bind sets these and the click handler reads them. postInfoDetail is the article being viewed
     * and only feeds the click event, while simplePost must be non-null for a tap to do anything.
     */
    private var postInfoDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null
    private var simplePost: Api_NodeSOCIALPOST_SimplePost? = null
    private var position = 0

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_body_post, this, true)

        rootLayout = findViewById(R.id.rl_article_body_post_root)
        thumbView = findViewById(R.id.iv_article_body_post_thumb)
        tagView = findViewById(R.id.tv_article_body_post_tag)
        timeLayout = findViewById(R.id.ll_article_body_post_time)
        timeView = findViewById(R.id.tv_article_body_post_time)
        titleView = findViewById(R.id.tv_article_body_post_title)
        descView = findViewById(R.id.tv_article_body_post_desc)
        buyView = findViewById(R.id.tv_article_body_post_buy)
        rootLayout.setOnClickListener{
            if (null == simplePost) {
                return@setOnClickListener
            }

            // The event needs the viewed article, so it is skipped when that is null, but
            // navigation below still runs.
            if (postInfoDetail != null) {
                SAStat.clickView(it, "e_60137", SAStat.EventMore.build()
                    .putKv("content_id", postInfoDetail!!.id.toString())
                    .putKv("user_id", postInfoDetail!!.userInfo?.id.toString())
                    .putKv("content_type", postInfoDetail!!.purchaseStatus)
                    .putKv("related_content_id", simplePost!!.id.toString())
                    .putKv("related_user_id", simplePost!!.userId.toString())
                    .putKv("related_content_type", simplePost!!.purchaseStatus)
                    .putKv("position", position.toString()))
            }
            Navigator.of(simplePost!!.linkUrl).navigate(this@LongArticleBodyPostView.context)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2?,
             info: Api_NodeSOCIALPOST_SimplePost?,
             position: Int,
             count: Int) {
        // A null post hides the card and leaves the fields from any earlier bind in place.
        if (null == info) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        this.postInfoDetail = postDetail
        this.simplePost = info
        this.position = position

        // This works out whether the card starts and/or ends the row, and a single card counts as
        // both. For count 3, position 0 gives (true, false), 1 gives (false, false) and 2 gives
        // (false, true).
        val (first, last) = when {
            count == 1 -> {
                true to true
            }
            position == 0 -> {
                true to false
            }
            position == count - 1 -> {
                false to true
            }
            else -> {
                false to false
            }
        }

        // A lone card keeps the parent-width params from init with a 15dp margin on both sides. In
        // a row, only the outer edges of the first and last cards get 15dp. Every card but the
        // last gets 7.5dp on the right and no left padding, so each gap between cards is 7.5dp.
        if (first && last) {
            setPadding(largePadding, verticalPadding, largePadding, 0)
        } else {
            // Several posts in a row: each item takes four fifths of the screen width
            layoutParams = ViewGroup.LayoutParams(DensityUtil.getScreenWidth() / 5 * 4, LayoutParams.WRAP_CONTENT)

            when {
                first -> setPadding(largePadding, verticalPadding, smallPadding, 0)
                last -> setPadding(0, verticalPadding, largePadding, 0)
                else -> setPadding(0, verticalPadding, smallPadding, 0)
            }
        }

        ImageLoader.load(thumbView, info.coverImage?.url)

        // The duration badge shows only for a video post whose cover video exists and has a
        // positive duration. Otherwise it is hidden.
        if (info.hasVideo) {
            val video = info.coverVideo
            if (null == video || video.duration <= 0) {
                timeLayout.visibility = View.GONE
            } else {
                timeLayout.visibility = View.VISIBLE
                timeView.text = NumberFormatter.formatDuration(video.duration)
            }
        } else {
            timeLayout.visibility = View.GONE
        }

        titleView.text = info.title

        // Free posts hide the tag with INVISIBLE, which keeps its space, and show post time and
        // play count instead of the buy label.
        if ("FREE" == info.purchaseStatus) {
            tagView.visibility = View.INVISIBLE
            buyView.visibility = View.GONE
            descView.visibility = View.VISIBLE
            descView.text = NumberFormatter.formatPostTime(info.postTime) + "     播放量：" + NumberFormatter.formatCount(info.readCount)
        } else {
            tagView.visibility = View.VISIBLE
            buyView.visibility = View.VISIBLE
            descView.visibility = View.GONE
            // A paid post gets a disabled purchased label. Any other status gets an enabled price
            // label, or a fixed buy-to-watch text when payment info is missing.
            if ("PAID" == info.purchaseStatus) {
                buyView.text = "已购买"
                buyView.isEnabled = false
            } else {
                val payment = info.paymentInfo
                if (null == payment) {
                    buyView.text = "购买观看"
                } else {
                    buyView.text = "${PriceFormatter.format(payment.price)}元观看"
                }
                buyView.isEnabled = true
            }
        }
    }

}
