/*
 * Fetches coupon card groups and claims coupons for CouponActivity, publishing results through
 * LiveData that the activity observes. loadCardGroup picks a request by source and posts the
 * group, or null on an unknown source or failure. receiveCoupon posts the claim result and
 * brackets the call with loading true and then false. Failure messages from either call go to
 * errorMessage as text.
 */
package com.milania.common.widgets.coupon;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorsavex.m.app.client.api.request.Coupon_GetCartCardInfoGroup;
import com.dorsavex.m.app.client.api.request.Coupon_GetProductCardInfoGroup;
import com.dorsavex.m.app.client.api.request.Coupon_ReceiveCouponV3;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_CardGroupResponse;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_CouponResponse;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ReceiveCouponRequest;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppSession;

public class CouponViewModel extends ViewModel {

    /**
     * Package-private so that classes in this package, such as CouponActivity, can observe these
     * fields directly.
     */
    final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * 优惠卷信息
     */
    final MutableLiveData<Api_COUPON_CardGroupResponse> cardGroup = new MutableLiveData<>();
    /**
     * 领取优惠券结果
     */
    final MutableLiveData<Api_COUPON_CouponResponse> receiveResult = new MutableLiveData<>();

    /**
     * "cart" and "product" map to the cart and product card-group requests. Any other source,
     * including null, sets cardGroup to null at once without a request. Comparing from the string
     * literal keeps a null source from throwing.
     */
    public void loadCardGroup(String source, int couponId) {
        ApiRequest<Api_COUPON_CardGroupResponse> apiRequest;
        if ("cart".equals(source)) {
            apiRequest = new Coupon_GetCartCardInfoGroup(couponId);
        } else if ("product".equals(source)) {
            apiRequest = new Coupon_GetProductCardInfoGroup(couponId);
        } else {
            cardGroup.setValue(null);
            return;
        }

        ApiClient.execute(apiRequest, new ApiCallback<Api_COUPON_CardGroupResponse>() {
            @Override
            public void onSuccess(Api_COUPON_CardGroupResponse data) {
                cardGroup.setValue(data);
            }

            @Override
            public void onStart() {
                loading.setValue(true);
            }

            // A failure posts both a null group and the message, so the activity shows an error
            // toast and rebuilds with no cards.
            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                cardGroup.setValue(null);
                errorMessage.setValue(simpleMsg.getContent());
            }
        });
    }

    /**
     * The claim request carries the session's channel alongside the coupon code. receiveResult is
     * set only on success.
     */
    public void receiveCoupon(String couponCode) {
        Api_COUPON_ReceiveCouponRequest receiveCouponRequest = new Api_COUPON_ReceiveCouponRequest();
        receiveCouponRequest.channel = AppSession.getInstance().getChannel();
        Coupon_ReceiveCouponV3 request = new Coupon_ReceiveCouponV3(couponCode, receiveCouponRequest);
        ApiClient.execute(request, new ApiCallback<Api_COUPON_CouponResponse>() {
            @Override
            public void onSuccess(Api_COUPON_CouponResponse data) {
                receiveResult.setValue(data);
            }

            @Override
            public void onStart() {
                loading.setValue(true);
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                errorMessage.setValue(simpleMsg.getContent());
            }

            // Resets loading after the request ends, so the activity's loading observer can hide
            // its loading view.
            @Override
            public void onFinish() {
                loading.setValue(false);
            }
        });
    }
}
