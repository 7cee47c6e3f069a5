package com.dorsavex.module.live.bean.event;

/** Back was pressed while the room was shown. Only the room with this id reacts. */
public class LiveBackPressedEvent {
    private final String roomId;

    public LiveBackPressedEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
