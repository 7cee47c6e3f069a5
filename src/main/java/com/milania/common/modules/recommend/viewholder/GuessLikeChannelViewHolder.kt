/*
 * Binds one recommendation channel card into a recycled list row. It sets the thumbnail, the title
 * and subtitle, and a style chosen by the card type. It reports an exposure through the owning
 * GuessLikeProductAdapter on every bind. It installs a click handler that reports the click and
 * then opens the card's link using the adapter's context.
 */
package com.milania.common.modules.recommend.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ChannelCard
import com.milania.common.R
import com.milania.common.databinding.ItemRecCmsCardChannelBinding
import com.milania.common.image.ImageLoader
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.theme.ThemeColors
import com.milania.navigator.Navigator

class GuessLikeChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemRecCmsCardChannelBinding.bind(view)

    /**
     * Called for each bind of this row. The position is passed through only to the adapter's
     * exposure and click tracking, which pair it with the card's trackingEventMore.
     */
    fun bindCard(
        entity: Api_NodeUSERREC_ChannelCard,
        position: Int,
        adapter: GuessLikeProductAdapter
    ) {
        // A null imageUrl is passed to ImageLoader as an empty string. The loading drawable is
        // still supplied as the placeholder.
        ImageLoader.loadImage(binding.ivThumb, entity.imageUrl ?: "", R.drawable.ic_loading_default)
        //字体加粗
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvTitle.text = entity.title ?: ""
        binding.rtvLogo.paint.isFakeBoldText = true
        // Only these three cardType values change the background, the logo label, the logo fill
        // colour and the entrance text colour. Crowd-funding and new-product cards use separate
        // logo and text colours, while novelty cards use one colour for both.
        when (entity.cardType) {
            "NOVELTY_PRODUCT" -> {
                binding.llItem.setBackgroundResource(R.drawable.yit_base_bg_guesslike_channel_novelty_product)
                binding.rtvLogo.text = "新奇好物"
                binding.rtvLogo.setSolidColor(ThemeColors.NOVELTY_COLOR)
                binding.rtvChannelEntrance.setTextColor(ThemeColors.NOVELTY_COLOR)
            }
            "CROWD_FUNDING" -> {
                binding.llItem.setBackgroundResource(R.drawable.yit_base_bg_guesslike_channel_crowd)
                binding.rtvLogo.text = "众筹好物"
                binding.rtvLogo.setSolidColor(ThemeColors.CROWD_LOGO_COLOR)
                binding.rtvChannelEntrance.setTextColor(ThemeColors.CROWD_TEXT_COLOR)
            }
            "NEW_PRODUCT" -> {
                binding.llItem.setBackgroundResource(R.drawable.yit_base_bg_guesslike_channel_new_product)
                binding.rtvLogo.text = "今日上新"
                binding.rtvLogo.setSolidColor(ThemeColors.NEW_PRODUCT_LOGO_COLOR)
                binding.rtvChannelEntrance.setTextColor(ThemeColors.NEW_PRODUCT_TEXT_COLOR)
            }
            else -> {
            }
        }
        binding.tvSubtitle.text = entity.text
        // Runs on every bind, so a row that scrolls back into view is reported again with its
        // current position.
        adapter.trackExposure(
            itemView,
            entity.trackingEventMore,
            position
        )
        // The listener is replaced on each bind, so the lambda captures the entity and position of
        // the current card rather than an earlier one.
        itemView.findViewById<View>(R.id.ll_item).setOnClickListener { view ->
            adapter.trackClick(
                itemView,
                entity.trackingEventMore,
                position
            )
            Navigator.open(adapter.mContext, entity.linkUrl)
            // Called after navigation so the auto-track helper also records the click.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
