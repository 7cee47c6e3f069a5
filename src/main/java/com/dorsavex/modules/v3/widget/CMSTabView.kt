/*
 * Renders one navigation tab as either a text title or an image, with an indicator view that shows
 * only while the tab is selected. bind must run first, because setSelected reads the navigation,
 * tab count and colours that bind stores. In text mode, setSelected switches the colour, size and
 * weight of the text. In image mode, it swaps between the normal and selected image URLs.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorsavex.m.app.client.api.resp.Api_CMS_CmsNavigation
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger

class CMSTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val textView: TextView
    private val indicator: View
    private var cornerRadius = 0f

    /**
     * Stored by bind and read back by setSelected; the colour defaults apply only until the first
     * bind.
     */
    private var navigation: Api_CMS_CmsNavigation? = null
    private var tabCount: Int = 0
    private var normalTextColor: Int = ThemeColors.normalText
    private var selectedTextColor: Int = ThemeColors.highlightText

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(40f))

        LayoutInflater.from(context).inflate(
            R.layout.yit_cms_v3_wgt_tab, this,
            true
        )

        imageView = findViewById(R.id.iv_cms_tab_image)
        textView = findViewById(R.id.tv_cms_tab_text)
        indicator = findViewById(R.id.v_cms_tab_indicator)
    }

    fun bind(navigation: Api_CMS_CmsNavigation, tabCount: Int, horizontalMargin: Int, normalTextColor: Int, selectedTextColor: Int, indicatorColor: Int) {
        this.navigation = navigation
        this.tabCount = tabCount
        this.normalTextColor = normalTextColor
        this.selectedTextColor = selectedTextColor
        // An empty or null normalImgUrl selects text mode; otherwise only the image shows, and
        // setSelected later tells the modes apart by the text view's visibility.
        if (TextUtils.isEmpty(navigation.normalImgUrl)) {
            textView.visibility = View.VISIBLE
            imageView.visibility = View.GONE

            textView.text = navigation.title
            textView.setTextColor(normalTextColor)
        } else {
            textView.visibility = View.GONE
            imageView.visibility = View.VISIBLE

            try {
                // Width is derived as height divided by ratio: with a height of 60 px and a ratio
                // of 0.5, the image is 120 px wide. A ratio of zero or less keeps the existing
                // layout params.
                val ratio = ImageUrlUtils.getImageRatio(navigation.normalImgUrl)
                if (ratio > 0) {
                    val height = Dimens.tabImageHeight
                    imageView.layoutParams = LayoutParams((1f * height / ratio).toInt(), height)
                }
                // warm the cache so switching to the selected image is immediate
                Glide.with(this).load(navigation.selectedImgUrl).preload()
                ImageLoader.loadImage(imageView, navigation.normalImgUrl)
            } catch (e: Exception) {
                Logger.error("CMSTabView.bindView", e)
            }
        }
        // The margin is split between both sides with integer division, so 31 gives 15 px on each
        // side.
        if (horizontalMargin > 0) {
            setPadding(horizontalMargin / 2, 0, horizontalMargin / 2, 0)
        } else {
            setPadding(Dimens.tabPadding, 0, Dimens.tabPadding, 0)
        }
        // With four or fewer tabs, each gets at least an equal share of the display width less the
        // inset: on a 1080 px display with 4 tabs, that is 270 px minus the inset.
        if (tabCount < 5) {
            minimumWidth = DisplayUtils.getDisplayWidth() / tabCount - Dimens.tabWidthInset
        }
        indicator.background = createIndicatorDrawable(indicatorColor)
    }

    override fun setSelected(selected: Boolean) {
        if (selected) {
            if (textView.visibility == View.VISIBLE) {
                textView.setTextColor(selectedTextColor)
                textView.textSize = 18f
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                ImageLoader.loadImage(imageView, navigation?.selectedImgUrl)
            }
            indicator.visibility = View.VISIBLE
        } else {
            // Unselected text drops to 16sp when more than four tabs are bound and to 17sp
            // otherwise, against 18sp bold when selected.
            if (textView.visibility == View.VISIBLE) {
                textView.setTextColor(normalTextColor)
                if (tabCount > 4) {
                    textView.textSize = 16f
                } else {
                    textView.textSize = 17f
                }
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                ImageLoader.loadImage(imageView, navigation?.normalImgUrl)
            }
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab's layout does not
            // shift between states.
            indicator.visibility = View.INVISIBLE
        }
    }

    private fun createIndicatorDrawable(color: Int): ShapeDrawable {
        val radius = cornerRadius
        // RoundRectShape reads these as x/y radius pairs for the four corners, and the null inset
        // makes the shape solid.
        val outerR = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        val shapeDrawable = ShapeDrawable(RoundRectShape(outerR, null, null))
        shapeDrawable.paint.style = Paint.Style.FILL
        shapeDrawable.paint.color = color
        return shapeDrawable
    }
}
