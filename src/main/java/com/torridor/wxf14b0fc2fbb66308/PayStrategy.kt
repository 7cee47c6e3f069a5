/*
 * Contract that each payment channel implements; results go back only through the callback.
 */
package com.torridor.wxf14b0fc2fbb66308

import android.app.Activity

interface PayStrategy {
    fun pay(activity: Activity, appPayRequest: String?, callback: (Any) -> Unit)
}
