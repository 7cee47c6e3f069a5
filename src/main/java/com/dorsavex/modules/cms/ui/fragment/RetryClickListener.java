/*
 * Serves as the retry action on the fragment's error view: a tap asks the page view model to
 * reload. onClick goes through onClickInner, which makes an AspectJ join point from the static
 * part built in the class initializer and passes a RetryClosure to AspectDispatcher.around;
 * onClickBody does the reload.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RetryClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CMSPageNewFragment fragment;

    RetryClickListener(CMSPageNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RetryClickListener.onClickInner(this, v);
    }

    static final void onClickBody(RetryClickListener _this, View v, JoinPoint joinPoint) {
        // viewModel is a package-private field of the fragment, set in onViewCreated.
        _this.fragment.viewModel.refresh();
    }

    private static void onClickInner(RetryClickListener _this, View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, _this, _this, v);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        Object[] args = new Object[]{_this, v, joinPoint};
        aspectDispatcher.around(new RetryClosure(args).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CMSPageNewFragment.java", RetryClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.fragment.CMSPageNewFragment$10", "android.view.View", "v", "", "void"), 657);
    }
}
