package app.core.net.api.social.moment

import com.dorsavex.m.app.client.api.request.Node_social_ShareMomentGetSharableProducts
import com.dorsavex.m.app.client.api.request.SocialCustomerShareMoment_ReceiveShareMomentNftAward
import com.dorsavex.m.app.client.api.request.SocialCustomerShareMoment_ShareMoment
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse
import com.dorsavex.m.app.client.api.resp.Api_NumberResp
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The gateway calls of the share-moment page (晒好物): the products to share, sharing one, and the task's NFT reward. */
object MomentApi {

    const val PAGE_SIZE = 20

    /** The page of sharable products that starts at cursor (0: the first; the answer's nextPageCursor, -1 at the end). */
    @JvmStatic
    fun getSharableProducts(cursor: Long, callback: ApiCallback<Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse>?) {
        val request = Node_social_ShareMomentGetSharableProducts()
        request.setCursor(cursor)
        request.setLimit(PAGE_SIZE)
        ApiClient.request(request, callback)
    }

    /** Shares a bought product (its spu, sku and activity) as a moment; answers the moment's id. */
    @JvmStatic
    fun shareProduct(spuId: Int, skuId: Int, activityId: Int, callback: ApiCallback<Api_NumberResp>?) {
        val req = Api_SOCIALCUSTOMERSHAREMOMENT_ShareMomentReq()
        req.spuId = spuId
        req.skuId = skuId
        req.activityId = activityId
        ApiClient.request(SocialCustomerShareMoment_ShareMoment(req), callback)
    }

    /** Claims the finished task's reward (an NFT); answers true when it is claimed. */
    @JvmStatic
    fun claimTaskReward(callback: ApiCallback<Api_BoolResp>?) {
        ApiClient.request(SocialCustomerShareMoment_ReceiveShareMomentNftAward(), callback)
    }
}
