/*
 * Supplies one row per voucher item to a vlayout DelegateAdapter, inflating the exchange item
 * binding for each holder and handing the matching list entry to CouponExchangeViewHolder.bind for
 * display.
 */
package com.dorsavex.modules.productinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.modules.productinfo.databinding.YitProductinfoItemExchangeBinding

class CouponExchangeAdapter(private val voucherInfoList: List<CouponExchangeItem>) :
    DelegateAdapter.Adapter<CouponExchangeViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun getItemCount(): Int {
        return voucherInfoList.size
    }

    /**
     * All binding is left to the holder, and the position indexes straight into the list, so it
     * must stay below getItemCount.
     */
    override fun onBindViewHolder(holder: CouponExchangeViewHolder, position: Int) {
        return holder.bind(voucherInfoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponExchangeViewHolder {
        val binding = YitProductinfoItemExchangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponExchangeViewHolder(binding)
    }

}
