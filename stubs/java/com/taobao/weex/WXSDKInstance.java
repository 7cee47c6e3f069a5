/*
 * Instance ids come from a static counter starting at 1; a destroyed instance or one without a
 * listener gets no root view, and a null or empty template or url reports WX_ERR_JS_FRAMEWORK to
 * any listener.
 */
package com.taobao.weex;

import android.content.Context;
import android.widget.FrameLayout;

import com.taobao.weex.common.WXErrorCode;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for one Weex page instance (com.taobao.weex, not served here). It runs no JavaScript:
 * rendering gives the listener a plain root view, global events are kept in order of firing, and
 * components can be registered under their ref for modules to find.
 */
public class WXSDKInstance {

    private static int nextId = 1;

    private final Context context;
    private final String instanceId = String.valueOf(nextId++);
    private final Map<String, WXComponent> components = new HashMap<>();
    private final Map<String, Map<String, Object>> firedEvents = new LinkedHashMap<>();
    private IWXRenderListener renderListener;
    private String bundleUrl;
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        this.renderListener = listener;
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        if (template == null || template.isEmpty()) {
            fail("empty template");
            return;
        }
        createRoot();
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        bundleUrl = url;
        if (url == null || url.isEmpty()) {
            fail("empty url");
            return;
        }
        createRoot();
    }

    private void createRoot() {
        if (renderListener == null || destroyed) {
            return;
        }
        FrameLayout root = new FrameLayout(context);
        renderListener.onViewCreated(this, root);
        renderListener.onRenderSuccess(this, 0, 0);
    }

    private void fail(String msg) {
        if (renderListener != null) {
            renderListener.onException(this, WXErrorCode.WX_ERR_JS_FRAMEWORK.getErrorCode(), msg);
        }
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        firedEvents.put(eventName, params);
    }

    public Map<String, Map<String, Object>> getFiredEvents() {
        return firedEvents;
    }

    public void registerComponent(String ref, WXComponent component) {
        components.put(ref, component);
    }

    public WXComponent getComponent(String ref) {
        return components.get(ref);
    }

    /**
     * Empty in this stub, unlike Weex, which passes the lifecycle on to the page.
     */
    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        destroyed = true;
        components.clear();
    }
}
