/*
 * Weex component whose host view is a YitTitleBarView, configured from JavaScript through the
 * "title" and "path" properties. Setting a path first hands it to the bar's more-menu layout. It
 * then asks ShareUtils for share info, and the share button is shown only when a non-empty share
 * URL comes back. Clicking that button sends a BI click event and then starts a share of that URL.
 */
package com.dorsavex.module.weex.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.dorsavex.module.weex.widget.YitTitleBarView;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.share.ShareUtils;
import com.milania.utils.Logger;

public class WXTitleComponent extends WXComponent<YitTitleBarView> {
    private static final String TAG = "WXTitleComponent";

    public WXTitleComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    public WXTitleComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    /**
     * Weex calls this to build the host view, and getHostView() in the property setters returns
     * the view created here.
     */
    @Override
    protected YitTitleBarView initComponentHostView(@NonNull Context context) {
        return new YitTitleBarView(context);
    }

    /**
     * Bound to the "path" attribute. A null or empty path is ignored, so the menu path and the
     * share button keep their current state.
     */
    @WXComponentProp(name = "path")
    public void setShareInfo(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Logger.info(TAG, "setShareInfo: " + path);
        getHostView().moreLayout.setPagePath(path);
        // The lookup answers through a callback. An empty URL hides the button, so a page without
        // share info shows no share entry.
        ShareUtils.getShareInfo(path, (shareUrl) -> {
            if (TextUtils.isEmpty(shareUrl)) {
                getHostView().shareButton.setVisibility(View.GONE);
            } else {
                getHostView().shareButton.setVisibility(View.VISIBLE);
                // The listener captures shareUrl. Each new result replaces the previous listener
                // with one bound to the latest URL.
                getHostView().shareButton.setOnClickListener(v -> {
                    BiTracker.get().trackClick(v, "2.s335.s0.s235", BizParameter.build("menu_item", "share"));
                    ShareUtils.share(v.getContext(), shareUrl, null);
                });
            }
        });
    }

    @WXComponentProp(name = "title")
    public void setTitle(String title) {
        getHostView().setTitle(title);
    }

}
