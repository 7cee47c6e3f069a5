package com.dorsavex.module.live.bean

import java.io.Serializable

/**
 * The text of a live-room chat message, carried as LiveIMEntity.entity.
 */
class LiveMessageEntity : Serializable {
    var message: String? = null
}
