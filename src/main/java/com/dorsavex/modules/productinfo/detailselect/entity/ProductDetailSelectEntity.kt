/*
 * Holds the product and SKU data that a selection screen works from: the image, option groups,
 * SKUs, price and presale info, bottom buttons, and flags for purchase and store rules. Its
 * Parcelable implementation writes one int marker. CREATOR answers a nonzero marker with a newly
 * constructed entity and a zero marker with null.
 */
package com.dorsavex.modules.productinfo.detailselect.entity

import android.os.Parcel
import android.os.Parcelable
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BottomBtns
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_FullRefundInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Options
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PresaleInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PriceInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SkusV2

class ProductDetailSelectEntity : Parcelable {
    var spuImg: String? = null
    /**
     * 规格分组信息
     */
    var skuOptions: List<Api_NodePRODUCT_Options>? = null
    /**
     * 最小起售数
     */
    var minimumSellUnits = 0
    /**
     * 底部按钮
     */
    var bottomBtn: List<Api_NodePRODUCT_BottomBtns>? = null
    var fullRefundInfo: Api_NodePRODUCT_FullRefundInfo? = null
    var skus: List<Api_NodePRODUCT_SkusV2>? = null
    /**
     * 是否可提前加购
     */
    var canAddCartInAdvance = false
    /**
     * 是否需要推送
     */
    var isSingleSkuSubscribe = false
    /**
     * 是否展示门店信息
     */
    var isShowStoreInfo = false
    /**
     * 是否为前场门店自提的商品
     */
    var isOnlyStoreSell = false
    /**
     * 区域限购提示
     */
    var isAreaLimit = false
    var spuPriceInfo: Api_NodePRODUCT_PriceInfo? = null
    var preSaleInformation: Api_NodePRODUCT_PresaleInfo? = null
    /**
     * visibility and playMethodConflictDesc start as empty strings rather than null, although both
     * types allow null.
     */
    var visibility: String? = ""
    var playMethodConflictDesc: String? = ""

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this != null) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailSelectEntity> =
            object : Parcelable.Creator<ProductDetailSelectEntity> {
                // Reads back the single marker int; a nonzero value gives a fresh entity with
                // default field values, and zero gives null.
                override fun createFromParcel(source: Parcel): ProductDetailSelectEntity? {
                    if (source.readInt() != 0) {
                        return ProductDetailSelectEntity()
                    }
                    return null
                }

                // Every slot starts as null, ready for the framework to fill.
                override fun newArray(size: Int): Array<ProductDetailSelectEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
