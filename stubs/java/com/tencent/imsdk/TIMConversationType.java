// Stand-in for the Tencent IM SDK (not served by any registry): only the members the app calls.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
