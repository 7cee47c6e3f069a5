/*
 * Builds a lot group's header title from coloured, sized spans. The layout depends on the group's
 * activityState. In bidding, the tag is followed by a same-line marker when bidding is delayed, or
 * otherwise by a second line with the prefix and date. In the initial state, the date line is
 * always shown. In the finished state, everything sits on one line. Any other state appends
 * nothing. Top padding has its own method, so the adapter can update it without rebuilding the
 * text.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.entrance.util.EntranceBidUtils
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotGroupMapping
import com.milania.utils.DensityUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan

class EntranceBidHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView

    fun bind(mapping: Api_NodeAUCTIONCLIENT_LotGroupMapping?, needPaddingTop: Boolean) {
        // A null mapping returns before any change, so a recycled holder keeps its previous title
        // and padding.
        if (mapping == null) {
            return
        }

        setTitlePadding(needPaddingTop)

        val spanTextBuilder = SpanTextBuilder()

        when (mapping.groupBasicInfo.activityState) {
            "BIDDING" -> {
                spanTextBuilder.append(SizedTextSpan(mapping.groupBasicInfo.tagName, ContextCompat.getColor(titleView.context, R.color.color_333333)))
                // When bidding is delayed, a red marker follows the tag on the same line, and the
                // second line with the prefix and date is left out.
                if (EntranceBidUtils.isDelayBidding(mapping)) {
                    spanTextBuilder.append(SizedTextSpan(" " + "延拍", ContextCompat.getColor(titleView.context, R.color.color_c13b38)))
                } else {
                    // The line break puts the prefix, in grey, and the date, in red, on a second
                    // line at 14f.
                    spanTextBuilder.append("\n")
                    spanTextBuilder.append(SizedTextSpan(mapping.headerTitle?.prefixDesc, ContextCompat.getColor(titleView.context, R.color.color_999999), 14f))
                    spanTextBuilder.append(SizedTextSpan(mapping.headerTitle?.dateDesc, ContextCompat.getColor(titleView.context, R.color.color_c13b38), 14f))
                }
            }
            "INIT" -> {
                spanTextBuilder.append(SizedTextSpan(mapping.groupBasicInfo.tagName, ContextCompat.getColor(titleView.context, R.color.color_333333)))
                spanTextBuilder.append("\n")
                spanTextBuilder.append(SizedTextSpan(mapping.headerTitle?.prefixDesc, ContextCompat.getColor(titleView.context, R.color.color_999999), 14f))
                // This is the same two-line layout as non-delayed bidding, except that the date
                // uses a different colour.
                spanTextBuilder.append(SizedTextSpan(mapping.headerTitle?.dateDesc, ContextCompat.getColor(titleView.context, R.color.color_7bb49d), 14f))
            }
            "FINISHED" -> {
                // orEmpty keeps a missing prefix or date out of the text instead of writing the
                // word null into the title.
                spanTextBuilder.append(SizedTextSpan(mapping.groupBasicInfo.tagName + " " + mapping.headerTitle?.prefixDesc.orEmpty() + mapping.headerTitle?.dateDesc.orEmpty(), ContextCompat.getColor(titleView.context, R.color.color_333333)))
            }
        }

        titleView.text = spanTextBuilder.build()

    }

    /**
     * Top padding is 12dp when needed and 2dp otherwise; left, right and bottom padding stay as
     * they were.
     */
    fun setTitlePadding(needPaddingTop: Boolean) {
        val paddingTop: Int
        if (needPaddingTop) {
            paddingTop = DensityUtils.dpToPx(12f)
        } else {
            paddingTop = DensityUtils.dpToPx(2f)
        }
        titleView.setPadding(titleView.paddingLeft, paddingTop, titleView.paddingRight, titleView.paddingBottom)
    }

}
