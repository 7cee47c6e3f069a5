package com.torridor.wx369499c8a9c4c19e

/**
 * Told when the app as a whole (all plug-in processes) goes to the background or comes back.
 */
interface AppLifecycleListener {
    fun onForeground()

    fun onBackground()
}
