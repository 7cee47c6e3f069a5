package core.live.room.feature.coupon.event.model;

/**
 * Posted on the default EventBus when a live room's coupon was taken (received or found run out):
 * its code and whether this request received it.
 */
public class CouponEvent {
    public final String code;
    public final boolean received;

    private CouponEvent(String code, boolean received) {
        this.code = code;
        this.received = received;
    }

    public static CouponEvent create(String code, boolean received) {
        return new CouponEvent(code, received);
    }
}
