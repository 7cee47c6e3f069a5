package com.milania.common.guide.model

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.milania.common.R

/**
 * A guide page that shows one image, placed by [guideImageConfig], on the image page layout.
 */
class GuideImageData @JvmOverloads constructor(
    @DrawableRes val guideImageResId: Int,
    val guideImageConfig: GuideImageConfig,
    @LayoutRes guidePageLayoutResId: Int = R.layout.yit_base_layout_guide_image
) : GuidePageData(guidePageLayoutResId)
