/*
 * Weex component exposing a LoadMoreView to pages: the complete and loadMoreMsg properties are
 * forwarded unchanged to the host view that initComponentHostView creates.
 */
package com.dorsavex.module.weex.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.dorsavex.module.weex.widget.LoadMoreView;

public class WXLoadMoreComponent extends WXComponent<LoadMoreView> {

    public WXLoadMoreComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @WXComponentProp(
            name = "complete"
    )
    public void setLoadMoreComplete(boolean complete) {
        // Relies on the host view already existing, which Weex creates through
        // initComponentHostView before properties are applied.
        getHostView().setLoadMoreComplete(complete);
    }

    @WXComponentProp(
            name = "loadMoreMsg"
    )
    public void setLoadMoreMessage(String message) {
        getHostView().setLoadMoreMessage(message);
    }

    public WXLoadMoreComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected LoadMoreView initComponentHostView(@NonNull Context context) {
        return new LoadMoreView(context);
    }
}
