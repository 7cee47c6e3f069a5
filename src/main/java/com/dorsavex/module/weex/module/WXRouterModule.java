/*
 * Handles navigation from Weex JavaScript: closing the page, opening URLs through Navigator,
 * logging in, going home and reporting the current route. Several methods cast the instance's
 * context to an activity type. Those methods depend on the Weex page being hosted by a
 * WeexActivity or a BaseActivity.
 */
package com.dorsavex.module.weex.module;

import android.text.TextUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.module.weex.support.BridgeBinder;
import com.dorsavex.module.weex.ui.WeexActivity;
import com.dorsavex.module.weex.ui.WeexNewActivity;
import com.milania.common.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.LoginHelper;
import com.milania.navigator.Navigator;

public class WXRouterModule extends WXModule {
    private static final String TAG = "WXRouterModule";

    /**
     * The context must be a WeexActivity; any other host fails the cast.
     */
    @JSMethod(uiThread = true)
    public void finish() {
        ((WeexActivity) mWXSDKInstance.getContext()).finish();
    }

    @JSMethod(uiThread = true)
    public void handleURLWithParameters(Object url) {
        // The URL arrives as any Object and is opened by its string form.
        Navigator.open(mWXSDKInstance.getContext(), url.toString());
    }

    @JSMethod(uiThread = true)
    public void login(JSCallback callback) {
        // LoginHelper reports the outcome through a callback. The reply is posted to the
        // activity's UI thread before the JS callback runs, which requires the context to be a
        // BaseActivity.
        LoginHelper.login(mWXSDKInstance.getContext(), null, (isLogin) ->
                ((BaseActivity) mWXSDKInstance.getContext()).runOnUiThread(() -> {
                    callback.invoke(isLogin);
                }));
    }

    @JSMethod(uiThread = true)
    public void receiveRouteParameters(JSCallback callback) {
        if (mWXSDKInstance.getContext() instanceof WeexActivity || mWXSDKInstance.getContext() instanceof WeexNewActivity) {
            BaseActivity activity = (BaseActivity) mWXSDKInstance.getContext();
            callback.invoke(activity.currentFragment.getNavigatorPath());
        } else {
            BaseActivity activity = (BaseActivity) mWXSDKInstance.getContext();
            if (null != activity) {
                BridgeBinder bridgeBinder = new BridgeBinder(activity);
                Object obj = bridgeBinder.bind(mWXSDKInstance);
                // If the binder does not return a BaseFragment, the callback is never invoked.
                if (obj instanceof BaseFragment) {
                    BaseFragment fragment = (BaseFragment) obj;
                    String path = fragment.getNavigatorPath();
                    // Example: /mall becomes /mall?isAtHome=true, while /mall?id=3 becomes
                    // /mall?id=3&isAtHome=true.
                    if (TextUtils.isEmpty(path) || !path.contains("?")) {
                        path = path + "?isAtHome=true";
                    } else {
                        path = path + "&isAtHome=true";
                    }
                    callback.invoke(path);
                }
            }
        }
    }

    @JSMethod(uiThread = true)
    public void toHome() {
        // Opens index.html under UrlConfig.webHost with fade-in and fade-out animations.
        Navigator.build(UrlConfig.webHost + "/index.html")
                .setAnimation(R.anim.common_fade_in, R.anim.common_fade_out)
                .start(mWXSDKInstance.getContext(), true);
    }
}
