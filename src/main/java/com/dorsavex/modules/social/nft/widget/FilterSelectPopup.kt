/*
 * Builds its whole layout in code: a column of labels above two equal-width buttons, in a
 * focusable popup that closes when touched outside. State lives in two lists. pending changes with
 * label taps and 重置, while selectFilterList changes only when 确定 copies pending into it. show
 * resets pending from selectFilterList, so choices made without pressing 确定 are dropped on the
 * next opening. Each change to pending rebuilds the labels from filters and then calls
 * labelClickListener, which lets the host read temSelectNum.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_ClientNftFilter_ClientNftFilterValue
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors

/**
 * The select sheet's filter popup: one label a filter value. Tapping labels changes a pending
 * choice (temSelectNum counts it); 确定 makes it the chosen list (selectFilterList) and closes, 重置
 * clears the pending choice.
 */
class FilterSelectPopup(private val context: Context) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {

    /**
     * This is the confirmed choice, kept between openings; it is public and can be changed from
     * outside.
     */
    val selectFilterList = mutableListOf<Api_NodeNFT_ClientNftFilter_ClientNftFilterValue>()
    private val pending = mutableListOf<Api_NodeNFT_ClientNftFilter_ClientNftFilterValue>()
    /**
     * Empty until setFilterData is called, so no labels appear before then.
     */
    private var filters: List<Api_NodeNFT_ClientNftFilter_ClientNftFilterValue> = emptyList()
    private var labelClickListener: (() -> Unit)? = null
    private var confirmClickListener: (() -> Unit)? = null
    private val labels = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    val temSelectNum: Int get() = pending.size

    init {
        // Being focusable and outside-touchable together lets a tap outside the popup close it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(Dimens.pageMargin, Dimens.pageMargin, Dimens.pageMargin, Dimens.pageMargin)
        }
        content.addView(labels)
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // 重置 clears only pending; selectFilterList keeps the last confirmed choice until 确定 is
        // pressed.
        buttons.addView(button("重置") {
            pending.clear()
            refreshLabels()
            labelClickListener?.invoke()
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(button("确定") {
            // pending is copied element by element, so later label taps do not change the
            // confirmed list. The confirm listener runs before the popup closes.
            selectFilterList.clear()
            selectFilterList.addAll(pending)
            confirmClickListener?.invoke()
            dismiss()
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        content.addView(buttons)
        contentView = content
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(0, Dimens.pageMargin, 0, 0)
        setOnClickListener { onClick() }
    }

    fun setFilterData(filter: List<Api_NodeNFT_ClientNftFilter_ClientNftFilterValue>) {
        filters = filter
        refreshLabels()
    }

    fun setLabelClickListener(listener: () -> Unit) {
        labelClickListener = listener
    }

    fun setConfirmClickListener(listener: () -> Unit) {
        confirmClickListener = listener
    }

    /** Opens under the anchor with the chosen list as the pending choice. */
    fun show(anchor: View) {
        pending.clear()
        pending.addAll(selectFilterList)
        refreshLabels()
        showAsDropDown(anchor)
    }

    private fun refreshLabels() {
        // The labels are rebuilt from scratch each time, so each rebuild colors them from the
        // current pending list.
        labels.removeAllViews()
        for (value in filters) {
            labels.addView(TextView(context).apply {
                text = value.showName
                setPadding(0, Dimens.itemGap, 0, Dimens.itemGap)
                setTextColor(if (pending.contains(value)) ThemeColors.highlightColor else ThemeColors.normalColor)
                setOnClickListener {
                    // remove returns false when the value was not pending, so a tap toggles it.
                    // For example, pending [A] plus a tap on B gives [A, B], and tapping A then
                    // gives [B]. Values are matched with their equals.
                    if (!pending.remove(value)) pending.add(value)
                    refreshLabels()
                    labelClickListener?.invoke()
                }
            })
        }
    }
}
