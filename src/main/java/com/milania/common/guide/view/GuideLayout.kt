/*
 * Shows one guide page as an overlay and removes it again on a tap. show clears earlier children
 * and inflates the page layout into this view when its id is non-zero. It then hands the inflated
 * view to the bindGuideViews hook for subclasses and installs a click listener that forwards the
 * tap to onPreClickListener before dismissing. dismiss detaches the overlay from its parent and
 * then tells onGuideLayoutDismissListener.
 */
package com.milania.common.guide.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.milania.common.guidesupport.listener.GuideDismissListener
import com.milania.common.guide.model.GuidePageData

open class GuideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 其他页面 GuideLayout dismiss 事件监听
     */
    var onGuideLayoutDismissListener: GuideDismissListener? = null

    /**
     * 其他页面 GuideLayout 点击事件监听
     */
    var onPreClickListener: OnClickListener? = null

    /**
     * 展示
     * @param guidePageData GuidePageData
     */
    fun show(guidePageData: GuidePageData) {
        // Clearing old children lets one overlay be reused for a new page without stacking
        // content.
        removeAllViews()
        // A zero id inflates nothing, leaving an empty overlay that a tap still dismisses.
        if (guidePageData.guidePageLayoutResId != 0) {
            //布局
            val view = LayoutInflater.from(context).inflate(guidePageData.guidePageLayoutResId, this, true)

            //view
            bindGuideViews(guidePageData, view)
        }
        //监听事件
        setOnClickListener { v ->
            onPreClickListener?.onClick(v)
            // The pre-click listener runs first, while the overlay is still attached.
            dismiss()
        }
    }

    /**
     * dismiss layout
     */
    fun dismiss() {
        //移除 view
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
            // The listener is only told when there was a parent to leave, so dismissing an already
            // detached overlay reports nothing.
            if (onGuideLayoutDismissListener != null) {
                onGuideLayoutDismissListener!!.onGuideDismiss(this)
            }
        }
    }

    /**
     * bind  views
     * @param guidePageData GuidePageData
     * @param view View
     */
    open fun bindGuideViews(guidePageData: GuidePageData, view: View) {

    }
}
