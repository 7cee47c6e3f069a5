/*
 * Handles a click on a group card's title area: it reports the group's spm with index 0 and its
 * detail link, then navigates to that link. The join point describing onClick is built once when
 * the class loads. On each click, the listener, the view and a new join point built from it go
 * into a GroupClickClosure passed to AspectDispatcher.aroundClick.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.model.item.CmsItem2;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupClickListener implements View.OnClickListener {

    final CmsItem2 item;

    GroupClickListener(YitGroup280Adapter.BaseVH baseVH, CmsItem2 itemData) {
        this.item = itemData;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("YitGroup280Adapter.java", GroupClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.YitGroup280Adapter$BaseVH$1", "android.view.View", "v", "", "void"), 133);
    }
	private static JoinPoint.StaticPart joinPoint;
	
	static{
	   initJoinPoint();
	}
	
	// the click runs through the aspect, which calls handleClick via the closure
	@Override
	public void onClick(View v) {
		JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
		AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
		dispatcher.aroundClick(new GroupClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
	}

final static void handleClick(GroupClickListener _this,View v, JoinPoint clickJoinPoint){
	 // The index argument is always 0 here, and the same detail link is both reported and then
	 // opened below.
	 CMSAdapter.reportSpm(v, _this.item.getEntity().getSpm(), 0, _this.item.getEntity().getDetailLink());
	
	 Navigator.navigate(v.getContext(), _this.item.getEntity().getDetailLink());
}
}
