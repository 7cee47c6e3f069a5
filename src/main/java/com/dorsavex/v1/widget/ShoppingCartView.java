/*
 * Cart icon with a count badge for the home title bar. The count is fetched when the view is built
 * visible and again each time it becomes visible; logged-out users get 0 without a request. Clicks
 * are handled by OpenCartClickListener, and HomeTitleView recolours the icon through setIconColor.
 */
package com.dorsavex.v1.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorsavex.m.app.client.api.resp.ShoppingCartQty;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.service.CartCountService;
import com.milania.common.base.app.AppInfo;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.ListUtils;

/**
 * 首页titlebar购物车
 */

public class ShoppingCartView extends RelativeLayout {

    private YitIconTextView iconView;
    private Badge badge;

    public ShoppingCartView(Context context){
        this(context,null);
    }

    public ShoppingCartView(Context context, AttributeSet attrs){
        super(context,attrs);
        initView();
        // Skips the request for a view that starts hidden; onVisibilityChanged fetches the count
        // once the view is shown.
        if (getVisibility() == VISIBLE) {
            getShoppingcartCount();
        }
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_shoppingcart_view,null,false);
        addView(view,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        iconView = view.findViewById(R.id.wgt_right_shoppingcart);
        badge = view.findViewById(R.id.wgt_badge);

        setOnClickListener(new OpenCartClickListener(this));

    }


    private void getShoppingcartCount() {
        if(!AppInfo.getInstance().isLogin()){
            // When logged out, the badge is cleared locally and no service call is made.
            badge.setCount(0);
            return;
        }
        CartCountService.getCartCount(new ApiCallback<ShoppingCartQty>() {
            @Override
            public void onSuccess(ShoppingCartQty shoppingCartQty) {
                super.onSuccess(shoppingCartQty);
                // The callback can arrive after the screen is gone, so the badge is touched only
                // while the hosting activity is alive.
                if(ActivityUtils2.isActivityAlive(getContext())){
                    badge.setCount(shoppingCartQty.quantity);
                }
            }

            @Override
            public void onFailed(SimpleMsg apiMsg) {
                super.onFailed(apiMsg);
                if(ActivityUtils2.isActivityAlive(getContext())){
                    // A failed request shows 0 rather than the previous count.
                    badge.setCount(0);
                }
            }
        });

    }


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 可见时刷新购物车数量
        if (visibility == VISIBLE) {
            // Each change to visible sends a new request, so the count is refreshed every time the
            // view is shown.
            getShoppingcartCount();
        }
    }

    public void setIconColor(String color){
        iconView.setTextColor(ListUtils.parseColor(color,"#666666"));
    }

}
