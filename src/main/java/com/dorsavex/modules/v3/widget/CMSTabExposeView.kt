/*
 * Builds a 40dp bar end that opens a popup listing every navigation entry and reports which one
 * the user picks. A tap on the click area flips the expanded flag. When that leaves it expanded,
 * the popup receives the current selectPosition and list and is shown anchored to the tapped view,
 * so both must be set before the tap. Picking a tab closes the popup and passes its position to
 * tabSelectAction. Every dismissal goes back through updateExpanded(false), which keeps the label
 * and arrow in step with the popup.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_CMS_CmsNavigation
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.v3.adapter.CMSTabExposeAdapter
import com.milania.common.widgets.YitIconTextView
import com.milania.utils.DisplayUtils

class CMSTabExposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private val tvAllTab: TextView
    private val tvMoreTab: YitIconTextView
    private val vMoreTabShape: View
    private val vMoreTabClick: View
    private var expanded: Boolean = false
    var tabSelectAction: ((Int) -> Unit)? = null
    var selectPosition: Int = -1
    var list: List<Api_CMS_CmsNavigation> = listOf()
    /**
     * Although declared lazy, the popup is first read inside init when its listeners are attached,
     * so it is built along with this view.
     */
    private val popup: CMSTabMorePopup by lazy {
        CMSTabMorePopup(context)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(40f))
        LayoutInflater.from(context).inflate(
            R.layout.yit_cms_v3_wgt_tab_more, this,
            true,
        )
        tvAllTab = findViewById(R.id.tv_all_tab)
        tvAllTab.paint.isFakeBoldText = true
        tvMoreTab = findViewById(R.id.tv_more_tab)
        vMoreTabShape = findViewById(R.id.v_more_tab_shape)
        vMoreTabClick = findViewById(R.id.v_more_tab_click)
        vMoreTabClick.setOnClickListener { button ->
            getLocationInWindow(intArrayOf(0, 0))
            // The flag is flipped before the check, so a tap while collapsed opens the popup, and
            // a tap while expanded only resets the label and arrow here.
            updateExpanded(!expanded)
            if (expanded) {
                popup.setData(selectPosition, list)
                popup.show(button)
            }
        }
        tvAllTab.setOnClickListener { }
        popup.setOnTabClickListener(object : CMSTabExposeAdapter.TabClickListener {
            override fun onTabClick(navigation: Api_CMS_CmsNavigation, position: Int) {
                popup.dismiss()
                tabSelectAction?.invoke(position)
            }
        })
        popup.setOnDismissListener { updateExpanded(false) }
    }

    /**
     * The two labels get the solid colour, while the shape view gets a left-to-right gradient from
     * transparent to that colour.
     */
    fun setTabColor(color: Int) {
        val colors = intArrayOf(Color.TRANSPARENT, color)
        val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        tvAllTab.setBackgroundColor(color)
        tvMoreTab.setBackgroundColor(color)
        vMoreTabShape.background = gd
    }

    /**
     * Expanded shows the all-tab label and the up icon. Collapsed hides the label as GONE, so it
     * takes no space, and shows the down icon.
     */
    fun updateExpanded(value: Boolean) {
        expanded = value
        if (value) {
            tvAllTab.visibility = View.VISIBLE
            tvMoreTab.setText(R.string.icon_up)
        } else {
            tvAllTab.visibility = View.GONE
            tvMoreTab.setText(R.string.icon_down)
        }
    }
}
