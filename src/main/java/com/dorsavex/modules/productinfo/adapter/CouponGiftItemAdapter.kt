/*
 * Inflates one coupon pack card per gift and lets CouponGiftItemViewHolder fill it, passing the
 * position and list size so the holder can tell which card is last.
 */
package com.dorsavex.modules.productinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CouponGift
import com.dorsavex.modules.productinfo.R

class CouponGiftItemAdapter(private val couponGiftList: List<Api_NodePRODUCT_CouponGift>) :
    RecyclerView.Adapter<CouponGiftItemViewHolder>() {

    override fun onBindViewHolder(holder: CouponGiftItemViewHolder, position: Int) {
        val coupon = couponGiftList[position]
        // The list size lets bind drop the end margin on the final card.
        holder.bind(coupon, holder.itemView, position, couponGiftList.size)
    }

    override fun getItemCount(): Int {
        return couponGiftList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponGiftItemViewHolder {


        return CouponGiftItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.wgt_coupon_pack_item, parent, false)
        )
    }


}
