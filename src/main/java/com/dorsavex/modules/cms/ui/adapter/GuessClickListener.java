/*
 * Handles a click on a guess-list product card by reporting spm, index and link and then
 * navigating to the link. The three values are copied into final fields at construction, so the
 * listener keeps the data of the card it was attached to. Clicks go through
 * AspectDispatcher.aroundClick with a GuessClickClosure holding the listener, the view and a
 * per-click join point.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GuessClickListener implements View.OnClickListener {
    private static void initJoinPoint() {
        Factory factory = new Factory("YitGuess280Adapter.java", GuessClickListener.class);

        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.YitGuess280Adapter$1", "android.view.View", "v", "", "void"), 133);
    }
	private static JoinPoint.StaticPart joinPoint;
	
	static{
	   initJoinPoint();
	}
	
	
@Override
public void onClick(View v) {
	JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
	AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
	dispatcher.aroundClick(new GuessClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
}

final static void handleClick(GuessClickListener _this,View v, JoinPoint clickJoinPoint){
           CMSAdapter.reportSpm(v, _this.spm, _this.index, _this.link);
            Navigator.navigate(v.getContext(), _this.link);
}
final String spm;
    final int index;
    final String link;

    /**
     * YitGuess280Adapter passes the product id as index; the adapter argument is not stored.
     */
    GuessClickListener(YitGuess280Adapter adapter, String spm, int index, String link) {
        this.spm = spm;
        this.index = index;
        this.link = link;
    }
}
