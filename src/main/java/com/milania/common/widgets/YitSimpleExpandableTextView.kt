/*
 * Shows text collapsed to maxLineCount lines or fully expanded, and tells the ExpandCallback which
 * state was applied. init must set the count, the starting state and the callback before
 * setExpandableText is called. The line count is measured in a post so the view already has its
 * width. If the text fits, only onDismiss fires and maxLines is left unchanged; toggle flips the
 * state and reapplies it.
 */
package com.milania.common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.milania.common.utils.TypefaceUtils

class YitSimpleExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expanded = false
    private var callback: ExpandCallback? = null
    var maxLineCount = 1
        private set

    private fun updateMaxLines() {
        if (expanded) {
            maxLines = Integer.MAX_VALUE
            callback?.onExpand()
        } else {
            maxLines = maxLineCount
            callback?.onCollapse()
        }
    }

    fun init(maxLineCount: Int, expanded: Boolean, callback: ExpandCallback?) {
        this.callback = callback
        this.maxLineCount = maxLineCount
        this.expanded = expanded
    }

    fun setExpandableText(contentText: String) {
        text = contentText

        post {

            val actualLineCount = TypefaceUtils.getLineCount(this, contentText)
            if (actualLineCount > maxLineCount) {
                updateMaxLines()
            } else {
                callback?.onDismiss()
            }
        }
    }

    fun toggle() {
        expanded = !expanded
        updateMaxLines()
    }
}
