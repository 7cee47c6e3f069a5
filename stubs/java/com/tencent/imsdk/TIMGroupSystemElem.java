// Stand-in for the Tencent IM SDK (not served by any registry): only the members the app calls.
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
    private final String groupId;
    private final byte[] userData;

    public TIMGroupSystemElem(String groupId, byte[] userData) {
        type = TIMElemType.GroupSystem;
        this.groupId = groupId;
        this.userData = userData;
    }

    public String getGroupId() {
        return groupId;
    }

    public byte[] getUserData() {
        return userData;
    }
}
