package com.dorsavex.module.live.bean.event;

/** A coupon with this code was received in the room with this id. */
public class CouponReceivedEvent {
    private final String roomId;
    private final String code;

    public CouponReceivedEvent(String roomId, String code) {
        this.roomId = roomId;
        this.code = code;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCode() {
        return code;
    }
}
