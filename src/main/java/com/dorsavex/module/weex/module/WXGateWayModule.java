/*
 * Bridges Weex JavaScript POST calls to RequestSender. POSTRequest wraps its single request map in
 * a one-element list, so both entry points run through sendRequests. sendRequests executes the
 * batch and reports through one of two JS callbacks. The success callback gets the response string
 * parsed by fastjson. The error callback gets a map built from the SimpleMsg.
 */
package com.dorsavex.module.weex.module;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.weex.network.RequestSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WXGateWayModule extends WXModule {

    @JSMethod(uiThread = true)
    public void POSTRequest(Map<Object, Object> dict, final JSCallback successCallback, final JSCallback errorCallback) {
        // Wrapping the single map in a list lets one request reuse the batch path unchanged.
        List<Map<Object, Object>> requestArr = new ArrayList<>();
        requestArr.add(dict);
        sendRequests(requestArr, successCallback, errorCallback);
    }

    @JSMethod(uiThread = true)
    public void POSTRequests(List<Map<Object, Object>> requestArr, final JSCallback successCallback, final JSCallback errorCallback) {
        sendRequests(requestArr, successCallback, errorCallback);
    }

    @JSMethod(uiThread = true)
    public void sendRequests(List<Map<Object, Object>> requestArr, final JSCallback successCallback, final JSCallback errorCallback) {
        RequestSender.send(requestArr).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The base ApiCallback handling runs before the JS side is told.
                super.onSuccess(s);
                successCallback.invoke(JSON.parse(s));
            }

            @Override
            public void onError(SimpleMsg msg) {
                super.onError(msg);
                // Example: a SimpleMsg with status code 500 and content "busy" reaches JS as a map
                // of statusCode 500 and content "busy".
                Map<String, Object> map = new HashMap<>();
                map.put("statusCode", msg.getStatusCode());
                map.put("content", msg.getContent());
                errorCallback.invoke(map);
            }
        });
    }
}
