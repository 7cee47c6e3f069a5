/*
 * Cover-video list player for artwork. It inflates its own layout, where the cover sits inside
 * fl_imageview_container, and it shows and hides that container together with the inherited
 * vlImageView. loadCover requests the cover at imageViewWidth wide and at a height from a
 * height-to-width scale. In the art product tab with a URL, that scale follows
 * imageWidth/imageHeight, clamped between 9:16 and 16:9; otherwise the request is square.
 */
package com.milania.common.modules.recommend.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.milania.common.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

/**
 * 可在列表滚动的视频播放器
 * 播放作品封面视频的控件
 */
class YtArtworkVideoInListView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : YtVideoInListView(mContext, attrs, defStyleAttr) {

    private lateinit var flImageViewContainer: FrameLayout

    var artProductTab = false
    /**
     * Source size of the artwork. Only loadCover reads it, to pick the scale, so set it before
     * calling loadCover.
     */
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    /**
     * Width used for image requests: the display width minus 27 dp, halved, matching a two-column
     * list.
     */
    var imageViewWidth: Int = (DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(27f)) / 2  //二分之一

    override fun inflateLayout(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_artwork_video_in_list_view, this, false)
    }

    override fun initViews() {
        super.initViews()
        flImageViewContainer = findViewById(R.id.fl_imageview_container)
    }


    override fun hideCoverAfterDelay() {
        vlImageView.run {
            // Both the cover and its container are hidden 200 ms later if either is still visible.
            // The posted runnable is also kept in hideCoverRunnable.
            postDelayed(Runnable {
                if (vlImageView.visibility == View.VISIBLE || flImageViewContainer.visibility == View.VISIBLE) {
                    flImageViewContainer.visibility = View.INVISIBLE
                    vlImageView.visibility = View.INVISIBLE
                }
            }.also { hideCoverRunnable = it }, 200L)
        }
    }

    override fun showCover() {
        super.showCover()
        flImageViewContainer.visibility = View.VISIBLE
    }

    override fun loadCover(imgUrl: String) {

        // Nothing is loaded when vlImageView isn't a ScaleSelectableRoundImageView.
        if (vlImageView is ScaleSelectableRoundImageView) {
            if (imgUrl.isNotEmpty() && artProductTab) {
                try {
                    // Examples: 2000×1000 gives ratio 2, above 16/9, so the scale is 9/16.
                    // 1000×3000 gives 0.33, below 9/16, so the scale is 16/9. 0×0 gives NaN, which
                    // fails both tests, so the else branch falls back to 1.
                    val ratio = imageWidth.toFloat() / imageHeight
                    if (ratio > 16f / 9) {
                        //宽高比超过16:9
                        (vlImageView as ScaleSelectableRoundImageView).setScale(9f / 16f)
                    } else if (ratio < 9f / 16) {
                        //宽高比小于9:16
                        (vlImageView as ScaleSelectableRoundImageView).setScale(16f / 9f)
                    } else {
                        //按原始宽高比
                        (vlImageView as ScaleSelectableRoundImageView).setScale((imageHeight.toFloat() / imageWidth.toFloat()).takeIf { !it.isNaN() } ?: 1f)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    (vlImageView as ScaleSelectableRoundImageView).setScale(1f)
                }
                // This local imageWidth hides the field and holds the view width, not the source
                // width. With imageViewWidth 500 and scale 9/16, the request is 500×281.
                val imageWidth = imageViewWidth
                val imageHeight = (imageWidth * (vlImageView as ScaleSelectableRoundImageView).getScale()).roundToInt()
                ImageLoader.display(vlImageView, ImageUrlUtils.getResizedUrl(imgUrl, imageWidth, imageHeight), R.drawable.ic_loading_default)
            } else {
                (vlImageView as ScaleSelectableRoundImageView).setScale(1f)
                val imageWidth = imageViewWidth
                val imageHeight = (imageWidth * (vlImageView as ScaleSelectableRoundImageView).getScale()).roundToInt()
                ImageLoader.display(vlImageView, ImageUrlUtils.getResizedUrl(imgUrl, imageWidth, imageHeight), R.drawable.ic_loading_default)
            }
        }
    }
}
