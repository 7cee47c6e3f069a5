/*
 * Handles taps on one entry of the special-topic strip. onClick packs the listener, the tapped
 * view and a new join point into an argument array, and hands a ChildClickClosure over it to the
 * dispatcher's aroundClick. onClickBody reports the spm with the detail link and then navigates to
 * that link. The navigation context is the activity of the parent YitSpecialAdapter, reached
 * through the child adapter.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChildClickListener  implements View.OnClickListener{

    /**
     * Held only so onClickBody can reach the parent adapter and its activity.
     */
    final YitSpecialAdapter.ChildAdapter childAdapter;
    final String spm,detailLink;

    ChildClickListener(YitSpecialAdapter.ChildAdapter childAdapter, String spm, String detailLink) {
        this.childAdapter = childAdapter;
        this.spm = spm;
        this.detailLink = detailLink;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // The array order (listener, view, join point) is the same as the parameter order of
        // onClickBody.
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new ChildClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    // Click handling, run by the aspect through the closure
    static final void onClickBody(ChildClickListener listener, View v, JoinPoint joinPoint) {
        CMSAdapter.reportSpm(v, listener.spm, 0, listener.detailLink);
        Navigator.navigate(listener.childAdapter.getParentAdapter().activity, listener.detailLink);
    }

    /**
     * Assigned once in the static initializer below, so every click reuses it and only the
     * per-click join point is new.
     */
    private static JoinPoint.StaticPart staticPart;

    static {
        createStaticPart();
    }

    private static void createStaticPart() {
        Factory factory = new Factory("YitSpecialAdapter.java", ChildClickListener.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.YitSpecialAdapter$ChildAdapter$1",
                "android.view.View", "v", "", "void"), 81);
    }
}
