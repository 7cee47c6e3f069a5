package com.milania.common.guidesupport.listener

import com.milania.common.guide.core.GuideController

/** A guide was shown or removed. */
interface OnGuideChangeListener {
    fun onGuideShow(controller: GuideController)
    fun onGuideRemove(controller: GuideController)
}
