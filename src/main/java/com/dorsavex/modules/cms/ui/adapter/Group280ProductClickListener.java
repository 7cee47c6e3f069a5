/*
 * Handles a click on a product image in a group card by reporting the product's spm, id and link
 * through CMSAdapter.reportSpm and then navigating to that link. A static join point describing
 * onClick is built once when the class loads. Each click builds a fresh join point from it and
 * wraps the listener, the view and that join point in a ProductClickClosure handed to
 * AspectDispatcher.aroundClick, instead of doing the work in onClick itself.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.CmsProduct;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Group280ProductClickListener implements View.OnClickListener {
    private static void initJoinPoint() {
        Factory factory = new Factory("YitGroup280Adapter.java", Group280ProductClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.YitGroup280Adapter$BaseVH$2", "android.view.View", "v", "", "void"), 176);
    }
	private static JoinPoint.StaticPart joinPoint;
	
	static{
	   initJoinPoint();
	}
	
	
@Override
public void onClick(View v) {
	JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
	AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
	dispatcher.aroundClick(new ProductClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
}

final static void handleClick(Group280ProductClickListener _this,View v, JoinPoint clickJoinPoint){
          // Reports first and then navigates, both using the product captured when the listener
          // was created.
          CMSAdapter.reportSpm(v, _this.product.spm, _this.product.id, _this.product.link);

            Navigator.navigate(v.getContext(), _this.product.link);
}
final CmsProduct product;

    /**
     * The holder argument is not kept; only the product is stored.
     */
    Group280ProductClickListener(YitGroup280Adapter.BaseVH baseVH, CmsProduct entity) {
        this.product = entity;
    }
}
