/*
 * Weex module that lets page scripts drive loading, error and retry states on native host views,
 * and toggle a coupon layer in the hosting activity. Each state method first calls
 * initStatusLayoutHelper, which creates the map lazily. On the first use of a component ref whose
 * component and host view exist, it also stores a StatusLayoutHelper for that ref. A retry tap on
 * an error state invokes the script callback through RetryClickListener. Coupon calls cast the
 * instance context to WeexActivity and log any failure instead of throwing.
 */
package com.dorsavex.module.weex.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.weex.ui.WeexActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widget.StatusLayoutHelper;
import com.milania.utils.Logger;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class WXViewModule extends WXModule {
    /**
     * Keyed by component ref and created with capacity 3 on first use, so it stays null until a
     * state method runs.
     */
    private WeakHashMap<String, StatusLayoutHelper> statusLayoutHelperHashMap;

    /** Holds the map's key strings strongly so an entry stays until the module goes away. */
    private final Set<String> statusLayoutHelperRefs = new HashSet<>();

    private void initStatusLayoutHelper(String ref) {
        if (statusLayoutHelperHashMap == null) {
            statusLayoutHelperHashMap = new WeakHashMap<>(3);
        }
        // A ref whose component or host view is missing gets no entry, so the later get returns
        // null and the caller does nothing.
        if (!statusLayoutHelperHashMap.containsKey(ref)
                && findComponent(ref) != null && findComponent(ref).getHostView() != null) {
            statusLayoutHelperRefs.add(ref);
            statusLayoutHelperHashMap.put(ref, StatusLayoutHelper.create(mWXSDKInstance.getContext(), findComponent(ref).getHostView()));
        }
    }

    @JSMethod(uiThread = true)
    @Deprecated
    public void addCouponLayer() {
        try {
            ((WeexActivity) mWXSDKInstance.getContext()).addCouponLayer();
        } catch (Exception e) {
            Logger.error("wxm-add", e);
        }
    }

    @JSMethod(uiThread = true)
    public void hideLoading(String ref) {
        initStatusLayoutHelper(ref);
        if (statusLayoutHelperHashMap.get(ref) != null) {
            statusLayoutHelperHashMap.get(ref).hideLoading();
        }
    }

    @JSMethod(uiThread = true)
    public void showError(final String ref, final int code, final String msg, final JSCallback callback) {
        initStatusLayoutHelper(ref);
        if (statusLayoutHelperHashMap.get(ref) != null) {
            // The listener is replaced on every call, so only the most recent callback fires on
            // retry.
            statusLayoutHelperHashMap.get(ref).setRetryClickListener(new RetryClickListener(this, callback));
            statusLayoutHelperHashMap.get(ref).showErrorMsg(new SimpleMsg(code, msg));
        }
    }

    @JSMethod(uiThread = true)
    public void showLoading(String ref) {
        initStatusLayoutHelper(ref);
        if (statusLayoutHelperHashMap.get(ref) != null) {
            statusLayoutHelperHashMap.get(ref).showLoading();
        }
    }

    @JSMethod(uiThread = true)
    public void showNetOffToast() {
        ToastUtils.showNetworkError(mWXSDKInstance.getContext());
    }

    @JSMethod(uiThread = true)
    public void updateCouponLayer(boolean visible) {
        try {
            if (visible) {
                ((WeexActivity) mWXSDKInstance.getContext()).addCouponLayer();
            }
            ((WeexActivity) mWXSDKInstance.getContext()).setCouponLayerVisible(visible);
        } catch (Exception e) {
            Logger.error("wxm-update", e);
        }
    }
}
