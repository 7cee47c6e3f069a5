/*
 * Fragment that renders one Weex page into its content area and keeps the Weex instance in step
 * with the host's lifecycle and app events. setArguments stores the page url. onViewCreated sets
 * up the bridge, EventBus, a WXSDKInstance bound to this fragment and a bundle name, then loadPage
 * reads the page text off the main thread and renders it on the main thread. The render listener
 * moves the StatusLayoutHelper between loading, content and error states, and the error retry
 * rebuilds the instance through reloadWeex. Lifecycle callbacks and EventBus events reach scripts
 * as global events.
 */
package com.dorsavex.module.weex.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXErrorCode;
import com.taobao.weex.common.WXRenderStrategy;
import com.dorsavex.module.weex.R;
import com.dorsavex.module.weex.WeexToast;
import com.dorsavex.module.weex.support.BridgeBinder;
import com.milania.common.event.UserStatusEvent;
import com.milania.common.base.BaseFragment;
import com.milania.common.bridge.BridgeCallback;
import com.milania.common.bridge.BridgeHandler;
import com.milania.common.bridge.YitBridge;
import com.milania.common.event.UserInfoEvent;
import com.milania.common.widget.StatusLayoutHelper;
import com.milania.config.YitConfig;
import com.milania.config.entry.ConfigEntry;
import com.milania.utils.Logger;
import com.milania.utils.ResourceJsonUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.yitbridge.BridgeConfig;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.io.FilesKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 *
 * 类名：WeexFragment <br>
 * 功能： weex页面Fragment<br>
 *
 *
 */
public class WeexFragment extends BaseFragment {

    protected String weexUrl;
    /**
     * Replaced on every reload; delayed callbacks read this field when they run, so they reach
     * whichever instance is current at that time.
     */
    protected WXSDKInstance weexInstance;
    protected String bundleName;
    private LinearLayout contentLayout;
    private StatusLayoutHelper statusLayoutHelper;
    /**
     * Public so WeexBridgeModule can dispatch script calls through it; assigned in initBridge.
     */
    public YitBridge yitBridge;

    private IWXRenderListener renderListener = new IWXRenderListener() {
        @Override
        public void onException(WXSDKInstance instance, String errCode, String msg) {
            Logger.error("weex_page", new RuntimeException(msg));
            // A JS framework error shows the default error without a toast; any other code shows
            // its message in the error layout and may also show a toast.
            if (errCode.equals(WXErrorCode.WX_ERR_JS_FRAMEWORK.getErrorCode())) {
                statusLayoutHelper.showDefaultError();
            } else {
                showErrorToast(msg);
                statusLayoutHelper.showError(msg);
            }
        }

        @Override
        public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
            statusLayoutHelper.hideLoading();
        }

        @Override
        public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
            statusLayoutHelper.hideLoading();
        }

        @Override
        public void onViewCreated(WXSDKInstance instance, View view) {
            // Clears the view from an earlier render so a reload does not stack two page views.
            contentLayout.removeAllViews();
            contentLayout.addView(view);
            statusLayoutHelper.hideLoading();
        }

    };

    private void showErrorToast(String errorMessage) {
        // The toast text is fixed; the message only decides whether a toast shows at all.
        if (!TextUtils.isEmpty(errorMessage)) {
            WeexToast.show();
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_weex;
    }

    @Override
    public void initView(View view) {
        contentLayout = view.findViewById(R.id.ll_content);
        statusLayoutHelper = StatusLayoutHelper.create(getContext(), contentLayout);
    }

    /**
     * Reads the page text on a background thread, then renders on the main thread. qPacthFirst
     * picks fresh over cached config for non-file urls and has no effect on file urls. Missing or
     * empty content falls back to rendering by url, e.g. a file url pointing to a missing file, or
     * an invalid config entry, ends in renderByUrl.
     */
    private void loadHtml(boolean qPacthFirst) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                final String content;
                String weexUrl = WeexFragment.this.weexUrl;
                Uri uri = Uri.parse(weexUrl);
                if (uri != null && TextUtils.equals(uri.getScheme(), "file")) {
                    File file = new File(uri.getPath());
                    if (file.exists()) {
                        content = FilesKt.readText(file, Charset.defaultCharset());
                    } else {
                        content = null;
                    }
                } else {
                    ConfigEntry entry;
                    if (qPacthFirst) {
                        entry = YitConfig.getFresh(YitConfig.Type.HTML, weexUrl);
                    } else {
                        entry = YitConfig.getCached(YitConfig.Type.HTML, weexUrl);
                    }
                    // The looked-up entry is used directly; an invalid one leaves content null.
                    if (entry.isValid(YitConfig.Type.HTML)) {
                        content = entry.getContent();
                    } else {
                        content = null;
                    }
                }
                ThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(content)) {
                            // weexInstance is read when this main-thread task runs, so after a
                            // reload in between, the newer instance is the one rendered.
                            weexInstance.render(bundleName, content, null, null, WXRenderStrategy.APPEND_ASYNC);
                        } else {
                            weexInstance.renderByUrl(bundleName, WeexFragment.this.weexUrl, null, null, WXRenderStrategy.APPEND_ASYNC);
                        }
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptEventBusMessage(Object message) {
        // With EventBus's default event inheritance, an Object subscriber receives every posted
        // event. UserInfoEvent becomes an empty userInfoUpdated event; any other event is
        // forwarded under EventBus as its class name plus its JSON text.
        if (message != null && weexInstance != null) {

            if (message instanceof UserInfoEvent) {
                // 会话信息变更，发送给h5
                Map<String, Object> navParams = new HashMap<>();
                weexInstance.fireGlobalEventCallback("userInfoUpdated", navParams);
            } else {
                String tag = message.getClass().getCanonicalName();
                String beanJson = ResourceJsonUtils.toJson(message);

                Map<String, Object> data = new HashMap<>();
                data.put("classPath", tag);
                data.put("data", beanJson);
                Logger.info("yt_msg", "classPath:" + tag + "  data:" + beanJson);
                weexInstance.fireGlobalEventCallback("EventBus", data);
            }
        }
    }

    /**
     * Tears down any current instance in the order pause, destroy, unbind, then shows loading,
     * binds a new instance and loads again. The retry button and debug refresh pass true;
     * refreshPage passes false.
     */
    public void reloadWeex(boolean qPacthFirst) {
        if (weexInstance != null) {
            weexInstance.onActivityPause();
            weexInstance.onActivityDestroy();

            BridgeBinder bridgeBinder = new BridgeBinder(activity);
            bridgeBinder.unbind(weexInstance);

            weexInstance = null;
        }
        statusLayoutHelper.showLoading();
        weexInstance = new WXSDKInstance(getContext());
        weexInstance.registerRenderListener(renderListener);
        BridgeBinder bridgeBinder = new BridgeBinder(activity);
        bridgeBinder.bind(weexInstance, this);
        loadHtml(qPacthFirst);
    }

    @Override
    public void onDestroyView() {
        if (weexInstance != null) {
            weexInstance.onActivityDestroy();
        }
        // Matches the registration in onViewCreated, so a recreated view registers again without a
        // duplicate.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the activity is finishing, the instance is destroyed with no pause or
        // onPageInVisible; otherwise scripts get onPageInVisible after the pause.
        if (getActivity() != null && getActivity().isFinishing()) {
            if (weexInstance != null) {
                weexInstance.onActivityDestroy();
            }
        } else {
            if (weexInstance != null) {
                weexInstance.onActivityPause();
                HashMap<String, Object> map = new HashMap<>();
                weexInstance.fireGlobalEventCallback("onPageInVisible", map);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (weexInstance != null) {
            weexInstance.onActivityResume();
            // onResume and onPageVisible fire 500 ms after onActivityResume on the main looper and
            // share one empty map.
            ThreadUtils.getMain().postDelayed(() -> {

                HashMap<String, Object> map = new HashMap<>();
                weexInstance.fireGlobalEventCallback("onResume", map);
                weexInstance.fireGlobalEventCallback("onPageVisible", map);

            }, 500);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (weexInstance != null) {
            weexInstance.onActivityStop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStatusChange(UserStatusEvent loginStateEvent) {
        if (weexInstance != null) {
            if (loginStateEvent.isLogin()) {//登录
                Map<String, Object> navParams = new HashMap<>();
                weexInstance.fireGlobalEventCallback("userLogin", navParams);
            } else if (loginStateEvent.isLogout()) {//注销
                Map<String, Object> navParams = new HashMap<>();
                weexInstance.fireGlobalEventCallback("userLogout", navParams);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on initView having already created statusLayoutHelper.
        statusLayoutHelper.showLoading();

        // Bridge handlers, including those added by subclasses overriding initBridge, are
        // registered before the instance is created and bound.
        initBridge();

        // The isRegistered check keeps a second onViewCreated from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        weexInstance = new WXSDKInstance(getContext());
        weexInstance.registerRenderListener(renderListener);

        if (activity != null) {
            new BridgeBinder(activity).bind(weexInstance, this);
        }

        bundleName = "yit_weex";
        // Only urls that contain a slash and end in .js rename the bundle, e.g. a path ending
        // /a/home.js gives home; a url with a query after .js keeps yit_weex.
        if (weexUrl.contains("/") && weexUrl.endsWith(".js")) {
            List<String> pathSegments = Uri.parse(weexUrl).getPathSegments();
            if (!StringUtils.isEmptyList(pathSegments)) {
                bundleName = pathSegments.get(pathSegments.size() - 1);
                bundleName = bundleName.replace(".js", "");
            }
        }

        loadPage();

        // The retry button reloads the page using fresh config.
        statusLayoutHelper.setRetryClickListener((View v) -> WeexFragment.this.reloadWeex(true));
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        if (weexInstance != null) {

            ThreadUtils.getMain().postDelayed(() -> {

                HashMap<String, Object> map = new HashMap<>();
                weexInstance.fireGlobalEventCallback("onUserResume", map);

            }, 500);
        }

    }

    public void initBridge() {
        // Gets the bridge for the current activity and registers yit_goback, which presses back on
        // the activity and never calls the callback.
        yitBridge = BridgeConfig.getBridge(YitBridge.class, activity);
        yitBridge.registerHandler("yit_goback", new BridgeHandler() {
            @Override
            public void handle(Context context, String bridgeName, Object param, BridgeCallback callback) throws Exception {
                activity.onBackPressed();
            }
        });
    }

    protected void loadPage() {
        loadHtml(false);
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            // newInstance calls this, so weexUrl is set before the view exists; onViewCreated
            // needs it to be non-null.
            weexUrl = bundle.getString("weex_url");
            bundle.getString("navigatorPath");
        }
    }

    public void refreshPage() {
        reloadWeex(false);
    }

    public static WeexFragment newInstance(String weexUrl, String navigatorPath) {

        WeexFragment fragment = new WeexFragment();
        Bundle args = new Bundle();
        args.putString("weex_url", weexUrl);
        args.putString("navigatorPath", navigatorPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVisible(boolean isFirstUserVisible) {
        super.onVisible(isFirstUserVisible);
        if (weexInstance != null) {

            ThreadUtils.getMain().postDelayed(() -> {
                Map<String, Object> navParams = new HashMap<>();
                navParams.put("isFirstUserVisible", isFirstUserVisible);
                weexInstance.fireGlobalEventCallback("onUserVisible", navParams);
            }, 500);
        }
    }

    public static JSONObject parseParams(Object param) throws Exception {
        // Accepts a String or a JSONObject, URL-decodes its text and parses it, e.g.
        // %7B%22title%22%3A%22A%22%7D becomes {"title":"A"}. Any other type, or empty decoded
        // text, gives null; invalid JSON or bad encoding throws to the caller.
        if ((param instanceof String || param instanceof JSONObject)) {
            String data = URLDecoder.decode(param.toString(), "UTF-8");
            if (!StringUtils.isEmpty(data)) {
                return new JSONObject(data);
            }
        }
        return null;
    }

}
