package app.feature.social.art.product.api

import app.feature.social.art.product.model.ProductBundle
import com.dorsavex.m.app.client.api.request.Node_social_GetArtProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtProductDetailResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.productinfo.api.SpecApi

/**
 * Loads an art product: its detail (customizedNftId when one is given), then the description page
 * that productDescriptionUrl names, split into paragraphs; the recommended artworks are the
 * detail's recommendProductList entities. A description that does not load leaves the body empty.
 */
object ProductApi {

    @JvmStatic
    fun loadProduct(spuId: Long, nftId: String?, callback: ApiCallback2<ProductBundle>) {
        val request = Node_social_GetArtProductDetail(spuId.toInt())
        if (!nftId.isNullOrEmpty()) request.setCustomizedNftId(nftId)
        ApiClient.call(request, object : ApiCallback<Api_NodeSOCIAL_GetArtProductDetailResponse>() {
            override fun onStart() {
                callback.onStart()
            }

            override fun onSuccess(detail: Api_NodeSOCIAL_GetArtProductDetailResponse?) {
                val product = ProductBundle()
                product.mProductDetail = detail
                val info = detail?.productDetailInformation
                product.mRecommendList = info?.recommendProductList?.mapNotNull { it?.entity as? Api_NodeSOCIAL_ArtProductInfo }
                SpecApi.fetchDescriptions(info?.productDescriptionUrl, null, null).execute(object : ApiCallback<SpecApi.DescriptionResult>() {
                    override fun onSuccess(result: SpecApi.DescriptionResult) {
                        product.mProductBody = paragraphs(result.productDescription)
                        callback.onSuccess(product)
                    }
                })
            }

            override fun onFailure(msg: SimpleMsg) {
                callback.onFailure(msg)
            }
        })
    }

    /** The HTML cut after each closing paragraph tag; blank pieces are dropped. */
    @JvmStatic
    fun paragraphs(html: String?): MutableList<String> {
        if (html.isNullOrBlank()) return mutableListOf()
        return html.split(Regex("(?<=</p>)")).map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
    }
}
