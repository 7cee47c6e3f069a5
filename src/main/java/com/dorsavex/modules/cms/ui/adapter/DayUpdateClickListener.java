/*
 * Handles a tap on one of the three day-update entries by reporting the click and then opening
 * that entry's detail link in the adapter's activity. onClick builds an AspectJ join point and
 * passes AspectDispatcher.aroundOnClick a closure holding the listener, the view and the join
 * point, matching handleClick's parameters. refreshItems makes a new instance for each entry it
 * binds.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DayUpdateClickListener implements View.OnClickListener {
    /**
     * The static block builds this once, and all instances share it. onClick needs it set before
     * the first tap.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    final DayUpdateAdapter adapter;
    final String detailLink;
    final String spm;

    static {
        initJoinPoint();
    }

    DayUpdateClickListener(DayUpdateAdapter adapter, String spm, String detailLink) {
        this.adapter = adapter;
        this.spm = spm;
        this.detailLink = detailLink;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DayUpdateAdapter.java", DayUpdateClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.DayUpdateAdapter$2", "android.view.View", "v", "", "void"), 122);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        DayUpdateClickClosure closure = new DayUpdateClickClosure(new Object[]{this, v, joinPoint});
        dispatcher.aroundOnClick(closure.linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(DayUpdateClickListener dayUpdateClickListener, View view, JoinPoint joinPoint) {
        // The click is reported first, then the code navigates with the same link.
        CMSAdapter.reportSpm(view, dayUpdateClickListener.spm, 0, dayUpdateClickListener.detailLink);
        Navigator.navigate(dayUpdateClickListener.adapter.activity, dayUpdateClickListener.detailLink);
    }
}
