/*
 * Delegate adapter that lists template items as stacked single images, one row per item. Rows are
 * separated by 10dp dividers, with an optional 10dp top padding.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_NodeHTTPSHOP_ShopTemplateSpuInfo
import com.dorsavex.modules.shop.R
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DisplayUtils

class ShopHomeSingleImgAdapter : DelegateAdapter.Adapter<ShopHomeSingleImgVH>() {
    private var items: List<Api_NodeHTTPSHOP_ShopTemplateSpuInfo>? = null
    private var showPaddingTop:Boolean=false

    /**
     * One helper instance is kept, so onCreateLayoutHelper configures and returns the same object
     * each time.
     */
    private val layoutHelper = j()

    override fun onCreateLayoutHelper(): LayoutHelper {
        layoutHelper.setDividerHeight(DisplayUtils.dpToPx(10f))
        // showPaddingTop is read at this call, so setData must run before the helper is requested
        // for the padding to apply.
        if(showPaddingTop)layoutHelper.setPaddingTop(DisplayUtils.dpToPx(10f))
        return layoutHelper
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHomeSingleImgVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.yit_shop_home_img_banner_item, parent, false)
        return ShopHomeSingleImgVH(view)
    }


    override fun onBindViewHolder(holder: ShopHomeSingleImgVH, position: Int) {
        // A null item that reaches the holder makes bindData return without touching the views.
        holder.bindData(position, CollectionUtils.getOrDefault(position, items, null))
    }

    fun setData(items: List<Api_NodeHTTPSHOP_ShopTemplateSpuInfo>?,showPaddingTop: Boolean) {
        this.items = items
        this.showPaddingTop=showPaddingTop
    }

}
