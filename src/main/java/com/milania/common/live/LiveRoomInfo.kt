package com.milania.common.live

import java.io.Serializable

/** The live room a product page was opened from: its id, title and anchor's user id. */
class LiveRoomInfo(
    val liveRoomId: String?,
    val liveRoomTitle: String?,
    val liveRoomAuthorId: Long
) : Serializable
