package com.dorsavex.module.live.bean.event;

/** A product of the room with this id was picked. */
public class LiveProductSelectEvent {
    private final String roomId;
    private final int productId;

    public LiveProductSelectEvent(String roomId, int productId) {
        this.roomId = roomId;
        this.productId = productId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getProductId() {
        return productId;
    }
}
