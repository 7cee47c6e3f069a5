/*
 * Handles a click on the cover image of a horizontal group card: it reports the group's spm with
 * index 0 and the detail link, then opens that link. The static join point for onClick is made
 * once when the class loads. Each click builds a join point from it and hands a
 * HorizontalClickClosure holding the listener, the view and that join point to
 * AspectDispatcher.aroundClick.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.model.item.CmsItem2;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HorizontalClickListener implements View.OnClickListener {

    private static void initJoinPoint() {
        Factory factory = new Factory("YitGroup280Adapter.java", HorizontalClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.YitGroup280Adapter$HorizontalLayoutVH$1", "android.view.View", "v", "", "void"), 276);
    }
	private static JoinPoint.StaticPart joinPoint;
	
	static{
	   initJoinPoint();
	}
	
	
@Override
public void onClick(View v) {
 JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);

AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
dispatcher.aroundClick(new HorizontalClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
}

final static void handleClick(HorizontalClickListener _this,View v, JoinPoint clickJoinPoint){
	  CMSAdapter.reportSpm(v, _this.item.getEntity().getSpm(), 0, _this.item.getEntity().getDetailLink());

            Navigator.navigate(v.getContext(), _this.item.getEntity().getDetailLink());
}
final CmsItem2 item;

    /**
     * The holder argument is not kept; getEntity() is read at click time, not at construction.
     */
    HorizontalClickListener(YitGroup280Adapter.HorizontalLayoutVH horizontalLayoutVH, CmsItem2 itemData) {
        this.item = itemData;
    }
}
