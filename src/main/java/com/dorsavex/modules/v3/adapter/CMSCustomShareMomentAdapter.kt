/*
 * Turns a CMS module's data into a flat list of customer share moments, keeping only entities of
 * that type from every sub-module in their original order. Each item is shown in a
 * CMSCustomShareMomentView and reports body view type 1019.
 */
package com.dorsavex.modules.v3.adapter

import android.view.View
import android.view.ViewGroup
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CustomerShareMoment
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2
import com.dorsavex.modules.v3.widget.CMSCustomShareMomentView
import com.milania.common.adapter.holder.RecyclerHolder

class CMSCustomShareMomentAdapter(moduleData: Api_NodeCMS_ModuleDataV2) :
    CMSAdapter<Api_NodeCMS_CustomerShareMoment>(moduleData) {
    override fun createItems(): List<Api_NodeCMS_CustomerShareMoment> {
        val list = mutableListOf<Api_NodeCMS_CustomerShareMoment>()
        // Null sub-module or entity lists count as empty, and entities of other types are skipped,
        // so a module with no matching entities produces an empty list.
        moduleData.bodyData?.subModuleDataList?.toList().orEmpty().forEach { subModule ->
            subModule.entityList?.toList().orEmpty().forEach { entity ->
                val itemEntity = entity.entity
                if (itemEntity is Api_NodeCMS_CustomerShareMoment) {
                    list.add(itemEntity)
                }
            }
        }
        return list
    }

    override fun createItemView(parent: ViewGroup): View {
        return CMSCustomShareMomentView(parent.context)
    }

    override fun bindItemView(
        holder: RecyclerHolder, position: Int, item: Api_NodeCMS_CustomerShareMoment?
    ) {
        // Binding is skipped when the holder's view is not a CMSCustomShareMomentView or the item
        // is null.
        val view = holder.itemView as? CMSCustomShareMomentView ?: return
        item ?: return
        view.bindData(item)
    }

    override fun getBodyViewType(): Int {
        return 1019
    }
}
