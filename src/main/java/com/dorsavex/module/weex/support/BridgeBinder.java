package com.dorsavex.module.weex.support;

import android.app.Activity;

import com.taobao.weex.WXSDKInstance;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Ties a Weex instance to the fragment that hosts it, so that modules called from the page can
 * reach the fragment's bridge and navigator path.
 */
public class BridgeBinder {

    private static final Map<String, WeakReference<Object>> BOUND = new HashMap<>();

    private final Activity activity;

    public BridgeBinder(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void bind(WXSDKInstance instance, Object fragment) {
        synchronized (BOUND) {
            BOUND.put(instance.getInstanceId(), new WeakReference<>(fragment));
        }
    }

    /** The fragment bound to the instance, or null. */
    public Object bind(WXSDKInstance instance) {
        return getFragment(instance);
    }

    public Object getFragment(WXSDKInstance instance) {
        synchronized (BOUND) {
            WeakReference<Object> ref = BOUND.get(instance.getInstanceId());
            return ref == null ? null : ref.get();
        }
    }

    public void unbind(WXSDKInstance instance) {
        synchronized (BOUND) {
            BOUND.remove(instance.getInstanceId());
        }
    }
}
