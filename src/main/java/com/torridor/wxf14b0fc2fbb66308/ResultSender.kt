/*
 * Builds the JSON string handed back to the JavaScript caller, and can render the current call
 * stack as text.
 */
package com.torridor.wxf14b0fc2fbb66308

import org.json.JSONObject

object ResultSender {
    fun getStackTraceString(): String {
        val stackTrace = Thread.currentThread().stackTrace
        val sb = StringBuilder()
        // Starts at index 1 to leave out the first frame, joining the rest with a newline and
        // "<--".
        for (i in 1 until stackTrace.size) {
            sb.append(stackTrace[i].toString())
            if (i < stackTrace.size - 1) {
                sb.append("\n<--")
            }
        }
        return sb.toString()
    }

    fun sendResult(callback: (Any) -> Unit, resultCode: String?, resultInfo: String?) {
        // values are quoted so that text from the caller cannot break the JSON
        callback("{\"resultCode\":${JSONObject.quote(resultCode.toString())}, \"resultInfo\":${JSONObject.quote(resultInfo.toString())}}")
    }
}
