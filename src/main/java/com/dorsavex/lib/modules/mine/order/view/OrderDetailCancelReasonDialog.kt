/*
 * Shows a bottom-sheet dialog listing cancellation reasons, lets the user pick one, and passes the
 * chosen string to conFirmClick. The constructor stores the list, builds the adapter, sets the
 * layout and wires the views. The confirm button starts disabled and becomes enabled once the
 * adapter's selectedPosition is not -1. conFirmClick must be assigned before confirm is tapped for
 * the choice to be delivered.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.order.adapter.OrderDetailCancelReasonAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.widgets.YitIconTextView

class OrderDetailCancelReasonDialog(mActivity: BaseActivity, list: List<String>
) : BottomSheetDialog(mActivity, R.style.bottom_sheet_dialog_transparent_theme) {

    private val activity: BaseActivity

    private val reasons: List<String>
    private val adapter: OrderDetailCancelReasonAdapter
    /**
     * Receives the selected reason text on confirm. While it is null, confirm only dismisses the
     * dialog.
     */
    var conFirmClick: ((String) -> Unit)? = null

    /**
     * The order matters: the adapter must exist before setupViews attaches it, and setContentView
     * must run before setupViews calls findViewById.
     */
    init {
        activity = mActivity
        reasons = list
        adapter = OrderDetailCancelReasonAdapter(reasons)
        setContentView(R.layout.view_order_detail_cancel_reason)
        setupViews()
    }

    private fun setupViews() {
        findViewById<YitIconTextView>(R.id.tv_sheet_close)!!.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        recyclerView.adapter = adapter
        // The list redraws only when the selection changes, and tapping the selected row again
        // keeps it selected. Confirm is enabled whenever selectedPosition is not -1.
        adapter.clickListener = { position ->
            if (adapter.selectedPosition != position) {
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            findViewById<TextView>(R.id.tv_confirm)!!.also {
                it.isEnabled = adapter.selectedPosition != -1
            }
        }
        // Confirm starts disabled, so reasons[selectedPosition] is reached only after the user has
        // picked a row.
        findViewById<TextView>(R.id.tv_confirm)!!.also {
            it.isEnabled = false
        }.setOnClickListener {
            conFirmClick?.invoke(reasons[adapter.selectedPosition])
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Makes the title look bold by setting fake bold on its paint.
        findViewById<TextView>(R.id.tv_title)!!.paint!!.run { isFakeBoldText = true }
    }
}
