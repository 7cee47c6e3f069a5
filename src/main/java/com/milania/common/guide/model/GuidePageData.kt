package com.milania.common.guide.model

import androidx.annotation.LayoutRes

/**
 * One page of a guide: the layout that its GuideLayout inflates (0 for none).
 */
open class GuidePageData(@LayoutRes val guidePageLayoutResId: Int)
