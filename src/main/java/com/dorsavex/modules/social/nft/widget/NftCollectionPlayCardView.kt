/*
 * Draws one card slot on the collection play screen, showing either an "add" placeholder or an
 * exhibited NFT series. bind stores the item and position, then switches between the placeholder
 * views and the card views; a null item means an empty slot. A series of exactly one NFT turns the
 * count area into a remove button backed by RemoveClickListener. Larger series show a total count,
 * stacked-shadow art and a bonus percent. The card's own click is routed by selectedItem to the
 * selection or series-detail layout of NftCollectionPlayActivity, and it does so only when the
 * view's context is that activity.
 */
package com.dorsavex.modules.social.nft.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.nft.ui.NftCollectionPlayActivity
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.ScaleRoundTopImageView

class NftCollectionPlayCardView : FrameLayout {
    private val addImage: ImageView
    private val addTitle: TextView
    private val addDesc: TextView

    private val thumbImage: ScaleRoundTopImageView
    private val countLayout: LinearLayout
    private val countDeleteIcon: ImageView
    private val countLabel: TextView
    private val countNextText: TextView
    private val rankIcon: ImageView
    private val titleText: TextView
    private val energyIcon: ImageView
    private val energyText: TextView
    private val percentText: TextView
    private val shadowImage: ImageView

    /**
     * Stays -1 until bind supplies a position.
     */
    private var position: Int = -1
    /**
     * Null means an empty slot; this field drives both the visual mode in bind and the card click
     * handling.
     */
    private var selectedItem: Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem? = null

    /**
     * Public accessor for position, which bind also writes.
     */
    public var mPosition: Int
        get() = position
        set(value) {
            position = value
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Gives the card wrap-content size by default; a parent that adds it with explicit params
        // replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_collection_play_card, this, true)
        // Child views are looked up once here and kept in fields, so bind does not search the tree
        // on every call.
        addImage = findViewById(R.id.iv_nft_collection_play_card_add)
        addTitle = findViewById(R.id.tv_nft_collection_play_card_add_title)
        addDesc = findViewById(R.id.tv_nft_collection_play_card_add_desc)
        thumbImage = findViewById(R.id.iv_nft_collection_play_card_thumb)
        countLayout = findViewById(R.id.ll_nft_collection_play_card_count)
        countDeleteIcon = findViewById(R.id.iv_nft_collection_play_card_count_delete)
        countLabel = findViewById(R.id.tv_nft_collection_play_card_count_label)
        countNextText = findViewById(R.id.tv_nft_collection_play_card_count_next)
        rankIcon = findViewById(R.id.iv_nft_collection_play_card_rank)
        titleText = findViewById(R.id.tv_nft_collection_play_card_title)
        energyIcon = findViewById(R.id.iv_nft_collection_play_card_energy)
        energyText = findViewById(R.id.tv_nft_collection_play_card_energy)
        percentText = findViewById(R.id.tv_nft_collection_play_card_percent)
        shadowImage = findViewById(R.id.iv_nft_collection_play_card_shadow)

        thumbImage.setCorner(Dimens.cardCornerRadius)

        // An empty slot opens the selection layout; a stacked card opens the series details
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (selectedItem == null) {
                    SAStat.clickView(v, "e_2022072817344433")

                    // Outside NftCollectionPlayActivity the click only reports the stat event and
                    // does nothing else.
                    if (context is NftCollectionPlayActivity) {
                        context.getSelectLayout().show()
                    }

                    return
                }

                // A single-NFT card does nothing on the card click, since removal goes through its
                // count area instead; a count of zero or less also does nothing here.
                if (selectedItem!!.nftNum > 1) {
                    SAStat.clickView(v, "e_2022072817433976")

                    if (context is NftCollectionPlayActivity) {
                        context.getSeriesDetailLayout().apply {
                            // The current item is bound into the detail layout before that layout
                            // is animated in.
                            bindSeries(selectedItem!!)
                            showWithAnimation()
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem?, pos: Int) {
        // Stored before any view changes so the card click handler always sees the latest item.
        selectedItem = item
        position = pos

        if (item == null) {
            addImage.visibility = View.VISIBLE
            addTitle.visibility = View.VISIBLE
            addDesc.visibility = View.VISIBLE

            thumbImage.visibility = View.GONE
            countLayout.visibility = View.GONE
            rankIcon.visibility = View.GONE
            titleText.visibility = View.GONE
            energyIcon.visibility = View.GONE
            energyText.visibility = View.GONE
            percentText.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the shadow's layout space reserved in both modes.
            shadowImage.visibility = View.INVISIBLE
        } else {
            addImage.visibility = View.GONE
            addTitle.visibility = View.GONE
            addDesc.visibility = View.GONE

            thumbImage.visibility = View.VISIBLE
            countLayout.visibility = View.VISIBLE
            rankIcon.visibility = View.VISIBLE
            titleText.visibility = View.VISIBLE
            energyIcon.visibility = View.VISIBLE
            energyText.visibility = View.VISIBLE

            // The local styling functions capture item, which is non-null in this branch.
            fun setCard1Style() {
                shadowImage.visibility = View.INVISIBLE
                countDeleteIcon.visibility = View.VISIBLE
                countLabel.visibility = View.GONE
                countNextText.visibility = View.GONE
                // A new RemoveClickListener tied to this item is set on each bind, so tapping the
                // count area asks to remove this NFT.
                countLayout.setOnClickListener(RemoveClickListener(item))

                ImageLoader.loadImage(thumbImage, item.previewImageUrl)
                ImageLoader.loadIcon(rankIcon, item.rarityIconUrl)
                titleText.text = item.itemName
                energyText.text = item.energy.toString()
                percentText.visibility = View.GONE
            }

            fun setCardNStyle() {

                when {
                    // For example, nftNum 5 uses shadow2 and nftNum 2 uses shadow1; the else
                    // branch is reached only for counts of zero or less, because a count of 1 goes
                    // to setCard1Style.
                    item.nftNum > 2 -> {
                        shadowImage.visibility = View.VISIBLE
                        shadowImage.setImageResource(R.drawable.yit_social_nft_collection_play_card_shadow2)
                    }
                    item.nftNum > 1 -> {
                        shadowImage.visibility = View.VISIBLE
                        shadowImage.setImageResource(R.drawable.yit_social_nft_collection_play_card_shadow1)
                    }
                    else -> shadowImage.visibility = View.INVISIBLE
                }

                countDeleteIcon.visibility = View.GONE
                countLabel.visibility = View.VISIBLE
                // For example, nftNum 3 shows "共3件".
                countLabel.text = "共${item.nftNum}件"
                countNextText.visibility = View.VISIBLE
                // The count area forwards to the card click, so it opens series details when
                // nftNum > 1; this also replaces any remove listener left from an earlier bind.
                countLayout.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        this@NftCollectionPlayCardView.performClick()
                    }
                })

                ImageLoader.loadImage(thumbImage, item.previewImageUrl)
                ImageLoader.loadIcon(rankIcon, item.rarityIconUrl)
                titleText.text = item.itemName
                energyText.text = item.energy.toString()

                // A percents value of zero or less hides the bonus label.
                if (item.percents > 0) {
                    percentText.visibility = View.VISIBLE
                    percentText.text = "+${item.percents}%"
                } else {
                    percentText.visibility = View.GONE
                }
            }

            // Exactly 1 selects the single style; any other count, including 0, uses the multi
            // style.
            when (item.nftNum) {
                1 -> setCard1Style()
                else -> setCardNStyle()
            }
        }
    }
}
