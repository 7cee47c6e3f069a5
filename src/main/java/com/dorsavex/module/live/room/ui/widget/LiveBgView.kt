/*
 * Shows the live room background as one of two stacked images, a vertical one and a landscape one,
 * inflated from one layout. loadImage fills the vertical image, then calls updateBgVisibility,
 * which shows exactly one of the two. In landscape, updateBgVisibility also resizes the landscape
 * image to the view's own bounds, long side as width, and loads its bundled image after a short
 * delay.
 */
package com.dorsavex.module.live.room.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.ImageLoader
import com.milania.utils.Logger

class LiveBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val verticalBgView: ImageView
    private val landscapeBgView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_live_room_bg_layout, this, true)
        verticalBgView = findViewById(R.id.iv_live_room_bg_vertical)
        landscapeBgView = findViewById(R.id.iv_live_room_bg_landscape)
    }

    fun loadImage(url: String? = null, isVertical: Boolean = true) {
        // A null or empty url falls back to the bundled vertical image; the url is never loaded
        // into the landscape image.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadUrl(verticalBgView, url, 0)
        } else {
            ImageLoader.loadResource(verticalBgView, R.mipmap.yit_live_img_bg_vertical)
        }

        updateBgVisibility(isVertical)
    }

    fun updateBgVisibility(isVertical: Boolean) {
        verticalBgView.visibility = View.INVISIBLE
        landscapeBgView.visibility = View.INVISIBLE

        if (isVertical) {
            verticalBgView.visibility = View.VISIBLE
        } else {
            landscapeBgView.visibility = View.VISIBLE
            // Drop the previous image before resizing to landscape bounds
            try {
                landscapeBgView.setImageDrawable(null)
                landscapeBgView.setImageResource(0)
            } catch (e: Throwable) {
            }
            landscapeBgView.layoutParams?.apply {
                // Example: a 1080x1920 view gives the landscape image height 1080 and width 1920;
                // before the view is measured, both are 0.
                this.height = Math.min(this@LiveBgView.height, this@LiveBgView.width)
                this.width = Math.max(this@LiveBgView.height, this@LiveBgView.width)
            }
            Logger.log("LiveBgView", "height=${landscapeBgView.layoutParams.height},widght=${landscapeBgView.layoutParams.width}")
            landscapeBgView.requestLayout()
            // The bundled image is loaded 200 ms after the layout request, not in the same pass
            // that changes the bounds.
            landscapeBgView.postDelayed({
                ImageLoader.loadResource(landscapeBgView, R.mipmap.yit_live_img_bg_landscape)
                landscapeBgView.invalidate()
            }, 200)
        }
    }

}
