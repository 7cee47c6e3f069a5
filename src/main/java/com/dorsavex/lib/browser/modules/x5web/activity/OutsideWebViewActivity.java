/*
 * Shows a VR showroom page: instead of the routed path, it builds the page URL from vrId and the
 * environment index.
 */
package com.dorsavex.lib.browser.modules.x5web.activity;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.utils.StringUtils;

/**
 * 外部web容器,链接外网或者外部h5容器
 */
public class OutsideWebViewActivity extends WebViewActivity {

    protected String vrId;

    @Override
    protected void releaseFixedOrientation () {
        // Without an id there is no page to build, so the activity closes.
        if (StringUtils.isEmpty(vrId)) {
            finish();
            return;
        }
        titleBar.setTitleText("VR展厅");
		// 跳转用户展厅, 生产环境
		if (UrlConfig.getEnvIndex() == 0) {
			String requestPath = "https://asset.mall.example/artFair2022/vr/" + vrId + "/index.html";
			webView.loadUrl(requestPath);
			JSHookAop.loadUrl(webView, requestPath);
		} else {
			// 跳转用户展厅, 预发布环境
			String requestPath = "https://asset-stage.mall.example/artFair2022/vr/" + vrId + "/index.html";
			webView.loadUrl(requestPath);
			JSHookAop.loadUrl(webView, requestPath);
		}
    }
}
