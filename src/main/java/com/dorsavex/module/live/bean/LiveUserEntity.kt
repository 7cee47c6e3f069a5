/*
 * Serializable user record: a numeric id, a name and nullable socialVipType and vipLevel strings.
 */
package com.dorsavex.module.live.bean

import java.io.Serializable

class LiveUserEntity : Serializable {
    var userId: Long = 0
    var userName: String? = null
    var socialVipType: String? = null
    var vipLevel: String? = null
}
