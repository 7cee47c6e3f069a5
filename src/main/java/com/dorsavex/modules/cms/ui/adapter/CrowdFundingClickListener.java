/*
 * Handles a tap on a crowd-funding row by reporting the click and then opening the entry's detail
 * link in the adapter's activity. onClick builds an AspectJ join point and passes
 * AspectDispatcher.aroundOnClick a closure holding the listener, the view and the join point,
 * which are the three values handleClick takes. The fields are fixed at construction, and the
 * adapter makes a new listener on each bind.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CrowdFundingClickListener implements View.OnClickListener {
    /**
     * The static block sets this once before any instance handles a tap, and all instances share
     * it.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    final CrowdFundingAdapter adapter;
    final String detailLink;
    final String spm;

    static {
        initJoinPoint();
    }

    CrowdFundingClickListener(CrowdFundingAdapter adapter, String spm, String detailLink) {
        this.adapter = adapter;
        this.spm = spm;
        this.detailLink = detailLink;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CrowdFundingAdapter.java", CrowdFundingClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.CrowdFundingAdapter$1", "android.view.View", "v", "", "void"), 96);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        CrowdFundingClickClosure closure = new CrowdFundingClickClosure(new Object[]{this, v, joinPoint});
        dispatcher.aroundOnClick(closure.linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(CrowdFundingClickListener crowdFundingClickListener, View view, JoinPoint joinPoint) {
        // The report runs before navigation and uses the same detailLink that the navigator opens.
        CMSAdapter.reportSpm(view, crowdFundingClickListener.spm, 0, crowdFundingClickListener.detailLink);
        Navigator.navigate(crowdFundingClickListener.adapter.activity, crowdFundingClickListener.detailLink);
    }
}
