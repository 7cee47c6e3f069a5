/*
 * Shows a panel for a premium pass NFT bonus: percentage, remaining days, card name, thumbnail and
 * rarity icon, plus an optional buy row with a preview image. The constructor inflates the layout
 * into this view, wires the close icon and rounds the thumbnail corners. bindData fills the panel
 * from a server response and hides the whole view when the bonus info is null. showWithAnimation
 * then reveals the panel; it sets the view visible without checking what was bound.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftSelfEmployedInfo
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.ScaleRoundTopImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator

class NftCollectionPlayAdditionView : RelativeLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        setBackgroundColor(Color.parseColor("#FF151A30"))
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_collection_play_addition, this, true)

        findViewById<YitIconTextView>(R.id.tv_nft_collection_play_addition_close)
                .setOnClickListener {
                    // Closing only hides the view and does not remove it, so a later
                    // showWithAnimation can bring it back.
                    visibility = View.GONE
                }

        findViewById<ScaleRoundTopImageView>(R.id.iv_nft_collection_play_addition_card_thumb)
                .setCorner(Dimens.cardCornerRadius)

        // isFakeBoldText draws the buy label bold through its paint, without needing a bold
        // typeface.
        findViewById<TextView>(R.id.tv_nft_collection_play_addition_buy).paint.isFakeBoldText = true
    }

    public fun bindData(data: Api_NodeNFT_GetUserNftSelfEmployedInfo) {
        // The title background is loaded before the null check below, so it is set even when the
        // panel ends up hidden; a null titleBg passes an empty string to the loader.
        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_nft_collection_play_addition_title), data.titleBg?.url
                ?: "")

        val premiumPassNftAdditionInfo = data.premiumPassNftAdditionInfo
        // Without bonus info no other field is bound and the panel stays hidden.
        if (premiumPassNftAdditionInfo == null) {
            visibility = View.GONE
            return
        }

        // For example, percents 15 shows "+15%", and surplusDays 3 on the next line shows "剩余3天".
        findViewById<TextView>(R.id.tv_nft_collection_play_addition_present).text = "+${premiumPassNftAdditionInfo.percents}%"
        findViewById<TextView>(R.id.tv_nft_collection_play_card_count_label).text = "剩余${premiumPassNftAdditionInfo.surplusDays}天"
        findViewById<TextView>(R.id.tv_nft_collection_play_addition_card_name).text = premiumPassNftAdditionInfo.nftName
        ImageLoader.loadImage(findViewById<ScaleRoundTopImageView>(R.id.iv_nft_collection_play_addition_card_thumb), premiumPassNftAdditionInfo.previewImageUrl)
        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_nft_collect_play_addition_card_rarity), premiumPassNftAdditionInfo.rarityIconUrl)

        // The purchase entry is only shown when there is at least one self-employed item
        findViewById<RelativeLayout>(R.id.rl_nft_collection_play_addition_bottom).visibility = View.GONE
        // Only the first list entry is used, and only for its preview image; the link the buy
        // button opens comes from data, not from this entry.
        val topNftEntity = data.nftSelfEmployedSpuList.firstOrNull()
        if (topNftEntity != null) {
            findViewById<RelativeLayout>(R.id.rl_nft_collection_play_addition_bottom).visibility = View.VISIBLE
            // The listener is replaced on every bind, so it always opens the link of the most
            // recently bound data.
            findViewById<TextView>(R.id.tv_nft_collection_play_addition_buy).setOnClickListener {
                Navigator.build(data.projectDetailPageLink).navigate(context)
            }
            ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_nft_collection_play_addition_new), topNftEntity.previewImageUrl)
        }
    }

    public fun showWithAnimation() {
        visibility = View.VISIBLE
        // The duration is forced to 200 ms whatever the animation resource declares.
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.drawroll_middle_scale_in).apply {
            duration = 200
        })
    }
}
