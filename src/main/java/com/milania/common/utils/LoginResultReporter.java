package com.milania.common.utils;

import com.milania.common.event.LoginStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the app how the login flow ended: {@link LoginStateEvent#LOGIN_SUCCEEDED} (100) or
 * {@link LoginStateEvent#LOGIN_CANCELLED} (101), posted as a {@link LoginStateEvent}.
 */
public class LoginResultReporter {
    public static void report(int state) {
        EventBus.getDefault().post(new LoginStateEvent(state));
    }
}
