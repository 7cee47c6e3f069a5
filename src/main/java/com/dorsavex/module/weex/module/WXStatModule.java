/*
 * Sends BI tracking from Weex JavaScript. Click events are tied to a component's host view. Page
 * starts update the host activity's spmB and navigator path.
 */
package com.dorsavex.module.weex.module;

import android.view.View;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.component.WXComponent;
import com.dorsavex.module.weex.ui.WeexNewActivity;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.BaseActivity;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;

import java.util.Map;

public class WXStatModule extends WXModule {

    @JSMethod(uiThread = true)
    public void click(String ref, String spmCode, Map<String, String> biParams) {
        View wxView = null;
        try {
            WXComponent component = findComponent(ref);
            wxView = component.getHostView();
        } catch (Exception e) {
            Logger.error("wx-stat-c", e);
        }

        Map<String, String> key_vals = BizParameter.build();
        if (biParams != null) {
            key_vals.putAll(biParams);
        }
        BiTracker.get().track(
                BiHelper.build(wxView, spmCode, key_vals)
        );
    }

    @JSMethod(uiThread = true)
    public void onPageStart(String pagePath, String spmB) {
        if (mWXSDKInstance.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mWXSDKInstance.getContext();
            // The page start is recorded before the activity's spmB and path change, and
            // Navigator.track then reads the path just set.
            BiTracker.get().startPage();
            activity.setSpmB(spmB);
            activity.setNavigatorPath(pagePath);
            Navigator.track(activity.getNavigatorPath());
        }

        // A WeexNewActivity host also gets the page path through its own setter.
        if (mWXSDKInstance.getContext() instanceof WeexNewActivity) {
            ((WeexNewActivity) mWXSDKInstance.getContext()).setPagePath(pagePath);
        }
    }
}
