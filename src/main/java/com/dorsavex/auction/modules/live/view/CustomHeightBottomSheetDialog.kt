/*
 * Bottom sheet whose heights are applied again in onStart and whenever a setter runs, so sizes
 * given before or after showing take effect. Zero or negative values leave that height as it is.
 */
package com.dorsavex.auction.modules.live.view

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that opens at [peekHeight] and grows no taller than [maxHeight] (pixels; 0 leaves
 * the sheet's own).
 */
class CustomHeightBottomSheetDialog(
    context: Context?, theme: Int, private var peekHeight: Int, private var maxHeight: Int
) : BottomSheetDialog(context!!, theme) {

    override fun onStart() {
        super.onStart()
        applyHeights()
    }

    fun setPeekHeight(height: Int) {
        peekHeight = height
        applyHeights()
    }

    fun setMaxHeight(height: Int) {
        maxHeight = height
        applyHeights()
    }

    private fun applyHeights() {
        if (peekHeight > 0) {
            behavior.peekHeight = peekHeight
        }
        // When the sheet view is not found yet, the max height waits for a later call, such as
        // onStart.
        val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        if (maxHeight > 0) {
            sheet.layoutParams = sheet.layoutParams.apply { height = maxHeight }
        }
    }
}
