/*
 * Shows one NFT collection card. The constructor sizes the image layers once from the screen
 * width. bind then fills the card from an Api_NodeNFT_NftCardInfoV2 and decides whether a tap
 * reaches itemClickListener. bind stores the card and position that the click handler reads, picks
 * background art by rarity, sizes the tag and level icons from their reported dimensions, and, for
 * blind-box states, shows an open button, a live countdown or a fixed unlock time. When the
 * countdown finishes it marks the card UNLOCKING and binds it again, and detaching from the window
 * stops that countdown.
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
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCardInfoV2
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.countdown.CountDownLayout
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

class NftCollectionUserItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {

    /**
     * Receives the bound card and its position on a tap. It is only called after bind has run and
     * while clickEnabled is true.
     */
    var itemClickListener: ((Api_NodeNFT_NftCardInfoV2, Int) -> Unit)? = null

    /**
     * Written by bind and read by the click handler and by the exposure stats; while it is null,
     * taps are ignored.
     */
    private var cardInfo: Api_NodeNFT_NftCardInfoV2? = null
    private var position: Int = 0

    /**
     * bind clears this while a blind box is still waiting to unlock, whether a countdown or a
     * fixed time is shown, and sets it in every other branch.
     */
    private var clickEnabled: Boolean = true

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        LayoutInflater.from(context).inflate(R.layout.wgt_ntf_collection_user_item, this, true)

        val baseWidth = 334
        val itemWidth = 167
        val itemHeight = 268
        // Maps design units to pixels, where 334 units span the screen width minus 41dp. For
        // example, on a 1080px screen at density 3, dp(41) is 123, so scale is 957/334 ≈ 2.865 and
        // an item becomes 478 by 767 pixels after toInt truncation.
        val scale = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp(41f)) * 1.0 / baseWidth

        // The background, rl_bg and foreground layers all get the same item size so that they
        // overlap exactly.
        findViewById<ImageView>(R.id.iv_background).layoutParams =
            (iv_background.layoutParams as LayoutParams).apply {
                width = (itemWidth * scale).toInt()
                height = (itemHeight * scale).toInt()
            }

        findViewById<RelativeLayout>(R.id.rl_bg).layoutParams =
            (rl_bg.layoutParams as LayoutParams).apply {
                width = (itemWidth * scale).toInt()
                height = (itemHeight * scale).toInt()
            }

        // The preview image is a square of 157 units with a 5 unit top margin, which comes to
        // 449px and 14px at the scale above.
        findViewById<ImageView>(R.id.image).layoutParams =
            (findViewById<ImageView>(R.id.image).layoutParams as LayoutParams).apply {
                width = (157 * scale).toInt()
                height = width
                setMargins(0, (5 * scale).toInt(), 0, 0)
            }

        findViewById<ImageView>(R.id.iv_foreground).layoutParams =
            (findViewById<ImageView>(R.id.iv_foreground).layoutParams as LayoutParams).apply {
                width = (itemWidth * scale).toInt()
                height = (itemHeight * scale).toInt()
            }

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Taps before the first bind do nothing, because there is no card to pass on.
                cardInfo ?: return
                if (clickEnabled) {
                    itemClickListener?.invoke(cardInfo!!, position)
                }
            }
        })
    }

    /**
     * Stops the countdown and clears its listener, so that onFinish cannot bind this view again
     * after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdown_open_time.stop()
        countdown_open_time.setCountDownListener(null)
    }


    @SuppressLint("")
    fun bind(cardInfo: Api_NodeNFT_NftCardInfoV2, position: Int) {
        // Stored here because the click handler reads these values later, not the arguments.
        this.cardInfo = cardInfo
        this.position = position

        // The tag icon is shown only when its URL is non-empty; otherwise it is GONE and takes no
        // space.
        if (!StringUtils.isEmpty(cardInfo.nftTagImageVO?.url)) {
            findViewById<ImageView>(R.id.iv_nft_collection_item_tag).visibility = View.VISIBLE
            // 可能有宽高信息，但也可能没有
            if (cardInfo.nftTagImageVO.width > 0 && cardInfo.nftTagImageVO.height > 0) {
                // With known dimensions, the height is fixed to Dimens.tagIconHeight and the width
                // follows the image ratio, so a 120×40 tag becomes three times tagIconHeight wide.
                findViewById<ImageView>(R.id.iv_nft_collection_item_tag).layoutParams = findViewById<ImageView>(R.id.iv_nft_collection_item_tag).layoutParams.apply {
                    height = Dimens.tagIconHeight
                    width =
                        (cardInfo.nftTagImageVO.width * 1.0f / cardInfo.nftTagImageVO.height * Dimens.tagIconHeight).toInt()
                }
            } else {
                // Without dimensions, adjustViewBounds lets the view take the drawable's aspect
                // ratio. Layout params set by an earlier bind are not reset here.
                findViewById<ImageView>(R.id.iv_nft_collection_item_tag).adjustViewBounds = true
            }
            ImageLoader.load(findViewById<ImageView>(R.id.iv_nft_collection_item_tag), cardInfo.nftTagImageVO.url)

        } else {
            findViewById<ImageView>(R.id.iv_nft_collection_item_tag).visibility = View.GONE
        }
        ImageLoader.load(findViewById<ImageView>(R.id.image), cardInfo.mediaInfo.previewImageUrl)

        // The title joins author and NFT name with a "|" separator.
        findViewById<TextView>(R.id.tv_title).text = "${cardInfo.author}|${cardInfo.nftName}"

        // Only the SSSSS and SSSS levels get framed background art and rareCardBackground. Any
        // other level, or a null one, hides the art with INVISIBLE, which keeps its space, and
        // uses cardBackground.
        when (cardInfo.rarityLevelInfo?.rarityLevel) {
            "SSSSS" -> {
                findViewById<ImageView>(R.id.iv_background).visibility = View.VISIBLE
                iv_background.setImageResource(R.drawable.yit_social_nft_project_detail_card_5s)
                rl_bg.setBackgroundColor(ThemeColors.rareCardBackground)
            }
            "SSSS" -> {
                findViewById<ImageView>(R.id.iv_background).visibility = View.VISIBLE
                iv_background.setImageResource(R.drawable.yit_social_nft_project_detail_card_4s)
                rl_bg.setBackgroundColor(ThemeColors.rareCardBackground)
            }
            else -> {
                findViewById<ImageView>(R.id.iv_background).visibility = View.INVISIBLE
                rl_bg.setBackgroundColor(ThemeColors.cardBackground)
            }
        }

        // The foreground overlay is shown only for the CROSS_CHANGING state.
        when (cardInfo.nftState) {
            "CROSS_CHANGING" -> {
                findViewById<ImageView>(R.id.iv_foreground).visibility = View.VISIBLE
            }
            else -> {
                findViewById<ImageView>(R.id.iv_foreground).visibility = View.INVISIBLE
            }
        }

        val level = cardInfo.rarityLevelInfo?.url
        // The level icon needs both the info object and a non-empty URL. Otherwise it becomes
        // INVISIBLE, so the layout does not shift between cards.
        if (cardInfo.rarityLevelInfo != null && !level.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_level).visibility = View.VISIBLE
            val levelInfo = cardInfo.rarityLevelInfo
            findViewById<ImageView>(R.id.iv_level).layoutParams = findViewById<ImageView>(R.id.iv_level).layoutParams.apply {
                // A square icon gets levelIconSize on both sides. Otherwise the height is
                // levelIconHeight and the width follows the ratio, so a 90×30 icon is
                // 3×levelIconHeight wide. Without dimensions, only the height is fixed, and it
                // depends on whether the level is BLIND_BOX.
                if (levelInfo.width > 0 && levelInfo.height > 0) {
                    if (levelInfo.width == levelInfo.height) {
                        width = Dimens.levelIconSize
                        height = Dimens.levelIconSize
                    } else {
                        width = (Dimens.levelIconHeight * 1.0f * levelInfo.width / levelInfo.height).toInt()
                        height = Dimens.levelIconHeight
                    }
                } else {
                    if (levelInfo.rarityLevel != "BLIND_BOX") {
                        height = Dimens.levelIconSize
                    } else {
                        height = Dimens.levelIconHeight
                    }
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    findViewById<ImageView>(R.id.iv_level).adjustViewBounds = true
                }
            }
            ImageLoader.load(findViewById<ImageView>(R.id.iv_level), levelInfo.url)
        } else {
            findViewById<ImageView>(R.id.iv_level).visibility = View.INVISIBLE
        }

        // Only the first feature is shown, and only when the list and that entry are both
        // non-empty.
        if (!cardInfo.featureList.isNullOrEmpty() && !cardInfo.featureList[0].isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_nft_user_item_tag).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_nft_user_item_tag).text = cardInfo.featureList[0]
        } else {
            findViewById<TextView>(R.id.tv_nft_user_item_tag).visibility = View.GONE
        }

        // Stops any countdown left from an earlier bind before a new state is chosen, so an old
        // timer does not keep running on a reused view.
        findViewById<CountDownLayout>(R.id.countdown_open_time).stop()
        when (cardInfo.collectStatus) {
            "OPEN_BLIND_BOX", "OPEN_CUSTOM_BLIND_BOX" -> {
                findViewById<FrameLayout>(R.id.fl_shadow).visibility = View.VISIBLE
                when {
                    // Any blindBoxStatus other than NOT_UNLOCKED, including null, shows the open
                    // button at once and leaves the card clickable.
                    cardInfo.blindBoxStatus != "NOT_UNLOCKED" -> {
                        findViewById<LinearLayout>(R.id.ll_open_time).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_open_box).visibility = View.VISIBLE
                        if ("OPEN_BLIND_BOX" == cardInfo.collectStatus) {
                            findViewById<TextView>(R.id.tv_open_box).text = ""
                        } else {
                            findViewById<TextView>(R.id.tv_open_box).text = ""
                        }
                        clickEnabled = true
                        // Records an exposure with the card's _vid, its position and the button
                        // text as the status.
                        SAStat.exposeView(this, "",
                            SAStat.EventMore.build().withVid(this.cardInfo?._vid).withPosition(this.position).putKv(
                                "status",
                                findViewById<TextView>(R.id.tv_open_box).text.toString()
                            )
                        )
                    }
                    else -> {
                        // Milliseconds left until unlock. A missing unlockTime counts as 0, so the
                        // result is negative and the open-button branch is taken.
                        val unlockTime = (cardInfo.unlockTime?.time ?: 0L) - TimeUtils.now()
                        // The unlock moment has already passed, so the card behaves as if
                        // unlocked.
                        if (unlockTime <= 0) {
                            findViewById<LinearLayout>(R.id.ll_open_time).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_open_box).visibility = View.VISIBLE
                            if ("OPEN_BLIND_BOX" == cardInfo.collectStatus) {
                                findViewById<TextView>(R.id.tv_open_box).text = ""
                            } else {
                                findViewById<TextView>(R.id.tv_open_box).text = ""
                            }
                            clickEnabled = true
                            SAStat.exposeView(this, "",
                                SAStat.EventMore.build().withVid(this.cardInfo?._vid).withPosition(this.position).putKv(
                                    "status",
                                    findViewById<TextView>(R.id.tv_open_box).text.toString()
                                )
                            )
                        } else if (unlockTime < 24 * 3600 * 1000) {
                            // Less than 86,400,000 ms (24 hours) remain, so a countdown ticks
                            // every 1000 ms; for example, 7,200,000 ms left shows a two-hour
                            // countdown.
                            findViewById<LinearLayout>(R.id.ll_open_time).visibility = View.VISIBLE
                            findViewById<CountDownLayout>(R.id.countdown_open_time).visibility = View.VISIBLE
                            findViewById<CountDownLayout>(R.id.countdown_open_time).startCountDown(unlockTime, 1000)
                            findViewById<CountDownLayout>(R.id.countdown_open_time).setCountDownListener(object :
                                CountDownLayout.CountDownListener {
                                override fun onFinish() {
                                    // Changes the shared card object to UNLOCKING and binds again,
                                    // so the NOT_UNLOCKED check fails and the open button appears.
                                    cardInfo.blindBoxStatus = "UNLOCKING"
                                    this@NftCollectionUserItemView.bind(cardInfo, position)
                                }

                                override fun onTick2(l: Long) {
                                }
                            })
                            findViewById<TextView>(R.id.tv_open_time).text = ""
                            findViewById<TextView>(R.id.tv_open_box).visibility = View.GONE
                            clickEnabled = false
                        } else {
                            // With 24 hours or more left, a fixed formatted time is shown without
                            // a countdown. unlockTime is non-null here as long as TimeUtils.now()
                            // is positive, because a missing value gives a negative remainder.
                            findViewById<LinearLayout>(R.id.ll_open_time).visibility = View.VISIBLE
                            findViewById<CountDownLayout>(R.id.countdown_open_time).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_open_time).text = "${
                            TimeUtils.format(
                                cardInfo.unlockTime!!.time,
                                ""
                            )
                            }"
                            findViewById<TextView>(R.id.tv_open_box).visibility = View.GONE
                            clickEnabled = false
                        }
                    }
                }
            }
            "OPEN_CUSTOM" -> {
                // OPEN_CUSTOM always shows the open button without the time row, keeps the card
                // clickable and records the same exposure.
                findViewById<FrameLayout>(R.id.fl_shadow).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_open_time).visibility = View.GONE
                findViewById<TextView>(R.id.tv_open_box).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_open_box).text = ""
                clickEnabled = true
                SAStat.exposeView(this, "",
                    SAStat.EventMore.build().withVid(this.cardInfo?._vid).withPosition(this.position).putKv(
                        "status",
                        findViewById<TextView>(R.id.tv_open_box).text.toString()
                    )
                )
            }
            else -> {
                // Any other status hides the shadow layer and keeps taps enabled.
                findViewById<FrameLayout>(R.id.fl_shadow).visibility = View.GONE
                clickEnabled = true
            }
        }
    }
}

// Views of wgt_ntf_collection_user_item, formerly read through kotlinx.android.synthetic.
private val View.iv_background: ImageView get() = findViewById(R.id.iv_background)
private val View.rl_bg: RelativeLayout get() = findViewById(R.id.rl_bg)
/**
 * Each access calls findViewById again, so no reference is cached between init, bind and
 * onDetachedFromWindow.
 */
private val View.countdown_open_time: CountDownLayout get() = findViewById(R.id.countdown_open_time)
