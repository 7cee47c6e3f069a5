package com.dorsavex.module.live.bean.event;

/** The room's anchor was followed or unfollowed; followState is the new state. */
public class LiveFollowEvent {
    private final String roomId;
    private final String followState;

    public LiveFollowEvent(String roomId, String followState) {
        this.roomId = roomId;
        this.followState = followState;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getFollowState() {
        return followState;
    }
}
