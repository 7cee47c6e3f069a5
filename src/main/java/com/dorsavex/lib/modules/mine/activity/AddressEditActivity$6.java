/*
 * Click listener on the default-address icon and text while the address is marked default; a click
 * tries to clear the flag. It refuses in two cases: the page was opened with isSetDefault of 1, or
 * the loaded address is already default. In either case it shows a toast saying a default address
 * is required.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ListUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressEditActivity$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AddressEditActivity activity;

    AddressEditActivity$6(AddressEditActivity activity) {
        this.activity = activity;
    }

    // Click handling, run by ClickAspect through ClearDefaultClosure
    static final void onClickBody(AddressEditActivity$6 listener, View view, JoinPoint joinPoint) {
        // Example: editing an address whose isDefault is 1 takes the first branch, so defaultFlag
        // stays 1 and the view is left as it is.
        if (ListUtils.toInt(listener.activity.setDefaultFlag) == 1 || (listener.activity.addressInfo != null && listener.activity.addressInfo.isDefault == 1)) {
            ToastUtils.show(listener.activity.baseActivity, "你必须设置一个默认地址");
            return;
        }
        listener.activity.defaultFlag = 0;
        // Repainting also replaces this listener with the set-default one.
        listener.activity.updateDefaultView();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddressEditActivity.java", AddressEditActivity$6.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.AddressEditActivity$4", "android.view.View", "view", "", "void"), 226);
    }

    static {
        // Builds the static join point part once, before any click.
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        ClickAspect aspect = ClickAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspect.aroundOnClick(new ClearDefaultClosure(args).linkClosureAndJoinPoint(69648));
    }
}
