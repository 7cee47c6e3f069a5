/*
 * Serializable pair of like and viewer counts, zero by default.
 */
package com.dorsavex.module.live.room.entity

import java.io.Serializable

class LiveNumEntity : Serializable {

    /**
     * 点赞数
     */
    var likeNum: Int = 0
    /**
     * 观看数
     */
    var viewerNum: Int = 0
}
