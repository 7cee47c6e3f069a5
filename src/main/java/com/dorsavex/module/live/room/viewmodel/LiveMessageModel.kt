/*
 * Serializable chat-message holder whose four text fields all default to empty strings.
 */
package com.dorsavex.module.live.room.viewmodel

import java.io.Serializable

class LiveMessageModel : Serializable {

    var vipLevel = ""

    var userName = ""

    var message = ""

    var type = ""

    /**
     * Overwrites all four fields from the given model; null leaves this instance unchanged.
     */
    fun copy(messageModel: LiveMessageModel?) {
        if (messageModel == null) return

        vipLevel = messageModel.vipLevel
        userName = messageModel.userName
        message = messageModel.message
        type = messageModel.type
    }
}
