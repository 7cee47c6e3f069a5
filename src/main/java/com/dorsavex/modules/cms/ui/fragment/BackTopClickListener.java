/*
 * Turns a tap on the back-to-top icon into a smooth scroll of the fragment's list to position 0.
 * onClick does not act itself. onClickInner builds an AspectJ join point from the static part
 * created in the class initializer, then hands a BackTopClosure to AspectDispatcher.around.
 * onClickBody holds the actual action.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackTopClickListener implements View.OnClickListener {
    /**
     * Created once by ajc$preClinit from the static initializer, so it is set before any click
     * arrives.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CMSPageNewFragment fragment;

    BackTopClickListener(CMSPageNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BackTopClickListener.onClickInner(this, v);
    }

    static final void onClickBody(BackTopClickListener _this, View v, JoinPoint joinPoint) {
        // scrollToTop returns without scrolling until the fragment has received page data.
        _this.fragment.scrollToTop();
    }

    private static void onClickInner(BackTopClickListener _this, View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, _this, _this, v);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        // Array order matches onClickBody's parameters: listener, view, join point.
        Object[] args = new Object[]{_this, v, joinPoint};
        aspectDispatcher.around(new BackTopClosure(args).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CMSPageNewFragment.java", BackTopClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.fragment.CMSPageNewFragment$12", "android.view.View", "v", "", "void"), 751);
    }
}
