/*
 * Binds a list of CouponItem entries to CouponVH rows for a RecyclerView. Each holder receives the
 * room id and the callback when it is created, so callback must be set before rows are laid out.
 * setData replaces the list and redraws every row. filterByCode rebuilds the list with the claimed
 * coupon moved to the end.
 */
package com.dorsavex.module.live.room.couponlist.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.live.room.feature.coupon.list.model.CouponItem
import com.dorsavex.modules.yit_live.R
import com.milania.common.utils.CollectionUtils

internal class CouponAdapter(roomId: String?) : RecyclerView.Adapter<CouponVH>() {
    private val roomId: String?
    private var coupons: List<CouponItem>? = null
    /**
     * Holders capture this at creation time, so assigning it later does not reach holders that
     * already exist.
     */
    var callback: ((String?, Boolean) -> Unit)? = null

    init {
        this.roomId = roomId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponVH {
        return CouponVH(this.roomId, LayoutInflater.from(parent.context).inflate(R.layout.yit_live_coupon_item, parent, false), this.callback)
    }

    override fun onBindViewHolder(holder: CouponVH, position: Int) {
        holder.bindTo(CollectionUtils.safeGet(position, this.coupons, null as CouponItem?))
    }

    override fun getItemCount(): Int {
        return if (coupons != null) coupons!!.size else 0
    }

    fun setData(data: List<CouponItem>?) {
        coupons = data
        notifyDataSetChanged()
    }

    // Moves the coupon with the given code to the end of the list.
    fun filterByCode(taken: String?) {
        // A null or empty code leaves the list unchanged.
        if (TextUtils.isEmpty(taken))
            return

        if (CollectionUtils.isNotEmpty(coupons)) {
            val coupons = ArrayList<CouponItem>()
            var lastCoupon: CouponItem? = null
            // The other items keep their order. With duplicate codes only the last match survives,
            // e.g. codes A, B, C with B taken give A, C, B.
            for (item in this.coupons!!) {
                if (taken != item.code) {
                    coupons.add(item)
                } else {
                    lastCoupon = item
                }
            }
            if (lastCoupon != null) {
                coupons.add(lastCoupon)
            }
            setData(coupons)
        }

    }
}
