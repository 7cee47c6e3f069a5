/*
 * Renders a plain coloured bar as one row kind in a VLayout-based list, taking its colour, height
 * and four margins from an ArticleDividerVM. createItem returns the same kind of holder for every
 * row, whatever object it is given. bind rewrites the row's view from the view model on each call,
 * so a reused view does not keep an earlier divider's size.
 */
package com.dorsavex.lib.modules.article.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.milania.common.adapter.divider.ArticleDividerVM
import com.dorsavex.lib.modules.post.R
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.adapter.item.AdapterItemImpl
import com.milania.utils.DisplayUtils

class ArticleDividerAdapter : CommonVLayoutRcvAdapter<ArticleDividerVM>() {
    override fun createItem(`object`: Any?): AdapterItemImpl<ArticleDividerVM> {
        return DividerItem()
    }

    override fun createLayoutHelper(): LayoutHelper {
        return j()
    }

    private class DividerItem : AdapterItemImpl<ArticleDividerVM>() {
        override fun bind(dividerVM: ArticleDividerVM, position: Int) {
            view.apply {
                // bgColor is a colour resource id, resolved to a colour against the view's own
                // context.
                setBackgroundColor(ContextCompat.getColor(context, dividerVM.bgColor))
                // Height and all four margins go through DisplayUtils.dp2px before they reach the
                // layout params.
                layoutParams.height = DisplayUtils.dp2px(dividerVM.height)
                // Margins are set only when the parent supplied margin-capable layout params;
                // otherwise only the colour and height apply.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    (layoutParams as ViewGroup.MarginLayoutParams).run {
                        bottomMargin = DisplayUtils.dp2px(dividerVM.marginBottom)
                        topMargin = DisplayUtils.dp2px(dividerVM.marginTop)
                        rightMargin = DisplayUtils.dp2px(dividerVM.marginRight)
                        leftMargin = DisplayUtils.dp2px(dividerVM.marginLeft)
                    }
                }
            }
            // The layout params are changed in place, so a layout pass is requested for the new
            // height and margins to take effect.
            view.requestLayout()
        }

        override fun getLayoutResId(): Int {
            return R.layout.item_article_divider
        }
    }
}
