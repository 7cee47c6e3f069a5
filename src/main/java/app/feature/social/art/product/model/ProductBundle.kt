package app.feature.social.art.product.model

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtProductDetailResponse

/**
 * One art product as its page (ArtProductActivity) shows it: the detail, its body (the
 * description page's HTML, one block a paragraph) and the recommended artworks.
 */
class ProductBundle {
    @JvmField
    var mProductDetail: Api_NodeSOCIAL_GetArtProductDetailResponse? = null

    @JvmField
    var mProductBody: MutableList<String>? = null

    @JvmField
    var mRecommendList: List<Api_NodeSOCIAL_ArtProductInfo>? = null
}
