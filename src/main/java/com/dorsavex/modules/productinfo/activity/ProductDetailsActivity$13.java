/*
 * Click listener for the select-spec module. Its onClick sends the listener, the view and a fresh
 * join point through AspectDispatcher.aroundClick, wrapped in a SpecItemClickClosure. handleBuyNow
 * opens the spec selector from the activity's shared fields.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.productinfo.helper.SpecSelectLauncher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailsActivity$13 implements View.OnClickListener {
	private static JoinPoint.StaticPart pointcut = null;
	final ProductDetailsActivity activity;

	static {
		initPointcut();
	}

	private static void initPointcut() {
		Factory factory = new Factory("ProductDetailsActivity.java", ProductDetailsActivity$13.class);
		pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.activity.ProductDetailsActivity$20", "android.view.View", "v", "", "void"), 920);
	}

	ProductDetailsActivity$13(ProductDetailsActivity activity) {
		this.activity = activity;
	}

	/**
	 * Always opens the selector with flag 1, the flag ProductDetailsActivity$1 uses for ids other
	 * than add-to-cart and buy-now. Request code 1333 makes onActivityResult store the returned
	 * selection in selectedProductInfo.
	 */
	static final void handleBuyNow(ProductDetailsActivity$13 listener, View view, JoinPoint joinPoint) {
		SpecSelectLauncher.open(listener.activity.context, listener.activity.preSaleResponse, 1, listener.activity.operatView.buyCount, listener.activity.spuId, listener.activity.fullSpu, listener.activity.selectedProductInfo, listener.activity.numZero, 1333);
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
		AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
		Object[] args = {this, view, joinPoint};
		// The listener, view and join point are packed in that order, matching the handleBuyNow
		// parameters.
		dispatcher.aroundClick(new SpecItemClickClosure(args).linkClosureAndJoinPoint(69648));
	}
}
