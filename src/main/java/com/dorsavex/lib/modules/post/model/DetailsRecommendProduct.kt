/*
 * Holds one recommended product shown with a post and lets it pass between Android components as a
 * Parcelable. The parcel constructor reads fields in the same order writeToParcel writes them, so
 * the two must change together. In that order squareImgUrl comes after linkUrl, not where it is
 * declared. The price info travels as a JSON string, and CREATOR rebuilds instances through the
 * protected constructor.
 */
package com.dorsavex.lib.modules.post.model

import android.os.Parcel
import android.os.Parcelable
import com.dorsavex.m.app.client.api.model.ProductPriceInfo
import com.google.gson.JsonParser

class DetailsRecommendProduct() : Parcelable {
    var id: String? = null
    var title: String? = null
    var subTitle: String? = null
    var imgUrl: String? = null
    var squareImgUrl: String? = null
    var productTags: MutableList<String>? = null
    var hasVideo: Boolean= false
    var linkUrl: String? = null
    var priceInfo: ProductPriceInfo? = null
    var spm: String? = null
    var stock = 0


    protected constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        title = parcel.readString()
        subTitle = parcel.readString()
        imgUrl = parcel.readString()
        productTags = parcel.createStringArrayList()
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        hasVideo = parcel.readByte() != 0.toByte()
        linkUrl = parcel.readString()
        squareImgUrl = parcel.readString()
        spm = parcel.readString()
        stock = parcel.readInt()
        // A null string means no price info was written; otherwise the text must be a JSON object
        // or asJsonObject throws.
        priceInfo = parcel.readString()?.let { ProductPriceInfo.deserialize(JsonParser.parseString(it).asJsonObject) }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(imgUrl)
        parcel.writeStringList(productTags)
        parcel.writeByte(if (hasVideo) 1 else 0)
        parcel.writeString(linkUrl)
        parcel.writeString(squareImgUrl)
        parcel.writeString(spm)
        parcel.writeInt(stock)
        // Writes null when priceInfo is null, which the reader turns back into null.
        parcel.writeString(priceInfo?.serialize()?.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailsRecommendProduct> = object : Parcelable.Creator<DetailsRecommendProduct> {
            override fun createFromParcel(parcel: Parcel): DetailsRecommendProduct {
                return DetailsRecommendProduct(parcel)
            }

            override fun newArray(size: Int): Array<DetailsRecommendProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

}
