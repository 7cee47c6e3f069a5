package com.milania.common.guide.core

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.milania.common.guide.model.GuideHorizontalImagePosition
import com.milania.common.guide.model.GuideImageConfig
import com.milania.common.guide.model.GuideVerticalImagePosition
import com.milania.common.storage.pref.OnceShowHelper

/**
 * A one-time guide over a page: images placed by their [GuideImageConfig] on a mask; a tap takes
 * it away. A guide [key] that has been shown once is not shown again.
 */
class GuideBuilder(private val activity: Activity, private val key: String) {
    private val images = mutableListOf<Pair<Int, GuideImageConfig>>()

    fun addGuideImage(@DrawableRes imageRes: Int, config: GuideImageConfig): GuideBuilder {
        images.add(imageRes to config)
        return this
    }

    fun build(): Guide = Guide(activity, key, images.toList())

    class Guide internal constructor(
        private val activity: Activity,
        private val key: String,
        private val images: List<Pair<Int, GuideImageConfig>>
    ) {
        fun show() {
            if (images.isEmpty() || OnceShowHelper.isShown(key)) {
                return
            }
            val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            OnceShowHelper.setOnceShow(key)
            val layer = FrameLayout(activity)
            layer.setBackgroundColor(images[0].second.backgroundColor)
            images.forEach { (res, config) ->
                val image = ImageView(activity)
                image.setImageResource(res)
                val lp = FrameLayout.LayoutParams(
                    if (config.width > 0) config.width else ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (config.height > 0) config.height else ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val vertical = if (config.verticalPosition == GuideVerticalImagePosition.TOP) Gravity.TOP else Gravity.BOTTOM
                val horizontal = if (config.horizontalPosition == GuideHorizontalImagePosition.START) Gravity.START else Gravity.END
                lp.gravity = vertical or horizontal
                if (vertical == Gravity.TOP) lp.topMargin = config.verticalOffset else lp.bottomMargin = config.verticalOffset
                lp.marginStart = if (horizontal == Gravity.START) config.horizontalOffset else 0
                lp.marginEnd = if (horizontal == Gravity.END) config.horizontalOffset else 0
                layer.addView(image, lp)
            }
            layer.setOnClickListener(View.OnClickListener { root.removeView(layer) })
            root.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
