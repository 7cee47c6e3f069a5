package com.milania.common.guide.view

import androidx.appcompat.app.AppCompatActivity
import com.milania.common.guide.model.GuidePageData

/**
 * Makes the layout that shows one guide page, with the page already shown in it.
 */
interface GuideLayoutFactory {
    fun create(activity: AppCompatActivity, guidePageData: GuidePageData): GuideLayout
}
