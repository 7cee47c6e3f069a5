/*
 * Shows a web view inside a pull-to-refresh layout and manages the web view's lifecycle around the
 * fragment's view. onCreate reads the "url" and "identity" arguments and registers the fragment
 * with the default EventBus. initView finds both views, makes a pull reload the page and gives the
 * web view the identity and a custom client. onDestroyView detaches and destroys the web view,
 * drops the reference and unregisters from EventBus.
 */
package com.dorsavex.lib.browser.modules.x5web.activity;

import com.dorsavex.lib.browser.modules.x5web.R;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.b_2;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.sdk.WebViewClient;
import com.dorsavex.lib.browser.modules.x5web.client.YitWebViewClient;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.milania.common.base.BaseFragment;
import com.milania.navigator.Navigator;

import org.greenrobot.eventbus.EventBus;

public class WebFragment extends BaseFragment {

    private YitWebView webView;
    /**
     * Both start empty, but Bundle.getString returns null for a missing key, so after onCreate
     * they may hold null.
     */
    private String identity = "";
    private String url = "";

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_browser_fragment_web;
    }

    @Override
    public String getNavigatorPath() {
        // The navigator path is built from the page url with no extra parameters.
        return Navigator.build(url, new String[0]).getUrlWithParams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url");
            identity = getArguments().getString("identity");
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // The view is taken out of its parent before destroy so the layout no longer holds a
            // destroyed view.
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
            // A plain client replaces the custom one, which was built holding this web view.
            webView.setWebViewClient(new WebViewClient());
            // View.setOnScrollChangeListener exists from API 23, hence the check for versions
            // above 22.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                webView.setOnScrollChangeListener(null);
            }
            webView = null;
        }

        // This undoes the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(View view) {
        SmartRefreshLayout srlWebContent = view.findViewById(R.id.srl_web_content);
        this.webView = view.findViewById(R.id.web_content);

        srlWebContent.h(false);
        srlWebContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The null check covers refreshes arriving after onDestroyView has cleared the
                // field.
                if (webView != null) {
                    webView.reload();
                }
            }
        });
        srlWebContent.a(new b_2() {
            @Override
            public void a(@NonNull RefreshLayout refreshlayout) {
            }
        });
        webView.setWebName(identity);

        webView.setWebViewClient(new YitWebViewClient(webView));
    }
}
