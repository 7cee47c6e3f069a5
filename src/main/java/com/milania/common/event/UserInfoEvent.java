package com.milania.common.event;

/** Posted on the EventBus when the signed-in user's information has changed. */
public class UserInfoEvent {
}
