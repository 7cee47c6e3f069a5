package com.milania.common.event;

/**
 * The end of the login flow, posted by the login screen: {@link #LOGIN_SUCCEEDED} or
 * {@link #LOGIN_CANCELLED}. Subscribers of {@link UserStatusEvent} hear it too.
 */
public class LoginStateEvent extends UserStatusEvent {
    public static final int LOGIN_SUCCEEDED = 100;
    public static final int LOGIN_CANCELLED = 101;

    public final int state;

    public LoginStateEvent(int state) {
        super(state == LOGIN_SUCCEEDED);
        this.state = state;
    }

    /** A cancelled login is no sign-out. */
    @Override
    public boolean isLogout() {
        return state != LOGIN_SUCCEEDED && state != LOGIN_CANCELLED;
    }
}
