/*
 * Builds one fixed-size tile showing an item's preview image, rarity icon, percentage text and a
 * shadow picked by rarity level. The constructor sizes the tile from the screen width, inflates
 * the layout and scales the inner parts to match. bind fills the tile from one info object, and
 * can be called again to refill the same view.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.ScaleRoundImageView
import com.milania.utils.DisplayUtils

class NftCollectionPlaySelfEmployedRuleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =null
) : FrameLayout(context, attrs) {

    init {
        // three items per row, sized relative to a 105 x 185 design
        val width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(60f)) / 3
        // Integer math keeps the 105:185 ratio and drops fractions: a 1080 px screen with 60 dp
        // equal to 180 px gives (1080 − 180) / 3 = 300 wide and 300 × 185 / 105 = 528 high.
        val height = width * 185 / 105
        // The size is carried on the view itself, so a parent that adds it without its own params
        // still gets this width and height.
        layoutParams = ViewGroup.LayoutParams(
            width, height
        )
        // Inflates into this frame, so the casts below expect FrameLayout params; if a child has
        // another type, the as? cast gives null and that size stays as the layout sets it. The
        // energy and desc heights and the rarity icon's top margin use the same width / 105
        // factor: a width of 300 gives 71 px and 328 px.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_collection_play_self_employed_item, this, true)
        findViewById<ScaleRoundImageView>(R.id.iv_nft_collect_play_self_employed_item).setShowRim(false)
        findViewById<ScaleRoundImageView>(R.id.iv_nft_collect_play_self_employed_item).setCorner(Dimens.cornerSize)
        (findViewById<TextView>(R.id.tv_nft_collect_play_self_employed_item_energy).layoutParams as? LayoutParams)?.height = width * 25 / 105
        (findViewById<TextView>(R.id.tv_nft_collect_play_self_employed_item_desc).layoutParams as? LayoutParams)?.height = width * 25 / 105
        (findViewById<ImageView>(R.id.iv_nft_collect_play_self_employed_item_rarity).layoutParams as? LayoutParams)?.topMargin = width * 115 / 105
    }

    fun bind(info: Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo) {
        ImageLoader.load(findViewById<ScaleRoundImageView>(R.id.iv_nft_collect_play_self_employed_item), info.previewImageUrl)
        ImageLoader.load(findViewById<ImageView>(R.id.iv_nft_collect_play_self_employed_item_rarity), info.rarityIconUrl)
        findViewById<TextView>(R.id.tv_nft_collect_play_self_employed_item_energy).text = "${info.percents}%"
        // Only "SSSSS" (gold) and "SSSS" (silver) get a shadow. Any other value, null included,
        // clears the image so a rebound tile does not keep an earlier shadow.
        when (info.rarityLevel) {
            "SSSSS" -> findViewById<ScaleRoundImageView>(R.id.iv_nft_collect_play_self_employed_item_shadow)
                .setImageResource(R.drawable.yit_social_nft_collection_play_self_employed_shadow_gold)
            "SSSS" -> findViewById<ScaleRoundImageView>(R.id.iv_nft_collect_play_self_employed_item_shadow)
                .setImageResource(R.drawable.yit_social_nft_collection_play_self_employed_shadow_silver)
            else -> findViewById<ScaleRoundImageView>(R.id.iv_nft_collect_play_self_employed_item_shadow)
                .setImageDrawable(null)
        }
    }
}
