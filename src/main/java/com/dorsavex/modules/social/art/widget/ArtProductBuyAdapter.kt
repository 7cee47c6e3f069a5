/*
 * Lists an art product's sales records, each showing the buyer's nickname, region and time, and
 * can append one trailing text row. When emptyText is non-empty, the item count is one more than
 * the number of records, and the last position gets a second view type with its own layout.
 * onBindViewHolder picks its binding by the class of the inflated root view rather than by view
 * type. It writes emptyText into the extra row when that row's root is a TextView.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ProductSalesRecordsItem
import com.dorsavex.module.social.R
import com.milania.common.adapter.RecyclerAdapter
import com.milania.common.adapter.holder.RecyclerHolder

class ArtProductBuyAdapter(context: Context, dataList: List<Api_NodeSOCIAL_ProductSalesRecordsItem>, private val emptyText: String?) : RecyclerAdapter<Api_NodeSOCIAL_ProductSalesRecordsItem>(context, dataList) {
    /**
     * The two view-type values only need to differ from each other.
     */
    private val recordViewType = 10010
    private val moreViewType = 10011

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
         val itemView = holder.itemView
        // The root view's class selects the binding, so the record layout's root must be a
        // RelativeLayout. A root of any other class is left unbound.
        if (itemView is RelativeLayout) {
            // The record is looked up by position only in this branch. The extra row sits at a
            // position equal to the list size, which would be past the end.
            val itemData = itemData[position]
            holder.setText3(R.id.tv_art_product_buy_record_name, itemData.nickName)
            holder.setText3(R.id.tv_art_product_buy_record_tag, itemData.regionDesc)
            holder.setText3(R.id.tv_art_product_buy_record_time, itemData.timeDesc)
        } else if (itemView is TextView) {
            itemView.text = emptyText
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 records give 4 items when emptyText is non-empty, and 3 items when it is
        // null or empty.
        return if (emptyText.isNullOrEmpty()){
            super.getItemCount()
        } else {
            super.getItemCount() + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (emptyText.isNullOrEmpty()){
            recordViewType
        } else if (position == itemData.size) {
            moreViewType
        } else {
            recordViewType
        }
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        return if (viewType == recordViewType){
            layoutInflater.inflate(R.layout.wgt_social_art_product_buy_record, parent, false)
        } else {
            layoutInflater.inflate(R.layout.wgt_social_art_product_buy_more, parent, false)
        }
    }
}
