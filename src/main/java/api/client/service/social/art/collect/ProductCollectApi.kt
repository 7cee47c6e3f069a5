package api.client.service.social.art.collect

import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.modules.productinfo.api.SpecApi

/**
 * Collecting an art work (a product, by its spu id) and cancelling it, for the signed-in user: the
 * product collection calls that the product page makes too.
 */
object ProductCollectApi {

    @JvmField
    val service = Service()

    class Service {
        fun collect(spuId: Int, callback: ApiCallback<Api_BoolResp>) {
            SpecApi.collectProduct(callback, spuId)
        }

        fun cancelCollect(spuId: Int, callback: ApiCallback<Api_BoolResp>) {
            SpecApi.cancelCollectProduct(callback, spuId)
        }
    }
}
