/*
 * A cart icon with a count badge that opens the shopping page when tapped. The count is fetched
 * when the view is created visible, and again each time the view or an ancestor becomes visible. A
 * logged-out session sets the count to zero without a request. requestShoppingCart wraps the
 * blocking requestCartData in an async task, and the callbacks touch the badge only while the
 * context is still valid. setIconColor lets the title bar recolour the icon.
 */
package com.dorsavex.v1.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.CartCountRequest;
import com.dorsavex.m.app.client.api.response.CartCountResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppSession;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;
import com.milania.utils.notification.NotificationUtils;

public class ShoppingCartView extends RelativeLayout {
    private Badge badge;
    private YitIconTextView cartIcon;

    public ShoppingCartView(Context context) {
        this(context, null);
    }

    /**
     * Runs the request synchronously through ApiClient.execute. Return code 0 yields the parsed
     * response; any other code is passed to ApiClient.handleError and null is returned.
     */
    private static CartCountResponse requestCartData() throws Exception {
        ApiRequest<CartCountResponse> request = new CartCountRequest();
        ApiClient.execute(new ApiRequest[]{request});
        if (request.getReturnCode() == 0) {
            return request.getResponse();
        }
        ApiClient.handleError(new SimpleMsg(request.getReturnCode(), request.getReturnMessage()));
        return null;
    }

    /**
     * Called from the constructor and from onVisibilityChanged, so every reappearance triggers a
     * fresh request for logged-in users.
     */
    private void getShoppingcartCount() {
        if (!AppSession.getInstance().isLoggedIn()) {
            this.badge.setCount(0);
        } else {
            requestShoppingCart(new ApiCallback<CartCountResponse>() {
                @Override // com.dorsavex.m.app.client.facade.ApiCallback
                public void onSuccess(CartCountResponse response) {
                    super.onSuccess(response);
                    // The reply can arrive after the host screen is gone, so the badge is updated
                    // only while the context still checks as valid.
                    if (NotificationUtils.isContextValid(ShoppingCartView.this.getContext())) {
                        ShoppingCartView.this.badge.setCount(response.count);
                    }
                }

                @Override // com.dorsavex.m.app.client.facade.ApiCallback
                public void onFailure(SimpleMsg simpleMsg) {
                    super.onFailure(simpleMsg);
                    if (NotificationUtils.isContextValid(ShoppingCartView.this.getContext())) {
                        // A failed request shows zero rather than keeping a stale count.
                        ShoppingCartView.this.badge.setCount(0);
                    }
                }
            });
        }
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(2131427857, null, false);
        // The inflated layout fills this view.
        addView(inflate, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.cartIcon = inflate.findViewById(2131233344);
        this.badge = inflate.findViewById(2131233286);
        // The whole view is the click target, not just the icon.
        setOnClickListener(new CartClickListener(this));
    }

    /**
     * Static, so it needs no view instance; ApiClient.executeAsync runs requestCartData as the
     * task and reports to apiCallback.
     */
    public static void requestShoppingCart(ApiCallback<CartCountResponse> apiCallback) {
        ApiClient.executeAsync(new ApiTask<CartCountResponse>() {
            @Override // com.dorsavex.m.app.client.facade.ApiTask
            public CartCountResponse call() throws Exception {
                return ShoppingCartView.requestCartData();
            }
        }, apiCallback);
    }

    public ShoppingCartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
        // A view created hidden waits for onVisibilityChanged to fetch.
        if (getVisibility() == View.VISIBLE) {
            getShoppingcartCount();
        }
    }

    @Override // android.view.View
    protected void onVisibilityChanged(@NonNull View view, int i) {
        super.onVisibilityChanged(view, i);
        if (i == View.VISIBLE) {
            getShoppingcartCount();
        }
    }

    public void setIconColor(String str) {
        this.cartIcon.setTextColor(StringUtils.parseColor(str, "#666666"));
    }
}
