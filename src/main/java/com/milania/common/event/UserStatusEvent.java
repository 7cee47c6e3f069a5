package com.milania.common.event;

/**
 * Posted on the default EventBus when the user signs in or out (AppSession), so open screens can
 * reload what depends on the user.
 */
public class UserStatusEvent {
    private final boolean login;

    public UserStatusEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isLogout() {
        return !login;
    }

    /** Every UserStatusEvent is a sign-in or a sign-out. */
    public boolean isLoginStatusChanged() {
        return true;
    }

    /** A change of the user's VIP state is posted as VipChangeEvent, not as this event. */
    public boolean isVipStatusChanged() {
        return false;
    }
}
