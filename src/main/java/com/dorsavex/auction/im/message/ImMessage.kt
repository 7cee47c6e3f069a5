package com.dorsavex.auction.im.message

/** A refresh the manager runs: its [key]; the handler calls [done] when its request has ended. */
class ImMessage internal constructor(val key: String, private val manager: ImMessageManager) {
    fun done() {
        manager.onDone(this)
    }
}

/** Handles the refresh of one key. */
interface ImMessageListener {
    fun onMessage(message: ImMessage)
}
