/*
 * WeexFragment with a title bar layout, whose bridge adds two script handlers: one sets the bar
 * title from a JSON param, and one reloads the page through refreshPage using cached config.
 * initView finds the title bar after the parent has set up the content area and status helper.
 */
package com.dorsavex.module.weex.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorsavex.module.weex.R;
import com.dorsavex.module.weex.widget.YitTitleBarView;
import com.milania.common.bridge.BridgeCallback;
import com.milania.common.bridge.BridgeHandler;

import org.json.JSONObject;

/**
 *
 * 类名：WeexNewFragment <br>
 * 功能： weex页面Fragment<br>
 *
 */
public class WeexNewFragment extends WeexFragment {


    private YitTitleBarView titleBar;

    /**
     * Does nothing until initView has found the bar.
     */
    public void setPagePath(String pagePath) {
        if (titleBar != null) {
            titleBar.moreLayout.setPagePath(pagePath);
        }

    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_weex_new;
    }


    @Override
    public void initBridge() {
        // The parent call must come first, because it creates the yitBridge that the registrations
        // below use.
        super.initBridge();
        yitBridge.registerHandler("yit_navgationbar_callback", new BridgeHandler() {
            @Override
            public void handle(Context context, String bridgeName, Object param, BridgeCallback callback) throws Exception {
                JSONObject json = parseParams(param);
                // parseParams returns null for params that are not strings or JSON, and for empty
                // text, so the title is left unchanged; an empty title is also ignored.
                if (json == null) {
                    return;
                }
                String title = json.optString("title");
                if (!TextUtils.isEmpty(title)) {
                    titleBar.setTitle(title);
                }
            }
        });
        yitBridge.registerHandler("yit_refresh_page_callback", new BridgeHandler() {
            @Override
            public void handle(Context context, String bridgeName, Object param, BridgeCallback callback) throws Exception {
                refreshPage();
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        titleBar = view.findViewById(R.id.title_bar);

    }

    public static WeexNewFragment newInstance(String weexUrl, String navigatorPath) {

        WeexNewFragment fragment = new WeexNewFragment();
        Bundle args = new Bundle();
        args.putString("weex_url", weexUrl);
        args.putString("navigatorPath", navigatorPath);
        fragment.setArguments(args);
        return fragment;
    }

}
