// Stand-in for the Tencent X5 web kernel's ValueCallback (not served by any registry).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
