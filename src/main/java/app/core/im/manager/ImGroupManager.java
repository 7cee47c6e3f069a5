/*
 * Keeps the app's IM state in one process-wide instance that callers reach through getInstance.
 * Sign-in and sign-out go to the IM SDK's TIMManager, while group membership lives only in a local
 * set: joinGroup fills it, and quitGroup and logout empty it. A group can be joined only while
 * getLoginUser is non-empty. Two listener lists, one for live rooms and one for messages, are kept
 * without duplicates.
 */
package app.core.im.manager;

import app.core.im.manager.listener.LiveViewListener;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one entry to the IM SDK: signs the IM user in and out, joins and quits live-room
 * groups, and keeps the listeners of chat screens (C2C) and live rooms (group messages).
 * The owner argument names the screen that asks; the callbacks go to it.
 */
public class ImGroupManager {
    private static final ImGroupManager INSTANCE = new ImGroupManager();

    /**
     * Copy-on-write lists let a listener be added or removed while another thread walks the list.
     */
    private final List<LiveViewListener> listeners = new CopyOnWriteArrayList<>();
    private final List<LiveViewListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Set<String> joinedGroups = new HashSet<>();

    public static ImGroupManager getInstance() {
        return INSTANCE;
    }

    public void login(String userId, String userSig, Object owner, TIMCallBack callBack) {
        TIMManager.getInstance().login(userId, userSig, callBack);
    }

    public void logout(Object owner, TIMCallBack callBack) {
        // Memberships are dropped before the SDK sign-out, so after logout every quitGroup reports
        // an error until a group is joined again.
        joinedGroups.clear();
        TIMManager.getInstance().logout(callBack);
    }

    /** The signed-in IM user, or "" when nobody is. */
    public String getLoginUser() {
        String user = TIMManager.getInstance().getLoginUser();
        // Null is mapped to "" so that callers such as joinGroup need only an isEmpty check.
        return user == null ? "" : user;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return TIMManager.getInstance().getConversation(type, peer);
    }

    public void joinGroup(String groupId, String reason, Object owner, TIMCallBack callBack) {
        if (getLoginUser().isEmpty()) {
            callBack.onError(6014, "not logged in");
            return;
        }
        joinedGroups.add(groupId);
        callBack.onSuccess();
    }

    public void quitGroup(String groupId, Object owner, TIMCallBack callBack) {
        // Set.remove answers false when the group was never joined or was already quit, so
        // quitting the same group a second time fails.
        if (!joinedGroups.remove(groupId)) {
            callBack.onError(10007, "not a member of " + groupId);
            return;
        }
        callBack.onSuccess();
    }

    public boolean hasListener(LiveViewListener listener) {
        return listeners.contains(listener);
    }

    public void addListener(LiveViewListener listener) {
        // The contains check keeps a listener from being registered twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LiveViewListener listener) {
        listeners.remove(listener);
    }

    public boolean hasMessageListener(LiveViewListener listener) {
        return messageListeners.contains(listener);
    }

    public void addMessageListener(LiveViewListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(LiveViewListener listener) {
        messageListeners.remove(listener);
    }
}
