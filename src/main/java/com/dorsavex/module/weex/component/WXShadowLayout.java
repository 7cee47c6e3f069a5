/*
 * Weex component whose host view is a YitShadowLayout inflated from the widget_shadowlayout
 * layout; it adds no properties.
 */
package com.dorsavex.module.weex.component;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;
import com.dorsavex.module.weex.R;
import com.milania.common.widgets.YitShadowLayout;

public class WXShadowLayout extends WXComponent<YitShadowLayout> {

    public WXShadowLayout(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public WXShadowLayout(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected YitShadowLayout initComponentHostView(@NonNull Context context) {
        // The cast requires that layout's root element to be a YitShadowLayout; any other root
        // throws ClassCastException when the component is created.
        return (YitShadowLayout) View.inflate(context, R.layout.widget_shadowlayout, null);
    }

}
