/*
 * Shows one CustomShareMomentView per entry of dataList in a vlayout DelegateAdapter section.
 * onCreateViewHolder builds each view and hands it the adapter's shareAction. onBindViewHolder
 * passes the entry and its position to bindData.
 */
package com.dorsavex.modules.social.moment.adapter

import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ShareMomentFeedsSharableItem
import com.dorsavex.modules.social.moment.widget.CustomShareMomentView
import com.milania.common.adapter.holder.RecyclerHolder

class ShareMomentAdapter : DelegateAdapter.Adapter<RecyclerHolder>() {

    val dataList = ArrayList<Api_NodeSOCIAL_ShareMomentFeedsSharableItem>()

    var shareAction: ((Int, Int, Int, Boolean) -> Unit)? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        (holder.itemView as? CustomShareMomentView)?.bindData(dataList.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        return RecyclerHolder.create(CustomShareMomentView(parent.context).apply {
            // The callback is copied only when a view is created, so shareAction should be set
            // before the list builds its rows; a later assignment reaches only views created after
            // it.
            this.shareAction = this@ShareMomentAdapter.shareAction
        })
    }

}
