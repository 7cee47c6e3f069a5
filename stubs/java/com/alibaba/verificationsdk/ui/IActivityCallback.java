// Stand-in for the slider verification SDK's result callback (com.alibaba.verificationsdk, served
// by no registry): the two calls that the safety page implements. The SDK calls onResult with 1
// (passed; the map holds the session to check with the server), 0 (failed: errorMsg, errorCode) or
// another code, and onNotifyBackPressed when its slider is closed with back.
package com.alibaba.verificationsdk.ui;

import java.util.Map;

public interface IActivityCallback {
    void onResult(int resultCode, Map<String, String> result);

    void onNotifyBackPressed();
}
