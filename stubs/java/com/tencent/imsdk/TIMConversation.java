// Stand-in for the Tencent IM SDK (not served by any registry): only the members the app calls.
package com.tencent.imsdk;

/**
 * A conversation with one peer (a user id for C2C, a group id for Group). Sending needs a signed-in
 * TIMManager user; the message is then delivered at once and handed back to the callback.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    public TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null || user.isEmpty()) {
            callBack.onError(6014, "not logged in");
            return;
        }
        msg.sent(this, user);
        callBack.onSuccess(msg);
    }
}
