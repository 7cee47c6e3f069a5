/*
 * Shows a horizontally scrolling row of trial review cards for one product, plus an optional "view
 * all" link and a VIP promotion strip. Everything happens in bind. It hides the whole view for an
 * empty list. Otherwise it rebuilds the row with TrialSingleItemB cards sized by
 * createItemLayoutParams, appends a TrialMoreItemB card when there are more reviews than the
 * display limit, and fills the VIP texts. The card clicks and link clicks open the trial
 * experience list page for the stored productId.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ReviewList
import com.dorsavex.modules.productinfo.R
import com.milania.common.utils.CollectionUtils
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class TrialCommentBView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * minDisplayCount is the list size at which the "view all" link appears; maxItemCount caps how
     * many review cards are built, and a longer list also gets the more card.
     */
    companion object {
        // 3条数据要显示『查看全部』样式
        private var minDisplayCount = 3
        // 最多展示3条数据
        private var maxItemCount = 3
    }

    /**
     * Overwritten by every bind call and read by onClick to build the list page URL.
     */
    private var productId = 0

    private val tvTitle: TextView
    private val svContainer: HorizontalScrollView
    private val llCount: LinearLayout
    private val tvCount: TextView
    private val vContainer: LinearLayout
    private val clVip: View
    private val tvVipTip: TextView
    private val llVipDesc: View
    private val tvOpenVip: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_comment_b, this, true)
        orientation = VERTICAL
        // Stays hidden until bind receives at least one review.
        visibility = View.GONE

        tvTitle = findViewById(R.id.tv_title)
        svContainer = findViewById(R.id.horizontalScrollView)
        llCount = findViewById(R.id.ll_count)
        tvCount = findViewById(R.id.tv_count)
        vContainer = findViewById(R.id.ll_container)
        clVip = findViewById(R.id.cl_vip)
        tvVipTip = findViewById(R.id.tv_vip_tip)
        llVipDesc = findViewById(R.id.ll_vip_desc)
        tvOpenVip = findViewById(R.id.tv_open_vip)
    }

    /**
     * The number of cards depends on dataList.size, while totalCount only feeds the label. For
     * example, 5 reviews give the label, three cards and a more card; 2 reviews give two cards, no
     * label and no more card.
     */
    fun bind(
        dataList: List<Api_NodePRODUCT_ReviewList>?, productId: Int, vipJumpUrl: String?,
        totalCount: Int, vipDesc: String?, openVipDesc: String?
    ) {
        this.productId = productId
        if (CollectionUtils.isEmpty(dataList)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // 查看全部点击跳转试用报告列表页
            if (dataList!!.size < minDisplayCount) {
                llCount.visibility = View.GONE
            } else {
                llCount.visibility = View.VISIBLE
                tvCount.text = "查看全部" + totalCount + "条"
                llCount.setOnClickListener {
                    val reviewId = (it.tag as? Api_NodePRODUCT_ReviewList)?.trialReview?.reviewId ?: 0
                    Navigator.navigate(context, "https://h5app.shop.example/r/trialExperienceList?product_id=$productId&trialReview_id=$reviewId")
                }
            }
            // Clears the cards from an earlier bind so that rebinding does not stack duplicates in
            // the row.
            vContainer.removeAllViews()
            for ((index, data) in dataList.withIndex()) {
                // With maxItemCount 3, only indexes 0, 1 and 2 become cards.
                if (index == maxItemCount) {
                    break
                }
                val child = TrialSingleItemB(context)
                // The width is chosen from the full list size, not from the number of cards shown.
                // One review gets the near-full-width card; two or more get the 70% card.
                child.layoutParams = createItemLayoutParams(dataList.size)
                child.setData(data)
                // The review is stored as the tag so the click handler can read its
                // trialReview.reviewId, which falls back to 0 when missing.
                child.tag = data
                child.setOnClickListener {
                    val reviewId = (it.tag as? Api_NodePRODUCT_ReviewList)?.trialReview?.reviewId ?: 0
                    Navigator.navigate(context, "https://h5app.shop.example/r/trialExperienceList?product_id=$productId&trialReview_id=$reviewId")
                }
                vContainer.addView(child)
            }
            // 当返回数据大于最大展示数据时，显示更多点击条目
            if (dataList.size > maxItemCount) {
                val more = TrialMoreItemB(context)
                more.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                more.setOnClickListener {
                    val reviewId = (it.tag as? Api_NodePRODUCT_ReviewList)?.trialReview?.reviewId ?: 0
                    Navigator.navigate(context, "https://h5app.shop.example/r/trialExperienceList?product_id=$productId&trialReview_id=$reviewId")
                }
                vContainer.addView(more)
            }

            // As a result, llVipDesc is visible only when vipDesc and openVipDesc are both
            // non-empty. tvVipTip is filled whenever vipDesc is non-empty.
            if (TextUtils.isEmpty(vipDesc)) {
                llVipDesc.visibility = View.GONE
            } else {
                llVipDesc.visibility = View.VISIBLE
                tvVipTip.text = vipDesc
                if (TextUtils.isEmpty(openVipDesc)) {
                    llVipDesc.visibility = View.GONE
                } else {
                    llVipDesc.visibility = View.VISIBLE
                    tvOpenVip.text = openVipDesc
                }
            }
            // vipJumpUrl is passed to Navigator unchanged, even when it is null.
            clVip.setOnClickListener { Navigator.navigate(context, vipJumpUrl) }
        }
    }

    override fun onClick(v: View?) {
        val reviewId = (v?.tag as? Api_NodePRODUCT_ReviewList)?.trialReview?.reviewId ?: 0
        Navigator.navigate(context, "https://h5app.shop.example/r/trialExperienceList?product_id=$productId&trialReview_id=$reviewId")
    }

    /**
     * For example, a display width of 1080 px gives 756 px per card when there are several
     * reviews. With one review, the width is the display width minus 31 dp converted to pixels.
     */
    private fun createItemLayoutParams(size: Int): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        if (size == 1) {
            // 如果只有一条数据，那么就是item的宽度 占满整个屏幕(需要在HorizontalScrollView里面)
            params.width = DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(31F)
        } else {
            // 多条数据时每条占屏幕宽度的70%
            params.width = (DisplayUtils.getDisplayWidth() * 0.7F).toInt()
            // The right margin separates neighbouring cards in the row; a single card gets no
            // margin.
            params.rightMargin = DisplayUtils.dp2px(10F)
        }
        return params
    }
}
