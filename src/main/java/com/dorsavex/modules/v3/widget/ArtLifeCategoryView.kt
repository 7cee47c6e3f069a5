/*
 * A category strip with a background image and up to five tab items, one of which is drawn as
 * selected with primary text, a select background and a visible arrow. bind writes each item's
 * text and normal style, finds the item whose categoryId matches and selects it through
 * setSelectedIndex. Item clicks select first and then notify the listener. The field selectedIndex
 * holds the current selection and is the only state that bind and setSelectedIndex share.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeARTLIFE_ArtLifeTabInfo
import com.dorsavex.modules.cms.R
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener
import kotlin.math.min

class ArtLifeCategoryView: FrameLayout {

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_life_category, this, true)
    }

    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet? = null):super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)

    private val backgroundView  = findViewById<ImageView>(R.id.iv_art_life_category_background)
    private val contentLayout   = findViewById<LinearLayout>(R.id.ll_art_life_category_content)
    /**
     * -1 means nothing is selected; values outside the child range are never repainted.
     */
    private var selectedIndex = -1

    private var listener: AnnouncementCallback? = null
    fun setCategoryListener(listener: AnnouncementCallback) {
        this.listener = listener
    }

    fun bind(background: Bitmap?, infoList: List<Api_NodeARTLIFE_ArtLifeTabInfo>, categoryId: Int) {
        // A null bitmap keeps the image already shown rather than clearing it.
        background?.let { backgroundView.setImageBitmap(background) }

        val countSize = min(infoList.size, 5)
        // This local shadows the field, which is reached as this.selectedIndex below. With no
        // matching tab the first item is selected, and with several matches the last one is.
        var selectedIndex = 0
        for (index in 0 until countSize) {
            val childView  = contentLayout.getChildAt(index)
            val isSelected = bindItem(childView, index, infoList[index], categoryId)
            if (isSelected) {
                selectedIndex = index
            }
        }

        // bindItem has already reset each bound item's text and background, so only the previous
        // arrow is hidden here. Clearing the field forces the chosen item to be painted as selected.
        if (this.selectedIndex in 0 until contentLayout.childCount) {
            contentLayout.getChildAt(this.selectedIndex).findViewById<ImageView>(R.id.iv_art_life_category_arrow).visibility = View.INVISIBLE
        }
        this.selectedIndex = -1
        setSelectedIndex(selectedIndex)
    }

    /**
     * Replaces the item's click listener on each bind so it captures this position and info, and
     * returns whether this tab's category is the requested one.
     */
    private fun bindItem(root: View, position: Int, info: Api_NodeARTLIFE_ArtLifeTabInfo, categoryId: Int): Boolean {
        val titleView = root.findViewById<TextView>(R.id.tv_art_life_category_content)
        titleView.text = info.tabName
        titleView.setTextColor(ThemeColors.textNormal)
        titleView.setBackgroundResource(R.drawable.yit_cms_v3_wgt_art_life_category_normal)

        root.setOnClickListener(object  :SafeClickListener(){
            override fun onSafeClick(v: View) {
                setSelectedIndex(position)
                listener?.onCategoryClick(position, info)
            }
        })

        return categoryId == info.categoryId
    }

    fun setSelectedIndex(index: Int) {
        // An equal index means the view already shows this selection, so nothing is redrawn.
        if (selectedIndex == index) { return }

        val countSize = contentLayout.childCount
        // The old item is restored to normal text, background and a hidden arrow only if it exists
        // in the layout. Example: moving from 1 to 3 resets item 1 and then highlights item 3.
        if (selectedIndex in 0 until countSize) {
            val selectedView = contentLayout.getChildAt(selectedIndex).findViewById<TextView>(R.id.tv_art_life_category_content)
            selectedView.setTextColor(ThemeColors.textNormal)
            selectedView.setBackgroundResource(R.drawable.yit_cms_v3_wgt_art_life_category_normal)

            val arrowView = contentLayout.getChildAt(selectedIndex).findViewById<ImageView>(R.id.iv_art_life_category_arrow)
            arrowView.visibility = View.INVISIBLE
        }

        if (index in 0 until contentLayout.childCount) {
            val selectedView = contentLayout.getChildAt(index).findViewById<TextView>(R.id.tv_art_life_category_content)
            selectedView.setTextColor(ThemeColors.textPrimary)
            selectedView.setBackgroundResource(R.drawable.yit_cms_v3_wgt_art_life_category_select)

            val arrowView = contentLayout.getChildAt(index).findViewById<ImageView>(R.id.iv_art_life_category_arrow)
            arrowView.visibility = View.VISIBLE
        }

        // The index is saved even when it is out of range, and then there is no item to reset on
        // the next change.
        selectedIndex = index
    }
}
