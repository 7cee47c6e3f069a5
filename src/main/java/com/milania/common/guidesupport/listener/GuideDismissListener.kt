package com.milania.common.guidesupport.listener

import com.milania.common.guide.view.GuideLayout

/** A guide page's layout was dismissed. */
interface GuideDismissListener {
    fun onGuideDismiss(guideLayout: GuideLayout)
}
