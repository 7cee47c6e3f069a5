/*
 * Shows navigation entries as tabs in a four-column grid inside a focusable drop-down. setData
 * hands the selection and the list to the adapter and redraws it. The tab click listener is stored
 * on the same adapter, so taps on tabs reach it directly.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_CMS_CmsNavigation
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.v3.adapter.CMSTabExposeAdapter

/**
 * The drop-down under CMSTabExposeView's "more" toggle: every navigation entry as a tab in a grid,
 * the selected one highlighted; a tap goes to the tab click listener.
 */
class CMSTabMorePopup(context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_tab_more_expose, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    private val adapter = CMSTabExposeAdapter()

    init {
        val recyclerView: RecyclerView = contentView.findViewById(R.id.rv_tab_more_expose)
        // Four columns: ten entries fill rows of 4, 4 and 2.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = adapter
        // A transparent background drawable goes with isOutsideTouchable so that a tap outside the
        // grid closes the popup.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
    }

    fun setData(selectPosition: Int, list: List<Api_CMS_CmsNavigation>) {
        // The selection and the list are both set before notifyDataSetChanged, so the redraw sees
        // them together.
        adapter.selectedIndex = selectPosition
        adapter.navigations = list
        adapter.notifyDataSetChanged()
    }

    fun setOnTabClickListener(listener: CMSTabExposeAdapter.TabClickListener) {
        adapter.listener = listener
    }

    fun show(anchor: View) {
        // Opens below the anchor, aligned to its left edge.
        showAsDropDown(anchor)
    }
}
