/*
 * Construction registers the component under its ref; the host view is built once, on first
 * request.
 */
package com.taobao.weex.ui.component;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Weex engine's component base (com.taobao.weex, not served here): creates its
 * host view on demand and keeps the events it fires, which no JavaScript receives here.
 */
public abstract class WXComponent<T extends View> {

    private final WXSDKInstance instance;
    private final WXVContainer parent;
    private final BasicComponentData data;
    private final List<String> firedEvents = new ArrayList<>();
    private T hostView;

    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this.instance = instance;
        this.parent = parent;
        this.data = basicComponentData;
        if (instance != null && basicComponentData != null) {
            instance.registerComponent(basicComponentData.ref, this);
        }
    }

    protected abstract T initComponentHostView(@NonNull Context context);

    public T getHostView() {
        if (hostView == null && instance != null) {
            hostView = initComponentHostView(instance.getContext());
        }
        return hostView;
    }

    public WXSDKInstance getInstance() {
        return instance;
    }

    public Context getContext() {
        return instance == null ? null : instance.getContext();
    }

    public WXVContainer getParent() {
        return parent;
    }

    public String getRef() {
        return data == null ? null : data.ref;
    }

    public void fireEvent(String type) {
        fireEvent(type, new HashMap<>());
    }

    /**
     * Only the type is recorded; params are dropped, unlike Weex, which sends them to JavaScript.
     */
    public void fireEvent(String type, Map<String, Object> params) {
        firedEvents.add(type);
    }

    public List<String> getFiredEvents() {
        return firedEvents;
    }
}
