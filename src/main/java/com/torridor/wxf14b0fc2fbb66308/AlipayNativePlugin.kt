/*
 * Exposes JavaScript-callable methods to the plugin host. The asyncpay method forwards a pay
 * request to PayManager and answers the host through the supplied callback.
 */
package com.torridor.wxf14b0fc2fbb66308

import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.tencent.luggage.wxa.SaaA.plugin.AsyncJsApi
import com.tencent.luggage.wxa.SaaA.plugin.NativePluginInterface
import com.tencent.luggage.wxa.SaaA.plugin.SyncJsApi
import org.json.JSONObject

class AlipayNativePlugin : NativePluginInterface {
    private val TAG = "TestNativePlugin"

    @SyncJsApi(methodName = "testsync")
    fun testSync(data: JSONObject?): String {
        return "ret111111"
    }

    @AsyncJsApi(methodName = "asyncpay")
    fun payAsync(param: JSONObject?, callback: (Any) -> Unit, activity: AppCompatActivity) {
        Log.i(TAG, "param:$param")
        // optString yields an empty string for a missing key, and a null param leaves both values
        // null, so either case takes the 1000001 branch below.
        val appPayRequest = param?.optString("appPayRequest")
        // An absent payChannel becomes an empty string, which PayManager reports as an unsupported
        // channel.
        val channel = param?.optString("payChannel")
        if (!TextUtils.isEmpty(appPayRequest)) {
            PayManager.getInstance().pay(activity, callback, channel, appPayRequest)
        } else {
            ResultSender.sendResult(callback, "1000001", "no appPayRequest value")
        }
    }

    @AsyncJsApi(methodName = "testasync")
    fun testAsync(param: JSONObject?, callback: (Any) -> Unit, activity: AppCompatActivity) {

    }

    override fun getPluginID(): String {
        Log.e(TAG, "getPluginID")
        return "wxf14b0fc2fbb66308"
    }
}
