package com.dorsavex.auction.im.message

/**
 * Runs a page's refreshes (lot detail, lot info, ...) one at a time, by key: a key triggered while
 * it is already waiting is not queued again, and the next starts when the running one is done.
 * The lot page triggers them from its own loads and from IM notices, which may come in bursts.
 */
class ImMessageManager {
    private val listeners = HashMap<String, ImMessageListener>()
    private val waiting = ArrayList<String>()
    private var running: ImMessage? = null

    fun registerListeners(map: Map<String, ImMessageListener>) {
        listeners.putAll(map)
    }

    fun registerListener(key: String, listener: ImMessageListener) {
        listeners[key] = listener
    }

    fun trigger(key: String) {
        if (!listeners.containsKey(key) || waiting.contains(key)) {
            return
        }
        waiting.add(key)
        runNext()
    }

    internal fun onDone(message: ImMessage) {
        if (running === message) {
            running = null
            runNext()
        }
    }

    private fun runNext() {
        if (running != null || waiting.isEmpty()) {
            return
        }
        val key = waiting.removeAt(0)
        val message = ImMessage(key, this)
        running = message
        listeners[key]?.onMessage(message)
    }
}
