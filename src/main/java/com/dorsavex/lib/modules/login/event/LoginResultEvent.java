package com.dorsavex.lib.modules.login.event;

/**
 * Posted on the event bus when a login screen ends the flow: status 0 cancelled, 1 signed in.
 */
public class LoginResultEvent {
    public int status;
}
