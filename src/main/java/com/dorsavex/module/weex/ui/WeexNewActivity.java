/*
 * Hosts WeexNewFragment, the title-bar variant, the same way WeexActivity hosts its fragment, but
 * with no coupon layer. setPagePath passes a page path on to the fragment's title bar menu.
 * onCreate adds the fragment, each new intent replaces it, and in debug builds a draggable refresh
 * button reloads the page from fresh config.
 */
package com.dorsavex.module.weex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dorsavex.module.weex.R;
import com.dorsavex.module.weex.support.DraggableButton;
import com.milania.common.base.BaseActivity;
import com.milania.yitbridge.BridgeConfig;

/**
 *
 * 类名：WeexNewActivity <br>
 * 功能：weex页面 <br>
 *
 */
public class WeexNewActivity extends BaseActivity {

    private WeexNewFragment fragment;
    /**
     * Assigned by WeexNewActivity$$AutowiredInjector from the weex_url extra and passed to
     * newInstance.
     */
    String weexUrl;


    private void initFragment() {
        fragment = WeexNewFragment.newInstance(weexUrl, navigatorPath);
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

    public void setPagePath(String pagePath) {
        // Ignored when no fragment exists; the fragment in turn ignores the path until initView
        // has found its title bar.
        if (fragment != null) {
            fragment.setPagePath(pagePath);
        }
    }

    public void reloadFragment() {
        if (fragment != null) {
            // The removal commit allows state loss, so a new intent that arrives after
            // onSaveInstanceState still swaps the page.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragment = null;
            initFragment();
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
