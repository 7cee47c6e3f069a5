/*
 * Binds one recommended topic card into a recycled list row: a bold title, an optional subtitle
 * and daily tag, a product strip, colored brief tags and a delete panel. bind reads layout and
 * tracking context from the GuessLikeProductAdapter it is given. It reports an exposure on every
 * bind and a click before navigating to the card's link. Each optional view is hidden first and
 * only shown when its data qualifies, so values left over from a recycled row never show through.
 */
package com.milania.common.modules.recommend.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_TopicCard
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_BriefTag
import com.milania.common.R
import com.milania.common.databinding.ItemRecCmsCardTopicBinding
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.modules.recommend.widgets.GuessLikeDeletePanel
import com.milania.common.modules.recommend.widgets.GuessLikeProListView
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class GuessLikeTopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemRecCmsCardTopicBinding.bind(itemView)

    var tvRecTopicTitle = itemView.findViewById<TextView>(R.id.tvRecTopicTitle)
    var tvRecTopicSubTitle = itemView.findViewById<TextView>(R.id.tvRecTopicSubTitle)
    var wgtRecTopicProList = itemView.findViewById<GuessLikeProListView>(R.id.wgtRecTopicProList)
    var wgtRecTopicDailyTag = itemView.findViewById<TextView>(R.id.wgtRecTopicDailyTag)
    var wgtRecTopicTopDelPanel = itemView.findViewById<GuessLikeDeletePanel>(R.id.wgtRecTopicTopDelPanel)

    fun bind(
        entity: Api_NodeUSERREC_TopicCard,
        position: Int,
        adapter: GuessLikeProductAdapter
    ) {
        tvRecTopicTitle.apply {
            paint.isFakeBoldText = true
            text = entity.title
        }

        // Reset before the check because the holder is reused. The subtitle shows only when it is
        // non-empty and the card has exactly two products, so three products keeps it hidden.
        tvRecTopicSubTitle.visibility = View.GONE
        if (!StringUtils.isEmpty(entity.subTitle) && entity.cardProductList.size == 2) {
            tvRecTopicSubTitle.visibility = View.VISIBLE
            tvRecTopicSubTitle.text = entity.subTitle
        }

        wgtRecTopicDailyTag.visibility = View.GONE
        // Shown only for cards whose cardType is exactly "DAILY_NEW" and that carry a non-empty
        // dailyTag.
        if ("DAILY_NEW" == entity.cardType && !StringUtils.isEmpty(entity.dailyTag)) {
            wgtRecTopicDailyTag.apply {
                visibility = View.VISIBLE
                paint.isFakeBoldText = true
                text = entity.dailyTag
            }
        }

        wgtRecTopicProList.showCards(entity.cardProductList, null)

        // INVISIBLE rather than GONE keeps the tag row's space in the layout even when the card
        // has no tags.
        binding.wgtRecTopicTags.visibility = View.INVISIBLE
        if (!StringUtils.isEmptyCollection(entity.tagBriefs)) {
            // Each plain tag string becomes a BriefTag sharing the card's single tagColor, so
            // ["a","b"] yields two tags of the same color.
            val briefTags = ArrayList<Api_PRODUCT_BriefTag>()
            for (tagStr in entity.tagBriefs) {
                val briefTag = Api_PRODUCT_BriefTag()
                briefTag.label = tagStr
                briefTag.color = entity.tagColor
                briefTags.add(briefTag)
            }
            binding.wgtRecTopicTags.setRectTags(briefTags, 8)
        }

        val cusTabId = adapter.session.cusTabId
        val cusSessionId = adapter.session.cusSessionId
        wgtRecTopicTopDelPanel.bind(
            adapter,
            binding.llRecTopicMain,
            null,
            entity,
            cusTabId,
            "CONTENT",
            position,
            cusSessionId,
            false,
            adapter.autoRefreshAfterLogin,
            adapter.forbidDislike
        )

        // Runs on every bind, so a row scrolled back into view is reported again with its current
        // position.
        adapter.trackExposure(
            itemView,
            entity.trackingEventMore,
            position
        )

        // The listener captures this bind's entity and position, and rebinding replaces it.
        binding.llRecTopicMain.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // The click is recorded before navigation so it is logged even if leaving the
                // screen tears the list down.
                adapter.trackClick(
                    itemView,
                    entity.trackingEventMore,
                    position
                )
                Navigator.navigate(adapter.mContext, entity.linkUrl, GuessLikeProductAdapter.GUESS_LOVE_PRO)
            }
        })
    }
}
