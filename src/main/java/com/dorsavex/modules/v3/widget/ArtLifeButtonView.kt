/*
 * A horizontal row of up to five tab buttons inflated from a layout, with one button drawn as
 * selected. bind fills the first buttons from the tab list, picks the one whose categoryId matches
 * and calls setSelectIndex. Each button's click updates the selection first and then tells the
 * listener. currentIndex is the only selection state, and outside code reads it through
 * selectIndex.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeARTLIFE_ArtLifeTabInfo
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.theme.Dimens
import com.milania.common.utils.SafeClickListener
import kotlin.math.min

class ArtLifeButtonView : LinearLayout {

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
        setPadding(Dimens.horizontalPadding, Dimens.topPadding, Dimens.horizontalPadding, Dimens.bottomPadding)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_life_button, this, true)
    }

    /**
     * -1 means no button is selected; setSelectIndex treats any value outside the child range as
     * nothing to repaint.
     */
    private var currentIndex: Int = -1
    val selectIndex: Int get() = currentIndex

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)

    private var listener: ArtLifeButtonListener? = null
    fun setButtonListener(listener: ArtLifeButtonListener) {
        this.listener = listener
    }

    fun bind(infoList: List<Api_NodeARTLIFE_ArtLifeTabInfo>, categoryId: Int) {
        // At most five items are bound; with fewer items, the remaining children keep whatever
        // they showed before.
        val buttonCount = min(infoList.size, 5)
        var initIndex = 0
        for (index in 0 until buttonCount) {
            val child = getChildAt(index)
            val isSelect = bindItem(child, index, infoList[index], categoryId)
            // If several tabs match, the last one wins; with no match, the first button is
            // selected. Example: categoryId 7 matching the tab at index 2 gives initIndex 2.
            if (isSelect) {
                initIndex = index
            }
        }

        // Clearing the field defeats the same-index early return, so the chosen button's selected
        // background is always applied after rebinding.
        currentIndex = -1
        setSelectIndex(initIndex)
    }

    private fun bindItem(root: View, position: Int, info: Api_NodeARTLIFE_ArtLifeTabInfo, categoryId: Int): Boolean {
        val contentImageView = root.findViewById<ImageView>(R.id.iv_art_life_button_content)
        val contentTextView  = root.findViewById<TextView>(R.id.tv_art_life_button_content)

        ImageLoader.loadImage(contentImageView, info.artLifeImage)
        contentTextView.text = info.tabName

        root.setOnClickListener(object :SafeClickListener() {
            override fun onSafeClick(v: View) {
                setSelectIndex(position)
                listener?.onItemClick(position, info)
            }
        })

        // bind uses this result to find the initial selection.
        return categoryId == info.categoryId
    }

    fun setSelectIndex(index: Int) {
        // Repeated calls with the same index do nothing.
        if (currentIndex == index) return

        val buttonCount = childCount
        // The previous button is reset to the normal background only when the old index names an
        // existing child.
        if (currentIndex in 0 until buttonCount) {
            val child = getChildAt(currentIndex)
            val backgroundView = child.findViewById<View>(R.id.iv_art_life_button_background)
            backgroundView.setBackgroundResource(R.drawable.yit_cms_v3_art_life_button_normal)
        }

        if (index in 0 until buttonCount) {
            val child = getChildAt(index)
            val backgroundView = child.findViewById<View>(R.id.iv_art_life_button_background)
            backgroundView.setBackgroundResource(R.drawable.yit_cms_v3_art_life_button_select)
        }

        // The index is stored even when it is out of range, so the next call has no old button to
        // reset.
        currentIndex = index
    }
}
