/*
 * Shows a horizontally scrolling row of single-select text labels, one for each entry in
 * outArtisanNameFilterValues. populate rebuilds the row and clears the selection. Each label
 * stores its value in its tag. A tap toggles selectedValue, restyles every label by comparing
 * tags, and then reports to the listener. clearSelection resets the styles without notifying the
 * listener, so callers that need to react must do so themselves.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtFilterValue
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtFilters
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener

class ArtLifeFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private val sortLabelContainer : LinearLayout

    /**
     * Compared to label tags with ==, so matching depends on the value type's equals.
     */
    private var selectedValue : Api_NodeSEARCHART_ClientArtFilterValue? = null
    private var onLabelListener : BridgeInitializer? = null

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ThemeColors.background)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_life_filter, this, true)
        sortLabelContainer = findViewById(R.id.ll_art_sort_label)
    }

    fun setOnLabelListener(listener: BridgeInitializer) {
        this.onLabelListener = listener
    }

    /**
     * Paints the label whose tag equals selectedValue in the selected style and every other label
     * in the normal style; with no selection, all labels are normal.
     */
    private fun updateLabelStyles(){
        if(childCount == 0) return
        sortLabelContainer.children.forEach {textView ->
            val label = textView as TextView
            if(label.tag == selectedValue){
                label.setTextColor(ThemeColors.textSelected)
                label.setBackgroundResource(R.drawable.yit_cms_v3_wgt_art_sort_filter_select)
            }else{
                label.setTextColor(ThemeColors.textNormal)
                label.setBackgroundResource(R.drawable.yit_cms_v3_wgt_art_sort_filter_normal)
            }
        }
    }

    fun populate(filters : Api_NodeSEARCHART_ClientArtFilters?){
        // Old labels are removed first, so calling populate again never duplicates the row.
        sortLabelContainer.removeAllViews()

        val values = filters?.outArtisanNameFilterValues
        // A null filters object, a null list or an empty list all clear the selection and hide the
        // label row.
        if(values.isNullOrEmpty()){
            selectedValue = null
            sortLabelContainer.visibility = View.GONE
            return
        }

        selectedValue = null
        sortLabelContainer.visibility = View.VISIBLE
        // The index also counts null entries, so margins follow positions in values rather than
        // positions in the built row.
        values.forEachIndexed { index,value ->
            if(value == null) return@forEachIndexed
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, Dimens.labelHeight)
            // For three values, the first gets edgeMargin at the start, and the second and third
            // get itemSpacing; the third also gets edgeMargin at the end. A single value gets
            // edgeMargin on both sides.
            if(index == 0){
                lp.marginStart = Dimens.edgeMargin
            }else{
                lp.marginStart = Dimens.itemSpacing
            }
            if(index == values.size-1){
                lp.marginEnd = Dimens.edgeMargin
            }

            val label = TextView(context)
            label.tag = value
            label.text = value.showName
            label.textSize = 12f
            label.gravity = Gravity.CENTER
            label.setTextColor(ThemeColors.textNormal)
            label.setPadding(Dimens.labelPadding, 0, Dimens.labelPadding, 0)
            label.setBackgroundResource(R.drawable.yit_cms_v3_wgt_art_sort_filter_normal)
            label.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    val value = v.tag as? Api_NodeSEARCHART_ClientArtFilterValue ?: return
                    // Tapping the selected label again clears the selection
                    selectedValue = if(selectedValue == value) null else value
                    updateLabelStyles()

                    // The tapped value is always sent; the boolean says whether it is now selected
                    // (true) or was just deselected (false).
                    onLabelListener?.onLabelSelected(null != selectedValue, value)
                }
            })
            sortLabelContainer.addView(label, lp)
        }
        isHorizontalScrollBarEnabled = false
    }

    fun clearSelection(){
        selectedValue = null
        updateLabelStyles()
    }

}
