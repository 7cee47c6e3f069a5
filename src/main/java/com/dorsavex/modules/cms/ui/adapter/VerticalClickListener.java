/*
 * Handles a click on the cover image of a vertical group card by reporting the group's spm with
 * index 0 and the detail link, then opening that link. The static join point for onClick is built
 * once when the class loads. Each click passes the listener, the view and a fresh join point
 * inside a VerticalClickClosure to AspectDispatcher.aroundClick.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.model.item.CmsItem2;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VerticalClickListener implements View.OnClickListener {
	
	private static void initJoinPoint() {
		Factory factory = new Factory("YitGroup280Adapter.java", VerticalClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.YitGroup280Adapter$VerticalLayoutVH$1", "android.view.View", "v", "", "void"), 249);
	}
	private static JoinPoint.StaticPart joinPoint;

	static{
		initJoinPoint();
	}


	@Override
	public void onClick(View v) {
		JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);

		AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
		dispatcher.aroundClick(new VerticalClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
	}

	final static void handleClick(VerticalClickListener _this,View v, JoinPoint clickJoinPoint){
		CMSAdapter.reportSpm(v, _this.item.getEntity().getSpm(), 0, _this.item.getEntity().getDetailLink());

		Navigator.navigate(v.getContext(), _this.item.getEntity().getDetailLink());
	}
	final CmsItem2 item;

	/**
	 * Only the item is stored; the holder argument is unused after construction.
	 */
	VerticalClickListener(YitGroup280Adapter.VerticalLayoutVH verticalLayoutVH, CmsItem2 itemData) {
		this.item = itemData;
	}
}
