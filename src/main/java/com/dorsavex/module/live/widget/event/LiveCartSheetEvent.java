package com.dorsavex.module.live.widget.event;

/** The product cart sheet of the room with this id was opened. */
public class LiveCartSheetEvent {
    private final String roomId;

    public LiveCartSheetEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
