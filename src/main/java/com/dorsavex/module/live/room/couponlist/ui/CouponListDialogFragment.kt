/*
 * Shows a centered dialog that lists a room's coupons, reading the room id and coupons from a
 * LiveCouponViewModel scoped to the hosting activity. The companion create stores those values in
 * that shared model before returning a new fragment, so the data reaches the dialog through the
 * model and not through arguments. onCreateView sizes the list by orientation and coupon count.
 * The adapter callback moves a claimed coupon to the end and posts a CouponEvent on the default
 * EventBus.
 */
package com.dorsavex.module.live.room.couponlist.ui

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.live.room.feature.coupon.event.model.CouponEvent
import core.live.room.feature.coupon.list.model.CouponItem
import com.dorsavex.module.live.room.viewmodel.LiveCouponViewModel
import com.dorsavex.modules.yit_live.R
import com.milania.common.base.BaseActivity
import com.milania.utils.DensityUtils
import android.content.DialogInterface
import org.greenrobot.eventbus.EventBus

class CouponListDialogFragment : AppCompatDialogFragment() {
    private lateinit var mDialogView: ViewGroup
    /**
     * Computed once, in pixels, when the fragment is constructed, and used as the gap below each
     * row.
     */
    private val itemSpacing = DensityUtils.dp2px(10F)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(AppCompatDialogFragment.STYLE_NO_TITLE, R.style.live_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val model: LiveCouponViewModel
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The host context must be a BaseActivity or the cast throws. Using the same activity as
        // create gives the same model instance, which holds the data create stored.
        model = ViewModelProviders.of(context as BaseActivity).get(LiveCouponViewModel::class.java)

        val rootView = inflater.inflate(R.layout.yit_live_dialog_coupon_list, null)
        mDialogView = rootView.findViewById<ViewGroup>(R.id.ll_dialog)
        // Taps that reach the root view's listener dismiss the dialog.
        rootView.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row except the last gets a bottom gap, e.g. with 3 items positions 0 and 1
                // get itemSpacing and position 2 gets none.
                if (state.itemCount - 1 != parent.getChildAdapterPosition(view)) {
                    outRect.bottom = itemSpacing
                }
            }
        })

        val activity = activity
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mDialogView.layoutParams.width = DensityUtils.dp2px(345F)
            // In landscape the list is capped at 200dp when there are more than 3 coupons. Null
            // coupons count as 0, so the list keeps its layout height.
            if ((model.coupons?.size ?: 0 > 3)) {
                recyclerView.layoutParams.height = DensityUtils.dp2px(200F)
            }
            mDialogView.requestLayout()
        } else {
            // In portrait the list is capped at 325dp when there are more than 4 coupons, e.g. 5
            // coupons set the cap and 4 do not.
            if ((model.coupons?.size ?: 0 > 4)) {
                recyclerView.layoutParams.height = DensityUtils.dp2px(325F)
                recyclerView.requestLayout()
            }
        }

        val couponAdapter = CouponAdapter(model.roomId)
        // taken is the code reported by a row. Reordering here keeps the visible list in step with
        // the event that is posted.
        couponAdapter.callback = { taken, updateByCoupon ->
            couponAdapter.filterByCode(taken)
            EventBus.getDefault().post(CouponEvent.create(taken, updateByCoupon))
        }
        couponAdapter.setData(model.coupons)
        recyclerView.adapter = couponAdapter

        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setGravity(Gravity.CENTER)
        // Sizing is done in onStart, once the window exists; assigning the attributes back applies
        // the full width.
        dialog!!.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = window.attributes
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Call this before showing the fragment, from the activity that will host it, so the model
         * already holds the room id and coupons when onCreateView reads them.
         */
        fun create(activity: BaseActivity, roomId: String?, coupons: List<CouponItem>?): CouponListDialogFragment {

            val model = ViewModelProviders.of(activity).get(LiveCouponViewModel::class.java)
            model.coupons = coupons
            model.roomId = roomId
            return CouponListDialogFragment()
        }
    }
}
