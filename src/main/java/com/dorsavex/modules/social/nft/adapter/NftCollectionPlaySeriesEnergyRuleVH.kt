/*
 * Draws a tiered progress bar for a series: a secondary bar is filled to the owned count over a
 * primary track, and each tier's threshold gets an icon, a count label and a percent label. bind
 * clears the three marker rows, then waits through post for the primary bar to be measured,
 * because every x position comes from its width through calcBarWidth. findCurrentIndex picks the
 * highest tier reached, and each create method uses that index to choose completed, current or
 * pending styling and sizes. createIcon and createPercentLabel both read the icon size fields, so
 * the icons and the labels beside them stay in step.
 */
package com.dorsavex.modules.social.nft.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents
import com.dorsavex.module.social.R
import com.dorsavex.module.social.databinding.YitSocialLayoutNftCollectionPlaySeriesRuleBinding
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.ContextUtils
import com.milania.utils.DensityUtils
import com.milania.common.widgets.RectangleTextView
import com.milania.utils.StringUtils

/**
 * NFT落地页，系列瓜分瓜分阶梯进度的ViewHolder
 */
class NftCollectionPlaySeriesEnergyRuleVH(private val binding: YitSocialLayoutNftCollectionPlaySeriesRuleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        totalCount: Long,
        percents: List<Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents>
    ) {
        // These views are cleared right away so a recycled holder never keeps markers from an
        // earlier bind; the new markers are added only inside the post below.
        binding.iconLayout.removeAllViews()
        binding.numLayout.removeAllViews()
        binding.percentLayout.removeAllViews()

        // The block is queued on the UI thread so it runs after layout, when primaryBar.width is
        // measured; read during a first bind, the width could still be 0 and every marker would
        // sit at the start.
        binding.primaryBar.post {
            val maxWidth = binding.primaryBar.width

            // A total of 0 or 1 hides the fill, and INVISIBLE keeps the bar's layout space. For
            // example, a 300 px track with totalCount 4 gets a fill of 300 × 0.36 = 108 px.
            if (totalCount > 1) {
                binding.secondaryBar.visibility = View.VISIBLE

                val currentProgressWidth = calcBarWidth(maxWidth, totalCount)
                val secondaryBarLayoutParams = binding.secondaryBar.layoutParams
                secondaryBarLayoutParams.width = currentProgressWidth.toInt()
                binding.secondaryBar.layoutParams = secondaryBarLayoutParams
            } else {
                binding.secondaryBar.visibility = View.INVISIBLE
            }

            // The result is -1 when no tier is reached; every index is then greater, so all icons
            // take the pending style and no label gets the current styling.
            val currentIndex = findCurrentIndex(percents, totalCount)
            percents.forEachIndexed { index, it ->
                val xPosition = calcBarWidth(maxWidth, it.exhibitedNum.toLong())

                val iconView = createIcon(binding.iconLayout, index, currentIndex, xPosition)
                binding.iconLayout.addView(iconView)

                val numberText = createNumberLabel(binding.numLayout, it, index, currentIndex, xPosition)
                binding.numLayout.addView(numberText)

                val percentText = createPercentLabel(binding.percentLayout, it, index, currentIndex, xPosition)
                binding.percentLayout.addView(percentText)
            }
        }
    }

    /** 百分比 */
    private fun createPercentLabel(
        group: ViewGroup,
        percents: Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents,
        index: Int,
        currentIndex: Int,
        position: Float
    ): TextView {
        return RectangleTextView(group.context).apply {
            setTextSize(12f)
            text = "+${percents.percents}%"
            val horizontalPadding = DensityUtils.dp(3.5f)
            setPadding(horizontalPadding, 0, horizontalPadding, 0)

            val percentLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams = percentLayoutParams.apply {
                // The iconWidth on the right-hand side still means the field, because a local is
                // not in scope in its own initializer; this local only chooses between the normal
                // and the current size.
                val iconWidth = if (index == currentIndex) {
                    currentIconWidth
                } else {
                    iconWidth
                }
                // The label starts half an icon width past the tier position, at the icon's right
                // edge. For example, position 108 px with a 54 px icon gives a margin of 135.
                marginStart = (position + iconWidth / 2f).toInt()
            }

            val borderWidth = DensityUtils.dp(0.5f)
            val borderColor = ThemeColors.white
            val leftRadius = Dimens.largeRadius.toFloat()
            val topRadius = Dimens.smallRadius.toFloat()
            val rightRadius = Dimens.largeRadius.toFloat()
            val bottomRadius = Dimens.smallRadius.toFloat()
            // The reached tier gets a white fill with black text, and the others get a translucent
            // fill with white text; both keep the same white half-dp border and corner radii.
            if (index == currentIndex) {
                setTextColor(ThemeColors.black)
                setStyle(
                    ThemeColors.white, borderColor, borderWidth,
                    leftRadius, topRadius, rightRadius, bottomRadius
                )
            } else {
                setTextColor(ThemeColors.white)
                setStyle(
                    StringUtils.parseColor("#1AFFFFFF"), borderColor, borderWidth,
                    leftRadius, topRadius, rightRadius, bottomRadius
                )
            }
        }
    }

    /** 图标 */
    private fun createIcon(group: ViewGroup, index: Int, currentIndex: Int, position: Float): View {
        return AppCompatImageView(group.context).apply {
            val iconLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Tiers below the current one count as completed and the current one uses the larger
            // icon. Later tiers, or every tier when currentIndex is -1, are pending.
            if (index < currentIndex) {
                // 完成状态图标
                setImageResource(R.drawable.yit_social_ic_nft_collection_play_rule_completed)
                iconLayoutParams.apply {
                    width = iconWidth
                    height = iconHeight
                }
            } else if (index == currentIndex) {
                // 当前状态图标
                setImageResource(R.drawable.yit_social_ic_nft_collection_play_rule_current)
                iconLayoutParams.apply {
                    width = currentIconWidth
                    height = currentIconHeight
                }
            } else {
                // 未完成状态图标
                setImageResource(R.drawable.yit_social_ic_nft_collection_play_rule_incomplete)
                iconLayoutParams.apply {
                    width = iconWidth
                    height = iconHeight
                }
            }
            // This centres the icon on position using the width chosen above. For example,
            // position 108 px with a 54 px icon gives a margin of 81.
            iconLayoutParams.marginStart = (position - (iconLayoutParams.width / 2f)).toInt()
            iconLayoutParams.gravity = Gravity.CENTER_VERTICAL
            layoutParams = iconLayoutParams
        }
    }

    /** 藏品数量 */
    private fun createNumberLabel(
        group: ViewGroup,
        percents: Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents,
        index: Int,
        currentIndex: Int,
        position: Float
    ): TextView {
        val text = "${percents.exhibitedNum}件"
        return AppCompatTextView(group.context).apply {
            setTextSize(14f)
            setTextColor(ThemeColors.white)
            setText(text)
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val textWidth = ContextUtils.textWidth(this, text)
            // The label is centred on the tier position using the text width that
            // ContextUtils.textWidth measures for this view.
            layoutParams.marginStart = (position - textWidth / 2f).toInt()
            setLayoutParams(layoutParams)

            // This branch changes the white colour set above only for tiers that are not current,
            // which are dimmed.
            if (index == currentIndex) {
                setTextColor(ThemeColors.white)
            } else {
                setTextColor(StringUtils.parseColor("#CCFFFFFF"))
            }
        }
    }

    /** 找到合适的阶梯，即 此index对应的exhibitedNum值，如果大于totalCount则应只倒推处上一级 */
    private fun findCurrentIndex(
        list: List<Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents>,
        totalCount: Long
    ): Int {
        // The search walks backward from the end, and after previous() returns an element,
        // nextIndex() is that element's index. For example, thresholds 2, 4, 6 with totalCount 5
        // skip 6, accept 4 and return 1. The first match from the end wins, so this is the highest
        // tier reached only when thresholds rise along the list.
        val iterator = list.listIterator(list.size)
        while (iterator.hasPrevious()) {
            if (iterator.previous().exhibitedNum <= totalCount) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    private fun calcBarWidth(
        barWidth: Int,
        exhibitedNum: Long
    ): Float {
        // Counts 2 to 7 map to fixed fractions of the track, 10% apart at first and then 16%
        // apart. Any other count, including 0, 1 and anything above 7, maps to the full width.
        return when (exhibitedNum) {
            2L -> barWidth * 0.1f
            3L -> barWidth * 0.2f
            4L -> barWidth * 0.36f
            5L -> barWidth * 0.52f
            6L -> barWidth * 0.68f
            7L -> barWidth * 0.84f
            else -> barWidth * 1f
        }
    }

    /**
     * These fields are initialised at construction, before any bind runs, even though they are
     * declared after the methods that read them.
     */
    private val iconWidth = DensityUtils.dp(18f)
    private val iconHeight = DensityUtils.dp(23f)
    private val currentIconWidth = DensityUtils.dp(25f)
    private val currentIconHeight = DensityUtils.dp(32f)
}
