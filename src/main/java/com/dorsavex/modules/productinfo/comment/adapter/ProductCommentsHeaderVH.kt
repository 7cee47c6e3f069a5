/*
 * Renders the comment header: the score text and score, plus one rounded tag chip for each
 * non-null tag whose count is above zero, with the chip whose type equals the selected tag type
 * highlighted. bindData clears and rebuilds the chips and reports each one as exposed.
 * refreshTagSelection only recolors the chips already present, and it relies on the children being
 * in the same order as the filtered tag list. Chip clicks go through TagClickListener, which
 * reports the click for tracking first and then passes the tag to the header callback.
 */
package com.dorsavex.modules.productinfo.comment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTCOMMENT_TagLists
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CommentListStatistic
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.databinding.YitProductinfoLayoutCommentsHeaderBinding
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RectangleTextView

internal class ProductCommentsHeaderVH(private val binding: YitProductinfoLayoutCommentsHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(commentStatistic: Api_NodePRODUCT_CommentListStatistic, selectTagType: String,
                 productCommentHeaderCallback: ProductCommentHeaderCallback,
                 productCommentHeaderSACallback: ProductCommentHeaderSACallback
    ) {
        binding.tvCommentScoreText.text = commentStatistic.scoreText
        binding.tvCommentScore.text = commentStatistic.score

        // Clearing first keeps a repeated full bind from stacking a second set of chips onto the
        // first.
        binding.llCommentTips.removeAllViews()
        // Null entries and zero-count tags get no chip; for example, tags with counts 5, 0 and 3
        // produce two chips, in the order 5 then 3.
        commentStatistic.commentTags?.filterNotNull()?.filter { it.count > 0 }?.forEach { lists ->
            createTagView(lists, selectTagType).apply {
                setOnClickListener(
                    TagClickListener(lists, this@ProductCommentsHeaderVH,
                        selectTagType, productCommentHeaderSACallback, productCommentHeaderCallback))
                binding.llCommentTips.addView(this)
                // Exposure is reported once per chip on every full bind, so each rebind reports
                // the same tags again.
                productCommentHeaderSACallback.trackTagExposure(lists)
            }

        }
    }

    /**
     * A selected chip gets the light red fill with dark red text, and any other chip gets the
     * light grey fill with grey text; all four corners use a 12dp radius.
     */
    private fun createTagView(lists: Api_NodePRODUCTCOMMENT_TagLists, selectTagType: String) =
        RectangleTextView(binding.root.context).apply {
            val radius = DensityUtils.dpToPx(12f).toFloat()
            if (selectTagType == lists.type) {
                setStyle(ContextCompat.getColor(context, R.color.color_fff7f5), 0, 0, radius, radius, radius, radius)
                setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            } else {
                setStyle(ContextCompat.getColor(context, R.color.color_f9f9f9), 0, 0, radius, radius, radius, radius)
                setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            }
            textSize = 12f
            setPadding(DensityUtils.dpToPx(10f), DensityUtils.dpToPx(3.5f), DensityUtils.dpToPx(10f), DensityUtils.dpToPx(4f))
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = DensityUtils.dpToPx(5f)
                marginEnd = DensityUtils.dpToPx(5f)
            }
            // A tag named "Good" with count 5 shows as "Good(5)".
            text = "${lists.name}(${lists.count})"
        }

    /**
     * Only lists and the two callbacks are kept; the holder and selectTagType arguments are not
     * stored. Click handling goes through SafeClickListener's onSafeClick rather than a plain
     * onClick.
     */
    class TagClickListener(private val lists: Api_NodePRODUCTCOMMENT_TagLists,
                           viewHolder: ProductCommentsHeaderVH,
                           selectTagType: String,
                           private val productCommentHeaderSACallback: ProductCommentHeaderSACallback,
                           private val productCommentHeaderCallback: ProductCommentHeaderCallback
    ) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            productCommentHeaderSACallback.trackTagClick(lists)
            productCommentHeaderCallback.onTagClick(lists)
        }
    }

    /**
     * The filter must match the one in bindData so that child i and tags[i] refer to the same tag.
     */
    fun refreshTagSelection(commentStatistic: Api_NodePRODUCT_CommentListStatistic, selectTagType: String) {
        val tags = commentStatistic.commentTags?.filterNotNull()?.filter { it.count > 0 } ?: emptyList()
        for (i in 0 until binding.llCommentTips.childCount) {
            val view = binding.llCommentTips.getChildAt(i)
            if (view is RectangleTextView) {
                if (selectTagType == tags[i].type) {
                    // Only the fill color changes here; the corner radii set in createTagView are
                    // kept.
                    view.setSolidColor(ContextCompat.getColor(view.context, R.color.color_fff7f5))
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.color_C13B38))
                } else {
                    view.setSolidColor(ContextCompat.getColor(view.context, R.color.color_f9f9f9))
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.color_666666))
                }

            }
        }
    }
}
