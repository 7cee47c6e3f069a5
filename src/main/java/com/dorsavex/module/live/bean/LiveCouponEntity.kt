/*
 * Serializable holder for a coupon id plus a Long flag and an Int req, all mutable.
 */
package com.dorsavex.module.live.bean

import java.io.Serializable

class LiveCouponEntity : Serializable {
    var id: String? = null
    var flag: Long = 0
    var req: Int = 0
}
