/*
 * A centered footer text for lists that stays invisible until showLoading is first called. After
 * that it shows either a loading message or an end-of-list message.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors

class NftProjectDetailMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0):AppCompatTextView(context,attrs,defStyleAttr){


    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(Dimens.PADDING_HORIZONTAL, Dimens.PADDING_VERTICAL, Dimens.PADDING_HORIZONTAL, Dimens.PADDING_VERTICAL)
        textSize = 13f
        gravity = Gravity.CENTER
        setTextColor(ThemeColors.SECONDARY_TEXT)
        // INVISIBLE rather than GONE keeps the footer's height reserved, so the list does not jump
        // when it first appears.
        visibility = INVISIBLE
    }

    fun showLoading(loading: Boolean){
        // Once shown, this class never hides it again; later calls only swap the text.
        if(visibility != VISIBLE) visibility = VISIBLE
        text = if(loading)"加载中..." else "没有更多了"
    }
}
