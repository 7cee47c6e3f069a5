package com.dorsavex.module.live.bean.event;

/** The home key was pressed while the room was shown. Only the room with this id reacts. */
public class LiveHomePressedEvent {
    private final String roomId;

    public LiveHomePressedEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
