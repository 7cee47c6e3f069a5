/*
 * Activity that hosts a WeexFragment for the weex_url it was given and offers a coupon overlay
 * that Weex scripts can add and toggle. onCreate sets the layout and adds the fragment, and each
 * new intent removes that fragment and builds a fresh one. In debug bridge builds, a draggable
 * refresh button reloads the page from fresh config.
 */
package com.dorsavex.module.weex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dorsavex.module.weex.R;
import com.dorsavex.module.weex.support.DraggableButton;
import com.milania.common.base.BaseActivity;
import com.milania.yitbridge.BridgeConfig;

/**
 *
 * 类名：WeexActivity <br>
 * 功能：weex页面 <br>
 *
 */
public class WeexActivity extends BaseActivity {

    private WeexFragment fragment;
    /**
     * Package-visible so WeexActivity$$AutowiredInjector can assign it; initFragment passes it to
     * the fragment.
     */
    String weexUrl;


    private void initFragment() {
        fragment = WeexFragment.newInstance(weexUrl, navigatorPath);
        // commitAllowingStateLoss lets this run after state has been saved, e.g. from onNewIntent,
        // at the cost that the transaction may be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();

        if (BridgeConfig.isDebug()) {
            Button btnRefresh = findViewById(R.id.btn_refresh);
            btnRefresh.setVisibility(View.VISIBLE);
            DraggableButton draggableButton = new DraggableButton(true);
            draggableButton.setOnDraggableClickListener(new DraggableButton.OnDraggableClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment != null) {
                        fragment.reloadWeex(true);
                    }
                }

                @Override
                public void onDrag(View view, int lastDownX, int lastDownY) {

                }
            });
            btnRefresh.setOnTouchListener(draggableButton);
        }
    }

    public void reloadFragment() {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragment = null;
            initFragment();
        }
    }

    private View couponLayer;

    /**
     * Adds the coupon layer over the page once; it stays hidden until setCouponLayerVisible(true).
     */
    public void addCouponLayer() {
        if (couponLayer == null) {
            couponLayer = new FrameLayout(this);
            // The layer is an empty full-size FrameLayout placed over fl_container and starts out
            // GONE; the null check keeps repeated calls from stacking layers.
            couponLayer.setVisibility(View.GONE);
            FrameLayout container = findViewById(R.id.fl_container);
            container.addView(couponLayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setCouponLayerVisible(boolean visible) {
        // Until addCouponLayer has run there is no layer, so visibility changes are ignored.
        if (couponLayer != null) {
            couponLayer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weex);
        initFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reloadFragment();
    }
}
