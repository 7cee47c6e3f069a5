/*
 * Serializable pair of viewer and like counts, both starting at zero.
 */
package com.dorsavex.module.live.bean

import java.io.Serializable

class LiveNumEntity : Serializable {
    var viewerNum: Int = 0
    var likeNum: Int = 0
}
