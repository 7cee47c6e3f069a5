/*
 * Wraps the shop page's gateway calls in a singleton object. The shop home and its product list
 * are requested with the caller's query parameters and callback. Follow, unfollow and coupon
 * receiving turn the gateway's response into a Boolean before passing it on. Failures go straight
 * through to the caller's callback.
 */
package com.dorsavex.modules.shop.common.api

import com.dorsavex.m.app.client.api.request.FollowShop_FollowShop
import com.dorsavex.m.app.client.api.request.FollowShop_UnfollowShop
import com.dorsavex.m.app.client.api.request.Node_coupon_ReceiveCoupon
import com.dorsavex.m.app.client.api.request.Node_shop_ClientShopProducts
import com.dorsavex.m.app.client.api.request.Node_shop_GetShopHomeInfoV2
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeCOUPON_CouponResult
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsResult
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_GetShopHomeInfoV2Res
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg

/**
 * 店铺页的网关调用：店铺首页、店铺商品（按排序分页）、关注与取消关注、领券。
 */
object CouponApi {
    /**
     * Lets Java callers write CouponApi.getApi() to reach the same single instance.
     */
    @JvmStatic
    val api: CouponApi
        get() = this

    fun getShopHome(callback: ApiCallback<Api_NodeSHOP_GetShopHomeInfoV2Res>, param: Api_NodeSEARCH_ClientShopProductsRequestParam) {
        // The shop id is read from the same param object that is also sent whole as the query.
        ApiClient.request(Node_shop_GetShopHomeInfoV2(param.shopId, param), callback)
    }

    fun getShopProducts(callback: ApiCallback<Api_NodeSEARCH_ClientShopProductsResult>, param: Api_NodeSEARCH_ClientShopProductsRequestParam) {
        ApiClient.request(Node_shop_ClientShopProducts(param), callback)
    }

    /**
     * follow 为 true 时关注，否则取消关注；回调拿到网关的结果。
     */
    @JvmStatic
    fun toggleAttention(follow: Boolean, shopId: Int, callback: ApiCallback<Boolean>) {
        // Both request types answer with a BoolResp; a null response reaches the callback as null,
        // not false.
        val request = if (follow) FollowShop_FollowShop(shopId) else FollowShop_UnfollowShop(shopId)
        ApiClient.request(request, object : ApiCallback<Api_BoolResp>() {
            override fun onSuccess(result: Api_BoolResp?) {
                callback.onSuccess(result?.value)
            }

            override fun onFailure(msg: SimpleMsg?) {
                callback.onFailure(msg)
            }
        })
    }

    /**
     * 领券；回调的值表示领完后是否已到个人领取上限。
     */
    @JvmStatic
    fun receive(callback: ApiCallback<Boolean?>, code: String) {
        ApiClient.request(Node_coupon_ReceiveCoupon(code), object : ApiCallback<Api_NodeCOUPON_CouponResult>() {
            override fun onSuccess(result: Api_NodeCOUPON_CouponResult?) {
                // True only when couponStatus equals USER_COUNT_LIMIT; any other status gives
                // false, and a missing response gives null rather than false.
                callback.onSuccess(if (result == null) null else "USER_COUNT_LIMIT" == result.couponStatus)
            }

            override fun onFailure(msg: SimpleMsg?) {
                callback.onFailure(msg)
            }
        })
    }
}
