package com.dorsavex.modules.social.article.widget

import android.content.Context
import com.milania.common.utils.span.style.BadgeSpan
import com.milania.utils.DisplayUtils

/**
 * The rounded label drawn in place of its characters at the start of a paid article's title
 * ("付费版"): text in textColor (size in sp) on bgColor, corners of cornerRadius dp.
 */
class AnnouncementViewModel(context: Context, text: String, cornerRadius: Float, textColor: Int, bgColor: Int, textSize: Float) :
    BadgeSpan(text, textColor, DisplayUtils.sp2px(textSize), bgColor) {
    init {
        setRadius(DisplayUtils.dp2px(cornerRadius).toFloat())
        setPadding(DisplayUtils.dp2px(4f))
    }
}
