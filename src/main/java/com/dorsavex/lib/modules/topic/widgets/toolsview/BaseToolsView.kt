/*
 * Provides the shared base for a post action button that shows an icon, a count and a title. Init
 * inflates the layout and sets a default icon. A subclass then calls setupView to store its normal
 * and highlight drawables and its text color, and updateIcon picks between them by a boolean.
 * setCount2 writes a formatted count or blank text, and getCurrentNum reads that text back.
 * OnStateChangeListener lets subclasses report a new selected state with its count.
 */
package com.dorsavex.lib.modules.topic.widgets.toolsview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.lib.modules.post.R
import com.milania.utils.StringUtils
import post.lib.module.base.util.CountFormatter

open class BaseToolsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These hold 0 until setupView stores real drawables, so setupView should run before any
     * updateIcon call.
     */
    var normalIcon: Int? = 0
    var highlightIcon: Int? = 0

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_post_tools_view, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Init already calls findCachedView, so a subclass override is in effect here, before that
        // subclass's own fields are initialized.
        gravity = Gravity.CENTER
        (findCachedView(R.id.img_post_tools_image) as ImageView).setImageResource(R.drawable.icon_topic_unlike)
    }

    /**
     * Stores both icons, colors the count text with a fallback color passed to
     * StringUtils.parseColor, and ends in the normal icon state.
     */
    fun setupView(textSize: Int, normalIcon: Int, highlightIcon: Int, textColor: String) {
        this.normalIcon = normalIcon
        this.highlightIcon = highlightIcon

        (findCachedView(R.id.tv_post_tools_count) as TextView).setTextColor(StringUtils.parseColor(textColor, "#333333"))
        updateIcon(false)
    }

    /**
     * A count of 0 or below shows blank text; a positive count goes through CountFormatter.
     */
    fun setCount2(count: Int) {
        if (count > 0) {
            (findCachedView(R.id.tv_post_tools_count) as TextView).text = CountFormatter.format(count)
        } else {
            (findCachedView(R.id.tv_post_tools_count) as TextView).text = ""
        }
    }
    /**
     * Parses the text on screen, so the result depends on how CountFormatter rendered it and on
     * StringUtils.parseInt for blank text.
     */
    fun getCurrentNum():Int{
        val text = (findCachedView(R.id.tv_post_tools_count) as TextView).text
        return StringUtils.parseInt(text.toString());
    }
    fun setTitle(title:String){
        (findCachedView(R.id.tvTitle) as TextView).text  = title
    }
    fun updateIcon(islike: Boolean) {
        if (islike) {
            (findCachedView(R.id.img_post_tools_image) as ImageView).setImageResource(highlightIcon!!)
        } else {
            (findCachedView(R.id.img_post_tools_image) as ImageView).setImageResource(normalIcon!!)
        }
    }

    /**
     * Private to this class; each subclass overrides findCachedView with a map of its own.
     */
    private var viewCache: HashMap<Int, View?>? = null

    open fun findCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![resId]
        if (view == null) {
            view = findViewById(resId)
            viewCache!![resId] = view
        }
        return view
    }


    /**
     * Called with the state and count as they stand after a change.
     */
    interface OnStateChangeListener {
        /**
         *
         * @param isSelected 选中与否
         * @param count      互动数量
         */
        fun onStateChanged(isSelected: Boolean, count: Long)
    }


}
