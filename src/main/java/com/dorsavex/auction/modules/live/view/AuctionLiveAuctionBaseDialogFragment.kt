/*
 * Base bottom sheet fragment whose dialog height is capped below the full screen. onCreate reads a
 * height offset from the arguments. onCreateDialog subtracts that offset and the status bar from
 * the real screen height to size a CustomHeightBottomSheetDialog. onViewCreated then calls the
 * subclass hooks, initView followed by initData. Subclasses assign _binding and
 * statusLayoutHelper; the binding is cleared in onDestroyView and the helper is released in
 * onDestroy.
 */
package com.dorsavex.auction.modules.live.view

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alibaba.android.vlayout.DelegateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorsavex.auction.R
import com.milania.common.helper.PageStateController
import com.milania.utils.DisplayUtils

abstract class AuctionLiveAuctionBaseDialogFragment : BottomSheetDialogFragment() {

    var isDestroy: Boolean = false
    /**
     * Subclasses must assign this before onDestroy, which releases it unconditionally.
     */
    protected lateinit var statusLayoutHelper: PageStateController
    protected var delegateAdapter: DelegateAdapter? = null
    protected var _binding: ViewBinding? = null
    /**
     * Valid only after a subclass sets _binding and before onDestroyView; otherwise the !! throws.
     */
    protected val binding: ViewBinding
        get() = _binding!!
    var initMaxHeight = 0

    private fun getRealScreenHeight(): Int {
        val localDisplayMetrics = DisplayMetrics()
        activity?.let {
            (it.windowManager)?.defaultDisplay?.getRealMetrics(localDisplayMetrics)
        }
        // With no activity, the metrics stay unfilled and heightPixels is 0.
        return localDisplayMetrics.heightPixels
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to 210dp, but arguments without the key yield getInt's
        // default of 0.
        initMaxHeight =
            arguments?.getInt("max_height")
                ?: DisplayUtils.dp2px(210.0f)
    }

    override fun onDestroy() {
        super.onDestroy()
        statusLayoutHelper.release()
        isDestroy = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // For example, a 2400px screen with an 80px status bar and a 630px offset gives a peek and
        // max height of 1690px each.
        val maxHeight =
            getRealScreenHeight() - DisplayUtils.getStatusBarHeight(activity as Context?) - initMaxHeight
        return CustomHeightBottomSheetDialog(
            context,
            R.style.yit_auction_custom_bottom_sheet_dialog_theme,
            maxHeight,
            maxHeight
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()

    }

    abstract fun initView()

    abstract fun initData()

    /**
     * Needs the dialog created by onCreateDialog; before that, dialog is null and the cast throws.
     * Peek and max stay equal, as in onCreateDialog.
     */
    fun setHeight(height: Int) {
        (dialog as CustomHeightBottomSheetDialog).setPeekHeight(height)
        (dialog as CustomHeightBottomSheetDialog).setMaxHeight(height)
    }

}
