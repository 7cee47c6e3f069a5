package com.dorsavex.module.live.widget

/** Told when the warm-up countdown of LiveHintView reaches zero. */
interface CountDownFinishListener {
    fun onFinish()
}
