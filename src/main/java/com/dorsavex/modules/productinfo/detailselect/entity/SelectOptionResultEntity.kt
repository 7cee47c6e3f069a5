/*
 * Carries the outcome of an option selection: the chosen spec options and SKU, a count, subscribe
 * and sell-out flags, a tip and an image URL. Parceling follows the same single-int marker scheme
 * as ProductDetailSelectEntity. CREATOR returns a new default instance for a nonzero marker and
 * null for zero.
 */
package com.dorsavex.modules.productinfo.detailselect.entity

import android.os.Parcel
import android.os.Parcelable
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SkusV2

class SelectOptionResultEntity : Parcelable {
    /**
     * 选中的规格
     */
    var selectedOptionItems: MutableList<SpecOption>? = null

    /**
     * 是否需要推送
     */
    var isSubscribe = false

    var count = 0

    /**
     * 是否卖完
     */
    var isSellout = false

    /**
     * 选中的sku
     */
    var sku: Api_NodePRODUCT_SkusV2? = null

    /**
     * 提示
     */
    var selectOptionTip: String? = ""

    /**
     *sku图片
     */
    var imgUrl: String? = ""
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
        val CREATOR: Parcelable.Creator<SelectOptionResultEntity> =
            object : Parcelable.Creator<SelectOptionResultEntity> {
                // A nonzero marker yields a fresh instance whose fields hold their declared
                // defaults, such as count 0 and empty tip and image strings; zero yields null.
                override fun createFromParcel(source: Parcel): SelectOptionResultEntity? {
                    if (source.readInt() != 0) {
                        return SelectOptionResultEntity()
                    }
                    return null
                }

                override fun newArray(size: Int): Array<SelectOptionResultEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
