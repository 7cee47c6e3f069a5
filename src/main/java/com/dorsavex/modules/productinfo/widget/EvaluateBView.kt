/*
 * Renders a product's review summary: a header with the review count, a recent sales figure, a
 * score, up to three review tags and one featured review with its author, rating or trial label,
 * and image. bindData fills everything from one response and switches to a reduced no-review
 * layout when the response is null or has zero reviews. Taps on the whole view, the check-all text
 * or a tag all go through openCommentPage. hasComments and commentPageLink are written by bindData
 * and read by the click listeners.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CommentInformationV2
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.detail.ui.activity.ProductDetailsActivity
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.ViewUtils
import com.milania.common.widgets.RectangleTextView
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.VipIconView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class EvaluateBView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Extra hook called only by the whole-view click, before the comment page opens; the check-all
     * text click does not call it.
     */
    var checkAllOnClickListener: View.OnClickListener? = null

    private val maxTagCount = 3
    private val tagRightMargin = DisplayUtils.dpToPx(10f)
    private val tagVerticalPadding = DisplayUtils.dpToPx(4f)

    /**
     * Replaced on each bind, with empty when the response or its link is null; also serves as the
     * fallback link in openCommentPage when the given link is null.
     */
    private var commentPageLink = ""
    /**
     * Cleared in the no-review branch so that both click listeners return early.
     */
    private var hasComments = true

    init {
        // The layout has to be inflated before the child views below are looked up
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_evaluate_b, this, true)
        orientation = VERTICAL
        visibility = View.GONE
    }

    private val mTvEvaluateNm: TextView = findViewById(R.id.tv_evaluateNm)
    private val yitvNext: View = findViewById(R.id.yitv_next)
    private val tvCheckAll: TextView = findViewById(R.id.tv_check_all)
    private val tvScore: TextView = findViewById(R.id.tv_score)
    private val scoreDivider: View = findViewById(R.id.v_score_divider)
    private val tvSaleCount: TextView = findViewById(R.id.tv_sale_count)
    private val llLabel: LinearLayout = findViewById(R.id.ll_label)
    private val ivPhoto: RoundImageView = findViewById(R.id.iv_photo)
    private val ivVipIcon: VipIconView = findViewById(R.id.iv_vipIcon)
    private val ratingBar: RatingBarView = findViewById(R.id.ratingBar)
    private val tvNickname: TextView = findViewById(R.id.title)
    private val tvComment: TextView = findViewById(R.id.tv_comment)
    private val llScoreContainer: View = findViewById(R.id.ll_score_container)

    init {
        findViewById<View>(R.id.ll_content_divider)
    }

    private val llCommentContainer: View = findViewById(R.id.ll_comment_container)
    private val ivImg: ImageView = findViewById(R.id.iv_img)
    private val topicLabel: RectangleTextView = findViewById(R.id.topic_label)
    /**
     * Captured once from the inflated layout, so a later bind with reviews can restore it after
     * the no-review branch replaced it.
     */
    private val checkAllText: CharSequence = tvCheckAll.text

    init {
        setOnClickListener {
            if (!hasComments) return@setOnClickListener
            checkAllOnClickListener?.onClick(it)
            openCommentPage(context, commentPageLink, "ALL")
        }
        tvCheckAll.setOnClickListener {
            if (!hasComments) return@setOnClickListener
            openCommentPage(context, commentPageLink, "ALL")
        }

        mTvEvaluateNm.paint.isFakeBoldText = true
    }

    fun bindData(response: Api_NodePRODUCT_CommentInformationV2?, index: Int) {
        commentPageLink = response?.commentPageLink ?: ""
        visibility = View.VISIBLE

        // A null response or missing volume shows 0.
        val salesVolume = "近期销量 ${response?.salesVolume ?: 0}"
        val spannableStr = SpannableStringBuilder(salesVolume)
        val gray = context.resources.getColor(R.color.color_999999)
        // Only the first four characters, the label before the space, are grayed; the count keeps
        // the default color.
        spannableStr.setSpan(ForegroundColorSpan(gray), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvSaleCount.text = spannableStr

        // Reset on every bind so that a view which last showed no reviews becomes clickable again.
        hasComments = true
        if (response != null && response.allCommentCount != 0) {
            mTvEvaluateNm.text = "商品评价（${response.allCommentCount}）"
            tvCheckAll.text = checkAllText
            ViewUtils.setVisibility(View.VISIBLE, tvCheckAll, yitvNext, llCommentContainer, llScoreContainer, tvScore, scoreDivider)
            // The divider set here may be hidden again by the score check below, so it shows only
            // when both a sales count and a score exist; for example, salesVolume 12 with an empty
            // score leaves it gone.
            if (response.salesVolume == 0) {
                ViewUtils.setVisibility(View.GONE, tvSaleCount, scoreDivider)
            } else {
                ViewUtils.setVisibility(View.VISIBLE, tvSaleCount, scoreDivider)
            }
            if (!TextUtils.isEmpty(response.scoreText) && !TextUtils.isEmpty(response.score)) {
                val text = response.scoreText + " " + response.score
                val spannableStr2 = SpannableStringBuilder(text)
                val gray2 = context.resources.getColor(R.color.color_999999)
                // The span ends at scoreText.length, so only the label is grayed while the space
                // and the score keep the default color.
                spannableStr2.setSpan(ForegroundColorSpan(gray2), 0, response.scoreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvScore.text = spannableStr2
                ViewUtils.setVisibility(View.VISIBLE, tvScore)
            } else {
                ViewUtils.setVisibility(View.GONE, tvScore, scoreDivider)
            }

            // The tag row needs at least two tags; a single tag hides it just like an empty list.
            if ((response.commentTags?.size ?: 0) > 1) {
                llLabel.visibility = View.VISIBLE
                // Cleared before adding so that repeated binds don't stack tags.
                llLabel.removeAllViews()
                var tagCount = 0
                response.commentTags?.forEach { commentTag ->
                    if (tagCount == maxTagCount) {
                        return@forEach
                    }
                    val rectangleTextView = RectangleTextView(context, null, 0)
                    val llp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    llp.rightMargin = tagRightMargin
                    rectangleTextView.layoutParams = llp

                    // A zero or negative count shows the bare name.
                    if (commentTag.count > 0) {
                        rectangleTextView.text = "${commentTag.name}(${commentTag.count})"
                    } else {
                        rectangleTextView.text = commentTag.name
                    }
                    rectangleTextView.setTextColor(StringUtils.parseColor("#FF6F4C20"))
                    rectangleTextView.setSolidColor(StringUtils.parseColor("#FFFAF8F4"))
                    rectangleTextView.textSize = 12f
                    rectangleTextView.setPadding(tagRightMargin, tagVerticalPadding, tagRightMargin, tagVerticalPadding)
                    rectangleTextView.gravity = Gravity.CENTER
                    rectangleTextView.setOnClickListener {
                        // Each tag opens the list with its own link and type instead of the ALL
                        // view.
                        openCommentPage(context, commentTag.pageLink, commentTag.type)
                    }
                    llLabel.addView(rectangleTextView)
                    tagCount++
                }
            } else {
                llLabel.visibility = View.GONE
            }

            ImageLoader.loadImageWithPlaceholder(ivPhoto, response.headImgUrl, R.mipmap.img_userdef)
            tvNickname.text = response.nickname
            tvNickname.setTextColor(StringUtils.parseColor(if (StringUtils.isEmpty(response.vipLevel)) "#000000" else "#ac8849"))

            ivVipIcon.showLevel(response.vipLevel)
            tvComment.text = response.comment
            if (TextUtils.isEmpty(response.imgUrl)) {
                ivImg.visibility = View.GONE
            } else {
                ivImg.visibility = View.VISIBLE
                ImageLoader.loadImage(ivImg, response.imgUrl)
            }
            // Trial reviews show the topic label instead of stars; for other reviews the rating is
            // truncated to an Int for the bar.
            if (response.isTrial) {
                topicLabel.visibility = View.VISIBLE
                ratingBar.visibility = View.GONE
            } else {
                topicLabel.visibility = View.GONE
                ratingBar.visibility = View.VISIBLE
                ratingBar.setRating(response.rating.toInt())
            }
        } else {
            hasComments = false
            tvCheckAll.text = "暂无评价"
            mTvEvaluateNm.text = "商品评价"
            // With no reviews and no sales, the arrow, comment and score containers all go; with
            // sales, only the sales count remains inside the score container.
            if ((response?.salesVolume ?: 0) == 0) {
                ViewUtils.setVisibility(View.GONE, yitvNext, llCommentContainer, llScoreContainer)
            } else {
                ViewUtils.setVisibility(View.VISIBLE, llScoreContainer, tvSaleCount)
                ViewUtils.setVisibility(View.GONE, tvScore, scoreDivider, llCommentContainer, yitvNext)
            }
        }
    }

    private fun openCommentPage(context: Context, commentPageLink: String?, type: String) {
        // When hosted by the details activity, the list is shown in place from the parsed link;
        // anywhere else, the link, or the bound page link when it is null, is opened through the
        // navigator.
        if (getContext() is ProductDetailsActivity) {
            val productDetailsActivity = getContext() as ProductDetailsActivity
            productDetailsActivity.showCommentList(ImageUrlUtils.parse(commentPageLink), type)
        } else {
            Navigator.build(commentPageLink ?: this.commentPageLink).navigate(context)
        }
    }
}
