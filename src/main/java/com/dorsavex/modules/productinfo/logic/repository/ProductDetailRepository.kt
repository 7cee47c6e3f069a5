/*
 * Wraps two gateway requests for the product page. fetchDetail builds a product detail request
 * with a first page of 20 and the page's ad slot request. It forwards every lifecycle callback
 * unchanged except success, whose response, possibly null, is wrapped in a ProductInfoWrapper.
 * checkAddress sends the temporary address as given. One shared instance is exposed through the
 * companion.
 */
package com.dorsavex.modules.productinfo.logic.repository

import com.dorsavex.m.app.client.api.request.Node_product_GetProductDetailV2
import com.dorsavex.m.app.client.api.request.User_SetTempAddressInfo
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTREC_PageParameter
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetProductDetailV2Response
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentRequest
import com.dorsavex.m.app.client.api.resp.Api_USER_TempAddressInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.productinfo.logic.model.ProductInfoWrapper

/**
 * The product page's gateway calls: the product's detail with the page's ad slots
 * (node_product.getProductDetailV2), and the delivery address chosen on the page.
 */
class ProductDetailRepository {

    fun fetchDetail(
        spuId: Int,
        spmB: String?,
        sourceType: Int,
        resourceIds: List<String>,
        callback: ApiCallback<ProductInfoWrapper>
    ) {
        val page = Api_NodePRODUCTREC_PageParameter()
        page.offset = 0
        page.limit = 20
        val request = Node_product_GetProductDetailV2(spuId, page)
        val resources = Api_NodeURDM_ResourceContentRequest()
        // spmB may be null; it goes through as the resource page id alongside the requested slot
        // ids.
        resources.pageId = spmB
        resources.resourceIdList = resourceIds
        request.setResourceContentRequest(resources)
        ApiClient.request(request, object : ApiCallback<Api_NodePRODUCT_GetProductDetailV2Response>() {
            override fun onStart() {
                callback.onStart()
            }

            override fun onSuccess(result: Api_NodePRODUCT_GetProductDetailV2Response?) {
                // A null result still reaches onSuccess, wrapped, so callers must check
                // productInfo rather than the wrapper.
                callback.onSuccess(ProductInfoWrapper(result))
            }

            override fun onFailure(msg: SimpleMsg?) {
                callback.onFailure(msg)
            }

            override fun onComplete() {
                callback.onComplete()
            }

            override fun onFinish() {
                callback.onFinish()
            }
        })
    }

    fun checkAddress(request: Api_USER_TempAddressInfo, callback: ApiCallback<Api_BoolResp>) {
        ApiClient.request(User_SetTempAddressInfo(request), callback)
    }

    companion object {
        @JvmStatic
        val instance = ProductDetailRepository()
    }
}
