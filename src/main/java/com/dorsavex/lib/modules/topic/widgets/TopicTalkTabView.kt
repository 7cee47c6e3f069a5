/*
 * Builds a two-tab header strip and reports tab clicks by index. Init inflates the layout and
 * fills three parallel lists (containers, labels and underlines), so index 0 or 1 means the same
 * tab in each list. A click only notifies the listener and does not change the highlight; the
 * owner must call setCurrentTab, which recolors the labels and moves the underline while tracking
 * currentPosition. All view lookups go through findCachedView, which keeps each findViewById
 * result by resource id.
 */
package com.dorsavex.lib.modules.topic.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.lib.modules.post.R
import com.milania.utils.Logger

class TopicTalkTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index i in tabContainers, tabViews and lineViews is the same tab, and the order of the add
     * calls in init sets that index.
     */
    private var tabContainers: ArrayList<View> = ArrayList()

    private var tabViews: ArrayList<TextView> = ArrayList()
    private var lineViews: ArrayList<TextView> = ArrayList()

    /**
     * Starts at 0, but init highlights no tab and hides every underline, so nothing looks selected
     * until setCurrentTab is called.
     */
    private var currentPosition = 0

    /**
     * 普通样式下的文字颜色
     */
    private var normalColor = Color.parseColor("#333333")

    /**
     * 选中样式下的文字颜色
     */
    private var selectedColor = Color.parseColor("#AD0E11")

    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }

    /**
     * Stays null until setOnTabClickListener runs, so clicks before that only reach the tracking
     * call.
     */
    private var onTabClickListener: OnTabClickListener? = null


    init {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_topic_talk_tabview, this, true)
        // Replaces the layout params so the strip fills the parent's width and wraps its height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        tabContainers.add(findCachedView(R.id.rl_topic_talk1) as RelativeLayout)
        tabContainers.add(findCachedView(R.id.rl_topic_talk2) as RelativeLayout)

        tabViews.add(findCachedView(R.id.btn_topic_talk_t1) as TextView)
        tabViews.add(findCachedView(R.id.btn_topic_talk_t2) as TextView)

        lineViews.add(findCachedView(R.id.tv_topic_talk_line1) as TextView)
        lineViews.add(findCachedView(R.id.tv_topic_talk_line2) as TextView)

        (findCachedView(R.id.btn_topic_talk_t1) as TextView).text = "热门";
        (findCachedView(R.id.btn_topic_talk_t2) as TextView).text = "最新";

        // Each lambda captures its own i, so a click on the second container reports 1.
        for (i in tabViews.indices) {
            lineViews[i].visibility = View.INVISIBLE
            tabContainers[i].setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    onTabClickListener?.onTabClick(i)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
    }

    /**
     * Position must be 0 or 1, because it indexes the two-element lists directly.
     */
    private fun switchTab(position: Int) {
        Logger.log("yt_msg", "tabAnimation$position")
        // An equal position re-applies the selected style instead of returning early. This is what
        // lets the first setCurrentTab(0) highlight tab 0, since currentPosition already starts at
        // 0.
        if (currentPosition == position) {
            tabViews[position].setTextColor(selectedColor)
            lineViews[position].visibility = View.VISIBLE
            return
        }
        // Example: with currentPosition 0, switchTab(1) resets tab 0 to normalColor and hides its
        // line, then highlights tab 1 and stores 1.
        tabViews[currentPosition].setTextColor(normalColor)
        lineViews[currentPosition].visibility = View.INVISIBLE
        tabViews[position].setTextColor(selectedColor)
        lineViews[position].visibility = View.VISIBLE

        currentPosition = position
    }

    fun setCurrentTab(tab: Int) {
        this.switchTab(tab)
    }

    fun setOnTabClickListener(onTabClickListener: OnTabClickListener) {
        this.onTabClickListener = onTabClickListener
    }

    /**
     * Created on first lookup, not at construction.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * A hit returns the stored view. A miss calls findViewById and stores the result, and a stored
     * null counts as a miss, so an absent id is searched again on every call.
     */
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

}
