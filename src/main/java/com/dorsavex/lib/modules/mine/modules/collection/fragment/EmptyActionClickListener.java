/*
 * Serves the action button of the empty-collection view that showEmptyOrMessage sets up. A click
 * is wrapped in an AspectJ join point and given to AspectDispatcher's aroundClick inside an
 * EmptyActionClosure. onClickImpl opens the home page through RouterUtils, using the fragment's
 * activity as the Context.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.content.Context;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EmptyActionClickListener implements View.OnClickListener {

    /**
     * One static part per class, created in the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart staticPart;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CollContentFragment.java", EmptyActionClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.fragment.CollContentFragment$4", "android.view.View", "v", "", "void"),
                228);
    }

    final CollContentFragment fragment;

    EmptyActionClickListener(CollContentFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickImpl(EmptyActionClickListener emptyActionClickListener, View v, JoinPoint joinPoint) {
        // activity is set in the fragment's onCreate, so this relies on the fragment having been
        // created.
        RouterUtils.openHomePage((Context) emptyActionClickListener.fragment.activity);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher.aspectOf().aroundClick(new EmptyActionClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
