package com.milania.common.guide.core

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.milania.common.guide.model.GuideImageConfig
import com.milania.common.guide.model.GuideImageData
import com.milania.common.guide.model.GuidePageData
import com.milania.common.guide.view.GuideImageLayout
import com.milania.common.guide.view.GuideLayout
import com.milania.common.guide.view.GuideLayoutFactory

/**
 * A one-time guide over a page ([GuideController] under [key]): each added image is one page,
 * placed by its [GuideImageConfig]; a tap takes the page away and shows the next.
 */
class GuideBuilder(private val activity: AppCompatActivity, private val key: String) {
    private val pages = mutableListOf<GuidePageData>()

    fun addGuideImage(@DrawableRes imageRes: Int, config: GuideImageConfig): GuideBuilder {
        pages.add(GuideImageData(imageRes, config))
        return this
    }

    fun build(): GuideController {
        val controller = GuideController(activity, key, guideLayoutFactory = ImageLayoutFactory)
        controller.setGuidePageDatas(pages)
        return controller
    }

    private object ImageLayoutFactory : GuideLayoutFactory {
        override fun create(activity: AppCompatActivity, guidePageData: GuidePageData): GuideLayout {
            val layout = GuideImageLayout(activity)
            layout.show(guidePageData)
            return layout
        }
    }
}
