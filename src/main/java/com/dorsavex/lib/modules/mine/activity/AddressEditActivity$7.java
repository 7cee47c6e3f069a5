/*
 * Click listener on the default-address icon and text while the address is not default. A click
 * marks the address default with no further checks, and onClick routes it through ClickAspect.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressEditActivity$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AddressEditActivity activity;

    AddressEditActivity$7(AddressEditActivity activity) {
        this.activity = activity;
    }

    // Click handling, run by ClickAspect through SetDefaultClosure
    static final void onClickBody(AddressEditActivity$7 listener, View view, JoinPoint joinPoint) {
        listener.activity.defaultFlag = 1;
        // updateDefaultView repaints the icon and replaces this listener with the one that may
        // clear the flag, so successive clicks alternate between the two listeners.
        listener.activity.updateDefaultView();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddressEditActivity.java", AddressEditActivity$7.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.AddressEditActivity$5", "android.view.View", "view", "", "void"), 242);
    }

    static {
        // Fills the static join point part at class load, before onClick can use it.
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        ClickAspect aspect = ClickAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspect.aroundOnClick(new SetDefaultClosure(args).linkClosureAndJoinPoint(69648));
    }
}
