/*
 * Back-button listener used by both the floating top menu and the tab bar. A click goes through
 * AspectDispatcher.aroundClick as a BackClickClosure carrying the listener, the view and a new
 * join point. handleBack then calls the activity's onBackPressed.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailsActivity$19 implements View.OnClickListener {
	private static JoinPoint.StaticPart pointcut = null;
	final ProductDetailsActivity activity;

	static {
		initPointcut();
	}

	private static void initPointcut() {
		Factory factory = new Factory("ProductDetailsActivity.java", ProductDetailsActivity$19.class);
		pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.activity.ProductDetailsActivity$3", "android.view.View", "v", "", "void"), 452);
	}

	ProductDetailsActivity$19(ProductDetailsActivity activity) {
		this.activity = activity;
	}

	/**
	 * Takes the same three values that onClick packs into the closure's argument array.
	 */
	static final void handleBack(ProductDetailsActivity$19 listener, View view, JoinPoint joinPoint) {
		listener.activity.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
		AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
		Object[] args = {this, view, joinPoint};
		dispatcher.aroundClick(new BackClickClosure(args).linkClosureAndJoinPoint(69648));
	}
}
