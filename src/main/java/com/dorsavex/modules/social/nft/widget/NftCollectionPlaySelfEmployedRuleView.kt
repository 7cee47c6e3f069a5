/*
 * Shows a closable panel on a dark background that explains the rules and lists item tiles. After
 * construction, bind fills the title image, the joined rule text, the buy link and the tile row,
 * and show makes the panel visible with a scale-in animation. The close button only hides the
 * panel, so it can be bound and shown again later.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftSelfEmployedInfo
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator

/**
 * @description
 * 个人能量说明
 */
class NftCollectionPlaySelfEmployedRuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        setBackgroundColor(Color.parseColor("#FF151A30"))
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_collection_play_self_employed, this, true)
        findViewById<YitIconTextView>(R.id.tv_nft_collection_play_self_employed_close).setOnClickListener {
            // Hides the panel at once with no exit animation; the bound content is kept.
            visibility = View.GONE
        }
    }

    fun bind(rules: Api_NodeNFT_GetUserNftSelfEmployedInfo) {
        ImageLoader.load(findViewById<ImageView>(R.id.iv_nft_collection_play_self_employed_title), rules.titleBg?.url ?: "")
        findViewById<TextView>(R.id.tv_nft_collection_play_self_employed_rule).text =
            StringBuilder().apply {
                // Joins the rule lines with newlines, never adding a leading or trailing one:
                // ["a", "b"] becomes "a\nb", and an empty list gives empty text.
                rules.premiumPassNftAdditionRule.forEachIndexed { index, s ->
                    if (index != 0) {
                        append("\n")
                    }
                    append(s)
                }
            }
        findViewById<TextView>(R.id.tv_nft_collection_play_self_employed_buy).apply {
            // The link comes from the rules passed to this bind call, and a later bind replaces
            // this listener.
            setOnClickListener {
                Navigator.build(rules.projectDetailPageLink).navigate(this@NftCollectionPlaySelfEmployedRuleView.context)
            }
            paint.isFakeBoldText = true
        }

        // Clears earlier tiles so that binding again does not add duplicates.
        findViewById<LinearLayout>(R.id.ll_nft_collection_play_self_employed_content).removeAllViews()
        rules.nftSelfEmployedSpuList.forEachIndexed { index, api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo ->
            if (index != 0) {
                findViewById<LinearLayout>(R.id.ll_nft_collection_play_self_employed_content).addView(
                    View(context),
                    LinearLayout.LayoutParams(Dimens.spacingSize, 0)
                )
            }
            // Added without params, so each tile keeps the size its constructor computed.
            findViewById<LinearLayout>(R.id.ll_nft_collection_play_self_employed_content).addView(
                NftCollectionPlaySelfEmployedRuleItemView(
                    context
                ).apply {
                    bind(api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo)
                }
            )
        }
    }

    fun show(): Unit {
        // The panel is made visible before the animation starts, and the animation's duration is
        // set to 200 ms whatever the resource says. show does not bind, so bind must be called
        // first for the panel to have content.
        visibility = View.VISIBLE
        AnimationUtils.loadAnimation(context, R.anim.drawroll_middle_scale_in).apply {
            duration = 200
        }.also {
            startAnimation(it)
        }
    }
    
}
