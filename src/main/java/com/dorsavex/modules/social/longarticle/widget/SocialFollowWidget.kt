/*
 * Draws a rounded follow button whose fill, border, text colour and label come from a follow
 * status string. Padding, corner radius, centred gravity and an 11-unit text size are fixed at
 * construction, using dp values converted to pixels. applyFollowState changes only the colours,
 * stroke and label. It can therefore be called again whenever the status changes, as the article
 * header does on bind and after each follow request.
 */
package com.dorsavex.modules.social.longarticle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dorsavex.module.social.R
import com.milania.common.widgets.RectangleTextView
import com.milania.utils.DensityUtils

/**
 * 长文章样式的关注按钮
 **/
class SocialFollowWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RectangleTextView(context, attrs, defStyleAttr) {

    /**
     * Converted once per instance. borderWidth is the dp-based stroke used by the followed look
     * and the outline look.
     */
    private val paddingVertical = DensityUtils.dpToPx(2F)
    private val borderWidth = DensityUtils.dpToPx(1F)
    private val paddingHorizontal = DensityUtils.dpToPx(10F)
    private val borderRadius = DensityUtils.dpToPx(16F)

    init {
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        radius = borderRadius.toFloat()

        gravity = Gravity.CENTER
        setTextSize(11F)
    }

    companion object {

    }


    /**
     * 根据 [followState] 设置关注样式
     * @param style  SOLID 为实心样式，其它为描边样式
     **/
    fun applyFollowState(followState: String?, style: String = "SOLID") {
        // FOLLOWED and COMMUTATIVE share a grey outline on a white fill and differ only in their
        // label. A null or any other status falls through to the follow look.
        if ("FOLLOWED" == followState || "COMMUTATIVE" == followState) {
            this@SocialFollowWidget.setSolidColor(ContextCompat.getColor(context, R.color.white))
            this@SocialFollowWidget.strokeWidth = borderWidth.toFloat()
            this@SocialFollowWidget.strokeColor = ContextCompat.getColor(context, R.color.color_999999)
            this@SocialFollowWidget.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            if ("FOLLOWED" == followState) {
                this@SocialFollowWidget.setText("已关注")
            } else {
                this@SocialFollowWidget.setText("互相关注")
            }
        } else {
            // The solid look uses a raw 1-pixel stroke in the same colour as the fill, with white
            // text. Any style other than SOLID gives a white fill with a coloured dp outline and
            // matching text.
            if (style == "SOLID") {
                this@SocialFollowWidget.setSolidColor(ContextCompat.getColor(context, R.color.color_C13B38))
                this@SocialFollowWidget.strokeWidth = 1F
                this@SocialFollowWidget.strokeColor = ContextCompat.getColor(context, R.color.color_C13B38)
                this@SocialFollowWidget.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                this@SocialFollowWidget.setSolidColor(ContextCompat.getColor(context, R.color.white))
                this@SocialFollowWidget.strokeWidth = borderWidth.toFloat()
                this@SocialFollowWidget.strokeColor = ContextCompat.getColor(context, R.color.color_C13B38)
                this@SocialFollowWidget.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            }
            this.setText("+关注")
        }
    }
}
