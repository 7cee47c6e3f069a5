/*
 * Tracks how many processes have reported being in the foreground, using broadcasts named
 * PushPluginProcessStateChanged, and tells one listener when the app as a whole moves between
 * background and foreground. The companion holds a single eagerly built instance. init registers
 * the receiver on the application context, and setListener can swap the callback target at any
 * time. Counting only starts once init has run, and each further call to init registers another
 * receiver that updates the same counter.
 */
package com.torridor.wx369499c8a9c4c19e.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.torridor.wx369499c8a9c4c19e.AppLifecycleListener
import com.tencent.qcloud.tim.push.utils.TIMPushLog

class AppLifecycleOwner private constructor() {
    private var listener: AppLifecycleListener? = null

    // 对于全局变量的监控
    private var processCount: Int = 0
    /**
     * Holds the processCount seen after the previous broadcast, so despite the STATE_ constants it
     * can be greater than 1.
     */
    private var lastState: Int = 0

    companion object {
        const val STATE_BACKGROUND = 0
        const val STATE_FOREGROUND = 1

        private val TAG = "AppLifecycleOwner"
        private var INSTANCE = AppLifecycleOwner()

        fun isBackground(): Boolean {
            return INSTANCE.processCount == 0
        }

        fun setListener(listener: AppLifecycleListener?) {
            INSTANCE.listener = listener
        }

        fun init(context: Context) {
            INSTANCE.registerReceiver(context)
        }
    }
    private fun registerReceiver(context: Context) {
        val mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val processID = intent.extras?.getInt("ProcessID")
                val processState = intent.extras?.getInt("ProcessState")
                // A ProcessState of 0 counts as foreground; any other value, or missing extras
                // giving null, decrements the count.
                if (processState == 0) {
                    processCount++
                    TIMPushLog.i(TAG, "Process $processID is in the foreground state")
                } else {
                    processCount--
                    TIMPushLog.i(TAG, "Process $processID is in the background state")
                }
                // Callbacks fire only at the edges: with two foreground processes the count goes
                // 0→1 (onForeground), 1→2, 2→1 (nothing, since lastState is 2), then 1→0
                // (onBackground).
                if (processCount == 0 && lastState == STATE_FOREGROUND) {
                    TIMPushLog.i(TAG, "App is in the background state")
                    listener?.onBackground()
                }
                if (processCount == 1 && lastState == STATE_BACKGROUND) {
                    TIMPushLog.i(TAG, "App is in the foreground state")
                    listener?.onForeground()
                }
                lastState = processCount
            }
        }
        val intentFilter = IntentFilter("PushPluginProcessStateChanged")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.applicationContext.registerReceiver(mReceiver, intentFilter,
                Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.applicationContext.registerReceiver(mReceiver,
                intentFilter)
        }
    }
}
