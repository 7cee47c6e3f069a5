/*
 * Overwrites six fields of target with the values from source. Any other field of target stays as
 * it was, and source is not changed.
 */
package com.dorsavex.modules.shop.home.ui.widget

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam

/**
 * 把排序选项抄到另一个请求参数上（店铺、排序、方向、分页游标）。
 */
object ParamCopier {
    @JvmStatic
    fun copy(target: Api_NodeSEARCH_ClientShopProductsRequestParam, source: Api_NodeSEARCH_ClientShopProductsRequestParam) {
        target.shopId = source.shopId
        target.sortType = source.sortType
        target.sortAsc = source.sortAsc
        target.lastSpuId = source.lastSpuId
        target.lastIndex = source.lastIndex
        target.limit = source.limit
    }
}
