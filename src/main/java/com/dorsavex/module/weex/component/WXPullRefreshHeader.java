/*
 * Weex component that wraps a PullRefreshHeader and lets the page drive it entirely through the
 * integer state property. Each known state value, from 1 to 6, calls one header method. The
 * header's own callback takes no action, so nothing flows back to the page from here.
 */
package com.dorsavex.module.weex.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.milania.common.widgets.PullRefreshHeader;

public class WXPullRefreshHeader extends WXComponent<PullRefreshHeader> {

    private static final String TAG = WXPullRefreshHeader.class.getSimpleName();

    /**
     * State codes the page sends in the state property; the page script must use the same numbers.
     */
    private static final int COMPLETE = 6;   //完成
    private static final int COMPELETE_AFTER_RESET = 5;   //重置之后再完成
    private static final int RESET = 4;  //重置
    private static final int REFRESHING = 3;  //刷新
    private static final int RELEASE_TO_REFRESH = 2;  //下拉刷新
    private static final int NORMAL = 1;  //默认

    public WXPullRefreshHeader(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @WXComponentProp(
            name = "state"
    )
    public void onStateNormal(int state) {
        // Values outside 1 to 6 fall through every branch and change nothing. State 5 resets and
        // completes in one call, while 4 only resets, passing true.
        if (state == NORMAL) {
            getHostView().showNormal();
        } else if (state == RELEASE_TO_REFRESH) {
            getHostView().showReleaseToRefresh();
        } else if (state == REFRESHING) {
            getHostView().showRefreshing();
        } else if (state == RESET) {
            getHostView().reset(true);
        } else if (state == COMPELETE_AFTER_RESET) {
            getHostView().resetAndComplete();
        } else if (state == COMPLETE) {
            getHostView().show();
        }
    }


    public WXPullRefreshHeader(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected PullRefreshHeader initComponentHostView(@NonNull Context context) {
        PullRefreshHeader pullRefreshHeader = new PullRefreshHeader(context);
        pullRefreshHeader.setRefreshTime(1000);
        // Every callback is empty: refresh, progress and night-mode changes are not reported to
        // the page.
        pullRefreshHeader.setStateCallback(new PullRefreshHeader.StateCallback() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onProgress(double progress, int childHeight, int headerHeight) {

            }

            @Override
            public void onModeChanged(boolean nightMode) {

            }
        });
        return pullRefreshHeader;
    }
}
