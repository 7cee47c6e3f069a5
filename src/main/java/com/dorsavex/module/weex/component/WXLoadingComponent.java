/*
 * Weex component that shows the shared loading layout from the common resources, centred inside a
 * wrap-content LinearLayout. It defines no properties and only builds its host view.
 */
package com.dorsavex.module.weex.component;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;
import com.milania.common.R;

public class WXLoadingComponent extends WXComponent<LinearLayout> {

    public WXLoadingComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public WXLoadingComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected LinearLayout initComponentHostView(@NonNull Context context) {
        LinearLayout loadingFrame = new LinearLayout(context);
        loadingFrame.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated with a null parent, so layout attributes on the layout's root are ignored and
        // addView gives it the frame's default wrap-content params.
        View loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading, null, false);
        loadingFrame.addView(loadingView);
        // Centre gravity positions the loading view within the frame whenever the frame is given
        // more room than its content needs.
        loadingFrame.setGravity(Gravity.CENTER);
        return loadingFrame;
    }
}
