/*
 * The callback receives the whole new request parameter, not only the sort field that changed.
 */
package com.dorsavex.modules.shop.home.ui.widget

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam

/**
 * 店铺商品的排序选项变了。
 */
interface OptionChangeListener {
    fun onOptionChanged(option: Api_NodeSEARCH_ClientShopProductsRequestParam)
}
