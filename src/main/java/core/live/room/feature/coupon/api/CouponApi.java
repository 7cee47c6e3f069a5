/*
 * Turns gateway answers into the shapes the live room's callers take. receiveCoupon maps the
 * coupon answer into a CouponReceiveResult, and LikeReporter.report reduces the report answer to a
 * boolean. Both pass failures to the caller's callback unchanged, and neither keeps state between
 * calls.
 */
package core.live.room.feature.coupon.api;

import com.dorsavex.m.app.client.api.request.Livevideo_ReportLiveRoom;
import com.dorsavex.m.app.client.api.request.Node_social_ReceiveLiveVideoCoupon;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_ReportLiveRoomRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOUPON_LiveVideoCouponResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.live.room.entity.CouponReceiveResult;

/**
 * A live room's coupons: receiving one (node_social.receiveLiveVideoCoupon). The coupon's status
 * after the request is RECEIVED (the user holds it), NOTRECEIVED (still to take) or anything else
 * (run out); it counts as received by this request when it comes back RECEIVED. LikeReporter
 * reports a live room with the user's note (livevideo.reportLiveRoom).
 */
public final class CouponApi {

    private CouponApi() {
    }

    public static void receiveCoupon(String roomId, String code, final ApiCallback<CouponReceiveResult> callback) {
        // The request takes the code before the room id, the reverse of this method's parameter
        // order.
        ApiClient.request(new Node_social_ReceiveLiveVideoCoupon(code, roomId), new ApiCallback<Api_NodeCOUPON_LiveVideoCouponResult>() {
            @Override
            public void onSuccess(Api_NodeCOUPON_LiveVideoCouponResult r) {
                CouponReceiveResult result = new CouponReceiveResult();
                // A null answer still reaches the callback as a success, and this code sets none
                // of the result's fields for it.
                if (r != null) {
                    boolean received = "RECEIVED".equals(r.couponStatus);
                    result.receiveSuccess = received;
                    result.toast = r.receiveToast;
                    result.couponInfo = new CouponReceiveResult.CouponState();
                    // For example, "NOTRECEIVED" gives isValid true, isReceived false and isRunOut
                    // false, while any other status, including null, gives isRunOut true.
                    result.couponInfo.isValid = received || "NOTRECEIVED".equals(r.couponStatus);
                    result.couponInfo.isReceived = received;
                    result.couponInfo.isRunOut = !result.couponInfo.isValid;
                }
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }
        });
    }

    public static final class LikeReporter {

        private LikeReporter() {
        }

        public static void report(String roomNo, String note, final ApiCallback<Boolean> callback) {
            Api_LIVEVIDEO_ReportLiveRoomRequest request = new Api_LIVEVIDEO_ReportLiveRoomRequest();
            request.roomNo = roomNo;
            request.note = note;
            ApiClient.request(new Livevideo_ReportLiveRoom(request), new ApiCallback<Api_BoolResp>() {
                @Override
                public void onSuccess(Api_BoolResp r) {
                    // A null answer counts as false, so the callback always gets a non-null
                    // Boolean.
                    callback.onSuccess(r != null && r.value);
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    callback.onFailure(msg);
                }
            });
        }
    }
}
