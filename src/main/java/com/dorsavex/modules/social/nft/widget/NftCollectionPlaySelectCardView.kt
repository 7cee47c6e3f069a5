/*
 * Renders one selectable play card for an NFT: after a single layout inflation in init, each
 * bindInfo call fills the thumbnail, the rarity badge sized to its own aspect ratio, a
 * rarity-dependent shadow and corner radius, the energy text and the durability tag. The check
 * icon comes from `select` at bind time, so the caller sets `select` and then calls bindInfo again
 * to show a change. A click sends a stat event and passes the card's nftId to selectAction; the
 * card never flips `select` itself.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftPlayCardInfoV2
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftRarityLevelInfo
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.widgets.ScaleImageView

class NftCollectionPlaySelectCardView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(mContext, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(mContext).inflate(R.layout.wgt_social_nft_collection_play_select_card, this, true)
    }

    /**
     * Read by bindInfo to pick the icon and by the click listener at click time. The click stat
     * records "0" when the card is already selected and "1" when it is not.
     */
    var select = false
    /**
     * Receives info.nftId on each click; the owner decides the new selection state and rebinds.
     */
    var selectAction: ((String) -> Unit)? = null;

    fun bindInfo(info: Api_NodeNFT_NftPlayCardInfoV2, position: Int) {

        // The listener is replaced on every bind, so a recycled card always reports the nftId and
        // _vid of the item it currently shows.
        setOnClickListener {
            val more = SAStat.EventMore.build().withVid(info._vid)
            more.putKv("event_text_describe", if (select) "0" else "1")
            SAStat.clickView(this, "e_2022072817581140", more)
            selectAction?.invoke(info.nftId)
        }

        if (select) {
            (this.findViewById<View>(R.id.iv_nft_collect_play_select_card_select_state) as ImageView)
                .setImageResource(R.drawable.yit_social_nft_collection_play_select_select)
        } else {
            (this.findViewById<View>(R.id.iv_nft_collect_play_select_card_select_state) as ImageView)
                .setImageResource(R.drawable.yit_social_nft_collection_play_select_unselect)
        }

        ImageLoader.loadImage(this.findViewById<ScaleImageView>(R.id.iv_nft_collect_play_select_card_thumb), info.mediaInfo.previewImageUrl)
        val rarityLevelInfo: Api_NodeNFT_NftRarityLevelInfo = info.rarityLevelInfo
        ImageLoader.loadImage(this.findViewById<ImageView>(R.id.iv_nft_collect_play_select_card_rank), rarityLevelInfo.url)
        val rankIv: ImageView = findViewById<View>(R.id.iv_nft_collect_play_select_card_rank) as ImageView
        // The badge width is derived from the layout's fixed height: a height of 40 px with a
        // badge image of 90×30 gives 40 * 90 / 30 = 120 px. The values are multiplied before an
        // integer division, so rarityLevelInfo.height must be non-zero.
        val param: ViewGroup.LayoutParams = rankIv.layoutParams
        // keep the rarity badge's aspect ratio at the layout height
        param.width = param.height * rarityLevelInfo.width / rarityLevelInfo.height

        // Only the exact strings "SSSSS" and "SSSS" get a shadow image and rounded corners. Every
        // other level clears the shadow with resource 0 and sets the radius to 0, so a reused view
        // drops the previous card's styling.
        when (rarityLevelInfo.rarityLevel) {
            "SSSSS" -> {
                (this.findViewById<View>(R.id.iv_nft_collect_play_select_card_shadow) as ImageView)
                    .setImageResource(R.drawable.yit_social_nft_play_select_card_5s)
                (this.findViewById<View>(R.id.cv_nft_collect_play_select_card_content) as CardView).radius = Dimens.cardCornerRadius.toFloat()
            }
            "SSSS" -> {
                (this.findViewById<View>(R.id.iv_nft_collect_play_select_card_shadow) as ImageView)
                    .setImageResource(R.drawable.yit_social_nft_play_select_card_4s)
                (this.findViewById<View>(R.id.cv_nft_collect_play_select_card_content) as CardView).radius = Dimens.cardCornerRadius.toFloat()
            }
            else -> {
                (this.findViewById<View>(R.id.iv_nft_collect_play_select_card_shadow) as ImageView).setImageResource(0)
                (this.findViewById<View>(R.id.cv_nft_collect_play_select_card_content) as CardView).radius = 0f
            }
        }

        (this.findViewById<View>(R.id.tv_nft_collect_play_select_card_power) as TextView).text = "+" + info.energyValue
        (this.findViewById<View>(R.id.iv_nft_collect_play_select_card_tag) as ImageView).visibility = View.VISIBLE
        (this.findViewById<View>(R.id.tv_nft_collect_play_select_card_tag) as TextView).visibility = View.VISIBLE
        (this.findViewById<View>(R.id.tv_nft_collect_play_select_card_tag) as TextView).text = "剩${info.durability}次"
    }
}
