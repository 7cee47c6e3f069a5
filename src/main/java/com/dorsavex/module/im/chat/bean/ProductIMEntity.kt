/*
 * Serializable product fields for chat. Every field is non-null and defaults to an empty string or
 * zero, so readers never need null checks but cannot tell an unset value from a real empty or zero
 * one.
 */
package com.dorsavex.module.im.chat.bean

import java.io.Serializable

class ProductIMEntity : Serializable {
    var thumbnailUrl: String =""
    var name: String =""
    var productType: String = ""
    var h5Url: String = ""
    var andriodUrl: String = ""
    var iosUrl: String = ""
    var minPrice: Int = 0
    var maxPrice: Int = 0
    var interestedNum: Int = 0
    var addToCartNum: Int = 0
    var galleryName: String = ""
    var productAttributesStr: String = ""
    var postId: Int = 0
    var isOriginalText: String = ""
    var spuId: Int = 0
    var memberId: String = ""
    //订单号
    var orderNumber: String = ""
    var xcxUrl: String = ""
}
