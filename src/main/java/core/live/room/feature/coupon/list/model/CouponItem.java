package core.live.room.feature.coupon.list.model;

/**
 * One coupon of a live room's coupon list: its code, value (yuan), texts and state.
 * status: 0 can be received, -1 received, -2 run out.
 */
public class CouponItem {
    public String code;
    public int value;
    public String amountDesc;
    public String title;
    public String timeDesc;
    public int status;
    public boolean isNew;

    public CouponItem(String code, int value, String amountDesc, String title, String timeDesc, int status, boolean isNew) {
        this.code = code;
        this.value = value;
        this.amountDesc = amountDesc;
        this.title = title;
        this.timeDesc = timeDesc;
        this.status = status;
        this.isNew = isNew;
    }
}
