package com.dorsavex.modules.productinfo.util

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetProductDetailV2Response
import com.milania.common.base.BaseActivity
import com.milania.common.utils.SAStat

/**
 * The product page's statistics: the product's fields that each event carries, and the events of
 * its modules (a module's id, and 0 when it is shown, 1 when it is tapped).
 */
object ProductStatUtils {

    @JvmStatic
    fun build(info: Api_NodePRODUCT_GetProductDetailV2Response?): SAStat.EventMore {
        val detail = info?.productDetailInformation
        val more = SAStat.EventMore.build()
        if (detail != null) {
            more.putKv("event_spu_id", detail.spuId.toString())
            more.putKv("event_spu_name", detail.name ?: "")
            detail.shopInformation?.shopInfo?.let { more.putKv("event_shop_id", it.shopId.toString()) }
        }
        return more
    }

    @JvmStatic
    @JvmOverloads
    fun track(
        activity: BaseActivity,
        info: Api_NodePRODUCT_GetProductDetailV2Response?,
        moduleId: Int,
        action: Int,
        extra: Map<String, String>? = null
    ) {
        val more = build(info).putKv("module_id", moduleId.toString())
        if (extra != null) {
            more.putKv(extra)
        }
        if (action == 0) {
            SAStat.exposeActivity(activity, "e_product_module", more)
        } else {
            SAStat.clickActivity(activity, "e_product_module", more.putKv("action", action.toString()))
        }
    }

    /**
     * As track, for a sheet over the product page that has the link of the page it came from:
     * action 1 is a tap, any other action a showing.
     */
    @JvmStatic
    fun report(pageUrl: String?, info: Api_NodePRODUCT_GetProductDetailV2Response?, moduleId: Int, action: Int) {
        val more = build(info).putKv("module_id", moduleId.toString()).putKv("action", action.toString())
        if (action == 1) {
            SAStat.clickEvent(pageUrl ?: "", "e_product_module", more)
        } else {
            SAStat.exposeEvent(pageUrl ?: "", "e_product_module", more)
        }
    }
}
